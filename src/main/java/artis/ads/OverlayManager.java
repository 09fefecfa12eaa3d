package artis.ads;

import android.util.Log;

/**
 * How ads are loaded (mode 0 keeps each new loader queued) and the ads' debug log.
 */
final class OverlayManager {
	static int mode = 0;

	private OverlayManager() {
	}

	static void logDebug(String message) {
		Log.d("OverlayManager", message);
	}
}
