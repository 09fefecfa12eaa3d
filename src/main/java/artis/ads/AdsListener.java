package artis.ads;

/**
 * Told when an ad cannot be loaded or shown.
 */
public interface AdsListener {
	void onError(String adName, String message);
}
