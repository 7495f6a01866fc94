// Stand-in for Google Mobile Ads (play-services-ads; not served here in a version that fits): no ad
// network here; every load reports onAdFailedToLoad with "no fill".
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClicked() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
