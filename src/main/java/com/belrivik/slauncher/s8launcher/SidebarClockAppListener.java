/*
 * Starts ChoseNotificationAppActivity for the clock sidebar slot. The current app is read from
 * "pref_sidebar_clock" and passed along with that same key, after the base listener and the click
 * notice run.
 */
package com.belrivik.slauncher.s8launcher;

import android.preference.Preference;

import com.belrivik.slauncher.s8launcher.hide.ChoseNotificationAppActivity;
import com.belrivik.slauncher.s8launcher.setting.data.SettingsPreferences;

final class SidebarClockAppListener extends MyOnPreferenceClickListener {
   final LauncherSetting setting;

   SidebarClockAppListener(LauncherSetting setting) {
      this.setting = setting;
   }

   @Override
   public final boolean onPreferenceClick(Preference preference) {
      super.onPreferenceClick(preference);
      LauncherSetting.notifyPreferenceClick(preference);
      ChoseNotificationAppActivity.start(this.setting, SettingsPreferences.getSidebarApp(this.setting, "pref_sidebar_clock"), "pref_sidebar_clock");
      return true;
   }
}
