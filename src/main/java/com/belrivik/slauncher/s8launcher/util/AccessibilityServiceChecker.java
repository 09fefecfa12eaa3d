package com.belrivik.slauncher.s8launcher.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Tells whether an accessibility service is among the ones the user has enabled.
 */
public final class AccessibilityServiceChecker {
   private AccessibilityServiceChecker() {
   }

   // The id is in the package/class form; only a whole entry of the enabled list matches.
   public static boolean isServiceEnabled(Context context, String id) {
      String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
      if(enabled == null) {
         return false;
      }

      TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
      splitter.setString(enabled);
      for(String service : splitter) {
         if(service.equalsIgnoreCase(id)) {
            return true;
         }
      }

      return false;
   }
}
