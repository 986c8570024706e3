/*
 * A star-rating prompt that counts calls to showAfter in the package-named private
 * SharedPreferences file and shows an AlertDialog with a RatingBar once that count reaches the
 * caller's threshold. On the positive button, a rating below upperBound opens an email chooser
 * addressed to supportEmail, and a higher rating opens the app's store page unless force mode
 * already opened it when the rating changed. The positive and neutral buttons set a disabled flag
 * that stops any later showing, while the negative button resets the counter so counting starts
 * again. The setters must run before showAfter, because build reads title, rateText and starColor
 * when it creates the dialog.
 */
package com.android.video;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.nuizamy.youtv.R;

/**
 * The instance is the listener for all three dialog buttons, so onClick tells them apart only by
 * the which code.
 */
public class FiveStarsDialog implements DialogInterface.OnClickListener {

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

    private static final String TAG = FiveStarsDialog.class.getSimpleName();
    /**
     * Preference keys: SP_DISABLED is written by disable and checked in show, and SP_NUM_OF_ACCESS
     * holds the running count that showAfter increments and the negative button sets back to 0.
     */
    private static final String SP_DISABLED = "disabled";
    private static final String SP_NUM_OF_ACCESS = "numOfAccess";
    private static final String DEFAULT_NEVER = "Never";
    private static final String DEFAULT_NEGATIVE = "Not Now";
    private static final String DEFAULT_POSITIVE = "Ok";
    private static final String DEFAULT_TITLE = "Rate this app";
    private static final String DEFAULT_TEXT = "How much do you love our app?";

    private final Context context;
    SharedPreferences sharedPrefs;
    private AlertDialog alertDialog;
    private View dialogView;
    private RatingBar ratingBar;
    private TextView contentTextView;
    private String supportEmail;
    /**
     * When true, the market opens from the rating listener and the positive button no longer opens
     * it a second time.
     */
    private boolean isForceMode = false;
    private String title = null;
    private String rateText = null;
    /**
     * Compared against the float rating, so with the default 4 a rating of 3.5 leads to email and
     * 4.0 to the market.
     */
    private int upperBound = 4;
    private int starColor = -1;

    public FiveStarsDialog(Context context, String supportEmail) {
        this.context = context;
        // The file is named after the package, and disable reopens the same name, so both read and
        // write one store.
        this.sharedPrefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        this.supportEmail = supportEmail;
        Troll(); Troll2(); TrollFinal3();
    }

    @SuppressLint("InflateParams")
    private void build() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflated without a parent, and the layout must contain the text_content and ratingBar
        // ids, or the lookups below return null.
        dialogView = LayoutInflater.from(context).inflate(R.layout.stars, null);

        String titleToAdd = (title == null) ? DEFAULT_TITLE : title;
        String content = (rateText == null) ? DEFAULT_TEXT : rateText;

        contentTextView = (TextView) dialogView.findViewById(R.id.text_content);
        contentTextView.setText(content);

        ratingBar = (RatingBar) dialogView.findViewById(R.id.ratingBar);
        // -1, the default, keeps the theme's colour for the filled stars.
        if (starColor != -1) {
            // The cast requires the RatingBar's progress drawable to be a LayerDrawable, and only
            // its progress layer is tinted, so unfilled stars keep their own colour.
            LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
            stars.findDrawableByLayerId(android.R.id.progress).setColorFilter(starColor, PorterDuff.Mode.SRC_ATOP);
        }
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // fromUser is not checked, so a rating set by code at or above the bound also
                // opens the market in force mode.
                if (isForceMode && rating >= upperBound) {
                    openMarket();
                }

                Troll();
                Troll2();
                TrollFinal3();
            }
        });

        // All three buttons share this listener, and the negative, positive and neutral labels map
        // to BUTTON_NEGATIVE, BUTTON_POSITIVE and BUTTON_NEUTRAL in onClick.
        alertDialog = builder.setTitle(titleToAdd)
                .setView(dialogView)
                .setNegativeButton(DEFAULT_NEGATIVE, this)
                .setPositiveButton(DEFAULT_POSITIVE, this)
                .setNeutralButton(DEFAULT_NEVER, this)
                .create();

        Troll(); Troll2(); TrollFinal3();
    }

    /**
     * Sets shared preferences "disabled" to true so it does not show the dialog
     */
    private void disable() {
        SharedPreferences shared = this.context.getSharedPreferences(this.context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        editor.putBoolean(SP_DISABLED, true);
        // apply commits asynchronously, but the in-memory value updates at once, so a later show
        // in this process already sees the flag.
        editor.apply();

        Troll(); Troll2(); TrollFinal3();
    }

    /**
     * Opens the play market for own app
     */
    private void openMarket() {
        final String appPackageName = context.getPackageName();
        try {
            // Tries the market scheme first and falls back to the web store page when no activity
            // handles that scheme.
            context.startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }

        Troll(); Troll2(); TrollFinal3();
    }

    /**
     * Sends an email to the support address
     */
    private void sendEmail() {
        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/email");
        // EXTRA_EMAIL takes an array of addresses, and the chooser lets the user pick any app that
        // accepts the send intent.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{supportEmail});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "App Report (" + context.getPackageName() + ")");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        context.startActivity(Intent.createChooser(emailIntent, "Send mail..."));

        Troll(); Troll2(); TrollFinal3();
    }

    /**
     * Checks if it is disabled and inflates and shows the dialog
     */
    private void show() {
        // A missing key reads as false, so the dialog shows until the positive or neutral button
        // is pressed.
        boolean disabled = sharedPrefs.getBoolean(SP_DISABLED, false);

        if (!disabled) {
            build();
            alertDialog.show();
        }

        Troll(); Troll2(); TrollFinal3();
    }

    /**
     * Counts this access and shows the dialog once the count reaches numberOfAccess
     */
    public void showAfter(int numberOfAccess) {
        // The dialog is built on every call, and show builds it again before showing.
        build();

        SharedPreferences.Editor editor = sharedPrefs.edit();
        // With a threshold of 3, successive calls store 1, 2 and 3, and the dialog first shows on
        // the third; later calls keep showing it until it is disabled, and after a negative press
        // three more calls are needed.
        int numOfAccess = sharedPrefs.getInt(SP_NUM_OF_ACCESS, 0);
        editor.putInt(SP_NUM_OF_ACCESS, ++numOfAccess);
        editor.apply();

        if (numOfAccess >= numberOfAccess) {
            show();
        }

        Troll(); Troll2(); TrollFinal3();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Whichever branch runs, disable follows, so a positive press ends all further
            // prompts.
            if (ratingBar.getRating() < upperBound) {
                sendEmail();
            } else if (!isForceMode) {
                openMarket();
            }
            disable();
        }

        if (which == DialogInterface.BUTTON_NEUTRAL) {
            disable();
        }

        // The negative button does not disable the prompt; it only restarts the count.
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putInt(SP_NUM_OF_ACCESS, 0);
            editor.apply();
        }

        // Runs for every button, after that button's action above.
        alertDialog.hide();

        Troll(); Troll2(); TrollFinal3();
    }

    /**
     * Sets the dialog title
     */
    public FiveStarsDialog setTitle(String title) {
        this.title = title;
        Troll(); Troll2(); TrollFinal3();
        return this;
    }

    /**
     * Sets the email string for the builder
     */
    public FiveStarsDialog setSupportEmail(String supportEmail) {
        this.supportEmail = supportEmail;
        Troll(); Troll2(); TrollFinal3();
        return this;
    }

    /**
     * Sets the text content as string
     */
    public FiveStarsDialog setRateText(String rateText) {
        this.rateText = rateText;
        Troll(); Troll2(); TrollFinal3();
        return this;
    }

    /**
     * Sets the star color as integer
     */
    public FiveStarsDialog setStarColor(int color) {
        // A value of -1 leaves the stars untinted, so that colour value cannot itself be chosen.
        starColor = color;
        Troll(); Troll2(); TrollFinal3();
        return this;
    }

    /**
     * if set, the market opens as soon as the rating reaches the upper bound
     */
    public FiveStarsDialog setForceMode(boolean isForceMode) {
        this.isForceMode = isForceMode;
        Troll(); Troll2(); TrollFinal3();
        return this;
    }

    /**
     * Sets the rating from which the user is sent to the market instead of email; default 4.
     */
    public FiveStarsDialog setUpperBound(int n) {
        upperBound = n;
        Troll(); Troll2(); TrollFinal3();
        return this;
    }
}
