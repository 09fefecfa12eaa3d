// Stand-in for the ad SDK's class of this name: an ad service is not rebuilt here, so no ad ever
// loads and the listener is never told of one. Called members only.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    final Context context;
    String adUnitId;
    AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // no ad service to ask
    }

    public void show() {
        // nothing is ever loaded to show
    }
}
