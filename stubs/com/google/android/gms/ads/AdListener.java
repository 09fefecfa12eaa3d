// Stand-in for the ad SDK's class of this name: an ad service is not rebuilt here. Called members only.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
