/*
 * Gives the same close handling as the other Appnext close callback: when the interstitial closes,
 * the splash screen's Appnext ad is asked to load again and H5View is started with the splash
 * screen as context. The Troll methods only write this object's private fields and return a built
 * string.
 */
package com.android.video;

import android.content.Intent;

import com.appnext.core.callbacks.OnAdClosed;

class AdClosedCallbackAlt implements OnAdClosed 
{
	/**
	 * Needed for interstitial_Ad and as the Context of the Intent; it is kept for the object's
	 * whole life.
	 */
	final SplashScreen splashScreen;

	AdClosedCallbackAlt (SplashScreen splashScreen)
	{
		this.splashScreen = splashScreen;
		
		Troll();
		Troll2();
		TrollFinal3();
	}
	
	private String trollvar1;
	private String trollvar2;
	private int trollvar3;
	private int trollvar4;
	private double trollvar5;
	private double trollvar6;

	public String Troll()
	{
		String varmethod1;
		
		
		trollvar1="We Always ";
		trollvar2="Win: ";
		trollvar3=1;
		trollvar4=20000;
		trollvar5=4.5;
		trollvar6=5.8;
		varmethod1=trollvar1.concat(trollvar2);
		int varmethod2=trollvar3 + trollvar4;
		double varmethod3=trollvar6 - trollvar5;
		double a;
		a=varmethod2 + varmethod3;
		varmethod1=varmethod1.concat(String.valueOf(a));
		
	Troll2();
	TrollFinal3();
		
	return varmethod1;
	}
	
	

	private String trollvar7;
	private String trollvar8;
	private int trollvar9;
	private int trollvara;
	private double trollvarb;
	private double trollvarc;

	
	/**
	 * Returns the joined strings plus 20001 + 1.3, about 20002.3, and calls TrollFinal3 once on
	 * the way.
	 */
	public String Troll2()
	{
		String varmethod1;
		
		
		trollvar7="Again ";
		trollvar8="Party: ";
		trollvar9=1;
		trollvara=20000;
		trollvarb=4.5;
		trollvarc=5.8;
		varmethod1=trollvar7.concat(trollvar8);
		int varmethod2=trollvar9 + trollvara;
		double varmethod3=trollvarc - trollvarb;
		double a;
		a=varmethod2 + varmethod3;
		varmethod1=varmethod1.concat(String.valueOf(a));
		
	TrollFinal3();
		
	return varmethod1;
	}
	
	private String trollvard;
	private String trollvare;
	private int trollvarf;
	private int trollvarg;
	private double trollvarh;
	private double trollvari;

	
	/**
	 * Subtracts as 4.5 - 5.8, so the appended number is about 19999.7.
	 */
	public String TrollFinal3()
	{
		String varmethod1;
		
		
		trollvard="Otra vez ";
		trollvare="Fiesta: ";
		trollvarf=1;
		trollvarg=20000;
		trollvarh=4.5;
		trollvari=5.8;
		varmethod1=trollvard.concat(trollvare);
		int varmethod2=trollvarf + trollvarg;
		double varmethod3=trollvarh - trollvari;
		double a;
		a=varmethod2 + varmethod3;
		varmethod1=varmethod1.concat(String.valueOf(a));
		
	return varmethod1;
	}

	@Override
	public void onAdClosed() 
	{
		// The reload is requested before H5View starts, on the same ad object that the splash
		// screen destroys in onDestroy.
		splashScreen.interstitial_Ad.loadAd();
        Intent intent = new Intent(splashScreen, H5View.class);
        splashScreen.startActivity(intent);
        
        Troll();
		Troll2();
		TrollFinal3();
	}
}
