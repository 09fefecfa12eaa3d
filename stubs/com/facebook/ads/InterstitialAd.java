// Stand-in for the ad SDK's class of this name: an ad service is not rebuilt here, so no ad ever
// loads and the listener is never told of one. Called members only.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    final Context context;
    final String placementId;
    InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // no ad service to ask
    }

    public boolean show() {
        return false;
    }
}
