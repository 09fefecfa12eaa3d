package artis.ads;

import android.app.Activity;

import org.json.JSONObject;

/**
 * Loads, and on request shows, the interstitial of one ad config.
 */
class AdLoader {
	private static AdsListener listener;
	private JSONObject config;
	private JSONObject extraConfig;
	private String adName;
	private boolean autoShow = true;

	AdLoader(JSONObject config, Activity activity, AdsListener adsListener) {
		configure(config, activity, true);
		setListener(adsListener);
	}

	static void setListener(AdsListener adsListener) {
		listener = adsListener;
	}

	void configure(JSONObject config, Activity activity, boolean autoShow) {
		this.config = config;
		this.autoShow = autoShow;
	}

	void setExtraConfig(JSONObject extraConfig) {
		this.extraConfig = extraConfig;
	}

	void setAdName(String adName) {
		this.adName = adName;
	}

	// AdConfig puts the ad's name into its config.
	String getAdName() {
		return adName != null ? adName : ConfigParser.getString(config, Keys.decode(Keys.AD_NAME), "");
	}

	String getBannerId() {
		return ConfigParser.getString(config, Keys.decode(Keys.AD_ID), "");
	}

	// The key of the network that serves the interstitial, as loadInterstitial takes it.
	String getInterstitialId() {
		return ConfigParser.getString(config, Keys.decode(Keys.AD_KEY), "");
	}

	void setAutoShow(boolean autoShow) {
		this.autoShow = autoShow;
	}

	void loadAds(Activity activity) {
		AdConfig.loadInterstitial(getInterstitialId(), getBannerId(), activity);
	}

	// The interstitial is shown by its listener once it has loaded.
	void showAds(Activity activity) {
		loadAds(activity);
	}
}
