// Stand-in for the Appnext SDK, which cannot be had here: an interstitial's settings.
package com.appnext.ads.interstitial;

public class InterstitialConfig {
    // The stand-in's ads look the same whatever the creative type.
    public void setCreativeType(String creativeType) {
    }
}
