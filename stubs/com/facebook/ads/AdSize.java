// Stand-in for the Facebook Audience Network SDK, which cannot be had here: a banner's size.
package com.facebook.ads;

/**
 * Holds no width or height here, unlike the real AdSize.
 */
public class AdSize {
    public static final AdSize BANNER_320_50 = new AdSize();
}
