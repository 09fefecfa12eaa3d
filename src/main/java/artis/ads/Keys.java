package artis.ads;

/**
 * Ids of the config keys and network names that AdConfig reads. Their strings are hidden in a
 * table that is not part of this source, so decode has nothing to answer with.
 */
final class Keys {
	static final int GOOGLE_NETWORK = 0;
	static final int STARTAPP_NETWORK = 1;
	static final int FACEBOOK_NETWORK = 2;
	static final int IMPRESSION_PREFIX = 3;
	static final int ADS_CONFIG = 4;
	static final int AD_KEY = 5;
	static final int AD_ID = 6;
	static final int SHOW_EVERY = 7;
	static final int SHOW_AFTER = 8;
	static final int AD_NAME = 9;
	static final int BACK_PRESS_CONFIG = 10;

	private Keys() {
	}

	static String decode(int id) {
		throw new IllegalStateException("the hidden string table of Keys is not in this source");
	}
}
