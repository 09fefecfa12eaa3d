/*
 * Opens ChoseNotificationAppActivity for the calculator sidebar slot. It passes the app currently
 * stored under "pref_sidebar_calculator" and that same key, so reading the current choice and
 * choosing a new one use one slot name. The click is reported as handled.
 */
package com.belrivik.slauncher.s8launcher;

import android.preference.Preference;

import com.belrivik.slauncher.s8launcher.hide.ChoseNotificationAppActivity;
import com.belrivik.slauncher.s8launcher.setting.data.SettingsPreferences;

final class SidebarCalculatorAppListener extends MyOnPreferenceClickListener {
   final LauncherSetting setting;

   SidebarCalculatorAppListener(LauncherSetting setting) {
      this.setting = setting;
   }

   @Override
   public final boolean onPreferenceClick(Preference preference) {
      super.onPreferenceClick(preference);
      LauncherSetting.notifyPreferenceClick(preference);
      ChoseNotificationAppActivity.start(this.setting, SettingsPreferences.getSidebarApp(this.setting, "pref_sidebar_calculator"), "pref_sidebar_calculator");
      return true;
   }
}
