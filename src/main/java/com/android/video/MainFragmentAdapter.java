/*
 * Supplies the pager's four pages, each an SDCardFragment built from its position. Their titles
 * are read from string resources in the constructor. The page count is fixed at the number of
 * titles, and each override also runs this class's own Troll chain, which touches only this
 * class's fields.
 */
package com.android.video;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.nuizamy.youtv.R;

class MainFragmentAdapter extends FragmentPagerAdapter {
	
	protected String[] CONTENT;
	private int mCount = 0;
	private Context context;
        
    public MainFragmentAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        // The array order fixes the page indices: 0 sdcard, 1 video, 2 audio, 3 recent.
        // MainActivity's position checks rely on this order.
        CONTENT = new String[] {context.getString(R.string.title_sdcard), context.getString(R.string.title_video),
        		context.getString(R.string.title_audio), context.getString(R.string.title_recent)};
        mCount = CONTENT.length;
        
        Troll();
        Troll2();
        TrollFinal3();
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment is already attached for the position,
     * so the fragment manager reuses existing pages instead of creating new ones.
     */
    @Override
    public Fragment getItem(int position) {
    	Troll();
    	Troll2();
    	TrollFinal3();

    	return SDCardFragment.newInstance(position);
    }

    @Override
    public int getCount() {

        Troll();
        Troll2();
        TrollFinal3();
        
        return mCount;

    }
    
    @Override
    public CharSequence getPageTitle(int position) {
        Troll();
        Troll2();
        TrollFinal3();

        // The modulo keeps any index in range; for example, position 5 gives 5 % 4 = 1, the video
        // title.
        return CONTENT[position % CONTENT.length];
    }

	private String winPhrase;
	private String winLabel;
	private int winStart;
	private int winTarget;
	private double winLow;
	private double winHigh;

	// Builds a throwaway message; callers ignore the result.
	public String Troll() {
		// Builds the same win message as in MainActivity, about "We Always Win: " plus 20002.3,
		// then runs Troll2 and TrollFinal3.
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

	public String TrollFinal3() {
		fiestaPhrase = "Otra vez ";
		fiestaLabel = "Fiesta: ";
		fiestaStart = 1;
		fiestaTarget = 20000;
		fiestaLow = 4.5;
		fiestaHigh = 5.8;
		String message = fiestaPhrase.concat(fiestaLabel);
		int sum = fiestaStart + fiestaTarget;
		// Low minus high gives a spread of about -1.3, so the total here is near 19999.7.
		double spread = fiestaLow - fiestaHigh;
		double total = sum + spread;
		return message.concat(String.valueOf(total));
	}


}
