/*
 * Opens the app chooser for the hidden-apps preference and asks for a result, passing 34 as the
 * request value. Unlike the choose-apps listener, it starts from an empty list, not from stored
 * selections.
 */
package com.belrivik.slauncher.s8launcher;

import android.preference.Preference;

import java.util.ArrayList;

final class ChooseHiddenAppsClickListener extends MyOnPreferenceClickListener {
   final LauncherSetting setting;

   ChooseHiddenAppsClickListener(LauncherSetting setting) {
      this.setting = setting;
   }

   @Override
   public final boolean onPreferenceClick(Preference preference) {
      super.onPreferenceClick(preference);
      LauncherSetting.notifyPreferenceClick(preference);
      ChoseAppsActivity.startForResult(this.setting, new ArrayList<String>(), this.setting.getString(R.string.hidden_apps_title), 34);
      return true;
   }
}
