/*
 * Keeps one lazily created AdManager that loads an AdMob interstitial and a Facebook interstitial,
 * and shows one of them when asked. init stores the activity and ad unit id, then starts both
 * loads. showAd rebinds the activity and listener, then showCellsAd shows AdMob if it is ready,
 * otherwise Facebook. If neither is ready, or too little time has passed since the last close, it
 * reports CODE_AD_NOT_SHOWED through the listener. Closing either ad records the close time,
 * reports CODE_AD_CLOSED and starts a new load for that network. A failed load nulls that
 * network's field, so the next show attempt starts a fresh load.
 */
package com.android.video;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {	
	
	private String winPrefix = "We Always ", winSuffix = "Win: ";
	private int winCount = 1, winBase = 20000;
	private double winLow = 4.5, winHigh = 5.8;
	public String Troll() {
		String msg = winPrefix;
		msg += winSuffix;
		msg += winCount + winBase + (winHigh - winLow);
		Troll2();
		TrollFinal3();
		return msg;
	}
	private String partyPrefix = "Again ", partySuffix = "Party: ";
	private int partyCount = 1, partyBase = 20000;
	private double partyLow = 4.5, partyHigh = 5.8;
	public String Troll2() {
		String msg = partyPrefix;
		msg += partySuffix;
		msg += partyCount + partyBase + (partyHigh - partyLow);
		TrollFinal3();
		return msg;
	}
	private String fiestaPrefix = "Otra vez ", fiestaSuffix = "Fiesta: ";
	private int fiestaCount = 1, fiestaBase = 20000;
	private double fiestaLow = 4.5, fiestaHigh = 5.8;
	public String TrollFinal3() {
		String msg = fiestaPrefix;
		msg += fiestaSuffix;
		msg += fiestaCount + fiestaBase + (fiestaLow - fiestaHigh);
		return msg;
	}
	
	public AdManager() {
		Troll();
		Troll2();
		TrollFinal3();
	}
	private static final String version = "1.0";
	/**
	 * Shared by every static entry point through getInstance, so showTime, the listener and both
	 * loaded ads carry over from one activity to the next.
	 */
	private static AdManager adManager = null;
	private static synchronized AdManager getInstance() {
		if (adManager == null) {
			adManager = new AdManager();
		}
		return adManager;
	}
	private Activity mContext;
	private String mAdmobid;
	private InterstitialAd interstitial = null;
	private com.facebook.ads.InterstitialAd faceInterstitialAd = null;
	private AdShowListener adShowListener = null;
	/**
	 * Seconds since the epoch at the last close; initAdManager resets it to 0, so the first
	 * interval check after init passes at once.
	 */
	private long showTime = 0;
	/**
	 * Minimum number of seconds between a close and the next show, stored as text and parsed on
	 * each showCellsAd call. initAdManager leaves it untouched, which lets the three-argument init
	 * set it first.
	 */
	private String intervalTime = "60";
	private void initAdManager(Activity context, String admobid) {
		mContext = context;
		mAdmobid = admobid;
		showTime = 0;
		Troll();
		Troll2();
		TrollFinal3();
	}
	/**
	 * Runs on every showAd call, so the listener from an earlier call is replaced, or cleared when
	 * null is passed.
	 */
	private void setContext(Activity context, AdShowListener l) {
		mContext = context;
		adShowListener = l;
		Troll();
		Troll2();
		TrollFinal3();
	}
	private void setIntervalTime(int atime) {
		intervalTime = atime + "";
		Troll();
		Troll2();
		TrollFinal3();
	}
	/**
	 * Called from both networks' close callbacks, so the interval is counted from when an ad is
	 * dismissed, not from when it was shown.
	 */
	private void adClosed() {
		showTime = System.currentTimeMillis()/1000;
		if (adShowListener != null) {
			adShowListener.showFinish(CODE_AD_CLOSED);
		}
		Troll();
		Troll2();
		TrollFinal3();
	}
	private void adNotShowed() {
		if (adShowListener != null) {
			adShowListener.showFinish(CODE_AD_NOT_SHOWED);
		}
		Troll();
		Troll2();
		TrollFinal3();
	}
	public static final int CODE_AD_CLOSED = 10000;
	public static final int CODE_AD_NOT_SHOWED = 10001;
	/**
	 * Replaces any previous AdMob interstitial with a new one and starts loading it; the listener
	 * reloads on close and nulls the field on failure, so showCellsAd knows to retry.
	 */
	private void loadAdmob() {
		interstitial = null;
		interstitial = new InterstitialAd(mContext);
		interstitial.setAdUnitId(mAdmobid);
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				Troll();
				Troll2();
				TrollFinal3();
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
				interstitial = null;
				Troll();
				Troll2();
				TrollFinal3();
			}
			@Override
			public void onAdOpened() {
				Troll();
				Troll2();
				TrollFinal3();
			}
			@Override
			public void onAdClosed() {
				// The reload starts before showFinish is delivered, so the next ad is already
				// loading when the listener runs.
				loadAdmob();
				
				adClosed();
				Troll();
				Troll2();
				TrollFinal3();
			}
			@Override
			public void onAdLeftApplication() {
				Troll();
				Troll2();
				TrollFinal3();
			}
		});
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		Troll();
		Troll2();
		TrollFinal3();
	}
	class MyInterstitialAdListener implements  InterstitialAdListener {
		@Override
        public void onInterstitialDisplayed(Ad ad) {
			Troll();
			Troll2();
			TrollFinal3();
        }
		@Override
        public void onInterstitialDismissed(Ad ad) {
			adClosed();
			loadFacebookAd();
			Troll();
			Troll2();
			TrollFinal3();
        }
		@Override
		public void onError(Ad ad, AdError error) {
			Log.i("admgr", "facebook ad failed: " + error.getErrorCode() +" : " + error.getErrorMessage());
			faceInterstitialAd = null;
			Troll();
			Troll2();
			TrollFinal3();
		}
		@Override
		public void onAdLoaded(Ad ad) {
			Log.i("admgr", "facebook ad loaded!");
			Troll();
			Troll2();
			TrollFinal3();
		}
		@Override
		public void onAdClicked(Ad ad) {
			Troll();
			Troll2();
			TrollFinal3();
		}
	}
	private void loadFacebookAd() {
		faceInterstitialAd = null;
		faceInterstitialAd = new com.facebook.ads.InterstitialAd(mContext, "YOUR_PLACEMENT_ID");
		faceInterstitialAd.setAdListener(new MyInterstitialAdListener());
		faceInterstitialAd.loadAd();
		Troll();
		Troll2();
		TrollFinal3();
	}
	private void showCellsAd() {
		boolean bAdmobLoaded = false;
		boolean bFaceLoaded = false;
		// A null ad only starts a load here; loading is asynchronous, so that network still counts
		// as not loaded for this call.
		if (interstitial != null) {
			if (interstitial.isLoaded()) {
				bAdmobLoaded = true;
			}
		} else {
			loadAdmob();
		}
		if (faceInterstitialAd != null) {
			if (faceInterstitialAd.isAdLoaded()) {
				bFaceLoaded = true;
			}
		} else {
			loadFacebookAd();
		}
		// Only show once the interval (in seconds) since the last closed ad has passed
		long curTime = System.currentTimeMillis()/1000;
		// Example: with the default "60", after a close at second 1000 a call at 1059 reports not
		// showed and a call at 1060 may show; when both networks are ready, AdMob is chosen.
		if ((curTime - showTime >= Integer.parseInt(intervalTime))) {
			if (bAdmobLoaded) {
				interstitial.show();
			} else if(bFaceLoaded) {
				faceInterstitialAd.show();
			} else {
				adNotShowed();
			}
		} else {
			adNotShowed();
		}
		Troll();
		Troll2();
		TrollFinal3();
	}
	public static void showAd(Activity context) {
		showAd(context, null);
	}
	public static void showAd(Activity context, AdShowListener l) {
		getInstance().setContext(context, l);
		getInstance().showCellsAd();
	}
	public static void init(Activity context, String admobid) {
		getInstance().initAdManager(context, admobid);
		getInstance().loadAdmob();
		getInstance().loadFacebookAd();
	}
	/**
	 * The interval is set before init runs, and init does not overwrite it.
	 */
	public static void init(Activity context, String admobid, int adIntervalTime) {
		getInstance().setIntervalTime(adIntervalTime);
		init(context, admobid);
	}
	public interface AdShowListener {
		public void showFinish(int code);
	}
}
