// Stand-in for the Google Mobile Ads listener: only the callback that the screens override.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
