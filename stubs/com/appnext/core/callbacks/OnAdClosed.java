// Stand-in for the Appnext SDK, which cannot be had here: called when an ad is closed.
package com.appnext.core.callbacks;

public interface OnAdClosed {
    void onAdClosed();
}
