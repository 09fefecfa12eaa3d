package artis.ads;

import android.app.Activity;

/**
 * Shows the exit ad; AdConfig runs it on the UI thread.
 */
class ExitAdsTask implements Runnable {
	private final Activity activity;

	ExitAdsTask(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		AdConfig.showExitAds(activity);
	}
}
