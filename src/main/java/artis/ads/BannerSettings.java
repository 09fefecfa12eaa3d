package artis.ads;

/**
 * Whether the banner window is a panel of the app's window or an attached dialog.
 */
final class BannerSettings {
	static boolean usePanelWindow = false;

	private BannerSettings() {
	}
}
