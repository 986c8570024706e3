/*
 * Hosts a four-page pager of SDCardFragment pages with a title indicator and share, refresh and
 * delete buttons. The page-change listener decides whether refresh or delete is visible. The click
 * handlers get the current page's fragment through the adapter's instantiateItem to reload its
 * list. Back presses go first to that fragment through IBackPressedListener, with a rating prompt
 * when it declines. Resume and pause are reported to the analytics agent, and almost every method
 * also runs the Troll chain, which only rewrites this class's own win, party and fiesta fields.
 */
package com.android.video;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.nuizamy.youtv.R;
import com.umeng.analytics.MobclickAgent;
import com.viewpagerindicator.PageIndicator;
import com.viewpagerindicator.TitlePageIndicator;

import rate.mobcells.Rate;

public class MainActivity extends FragmentActivity {
    MainFragmentAdapter mAdapter;
    ViewPager mPager;
    PageIndicator mIndicator;
    /**
     * Static, so one reference is shared by every instance and is replaced each time onCreate
     * runs.
     */
    public static ImageView mDeleteBtn;
    ImageView mRefreshBtn;
    /**
     * Set to the selected position in onPageSelected.
     */
    private int curPage = 0;

    /**
     * Runs the Troll chain before onCreate, so its fields are already set when the activity is
     * created.
     */
    public MainActivity() {
        Troll();
        Troll2();
        TrollFinal3();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features can't be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main);
        
        mDeleteBtn = (ImageView) findViewById(R.id.delete_btn);
        mDeleteBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The stored list is cleared first so that refreshRecentlyList below reloads the
                // emptied state and the size check can hide the button.
                Comm.clearPathList(MainActivity.this);
                // instantiateItem returns the page's attached fragment, which is always an
                // SDCardFragment.
                SDCardFragment f = (SDCardFragment) mAdapter.instantiateItem(mPager, mPager.getCurrentItem());
                f.refreshRecentlyList();
                // An empty recent list hides the delete button, since there is nothing left to
                // clear.
                if(f.getRecentlyListSize() > 0){
                    mDeleteBtn.setVisibility(View.VISIBLE);
                } else{
                    mDeleteBtn.setVisibility(View.GONE);
                }

                // Troll alone already runs Troll2 once and TrollFinal3 twice, so each of these
                // triple calls runs TrollFinal3 four times in all.
                Troll();
                Troll2();
                TrollFinal3();
            }
        });
        _buildIndicator();
        
        Troll();
        Troll2();
        TrollFinal3();
    }
            
    @Override
    public void onResume(){
        super.onResume();
        MobclickAgent.onResume(this);

        Troll();
        Troll2();
        TrollFinal3();
    }
    
    @Override
    public void onPause(){
        super.onPause();
        MobclickAgent.onPause(this);

        Troll();
        Troll2();
        TrollFinal3();
    }
    
    @Override
    protected void onDestroy(){
        super.onDestroy();

        Troll();
        Troll2();
        TrollFinal3();
    }
    
    /**
     * The pager must have its adapter before setViewPager binds the indicator to it; the toolbar
     * handlers are attached afterwards.
     */
    private void _buildIndicator(){
        mAdapter = new MainFragmentAdapter(getSupportFragmentManager(), this);
        
        mPager = (ViewPager)findViewById(R.id.pager);
        mPager.setAdapter(mAdapter);
        
        mIndicator = (TitlePageIndicator)findViewById(R.id.indicator);
        mIndicator.setViewPager(mPager);
        
        ImageView shareBtn = (ImageView) findViewById(R.id.share_btn);
        shareBtn.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Offers plain text to any app accepting ACTION_SEND, and the user picks one
                // through a chooser.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out Video Player for Android");
                sendIntent.putExtra(Intent.EXTRA_TEXT, 
                        "Check out Video Player for Android\nhttps://play.google.com/store/apps/details?id=com.talrotra.app.video");
                startActivity(Intent.createChooser(sendIntent, "Share App"));

                Troll();
                Troll2();
                TrollFinal3();
            }
        });
        
        mRefreshBtn = (ImageView) findViewById(R.id.refresh_btn);
        mRefreshBtn.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                SDCardFragment f = (SDCardFragment) mAdapter.instantiateItem(mPager, mPager.getCurrentItem());
                // Refresh is visible only on pages 1 and 2 (see onPageSelected), so the else
                // branch reloads the audio page, index 2.
                if(mPager.getCurrentItem() == 1){
                    f.refreshVideoList();
                } else{
                    f.refreshAudioList();
                }
                
                Troll();
                Troll2();
                TrollFinal3();
            }
            
        });
        
        // The listener goes on the indicator because the indicator takes over the pager's
        // page-change callbacks once setViewPager has been called.
        mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            
            @Override
            public void onPageSelected(int position) {
                curPage = position;
                // Page 3 is the recent list: it is reloaded, refresh is hidden, and delete shows
                // only when the list holds entries; page 0 shows neither button, and pages 1 and 2
                // show refresh only.
                if(position == 3){
                    SDCardFragment f = (SDCardFragment) mAdapter.instantiateItem(mPager, mPager.getCurrentItem());
                    f.refreshRecentlyList();
                    mRefreshBtn.setVisibility(View.GONE);
                    if(f.getRecentlyListSize() > 0){
                        mDeleteBtn.setVisibility(View.VISIBLE);
                    } else{
                        mDeleteBtn.setVisibility(View.GONE);
                    }
                } else if(position == 0){
                    mDeleteBtn.setVisibility(View.GONE);
                    mRefreshBtn.setVisibility(View.GONE);
                } else{
                    mDeleteBtn.setVisibility(View.GONE);
                    mRefreshBtn.setVisibility(View.VISIBLE);
                }

                Troll();
                Troll2();
                TrollFinal3();
            }
            
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                Troll();
                Troll2();
                TrollFinal3();
            }
            
            @Override
            public void onPageScrollStateChanged(int arg0) {
                Troll();
                Troll2();
                TrollFinal3();
            }
        });
    }

    @Override
    public void onBackPressed(){
        // Every page fragment must implement IBackPressedListener, or this cast throws
        // ClassCastException.
        IBackPressedListener f = (IBackPressedListener) mAdapter.instantiateItem(mPager, mPager.getCurrentItem());
        // super.onBackPressed is never called, so when the fragment returns false the rate prompt
        // is shown instead of the default finish.
        if(!f.onBack()){
            Rate.showQuitRate(this);
        }
        
        Troll();
        Troll2();
        TrollFinal3();
    }
    
    /**
     * Implemented by each pager fragment so that the current page gets the first chance to handle
     * a back press.
     */
    public interface IBackPressedListener{
        // Return true to override the default behavior
        public boolean onBack();
    }
    
	
	private String winPhrase;
	private String winLabel;
	private int winStart;
	private int winTarget;
	private double winLow;
	private double winHigh;

	// Builds a throwaway message; callers ignore the result.
	public String Troll() {
		// The fields are reassigned on every call and read only inside this method. The message is
		// "We Always Win: " followed by 1 + 20000 = 20001 plus the spread 5.8 - 4.5 (about 1.3),
		// so roughly 20002.3.
		winPhrase = "We Always ";
		winLabel = "Win: ";
		winStart = 1;
		winTarget = 20000;
		winLow = 4.5;
		winHigh = 5.8;
		String message = winPhrase.concat(winLabel);
		int sum = winStart + winTarget;
		double spread = winHigh - winLow;
		double total = sum + spread;
		message = message.concat(String.valueOf(total));
		Troll2();
		TrollFinal3();
		return message;
	}



	private String partyPhrase;
	private String partyLabel;
	private int partyStart;
	private int partyTarget;
	private double partyLow;
	private double partyHigh;

	/**
	 * Same pattern with "Again Party: " and a total near 20002.3, then runs TrollFinal3.
	 */
	public String Troll2() {
		partyPhrase = "Again ";
		partyLabel = "Party: ";
		partyStart = 1;
		partyTarget = 20000;
		partyLow = 4.5;
		partyHigh = 5.8;
		String message = partyPhrase.concat(partyLabel);
		int sum = partyStart + partyTarget;
		double spread = partyHigh - partyLow;
		double total = sum + spread;
		message = message.concat(String.valueOf(total));
		TrollFinal3();
		return message;
	}



	private String fiestaPhrase;
	private String fiestaLabel;
	private int fiestaStart;
	private int fiestaTarget;
	private double fiestaLow;
	private double fiestaHigh;

	/**
	 * Ends the chain with no further calls. The spread here is low minus high, about -1.3, so the
	 * total after "Otra vez Fiesta: " is near 19999.7.
	 */
	public String TrollFinal3() {
		fiestaPhrase = "Otra vez ";
		fiestaLabel = "Fiesta: ";
		fiestaStart = 1;
		fiestaTarget = 20000;
		fiestaLow = 4.5;
		fiestaHigh = 5.8;
		String message = fiestaPhrase.concat(fiestaLabel);
		int sum = fiestaStart + fiestaTarget;
		double spread = fiestaLow - fiestaHigh;
		double total = sum + spread;
		return message.concat(String.valueOf(total));
	}


}
