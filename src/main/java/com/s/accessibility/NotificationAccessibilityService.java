package com.s.accessibility;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;

/**
 * The launcher's accessibility service; the settings screen asks the user to turn it on.
 */
public class NotificationAccessibilityService extends AccessibilityService {
   // Opens the system screen where the user turns accessibility services on and off.
   public static void openAccessibilitySettings(Context context) {
      context.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
   }

   @Override
   public void onAccessibilityEvent(AccessibilityEvent event) {
      // events are not read; the service only has to be on
   }

   @Override
   public void onInterrupt() {
      // nothing to stop
   }
}
