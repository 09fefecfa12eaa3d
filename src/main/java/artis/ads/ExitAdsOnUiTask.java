package artis.ads;

import android.app.Activity;

/**
 * Loads the exit interstitial of the given network and id.
 */
class ExitAdsOnUiTask implements Runnable {
	private final Activity activity;
	private final String key;
	private final String id;

	ExitAdsOnUiTask(Activity activity, String key, String id) {
		this.activity = activity;
		this.key = key;
		this.id = id;
	}

	@Override
	public void run() {
		AdConfig.loadInterstitial(key, id, activity);
	}
}
