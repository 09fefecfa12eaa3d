package artis.ads;

import android.content.Context;
import android.view.WindowManager;
import android.widget.RelativeLayout;

/**
 * Puts the banner's window on the screen where its layout params place it.
 */
class BannerWindowTask implements Runnable {
	final Context context;
	final WindowManager windowManager;
	final String key;
	final String id;
	final WindowManager.LayoutParams layoutParams;

	BannerWindowTask(Context context, WindowManager windowManager, String key, String id, WindowManager.LayoutParams layoutParams) {
		this.context = context;
		this.windowManager = windowManager;
		this.key = key;
		this.id = id;
		this.layoutParams = layoutParams;
	}

	@Override
	public void run() {
		new HideBannerTask(windowManager).run();
		AdConfig.bannerLayout = new RelativeLayout(context);
		windowManager.addView(AdConfig.bannerLayout, layoutParams);
	}
}
