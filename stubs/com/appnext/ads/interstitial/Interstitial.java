// Stand-in for the Appnext SDK, which cannot be had here. A load completes on the main looper;
// showing a loaded ad closes it later on the main looper, as a user would; a shown ad is no longer
// loaded, and showing one that is not loaded does nothing;
// destroy drops what is pending.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.callbacks.OnAdClosed;

public class Interstitial {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnAdClosed onAdClosed;
    private boolean loaded;

    /**
     * Context, placement id and config are ignored here, and loadAd below always succeeds, whereas
     * the real SDK requests an ad for the placement over the network.
     */
    public Interstitial(Context context, String placementId, InterstitialConfig config) {
    }

    public void setOnAdClosedCallback(OnAdClosed onAdClosed) {
        this.onAdClosed = onAdClosed;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void showAd() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onAdClosed != null) {
                    onAdClosed.onAdClosed();
                }
            }
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        onAdClosed = null;
        loaded = false;
    }
}
