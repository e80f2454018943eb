/*
 * Names the game screens; PetNameScreen passes these to LoadingScreen to choose the next screen.
 */
package com.zallenex.vpetgame;

public enum ScreenID {
    MAIN_MENU_SCREEN,
    
    TITLE_SCREEN,
    
    CHOOSE_PET_SCREEN,
    
    PET_TYPE_SCREEN,
    
    PET_NAME_SCREEN,
    
    MAIN_GAME_SCREEN,
    
    STORE_SCREEN,
    
    MINI_GAME_SCREEN,
    

}
