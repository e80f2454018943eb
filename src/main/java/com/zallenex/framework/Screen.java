/*
 * One game screen bound to a Game; subclasses implement frame update, paint, lifecycle, input and
 * asset loading.
 */
package com.zallenex.framework;

public abstract class Screen 
{
	protected final Game game;

	public Screen(Game game) 
        {
		this.game = game;
                // Runs before subclass field initializers, so overrides must not depend on those
                // fields.
                initAsset();
	}

	public abstract void update(float deltaTime);

	public abstract void paint(float deltaTime);        

	public abstract void pause();

	public abstract void resume();

	public abstract void dispose();
	
	public abstract void pointerPressed(int x, int y);
        
	public abstract void pointerReleased(int x, int y);
        
        public abstract void pointerDragged(int x, int y);
        
        public abstract void backButton();
        
        public abstract void initAsset();
}
