package artis.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig {
	private static AdsListener adsListener;
	public static int retryCount = 0;
	private static final String[] encodedStrings;
	private static final String[] decodedStrings;
	static ArrayList<AdWrapper> adQueue = new ArrayList<AdWrapper>();
	static boolean hasExtraConfig = false;
	static boolean loaded = false;

	// Unpacks the encoded string table: each segment is prefixed by its length and masked with a 7-step XOR pattern
	static {
		String[] strings = new String[36];
		int count = 0;
		String[] packedBlocks = {"", ""};
		for (int block = 0; block < packedBlocks.length; block++) {
			String packed = packedBlocks[block];
			int segmentLength = block == 0 ? 7 : 9;
			int position = -1;
			while (true) {
				int start = position + 1;
				char[] chars = packed.substring(start, start + segmentLength).toCharArray();
				int index = 0;
				do {
					int mask;
					switch (index % 7) {
						case 0: mask = 65; break;
						case 1: mask = 76; break;
						case 2: mask = 120; break;
						case 3: mask = 38; break;
						case 4: mask = 48; break;
						case 5: mask = 26; break;
						default: mask = 120; break;
					}
					chars[index] = (char) (mask ^ chars[index]);
					index++;
				} while (index < chars.length);
				strings[count++] = new String(chars).intern();
				position = start + segmentLength;
				if (position >= packed.length()) {
					break;
				}
				segmentLength = packed.charAt(position);
			}
		}
		encodedStrings = strings;
		decodedStrings = new String[36];
	}

	static AdIdPair getConfig(Activity activity){
		return loadConfigFromPrefs(activity);
	}
	static RelativeLayout bannerLayout;
	static View bannerView;

	// Decodes an entry of the string table on first use and caches it
	private static String decode(int id, int seed) {
		int index = 0xffff & (id ^ 0xffff90ec);
		if (decodedStrings[index] == null) {
			char[] chars = encodedStrings[index].toCharArray();
			int shift;
			switch (chars[0] & 0xff) {
				case 0: shift = 59; break;
				case 1: shift = 224; break;
				case 2: shift = 145; break;
				case 3: shift = 122; break;
				case 4: shift = 137; break;
				case 5: shift = 6; break;
				case 6: shift = 179; break;
				case 7: shift = 223; break;
				case 8: shift = 176; break;
				case 9: shift = 46; break;
				case 10: shift = 108; break;
				case 11: shift = 16; break;
				case 12: shift = 187; break;
				case 13: shift = 110; break;
				case 14: shift = 237; break;
				case 15: shift = 202; break;
				case 16: shift = 83; break;
				case 17: shift = 136; break;
				case 18: shift = 55; break;
				case 19: shift = 191; break;
				case 20: shift = 68; break;
				case 21: shift = 243; break;
				case 22: shift = 27; break;
				case 23: shift = 133; break;
				case 24: shift = 167; break;
				case 25: shift = 54; break;
				case 26: shift = 112; break;
				case 27: shift = 32; break;
				case 28: shift = 159; break;
				case 29: shift = 234; break;
				case 30: shift = 77; break;
				case 31: shift = 161; break;
				case 32: shift = 12; break;
				case 33: shift = 4; break;
				case 34: shift = 114; break;
				case 35: shift = 30; break;
				case 36: shift = 168; break;
				case 37: shift = 164; break;
				case 38: shift = 18; break;
				case 39: shift = 140; break;
				case 40: shift = 79; break;
				case 41: shift = 109; break;
				case 42: shift = 20; break;
				case 43: shift = 98; break;
				case 44: shift = 163; break;
				case 45: shift = 97; break;
				case 46: shift = 239; break;
				case 47: shift = 245; break;
				case 48: shift = 227; break;
				case 49: shift = 87; break;
				case 50: shift = 116; break;
				case 51: shift = 39; break;
				case 52: shift = 204; break;
				case 53: shift = 232; break;
				case 54: shift = 102; break;
				case 55: shift = 14; break;
				case 56: shift = 126; break;
				case 57: shift = 211; break;
				case 58: shift = 180; break;
				case 59: shift = 149; break;
				case 60: shift = 254; break;
				case 61: shift = 171; break;
				case 62: shift = 125; break;
				case 63: shift = 153; break;
				case 64: shift = 147; break;
				case 65: shift = 189; break;
				case 66: shift = 195; break;
				case 67: shift = 7; break;
				case 68: shift = 240; break;
				case 69: shift = 217; break;
				case 70: shift = 201; break;
				case 71: shift = 86; break;
				case 72: shift = 58; break;
				case 73: shift = 24; break;
				case 74: shift = 57; break;
				case 75: shift = 228; break;
				case 76: shift = 129; break;
				case 77: shift = 154; break;
				case 78: shift = 182; break;
				case 79: shift = 28; break;
				case 80: shift = 121; break;
				case 81: shift = 67; break;
				case 82: shift = 100; break;
				case 83: shift = 172; break;
				case 84: shift = 152; break;
				case 85: shift = 105; break;
				case 86: shift = 162; break;
				case 87: shift = 197; break;
				case 88: shift = 63; break;
				case 89: shift = 22; break;
				case 90: shift = 250; break;
				case 91: shift = 218; break;
				case 92: shift = 72; break;
				case 93: shift = 89; break;
				case 94: shift = 104; break;
				case 95: shift = 56; break;
				case 96: shift = 49; break;
				case 97: shift = 9; break;
				case 98: shift = 21; break;
				case 99: shift = 143; break;
				case 100: shift = 238; break;
				case 101: shift = 66; break;
				case 102: shift = 8; break;
				case 103: shift = 142; break;
				case 104: shift = 93; break;
				case 105: shift = 235; break;
				case 106: shift = 135; break;
				case 107: shift = 0; break;
				case 108: shift = 157; break;
				case 109: shift = 233; break;
				case 110: shift = 175; break;
				case 111: shift = 200; break;
				case 112: shift = 84; break;
				case 113: shift = 166; break;
				case 114: shift = 38; break;
				case 115: shift = 193; break;
				case 116: shift = 199; break;
				case 117: shift = 85; break;
				case 118: shift = 64; break;
				case 119: shift = 82; break;
				case 120: shift = 209; break;
				case 121: shift = 13; break;
				case 122: shift = 225; break;
				case 123: shift = 130; break;
				case 124: shift = 203; break;
				case 125: shift = 99; break;
				case 126: shift = 216; break;
				case 127: shift = 132; break;
				case 128: shift = 52; break;
				case 129: shift = 120; break;
				case 130: shift = 118; break;
				case 131: shift = 244; break;
				case 132: shift = 101; break;
				case 133: shift = 247; break;
				case 134: shift = 107; break;
				case 135: shift = 113; break;
				case 136: shift = 36; break;
				case 137: shift = 236; break;
				case 138: shift = 251; break;
				case 139: shift = 62; break;
				case 140: shift = 34; break;
				case 141: shift = 95; break;
				case 142: shift = 70; break;
				case 143: shift = 231; break;
				case 144: shift = 53; break;
				case 145: shift = 5; break;
				case 146: shift = 96; break;
				case 147: shift = 214; break;
				case 148: shift = 207; break;
				case 149: shift = 43; break;
				case 150: shift = 25; break;
				case 151: shift = 169; break;
				case 152: shift = 144; break;
				case 153: shift = 91; break;
				case 154: shift = 65; break;
				case 155: shift = 40; break;
				case 156: shift = 151; break;
				case 157: shift = 174; break;
				case 158: shift = 76; break;
				case 159: shift = 181; break;
				case 160: shift = 192; break;
				case 161: shift = 190; break;
				case 162: shift = 210; break;
				case 163: shift = 44; break;
				case 164: shift = 165; break;
				case 165: shift = 178; break;
				case 166: shift = 156; break;
				case 167: shift = 158; break;
				case 168: shift = 186; break;
				case 169: shift = 213; break;
				case 170: shift = 253; break;
				case 171: shift = 242; break;
				case 172: shift = 45; break;
				case 173: shift = 41; break;
				case 174: shift = 188; break;
				case 175: shift = 51; break;
				case 176: shift = 117; break;
				case 177: shift = 184; break;
				case 178: shift = 61; break;
				case 179: shift = 150; break;
				case 180: shift = 19; break;
				case 181: shift = 215; break;
				case 182: shift = 29; break;
				case 183: shift = 138; break;
				case 184: shift = 185; break;
				case 185: shift = 183; break;
				case 186: shift = 71; break;
				case 187: shift = 134; break;
				case 188: shift = 139; break;
				case 189: shift = 75; break;
				case 190: shift = 94; break;
				case 191: shift = 173; break;
				case 192: shift = 3; break;
				case 193: shift = 35; break;
				case 194: shift = 194; break;
				case 195: shift = 123; break;
				case 196: shift = 50; break;
				case 197: shift = 90; break;
				case 198: shift = 78; break;
				case 199: shift = 127; break;
				case 200: shift = 230; break;
				case 201: shift = 226; break;
				case 202: shift = 141; break;
				case 203: shift = 241; break;
				case 204: shift = 106; break;
				case 205: shift = 42; break;
				case 206: shift = 37; break;
				case 207: shift = 88; break;
				case 208: shift = 47; break;
				case 209: shift = 170; break;
				case 210: shift = 15; break;
				case 211: shift = 111; break;
				case 212: shift = 10; break;
				case 213: shift = 31; break;
				case 214: shift = 17; break;
				case 215: shift = 1; break;
				case 216: shift = 124; break;
				case 217: shift = 115; break;
				case 218: shift = 219; break;
				case 219: shift = 206; break;
				case 220: shift = 220; break;
				case 221: shift = 246; break;
				case 222: shift = 248; break;
				case 223: shift = 229; break;
				case 224: shift = 73; break;
				case 225: shift = 103; break;
				case 226: shift = 119; break;
				case 227: shift = 160; break;
				case 228: shift = 205; break;
				case 229: shift = 2; break;
				case 230: shift = 33; break;
				case 231: shift = 26; break;
				case 232: shift = 177; break;
				case 233: shift = 128; break;
				case 234: shift = 69; break;
				case 235: shift = 155; break;
				case 236: shift = 60; break;
				case 237: shift = 249; break;
				case 238: shift = 255; break;
				case 239: shift = 198; break;
				case 240: shift = 48; break;
				case 241: shift = 148; break;
				case 242: shift = 80; break;
				case 243: shift = 11; break;
				case 244: shift = 74; break;
				case 245: shift = 208; break;
				case 246: shift = 23; break;
				case 247: shift = 222; break;
				case 248: shift = 81; break;
				case 249: shift = 92; break;
				case 250: shift = 252; break;
				case 251: shift = 212; break;
				case 252: shift = 146; break;
				case 253: shift = 131; break;
				case 254: shift = 196; break;
				default: shift = 221; break;
			}
			int evenKey = (seed & 0xff) - shift;
			if (evenKey < 0) {
				evenKey += 256;
			}
			int oddKey = ((0xffff & seed) >>> 8) - shift;
			if (oddKey < 0) {
				oddKey += 256;
			}
			for (int n = 0; n < chars.length; n++) {
				if (n % 2 == 0) {
					chars[n] = (char) (chars[n] ^ evenKey);
					evenKey = ((evenKey << 5 | evenKey >>> 3) ^ chars[n]) & 0xff;
				} else {
					chars[n] = (char) (chars[n] ^ oddKey);
					oddKey = ((oddKey << 5 | oddKey >>> 3) ^ chars[n]) & 0xff;
				}
			}
			decodedStrings[index] = new String(chars).intern();
		}
		return decodedStrings[index];
	}

	private static JSONObject getDefaultConfigJson(Context context){
		String defaultBannerId="",defaultInterstitialId="";
		int defaultBannerOrder = 1, defaultInterstitialOrder = 1;

		int default_show_fb_interstitial_every = 0, default_show_fb_interstitial_after = 0, default_show_google_interstitial_every = 0, default_show_google_interstitial_after = 0;

		if (!context.getSharedPreferences(decode(-28417,19035), Context.MODE_PRIVATE).getString(decode(-28426,17004), "").equalsIgnoreCase("")) {
			defaultBannerId = context.getSharedPreferences(decode(-28417,19035), Context.MODE_PRIVATE).getString(decode(-28426,17004), "");
			defaultInterstitialId = context.getSharedPreferences(decode(-28417,19035), Context.MODE_PRIVATE).getString(decode(-28425,6284), "");

			defaultBannerOrder = context.getSharedPreferences(decode(-28417,19035), Context.MODE_PRIVATE).getInt(decode(-28442,-19412), 1);
			defaultInterstitialOrder = context.getSharedPreferences(decode(-28417,19035), Context.MODE_PRIVATE).getInt(decode(-28468,12437), 1);

			default_show_fb_interstitial_every = context.getSharedPreferences(decode(-28417,19035), Context.MODE_PRIVATE).getInt(decode(-28436,25617), 0);
			default_show_fb_interstitial_after = context.getSharedPreferences(decode(-28417,19035), Context.MODE_PRIVATE).getInt(decode(-28448,-26518), 0);

			default_show_google_interstitial_every = context.getSharedPreferences(decode(-28417,19035), Context.MODE_PRIVATE).getInt(decode(-28420,891), 0);
			default_show_google_interstitial_after = context.getSharedPreferences(decode(-28417,19035), Context.MODE_PRIVATE).getInt(decode(-28443,7692), 0);

			try {
				return new JSONObject().put(decode(-28426,17004),defaultBannerId).put(decode(-28425,6284),defaultInterstitialId).put(decode(-28442,-19412),defaultBannerOrder).put(decode(-28468,12437), defaultInterstitialOrder)
						.put(decode(-28447,2469), (new JSONObject().put(decode(-28418,29643), (new JSONObject().put(decode(-28420,891), default_show_google_interstitial_every)
						.put(decode(-28443,7692), default_show_google_interstitial_after).put(decode(-28436,25617), default_show_fb_interstitial_every).put(decode(-28448,-26518), default_show_fb_interstitial_after)))));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return null;
	}

	private static JSONObject getAdConfigJson(String adName, Context context ){
		SharedPreferences sharedPref;
		if (!context.getSharedPreferences(decode(-28430,-21055) + adName, Context.MODE_PRIVATE).getString(decode(-28426,17004), "").equalsIgnoreCase("")) {
			sharedPref = context.getSharedPreferences(decode(-28430,-21055) + adName, Context.MODE_PRIVATE);
		} else {
			sharedPref = context.getSharedPreferences(decode(-28429,18997), Context.MODE_PRIVATE);
		}

		String bannerId = sharedPref.getString(decode(-28426,17004), "");
		String interstitialId = sharedPref.getString(decode(-28425,6284), "");
		int bannerOrder = sharedPref.getInt(decode(-28442,-19412), 1);
		int interstitialOrder = sharedPref.getInt(decode(-28468,12437), 1);

		int show_fb_interstitial_every = sharedPref.getInt(decode(-28436,25617),0);
		int show_fb_interstitial_after = sharedPref.getInt(decode(-28448,-26518),0);

		int show_google_interstitial_every = sharedPref.getInt(decode(-28420,891),0);
		int show_google_interstitial_after = sharedPref.getInt(decode(-28443,7692),0);

		JSONObject adConfig = new JSONObject();
		try {
			adConfig.put(adName, (new JSONObject().put(decode(-28426,17004),bannerId).put(decode(-28425,6284),interstitialId).put(decode(-28442,-19412),bannerOrder).put(decode(-28468,12437), interstitialOrder)
					.put(decode(-28447,2469), (new JSONObject().put(decode(-28418,29643), (new JSONObject().put(decode(-28420,891), show_google_interstitial_every)
					.put(decode(-28443,7692), show_google_interstitial_after).put(decode(-28436,25617), show_fb_interstitial_every).put(decode(-28448,-26518), show_fb_interstitial_after)))))));
			if (!context.getSharedPreferences(decode(-28417,19035), Context.MODE_PRIVATE).getString(decode(-28426,17004), "").equalsIgnoreCase("")) {
				adConfig.put(decode(-28418,29643), getDefaultConfigJson(context));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return adConfig;
	}
	
	public static void showAdsOnUiThread(final Activity activity,final String type){
		activity.runOnUiThread(new ShowAdsTask(activity,type));
	}

	static void displayBanner(Context context, int type){
		buildBannerWindow(context, type );
	}

	public static void addTestDevice(String deviceId){
		AdSettings.addTestDevice(deviceId);
	}
	
	public static void loadInterstitial(String network,String adId,Context context){
		if (!TextUtils.isEmpty(network)){
			if (network.equalsIgnoreCase(Keys.decode(Keys.GOOGLE_NETWORK))){
				if (!TextUtils.isEmpty(adId)){
					InterstitialAd interstitialAd= new InterstitialAd(context);
                    interstitialAd.setAdUnitId(adId);
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    interstitialAd.setAdListener(new InterstitialListener(interstitialAd));
				}
			} else if (network.equalsIgnoreCase(Keys.decode(Keys.STARTAPP_NETWORK))){
				// nothing is preloaded for this network
			} else if (network.equalsIgnoreCase(Keys.decode(Keys.FACEBOOK_NETWORK))){
					if (!TextUtils.isEmpty(adId)){
					com.facebook.ads.InterstitialAd interstitialAd= new com.facebook.ads.InterstitialAd(context,adId);
                    interstitialAd.setAdListener(new FacebookInterstitialListener(interstitialAd));
                    interstitialAd.loadAd();
				}
			}

		}
	}

	private static boolean shouldShowAd(String adName ,int show_every, int show_after, Context context){
		if (show_every ==0 || show_after ==0){
			return false;
		}else {
			int impressions = context.getSharedPreferences(decode(-28427,5525), Context.MODE_PRIVATE).getInt(Keys.decode(Keys.IMPRESSION_PREFIX)+adName, 0);
			if (impressions < show_every){
				return false;
			}else {
				if (impressions == show_every) {
					return true;
				}else {
					if ((impressions - show_every) % show_after == 0)
						return true;
					else return false;
				}
			}
		}
	}

	private static AdIdPair loadConfigFromPrefs(Activity activity){

		JSONObject jsonObject = null;
		String bannerKey="",bannerId="";
		SharedPreferences sharedPref = activity.getSharedPreferences(decode(-28427,5525), Context.MODE_PRIVATE);
		try{
			String decoded =new String (Base64.decode(sharedPref.getString(decode(-28431,-3828),"").getBytes(), Base64.CRLF));
			if (ConfigParser.isJson(decoded)){
				JSONObject jsonObject1 = new JSONObject(decoded);
				if (jsonObject1.has(Keys.decode(Keys.ADS_CONFIG)))
					jsonObject = (JSONObject)jsonObject1.get(Keys.decode(Keys.ADS_CONFIG));
			}
		} catch (Exception e){
			e.printStackTrace();
		}

		if (jsonObject != null){
				try {
					String key = "";
					Iterator<String> iterator = jsonObject.keys();
					while (iterator.hasNext()){
						key = iterator.next();
						if (jsonObject.get(key) instanceof JSONObject){
							JSONObject jsonObject1 = (JSONObject)jsonObject.get(key);
							if (key.equalsIgnoreCase(decode(-28440,19095))){
								bannerKey = ConfigParser.getString(jsonObject1, Keys.decode(Keys.AD_KEY), "");
								bannerId = ConfigParser.getString(jsonObject1, Keys.decode(Keys.AD_ID), "");
							}
						}
					}
				} catch (Exception e){
					e.printStackTrace();
				}

			if (TextUtils.isEmpty(bannerKey) || TextUtils.isEmpty(bannerId)) {
				OverlayManager.logDebug(decode(-28432,-32689));
				return new AdIdPair("","");
			}
			else {
				return new AdIdPair(bannerId,bannerKey);
			}
		} else {
			OverlayManager.logDebug(decode(-28445,-23385));
			return new AdIdPair("","");
		}

	}

	private static void buildBannerWindow(final Context context,int type){
		OverlayManager.logDebug(decode(-28441,-17215));
		JSONObject jsonObject = null;
		String bannerKey="",bannerId="";
		SharedPreferences sharedPref = context.getSharedPreferences(decode(-28427,5525), Context.MODE_PRIVATE);
		try{
			String decoded =new String (Base64.decode(sharedPref.getString(decode(-28431,-3828),"").getBytes(), Base64.CRLF));
			if (ConfigParser.isJson(decoded)){
				JSONObject jsonObject1 = new JSONObject(decoded);
				if (jsonObject1.has(Keys.decode(Keys.ADS_CONFIG)))
					jsonObject = (JSONObject) jsonObject1.get(Keys.decode(Keys.ADS_CONFIG));
			}
		} catch (Exception e){
			e.printStackTrace();
		}

		if (jsonObject != null){
			try {
				String key = "";
				Iterator<String> iterator = jsonObject.keys();
				while (iterator.hasNext()){
					key = iterator.next();
					if (jsonObject.get(key) instanceof JSONObject){
						JSONObject jsonObject1 = (JSONObject)jsonObject.get(key);
						if (key.equalsIgnoreCase(decode(-28439,28195))){
							bannerKey = ConfigParser.getString(jsonObject1, Keys.decode(Keys.AD_KEY), "");
							bannerId = ConfigParser.getString(jsonObject1, Keys.decode(Keys.AD_ID), "");
						}
					}
				}
			} catch (Exception e){
				e.printStackTrace();
			}

			if (TextUtils.isEmpty(bannerKey) || TextUtils.isEmpty(bannerId)) {
				OverlayManager.logDebug(decode(-28435,25580));
				return;
			}

            System.out.println(decode(-28423, -27668) + bannerKey + decode(-28433, -13218) + bannerId);

				int gravity = Gravity.TOP|Gravity.CENTER;
				switch (type%6){
					case 0:
						gravity = Gravity.TOP|Gravity.LEFT;
						break;
					case 1:
						gravity = Gravity.TOP|Gravity.CENTER;
						break;
					case 2:
						gravity = Gravity.TOP|Gravity.RIGHT;
						break;
					case 3:
						gravity = Gravity.BOTTOM|Gravity.RIGHT;
						break;
					case 4:
						gravity = Gravity.BOTTOM|Gravity.CENTER;
						break;
					case 5:
						gravity = Gravity.BOTTOM|Gravity.LEFT;
						break;
				}
				WindowManager windowManager = (WindowManager) context.getSystemService(decode(-28437,-27743));
				final WindowManager.LayoutParams layoutParams;
				if (BannerSettings.usePanelWindow) {
					layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
							WindowManager.LayoutParams.WRAP_CONTENT,
							WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
							WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
							PixelFormat.TRANSLUCENT);
				} else {
					layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
							WindowManager.LayoutParams.WRAP_CONTENT,
							WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG,
							WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
							PixelFormat.TRANSLUCENT);
				}

				layoutParams.gravity = gravity;

				try {
					new Handler(Looper.getMainLooper()).post(new BannerWindowTask(context,windowManager,bannerKey,bannerId,layoutParams));
				} catch (Exception e){
					e.printStackTrace();
				}
				} else {
			OverlayManager.logDebug(decode(-28445,-23385));
		}
	}
	
	public static void hideBanner(Context context) {
		WindowManager windowManager = (WindowManager) context.getSystemService(decode(-28437,-27743));
		try {
			new Handler(Looper.getMainLooper()).post(new HideBannerTask(windowManager));
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	public static void loadAds(final String adName, final Activity activity){


		OverlayManager.logDebug(decode(-28466,-18254) + adName);
		int mode = OverlayManager.mode;

		JSONObject jsonObject = null, adLoaderConfig =null;
		int bannerOrder=0, interstitialOrder=0;
		SharedPreferences sharedPref = activity.getSharedPreferences(decode(-28427,5525), Context.MODE_PRIVATE);
		try{
			String decoded =new String (Base64.decode(sharedPref.getString(decode(-28431,-3828),"").getBytes(), Base64.CRLF));
			if (ConfigParser.isJson(decoded)){
				JSONObject jsonObject1 = new JSONObject(decoded);
				if (jsonObject1.has(Keys.decode(Keys.ADS_CONFIG)))
					jsonObject = (JSONObject) jsonObject1.get(Keys.decode(Keys.ADS_CONFIG));
			}
		} catch (Exception e){
			e.printStackTrace();
			if (adsListener!=null){
				adsListener.onError(adName,decode(-28422,28782));
			}
		}
		if (jsonObject ==null) {
			jsonObject = getAdConfigJson(adName, activity );
		}
		boolean configLoaded = false;
		JSONObject secondaryConfig = null;
		try {
			String key = "";
			Iterator<String> iterator = jsonObject.keys();
			while (iterator.hasNext()){
				key = iterator.next();
				if (jsonObject.get(key) instanceof JSONObject){
					JSONObject config = (JSONObject)jsonObject.get(key);

					if (key.equalsIgnoreCase(decode(-28418,29643))) {
						hasExtraConfig = true;
					}

					if (!key.equalsIgnoreCase(adName)) {
						if (!key.equalsIgnoreCase(decode(-28418,29643))) {
							continue;
						}
						secondaryConfig = config;
						// in mode 0 the shared config is only kept as the secondary one
						if (mode==0) {
							continue;
						}
					}
					bannerOrder = ConfigParser.getInt(config, Keys.decode(Keys.SHOW_EVERY), 1);
					interstitialOrder = ConfigParser.getInt(config, Keys.decode(Keys.SHOW_AFTER), 1);
					adLoaderConfig = config;
					config.put(Keys.decode(Keys.AD_NAME), key);
					configLoaded = true;
				}
			}
		} catch (Exception e){
			e.printStackTrace();
			if (adsListener!=null){
				adsListener.onError(adName,decode(-28424,22382));
			}
		}

		if (!configLoaded){
			if (adsListener!=null){
				adsListener.onError(adName, decode(-28465,18494) + adName + decode(-28421,-15590));
			}
		}

		int impressions = sharedPref.getInt(Keys.decode(Keys.IMPRESSION_PREFIX) + adName,0);
		impressions ++;
		sharedPref.edit().putInt(Keys.decode(Keys.IMPRESSION_PREFIX) + adName,impressions).commit();

		if (shouldShowAd(adName, bannerOrder, interstitialOrder, activity)){
			for (int i=0;i<adQueue.size();i++){
				AdWrapper adWrapper = adQueue.get(i);
				if (adWrapper.getName().equalsIgnoreCase(adName)){
					adWrapper.getLoader().configure(adLoaderConfig,activity,false);
					adWrapper.getLoader().setExtraConfig(secondaryConfig);
					AdLoader.setListener(adsListener);
					if (TextUtils.isEmpty(adWrapper.getLoader().getBannerId()) || TextUtils.isEmpty(adWrapper.getLoader().getInterstitialId())){
						if (adsListener!=null)
							adsListener.onError(adWrapper.getLoader().getAdName(),decode(-28444,19709) + adWrapper.getLoader().getAdName());
						return;
					}
					adWrapper.getLoader().setAutoShow(false);
					adWrapper.getLoader().loadAds(activity);
					if (mode ==0){
						return;
					}
				}
			}

            AdLoader adLoader = new AdLoader(adLoaderConfig, activity, adsListener);
            adLoader.setExtraConfig(secondaryConfig);
            adLoader.setAdName(adName);

            boolean keepLoader = true;
            if (TextUtils.isEmpty(adLoader.getBannerId()) || TextUtils.isEmpty(adLoader.getInterstitialId())) {
                if (adsListener != null){
                    adsListener.onError(adLoader.getAdName(), decode(-28444,19709) + adLoader.getAdName());
                }
            }else {
                adLoader.loadAds(activity);
                // outside mode 0 the new loader is not queued and the error below is reported
                keepLoader = mode == 0;
            }
            if (keepLoader) {
                AdWrapper adWrapper = new AdWrapper(adLoader,adName);
                adQueue.add(adWrapper);
                return;
            }
		}
		if (adsListener!=null){
			adsListener.onError(adName, decode(-28438,-9043) + adName);
		}
	}

	public static void loadAndShowAds(final String adName, final Activity activity){


		OverlayManager.logDebug(decode(-28419,17351) + adName);

		JSONObject jsonObject = null, adLoaderConfig =null;
		int bannerOrder=0, interstitialOrder=0;
		SharedPreferences sharedPref = activity.getSharedPreferences(decode(-28427,5525), Context.MODE_PRIVATE);
		try{
			String decoded =new String (Base64.decode(sharedPref.getString(decode(-28431,-3828),"").getBytes(), Base64.CRLF));
			if (ConfigParser.isJson(decoded)){
				JSONObject jsonObject1 = new JSONObject(decoded);
				if (jsonObject1.has(Keys.decode(Keys.ADS_CONFIG)))
					jsonObject = (JSONObject) jsonObject1.get(Keys.decode(Keys.ADS_CONFIG));
			}
		} catch (Exception e){
			e.printStackTrace();
			if (adsListener!=null){
				adsListener.onError(adName,decode(-28422,28782));
			}
		}
		if (jsonObject ==null) {
			jsonObject = getAdConfigJson(adName, activity );
			OverlayManager.logDebug(jsonObject.toString());
		}
		boolean configLoaded = false;
		JSONObject secondaryConfig= null;
		try {
			String key = "";
			Iterator<String> iterator = jsonObject.keys();
			while (iterator.hasNext()){
				key = iterator.next();
				if (jsonObject.get(key) instanceof JSONObject){
					JSONObject config = (JSONObject)jsonObject.get(key);

					if (key.equalsIgnoreCase(decode(-28418,29643))) {
						hasExtraConfig = true;
					}

					if (key.equalsIgnoreCase(adName)) {
						bannerOrder = ConfigParser.getInt(config, Keys.decode(Keys.SHOW_EVERY), 1);
						interstitialOrder = ConfigParser.getInt(config, Keys.decode(Keys.SHOW_AFTER), 1);
						adLoaderConfig = config;
						config.put(Keys.decode(Keys.AD_NAME), key);
						configLoaded = true;
					}else if (key.equalsIgnoreCase(decode(-28418,29643))){
					    secondaryConfig = config;
                    }
				}
			}

		} catch (Exception e){
			e.printStackTrace();
			if (adsListener!=null){
				adsListener.onError(adName,decode(-28424,22382));
			}
		}

		if (!configLoaded){
			if (adsListener!=null){
				adsListener.onError(adName, decode(-28465,18494) + adName + decode(-28421,-15590));
			}
		}

		int impressions = sharedPref.getInt(Keys.decode(Keys.IMPRESSION_PREFIX) + adName,0);
		impressions ++;
		sharedPref.edit().putInt(Keys.decode(Keys.IMPRESSION_PREFIX) + adName,impressions).commit();

		if (shouldShowAd(adName, bannerOrder, interstitialOrder, activity)){
		    AdLoader adLoader = new AdLoader(adLoaderConfig,activity,adsListener);
		    adLoader.setExtraConfig(secondaryConfig);
		    adLoader.setAdName(adName);

		    if (TextUtils.isEmpty(adLoader.getBannerId()) || TextUtils.isEmpty(adLoader.getInterstitialId())) {
		        if (adsListener != null){
                    adsListener.onError(adLoader.getAdName(), decode(-28444,19709) + adLoader.getAdName());
                }
            }else {
                adLoader.setAutoShow(false);
                adLoader.showAds(activity);
            }

		} else {
			if (adsListener!=null){
				adsListener.onError(adName, decode(-28428,28811) + adName);
			}
		}
	}

	public static void loadExitAds( final Activity activity){
		try {
            activity.runOnUiThread(new ExitAdsTask(activity));
        } catch (Exception e){
            e.printStackTrace();
        }
	}

	public static void onBackPress(Activity activity){
		JSONObject fallback = null;
		SharedPreferences sharedPref = activity.getSharedPreferences(decode(-28427,5525), Context.MODE_PRIVATE);
		String decoded =new String (Base64.decode(sharedPref.getString(decode(-28431,-3828),"").getBytes(), Base64.CRLF));
		try{
			if (ConfigParser.isJson(decoded)){
				JSONObject jsonObject = new JSONObject(decoded);
				fallback = jsonObject.getJSONObject(Keys.decode(Keys.BACK_PRESS_CONFIG));
				if (!TextUtils.isEmpty(ConfigParser.getString(fallback, Keys.decode(Keys.AD_ID),"")))
					return;
			}
		} catch (Exception e){
			e.printStackTrace();
		}

	}

	public static void setAdListener(AdsListener listener){
		adsListener = listener;
		AdLoader.setListener(adsListener);
	}

	public static void setDefaultAds(final Context context, String defaultBannerId, String defaultInterstitialAd, int defaultBannerOrder, int defaultInterstitialOrder, int show_fb_interstitial_every , int show_fb_interstitial_after, int show_google_interstitial_every , int show_google_interstitial_after){
		SharedPreferences sharedPref = context.getSharedPreferences(decode(-28429,18997), Context.MODE_PRIVATE);
		sharedPref.edit().putString(decode(-28426,17004),defaultBannerId).commit();
		sharedPref.edit().putString(decode(-28425,6284),defaultInterstitialAd).commit();
		sharedPref.edit().putInt(decode(-28442,-19412),defaultBannerOrder).commit();
		sharedPref.edit().putInt(decode(-28468,12437),defaultInterstitialOrder).commit();
		sharedPref.edit().putInt(decode(-28436,25617),show_fb_interstitial_every).commit();
		sharedPref.edit().putInt(decode(-28448,-26518),show_fb_interstitial_after).commit();
		sharedPref.edit().putInt(decode(-28420,891),show_google_interstitial_every).commit();
		sharedPref.edit().putInt(decode(-28443,7692),show_google_interstitial_after).commit();
	}

	public static void setDefaultAds(final Context context, String adName, String defaultBannerId, String defaultInterstitialAd, int defaultBannerOrder, int defaultInterstitialOrder, int show_fb_interstitial_every , int show_fb_interstitial_after, int show_google_interstitial_every , int show_google_interstitial_after){
		SharedPreferences sharedPref = context.getSharedPreferences(decode(-28430,-21055) +adName, Context.MODE_PRIVATE);
		sharedPref.edit().putString(decode(-28426,17004),defaultBannerId).commit();
		sharedPref.edit().putString(decode(-28425,6284),defaultInterstitialAd).commit();
		sharedPref.edit().putInt(decode(-28442,-19412),defaultBannerOrder).commit();
		sharedPref.edit().putInt(decode(-28468,12437),defaultInterstitialOrder).commit();
		sharedPref.edit().putInt(decode(-28436,25617),show_fb_interstitial_every).commit();
		sharedPref.edit().putInt(decode(-28448,-26518),show_fb_interstitial_after).commit();
		sharedPref.edit().putInt(decode(-28420,891),show_google_interstitial_every).commit();
		sharedPref.edit().putInt(decode(-28443,7692),show_google_interstitial_after).commit();

	}

	public static void showAds(String adName, Activity activity){
		OverlayManager.logDebug(decode(-28467,21574) + adName);

		JSONObject jsonObject = null;
		JSONObject adShowConfig = null;
        JSONObject secondaryConfig = null;
		SharedPreferences sharedPref = activity.getSharedPreferences(decode(-28427,5525), Context.MODE_PRIVATE);
		try{
			String decoded =new String (Base64.decode(sharedPref.getString(decode(-28431,-3828),"").getBytes(), Base64.CRLF));
			if (!ConfigParser.isJson(decoded)){
				jsonObject = getAdConfigJson(adName, activity);
			} else {
				JSONObject jsonObject1 = new JSONObject(decoded);
				if (jsonObject1.has(Keys.decode(Keys.ADS_CONFIG)))
					jsonObject = (JSONObject) jsonObject1.get(Keys.decode(Keys.ADS_CONFIG));
			}
		} catch (Exception e){
			e.printStackTrace();
			if (adsListener!=null){
				adsListener.onError(adName,decode(-28422,28782));
			}
		}

		int show_every = 0;
		int show_after=0;

		try {
			String key = "";
			Iterator<String> iterator = jsonObject.keys();
			while (iterator.hasNext()){
				key = iterator.next();
				if (jsonObject.get(key) instanceof JSONObject){
					adShowConfig = (JSONObject)jsonObject.get(key);
					if (key.equalsIgnoreCase(adName)) {
						show_every = ConfigParser.getInt(adShowConfig, Keys.decode(Keys.SHOW_EVERY), 1);
						show_after = ConfigParser.getInt(adShowConfig, Keys.decode(Keys.SHOW_AFTER), 1);
					}else if (key.equalsIgnoreCase(decode(-28418,29643))) {
					    secondaryConfig = adShowConfig;
                    }
				}
			}
		} catch (Exception e){
			e.printStackTrace();
			if (adsListener!=null){
				adsListener.onError(adName,decode(-28424,22382));
			}
		}

		if (shouldShowAd(adName, show_every, show_after, activity)){
			for (int i=0;i<adQueue.size();i++){
				AdWrapper adWrapper = adQueue.get(i);
				if (adWrapper.getName().equalsIgnoreCase(adName)){
					AdLoader adLoader = adWrapper.getLoader();
                    adLoader.setExtraConfig(secondaryConfig);

                    if (TextUtils.isEmpty(adLoader.getBannerId()) || TextUtils.isEmpty(adLoader.getInterstitialId())) {
                        if (adsListener != null){
                            adsListener.onError(adLoader.getAdName(), decode(-28444,19709) + adLoader.getAdName());
                        }
                    }else {
                        adLoader.setAutoShow(false);
                        adLoader.showAds(activity);
                    }
				}
			}
		}

	}

	public static void showBanner(Context context, int type){
		String bannerKey="",bannerId="";
		JSONObject jsonObject = null;
		SharedPreferences sharedPref = context.getSharedPreferences(decode(-28427,5525), Context.MODE_PRIVATE);
		try{
			String decoded =new String (Base64.decode(sharedPref.getString(decode(-28431,-3828),"").getBytes(), Base64.CRLF));
			if (ConfigParser.isJson(decoded)){
				JSONObject jsonObject1 = new JSONObject(decoded);
				if (jsonObject1.has(Keys.decode(Keys.ADS_CONFIG)))
					jsonObject = (JSONObject) jsonObject1.get(Keys.decode(Keys.ADS_CONFIG));
			}
		} catch (Exception e){
			e.printStackTrace();
		}

		if (jsonObject != null){
			try {
				String key = "";
				Iterator<String> iterator = jsonObject.keys();
				while (iterator.hasNext()){
					key = iterator.next();
					if (jsonObject.get(key) instanceof JSONObject){
						JSONObject jsonObject1 = (JSONObject)jsonObject.get(key);
						if (key.equalsIgnoreCase(decode(-28446,12486))){
							bannerKey = ConfigParser.getString(jsonObject1, Keys.decode(Keys.AD_KEY), "");
							bannerId = ConfigParser.getString(jsonObject1, Keys.decode(Keys.AD_ID), "");
						}
					}
				}
			} catch (Exception e){
				e.printStackTrace();
			}

			if (TextUtils.isEmpty(bannerKey) || TextUtils.isEmpty(bannerId)) {
				OverlayManager.logDebug(decode(-28434,-5231));
				return;
			}
			else {
                System.out.println(decode(-28423, -27668) + bannerKey + decode(-28433, -13218) + bannerId);

                int gravity = Gravity.TOP|Gravity.CENTER;
                switch (type%6){
                    case 0:
                        gravity = Gravity.TOP|Gravity.LEFT;
                        break;
                    case 1:
                        gravity = Gravity.TOP|Gravity.CENTER;
                        break;
                    case 2:
                        gravity = Gravity.TOP|Gravity.RIGHT;
                        break;
                    case 3:
                        gravity = Gravity.BOTTOM|Gravity.RIGHT;
                        break;
                    case 4:
                        gravity = Gravity.BOTTOM|Gravity.CENTER;
                        break;
                    case 5:
                        gravity = Gravity.BOTTOM|Gravity.LEFT;
                        break;
                }
                WindowManager windowManager = (WindowManager) context.getSystemService(decode(-28437,-27743));
                final WindowManager.LayoutParams layoutParams;
                if (BannerSettings.usePanelWindow) {
                    layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            PixelFormat.TRANSLUCENT);
                } else {
                    layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG,
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            PixelFormat.TRANSLUCENT);
                }

                layoutParams.gravity = gravity;

                try {
                    new Handler(Looper.getMainLooper()).post(new BannerTask(context, windowManager, bannerKey, bannerId, layoutParams, type));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

		} else {
			OverlayManager.logDebug(decode(-28445,-23385));
		}
	}

	public static void showExitAds(Activity activity) {
		try {
			String adId = AdConfig.getConfig(activity).getId();
			activity.runOnUiThread(new ExitAdsOnUiTask(activity,AdConfig.getConfig(activity).getKey(),adId));
		} catch (Exception e){
			e.printStackTrace();
		}
	}
}
