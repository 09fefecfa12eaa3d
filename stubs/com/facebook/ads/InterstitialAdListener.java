// Stand-in for the ad SDK's interface of this name: an ad service is not rebuilt here. Called members only.
package com.facebook.ads;

public interface InterstitialAdListener {
    void onAdLoaded(InterstitialAd ad);
}
