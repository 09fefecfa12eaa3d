package artis.ads;

import android.content.Context;
import android.view.WindowManager;

/**
 * The banner window of showBanner; the type has already placed it in the layout params.
 */
class BannerTask extends BannerWindowTask {
	final int type;

	BannerTask(Context context, WindowManager windowManager, String key, String id, WindowManager.LayoutParams layoutParams, int type) {
		super(context, windowManager, key, id, layoutParams);
		this.type = type;
	}
}
