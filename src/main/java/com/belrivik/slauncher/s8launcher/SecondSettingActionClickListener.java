/*
 * Sends the click on to the settings activity: after the base listener and the click notice,
 * onSettingPreferenceClick acts on the clicked preference, and true marks the click as handled.
 */
package com.belrivik.slauncher.s8launcher;

import android.preference.Preference;

final class SecondSettingActionClickListener extends MyOnPreferenceClickListener {
   final LauncherSetting setting;

   SecondSettingActionClickListener(LauncherSetting setting) {
      this.setting = setting;
   }

   @Override
   public final boolean onPreferenceClick(Preference preference) {
      super.onPreferenceClick(preference);
      LauncherSetting.notifyPreferenceClick(preference);
      this.setting.onSettingPreferenceClick(preference);
      return true;
   }
}
