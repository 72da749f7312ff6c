// Stand-in for Google Mobile Ads, which is not served here and not rebuilt: an ad's listener.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }
}
