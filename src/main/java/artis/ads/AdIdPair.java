package artis.ads;

/**
 * An ad id with the key of the network that serves it.
 */
class AdIdPair {
	private final String id;
	private final String key;

	AdIdPair(String id, String key) {
		this.id = id;
		this.key = key;
	}

	String getId() {
		return id;
	}

	String getKey() {
		return key;
	}
}
