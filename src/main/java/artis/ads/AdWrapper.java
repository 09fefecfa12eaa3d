package artis.ads;

/**
 * A loader queued under the name of the ad it loads.
 */
class AdWrapper {
	private final AdLoader loader;
	private final String name;

	AdWrapper(AdLoader loader, String name) {
		this.loader = loader;
		this.name = name;
	}

	AdLoader getLoader() {
		return loader;
	}

	String getName() {
		return name;
	}
}
