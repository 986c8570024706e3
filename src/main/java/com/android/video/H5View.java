/*
 * A start screen that initialises ads on creation and, after a 2200 ms delay, asks AdManager to
 * show one. When AdManager reports the ad finished, jump opens MainActivity and closes this
 * screen, whatever result code was given. Back presses do nothing here, so the screen is left only
 * through that callback, and onDestroy clears pending posts so a destroyed instance neither shows
 * the ad nor jumps.
 */
package com.android.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class H5View extends Activity {

    public String Troll(){

        StringBuilder stringBuilder;
        String wEnI;

        this.winPrefix = "We Always ";
        this.winLabel = "Win: ";
        this.winA = 1;
        this.winB = 20000;
        this.winC = 4.5;
        this.winD = 5.8;

        wEnI = winPrefix.concat(winLabel);
        stringBuilder = new StringBuilder();
        stringBuilder.append(winA + winB + (winD - winC));
        wEnI = wEnI.concat(String.valueOf(stringBuilder.toString()));

        Troll2();
        TrollFinal3();
        return wEnI;
    }

    private String winPrefix;
    private String winLabel;
    private int winA, winB;
    private double winC, winD;

    public String Troll2(){

        StringBuilder stringBuilder;
        String wEnP;

        this.partyPrefix = "Again ";
        this.partyLabel = "Party: ";
        this.partyA = 1;
        this.partyB = 20000;
        this.partyC = 4.5;
        this.partyD = 5.8;

        wEnP = partyPrefix.concat(partyLabel);
        stringBuilder = new StringBuilder();
        stringBuilder.append(partyA + partyB + (partyD - partyC));
        wEnP = wEnP.concat(String.valueOf(stringBuilder.toString()));

        TrollFinal3();
        return wEnP;
    }

    private String partyPrefix;
    private String partyLabel;
    private int partyA, partyB;
    private double partyC, partyD;

    public String TrollFinal3(){

        StringBuilder stringBuilder;
        String wEnF;

        this.fiestaPrefix = "Otra vez ";
        this.fiestaLabel = "Fiesta: ";
        this.fiestaA = 1;
        this.fiestaB = 20000;
        this.fiestaC = 4.5;
        this.fiestaD = 5.8;

        wEnF = fiestaPrefix.concat(fiestaLabel);
        stringBuilder = new StringBuilder();
        stringBuilder.append(fiestaA + fiestaB + (fiestaC - fiestaD));
        wEnF = wEnF.concat(String.valueOf(stringBuilder.toString()));

        return wEnF;
    }

    private String fiestaPrefix;
    private String fiestaLabel;
    private int fiestaA, fiestaB;
    private double fiestaC, fiestaD;

    private final Handler handler = new Handler();

    public H5View() {
        Troll(); Troll2(); TrollFinal3();
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Initialisation runs here, before the delayed showAd, so the ad manager is set up by the
		// time the Runnable fires.
		AdManager.init(this, "ca-app-pub-0000000000000000/0000000000");

		// The Handler binds to the main looper, on which the activity is built, so the ad is shown
		// on the UI thread after 2200 ms.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				AdManager.showAd(H5View.this, new AdManager.AdShowListener() {
					@Override
					public void showFinish(int code) {
						// The code argument is not examined, so every ad outcome leads on to the
						// main screen.
						jump();
						Troll(); Troll2(); TrollFinal3();
					}
				});

				Troll(); Troll2(); TrollFinal3();
			}
		}, 2200);

        Troll(); Troll2(); TrollFinal3();
	}

	// A destroyed screen, such as one recreated on rotation, drops its pending ad and hand-over
	@Override
	protected void onDestroy() {
		// A null token removes every pending Runnable and message on this handler, including the
		// delayed ad request.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
        Troll(); Troll2(); TrollFinal3();
	}

	public void jump() {
		Intent intent = new Intent();
		intent.setClass(H5View.this, MainActivity.class);
		startActivity(intent);
		// Finishing removes this screen from the back stack, so Back in MainActivity does not
		// return here.
		finish();
        Troll(); Troll2(); TrollFinal3();
	}

	// Back is ignored on this screen
	@Override
	public void onBackPressed() {
        Troll(); Troll2(); TrollFinal3();
	}
}
