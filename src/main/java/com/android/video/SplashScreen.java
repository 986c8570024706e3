/*
 * Runs the app's first screen. On creation it fetches a remote XML config and uses its values to
 * set the notice text and button labels by device language. The same values choose which
 * interstitials load, which of them show on the yes, no and back actions, and whether leaving
 * finishes the activity. Config values sit in fields that start at -1 or empty, so
 * readXmlStructure must run before anything reads them. The Facebook and Appnext interstitials are
 * created late in onCreate but are read by the click handlers, the back key and the exit methods.
 * Their close listeners either open H5View or finish this screen.
 */
package com.android.video;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.ads.interstitial.InterstitialConfig;
import com.appnext.core.callbacks.OnAdClosed;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.nuizamy.youtv.R;

import java.util.List;
import java.util.Locale;

public class SplashScreen extends Activity
{	
	FiveStarsDialog fiveStarsDialog;
	SharedPreferences sharedPrefs;
	/**
	 * Folder segment of the config URL path built in readXmlStructure.
	 */
	private String _folderId="youtvplayer"; //put the folder name where the .xml file is located
	XmlStructure _xmlStructure;
	InterstitialAd mInterstitialAd;
	private AdView adView;
	/**
	 * Stays null until near the end of onCreate; the click handlers, the exit methods and
	 * onDestroy dereference it without a null check.
	 */
	Interstitial interstitial_Ad = null;
	
	/**
	 * The flags below keep -1 unless the config is read and holds exactly one entry of the
	 * matching kind; the code tests each one for the value 1.
	 */
	private int forceExit=-1;
	private int admob=-1;
	private int appnext=-1;
	private int staticAds=-1;
	private int exitadFB=-1;
	private int exitadAppnext=-1;
	/**
	 * An empty value means the text from the layout stays; see the language checks in onCreate.
	 */
	private String messageEn="";
	private String messageEs="";
	private String buttonYesEn="";
	private String buttonNoEn="";
	private String buttonYesEs="";
	private String buttonNoEs="";
	private String language;
	
	private String trollvar1;
	private String trollvar2;
	private int trollvar3;
	private int trollvar4;
	private double trollvar5;
	private double trollvar6;

	/**
	 * Appends 20001 + (5.8 - 4.5), about 20002.3, to "We Always Win: ", then also runs Troll2 and
	 * TrollFinal3.
	 */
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
	
	/**
	 * The system creates activities through this no-argument constructor; it runs only the Troll
	 * methods, before any Context is attached.
	 */
	public SplashScreen()
	{
		
	Troll();
	Troll2();
	TrollFinal3();
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        // A preferences file named after the package; the disabled flag read below comes from it.
        sharedPrefs=this.getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        // readXmlStructure passes an https URL to XmlStructure.read from this thread, so the
        // relaxed thread policy is set before it.
        setStrictMode();
        
        // A two-letter language code; only "es" selects the Spanish strings, and any other
        // language selects the English ones.
        language=Locale.getDefault().getLanguage();
        
        readXmlStructure();
        
        // The config stores line breaks as a backslash followed by n; this turns them into real
        // newlines, so "Hi\nthere" shows on two lines.
        messageEn = messageEn.replace("\\n", "\n");
		messageEs = messageEs.replace("\\n", "\n");
		
		TextView eula = (TextView)findViewById(R.id.eulaText);
		
		// A non-empty message replaces the layout text; an empty one, as after a failed config
		// read, leaves it.
		if (language.equals("es") && !messageEs.equals(""))
			eula.setText(messageEs);
		else if (!language.equals("es") && !messageEn.equals(""))
			eula.setText(messageEn);

        // Defaults to false when the key is absent, so the rate button shows on a first run.
        boolean disabled = sharedPrefs.getBoolean("disabled", false);
        
        if (!disabled)
        {
            fiveStarsDialog = new FiveStarsDialog(this, "support@example.com");

            final Button ratebutton=(Button) findViewById(R.id.rateButton);
	        ratebutton.setOnClickListener(new View.OnClickListener() 
	        {
	        	public void onClick(View v) 
	        	{
	        		fiveStarsDialog
			        	.setRateText(getString(R.string.ratetext))
			            .setTitle(getString(R.string.ratetitle))
			            .setForceMode(false)
			            .setUpperBound(2)
			            .showAfter(0);
	        		
	        		// The button hides after one tap, so the dialog is offered once per creation
	        		// of the screen.
	        		ratebutton.setVisibility(TextView.GONE);
	        		
	        	Troll();
	    		Troll2();
	    		TrollFinal3();
	        	}
	        });
        }
        else
        {
        	Button ratebutton=(Button) findViewById(R.id.rateButton);
	        ratebutton.setVisibility(TextView.GONE);
        }
        
        Button yesbutton=(Button) findViewById(R.id.yesButton);
        
        if (language.equals("es") && !buttonYesEs.equals(""))
        {
        	yesbutton.setText(buttonYesEs);
        }
        else if (!language.equals("es") && !buttonYesEn.equals(""))
        {
        	yesbutton.setText(buttonYesEn);
        }
        
	    yesbutton.setOnClickListener(new View.OnClickListener() 
	    {
	        public void onClick(View v) 
	        {
	        	// Facebook is preferred. When it has no ad, the Appnext one shows if loaded, and
	        	// the Appnext close callback is registered either way. If neither ad is loaded,
	        	// the tap only registers listeners and the screen stays.
	        	if (admob == 1)
	    		{
	    			if (mInterstitialAd.isAdLoaded()) 
	    		    	mInterstitialAd.show();
	    			else
	    			{
	    		    	if (interstitial_Ad.isAdLoaded()) 
	    		    		interstitial_Ad.showAd();
	    		    	
	    				interstitial_Ad.setOnAdClosedCallback(new AdClosedCallback(SplashScreen.this));
	    			}
	    			
	    			// Set after show(); its dismissal callback is what reloads the ad and opens
	    			// H5View.
	    			mInterstitialAd.setAdListener(new FacebookInterstitialListener(SplashScreen.this));
	        	}
	        	else
	        	{
	        		if (interstitial_Ad.isAdLoaded()) 
	        			interstitial_Ad.showAd();

	        		interstitial_Ad.setOnAdClosedCallback(new AdClosedCallback(SplashScreen.this));
	        	}

	    	    			        	
	    	Troll();
			Troll2();
			TrollFinal3();
			
	        }
	    });
	    
	    Button nobutton= (Button) findViewById(R.id.noButton);

        if (language.equals("es") && !buttonNoEs.equals(""))
        {
        	nobutton.setText(buttonNoEs);
        }
        else if (!language.equals("es") && !buttonNoEn.equals(""))
        {
        	nobutton.setText(buttonNoEn);
        }
	    
	    nobutton.setOnClickListener(new View.OnClickListener() 
	    {
	        public void onClick(View v) 
	        {
	        	// With forceExit set to 1, the no button becomes an exit: the chosen exit ad shows
	        	// and its close finishes the activity, or the activity finishes at once when no
	        	// exit ad is set. Otherwise the no button acts exactly like yes.
	        	if (forceExit == 1)
	    		{
	    		if (exitadFB==1)
    			{
    				// showFacebookExit needs mInterstitialAd, which onCreate creates whenever
    				// exitadFB is 1.
    				showFacebookExit();
    			}
    			else if (exitadAppnext==1)
    			{
    				showAppnextExit();
    			}
    			else
    				finish();
	    		}
	        	else if (admob == 1)
	    		{
	    			if (mInterstitialAd.isAdLoaded()) 
	    		    	mInterstitialAd.show();
	    			else
	    			{
	    		    	if (interstitial_Ad.isAdLoaded()) 
	    		    		interstitial_Ad.showAd();
	    		    	
	    				interstitial_Ad.setOnAdClosedCallback(new AdClosedCallback(SplashScreen.this));
	    			}
	    			
	    			mInterstitialAd.setAdListener(new FacebookInterstitialListener(SplashScreen.this));
	        	}
	        	else
	        	{
	        		if (interstitial_Ad.isAdLoaded()) 
	        			interstitial_Ad.showAd();

	        		interstitial_Ad.setOnAdClosedCallback(new AdClosedCallback(SplashScreen.this));
	        	}
	        	
	        	Troll();
	    		Troll2();
	    		TrollFinal3();
	        }
	    });
	    
	    adView = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_320_50);
        RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.banner_container);
        // The banner is placed in the layout container before its load starts.
        adContainer.addView(adView);
        adView.loadAd();
        
        // Created only when a config flag needs it; with the default -1 values it stays null,
        // which onDestroy checks.
        if (admob == 1 || exitadFB==1)
        {
        	mInterstitialAd = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        	mInterstitialAd.loadAd();
        }
        
        InterstitialConfig config = new InterstitialConfig();
		// A staticAds value of 1 asks Appnext for static creatives; any other value, including the
		// default -1, uses managed.
		if (staticAds == 1)
			config.setCreativeType("static");
		else
			config.setCreativeType("managed");

		interstitial_Ad = new Interstitial(this, "YOUR_APPNEXT_PLACEMENT_ID"/*placement ID*/, config);
		interstitial_Ad.loadAd();
		        
        Troll();
		Troll2();
		TrollFinal3();
    }
    
	/**
	 * An exit path that prefers Facebook. If that ad is loaded it shows and its dismissal finishes
	 * the activity; otherwise the Appnext ad shows if loaded and its close finishes the activity.
	 * When neither is loaded, nothing calls finish, so the user stays on the screen.
	 */
	public void showFacebookExit()
    {
    	if (mInterstitialAd.isAdLoaded()) 
	    	mInterstitialAd.show();
		else
		{
	    	if (interstitial_Ad.isAdLoaded()) 
	    		interstitial_Ad.showAd();
	    	
			interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() 
			{
	    		public void onAdClosed() 
	    		{
	    			finish();
	    			
	    			Troll();
		    		Troll2();
		    		TrollFinal3();
	    		}
			});
		}
		
		mInterstitialAd.setAdListener(new InterstitialAdListener() 
		{
        	 public void onAdLoaded(Ad ad)
        	 {
        		 
        	Troll();
    		Troll2();
    		TrollFinal3();
        	 }

        	 public void onError(Ad ad, AdError adError)
        	 {

        	Troll();
    		Troll2();
    		TrollFinal3();
        	 }

        	 @Override
        	 public void onAdClicked(Ad arg0) 
        	 {

        	Troll();
    		Troll2();
    		TrollFinal3();
        	 } 

        	@Override
        	public void onInterstitialDismissed(Ad arg0) 
        	{
        		finish();
        		
        		Troll();
	    		Troll2();
	    		TrollFinal3();
        	}

        	 @Override  
        	public void onInterstitialDisplayed(Ad p1) 
        	{

        		Troll();
	    		Troll2();
	    		TrollFinal3();
        	}
        });
		
		Troll();
		Troll2();
		TrollFinal3();
    }
    
    /**
     * Shows the Appnext interstitial if it is ready and finishes the activity when it closes; with
     * no loaded ad, this call does not finish the activity.
     */
    public void showAppnextExit()
    {
    	if (interstitial_Ad.isAdLoaded()) 
    		interstitial_Ad.showAd();
    	
		interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() 
		{
    		public void onAdClosed() 
    		{
    			finish();
    			
    			Troll();
	    		Troll2();
	    		TrollFinal3();
    		}
		});
		
		Troll();
		Troll2();
		TrollFinal3();
    }
    
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
	    // Back is consumed by returning true and routed to the configured exit ad, so the default
	    // back handling never runs; other keys go to the superclass.
	    if (keyCode == KeyEvent.KEYCODE_BACK) 
	    {
	    	if (exitadFB==1)
			{
				showFacebookExit();
			}
			else if (exitadAppnext==1)
			{
				showAppnextExit();
			}
			else
				finish();
	        
	        Troll();
    		Troll2();
    		TrollFinal3();
	        return true;
	    }

	    Troll();
		Troll2();
		TrollFinal3();
		
	    return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onDestroy()
	{
		// The ads hold this activity and their listeners until they are destroyed.
		adView.destroy();
		// Null when neither admob nor exitadFB was 1.
		if (mInterstitialAd != null)
			mInterstitialAd.destroy();
		// Created unconditionally in every completed onCreate.
		interstitial_Ad.destroy();
		super.onDestroy();
		
		Troll();
		Troll2();
		TrollFinal3();
	}
	
	public void readXmlStructure()
	{
		// One parser object is reused across calls.
		if (_xmlStructure==null)            
			_xmlStructure=new XmlStructure();
		
		// The config server is a setting, so that a run can point it at a server of its own.
		String ruta=System.getProperty("config.server", "https://config.example")+"/wp-content/uploads/apps/"+_folderId+"/xmlstructure.xml";
		
		try 
        {
        	// When read reports false, or anything below throws, the fields keep their -1 and
        	// empty defaults.
        	if (_xmlStructure.read(this, ruta))
        	{
	            List<XmlStructure.XmlInfo> xml_layouts=_xmlStructure.layoutTypes();
				List<XmlStructure.XmlInfo> xml_adtypes=_xmlStructure.adTypes();
				
				if (xml_layouts!=null)
				{
					// Only a list with exactly one entry is used; zero or several entries leave
					// the defaults in place.
					if (xml_layouts.size()==1)
					{	
						XmlStructure.XmlInfo xml_info_item = xml_layouts.get(0);
						
						messageEn=xml_info_item.messageEn;
						messageEs=xml_info_item.messageEs;
						buttonYesEn=xml_info_item.buttonYesEn;
						buttonYesEs=xml_info_item.buttonYesEs;
						buttonNoEn=xml_info_item.buttonNoEn;
						buttonNoEs=xml_info_item.buttonNoEs;
						forceExit=xml_info_item.forceExit;
					}
				}
				
				if (xml_adtypes!=null)
				{
					if (xml_adtypes.size()==1)
					{	
						XmlStructure.XmlInfo xml_info_item = xml_adtypes.get(0);
						
						admob = xml_info_item.admob;
						appnext = xml_info_item.appnext;
						staticAds = xml_info_item.staticAds;
						exitadFB = xml_info_item.exitadFB;
						exitadAppnext = xml_info_item.exitadAppnext;
					}
				}
        	}
		}
        catch (Exception e) 
        {
           // The exception is only logged, and onCreate continues with the default values.
           e.printStackTrace();
        }
		
		Troll();
		Troll2();
		TrollFinal3();
	}

	public void setStrictMode()
	{
		// Applies only above API level GINGERBREAD; permitAll drops every thread check, including
		// disk and network access on the main thread.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) 
        {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
		
		Troll();
		Troll2();
		TrollFinal3();
	}
}
