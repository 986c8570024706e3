// Stand-in for the Facebook Audience Network SDK, which cannot be had here: any ad of the network.
package com.facebook.ads;

/**
 * Declares no methods in this stub, while the real Ad interface declares ones such as loadAd and
 * destroy.
 */
public interface Ad {
}
