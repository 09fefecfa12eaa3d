/*
 * Sends the user to the system accessibility settings when the notification-service checkbox reads
 * unchecked at click time. A checked box leads to no action beyond the base listener and the click
 * notice, and the click is always reported as handled.
 */
package com.belrivik.slauncher.s8launcher;

import android.preference.Preference;

import com.s.accessibility.NotificationAccessibilityService;

final class NotificationAccessClickListener extends MyOnPreferenceClickListener {
   final LauncherSetting setting;

   NotificationAccessClickListener(LauncherSetting setting) {
      this.setting = setting;
   }

   @Override
   public final boolean onPreferenceClick(Preference preference) {
      super.onPreferenceClick(preference);
      LauncherSetting.notifyPreferenceClick(preference);
      if(!this.setting.notificationServicePreference.isChecked()) {
         try {
            NotificationAccessibilityService.openAccessibilitySettings(this.setting);
         }
         catch(Exception e) {
            // ignored when the settings screen cannot be opened
         }
      }

      return true;
   }
}
