// Stand-in for the Appnext SDK, which cannot be had here: an interstitial's settings.
package com.appnext.ads.interstitial;

public class InterstitialConfig {
    private String creativeType;

    public void setCreativeType(String creativeType) {
        this.creativeType = creativeType;
    }
}
