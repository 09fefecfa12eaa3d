package artis.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the stored ad config.
 */
final class ConfigParser {
	private ConfigParser() {
	}

	static boolean isJson(String text) {
		try {
			new JSONObject(text);
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

	static String getString(JSONObject config, String key, String fallback) {
		return config == null ? fallback : config.optString(key, fallback);
	}

	static int getInt(JSONObject config, String key, int fallback) {
		return config == null ? fallback : config.optInt(key, fallback);
	}
}
