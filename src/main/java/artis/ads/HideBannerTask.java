package artis.ads;

import android.view.WindowManager;

/**
 * Takes the banner's window off the screen, if one is there.
 */
class HideBannerTask implements Runnable {
	private final WindowManager windowManager;

	HideBannerTask(WindowManager windowManager) {
		this.windowManager = windowManager;
	}

	@Override
	public void run() {
		if (AdConfig.bannerLayout != null) {
			windowManager.removeView(AdConfig.bannerLayout);
			AdConfig.bannerLayout = null;
		}
	}
}
