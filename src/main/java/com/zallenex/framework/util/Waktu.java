/*
 * Reads the current time from Calendar and prints it, once at construction and again on each
 * getWaktu call.
 */
package com.zallenex.framework.util;

import java.util.Calendar;

public class Waktu {
	private Calendar c = Calendar.getInstance();
	
	public Waktu() {
		System.out.println("Waktu dengan calendar : " + c.getTime());
		getWaktu() ;
	}
	public void getWaktu() {
		c = Calendar.getInstance();
		System.out.println("Waktu : " + c.getTime());
	}
}
