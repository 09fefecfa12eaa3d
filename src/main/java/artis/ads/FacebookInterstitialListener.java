package artis.ads;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows the interstitial once it has loaded.
 */
class FacebookInterstitialListener implements InterstitialAdListener {
	private final InterstitialAd interstitialAd;

	FacebookInterstitialListener(InterstitialAd interstitialAd) {
		this.interstitialAd = interstitialAd;
	}

	@Override
	public void onAdLoaded(InterstitialAd ad) {
		interstitialAd.show();
	}
}
