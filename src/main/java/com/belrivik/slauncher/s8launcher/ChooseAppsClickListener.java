/*
 * Opens the app chooser when the choose-apps preference is clicked, after the base listener and
 * the static click notice have run. The chooser starts with the stored selected apps and the
 * choose-apps title, and the click is reported as handled.
 */
package com.belrivik.slauncher.s8launcher;

import android.preference.Preference;

import com.belrivik.slauncher.s8launcher.setting.data.SettingsPreferences;

final class ChooseAppsClickListener extends MyOnPreferenceClickListener {
   final LauncherSetting setting;

   ChooseAppsClickListener(LauncherSetting setting) {
      this.setting = setting;
   }

   @Override
   public final boolean onPreferenceClick(Preference preference) {
      super.onPreferenceClick(preference);
      LauncherSetting.notifyPreferenceClick(preference);
      ChoseAppsActivity.start(this.setting, SettingsPreferences.getSelectedApps(this.setting), this.setting.getString(R.string.choose_apps_title));
      return true;
   }
}
