/*
 * Holds one static Activity, created when the class first loads.
 */
package com.zallenex.framework.util;

import android.app.Activity;

public class Addition 
{

   static public Activity globalAct = new Activity();
}
