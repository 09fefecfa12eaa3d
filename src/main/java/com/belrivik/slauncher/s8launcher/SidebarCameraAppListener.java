/*
 * Opens ChoseNotificationAppActivity for the camera sidebar slot. The app stored under
 * "pref_sidebar_camera" is read and passed in together with that key, so the chooser works on the
 * same slot it was seeded from.
 */
package com.belrivik.slauncher.s8launcher;

import android.preference.Preference;

import com.belrivik.slauncher.s8launcher.hide.ChoseNotificationAppActivity;
import com.belrivik.slauncher.s8launcher.setting.data.SettingsPreferences;

final class SidebarCameraAppListener extends MyOnPreferenceClickListener {
   final LauncherSetting setting;

   SidebarCameraAppListener(LauncherSetting setting) {
      this.setting = setting;
   }

   @Override
   public final boolean onPreferenceClick(Preference preference) {
      super.onPreferenceClick(preference);
      LauncherSetting.notifyPreferenceClick(preference);
      ChoseNotificationAppActivity.start(this.setting, SettingsPreferences.getSidebarApp(this.setting, "pref_sidebar_camera"), "pref_sidebar_camera");
      return true;
   }
}
