package artis.ads;

import android.app.Activity;

/**
 * Shows the named ad; AdConfig runs it on the UI thread.
 */
class ShowAdsTask implements Runnable {
	private final Activity activity;
	private final String type;

	ShowAdsTask(Activity activity, String type) {
		this.activity = activity;
		this.type = type;
	}

	@Override
	public void run() {
		AdConfig.showAds(type, activity);
	}
}
