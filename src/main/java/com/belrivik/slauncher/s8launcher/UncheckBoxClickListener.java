/*
 * Turns the stored option off through setOptionEnabled(false) when the checkbox given to the
 * constructor is checked at click time. That box can differ from the clicked preference, and an
 * unchecked box changes nothing.
 */
package com.belrivik.slauncher.s8launcher;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.belrivik.slauncher.s8launcher.setting.data.SettingsPreferences;

final class UncheckBoxClickListener extends MyOnPreferenceClickListener {
   final CheckBoxPreference checkBox;
   final LauncherSetting setting;

   UncheckBoxClickListener(LauncherSetting setting, CheckBoxPreference checkBox) {
      this.setting = setting;
      this.checkBox = checkBox;
   }

   @Override
   public final boolean onPreferenceClick(Preference preference) {
      super.onPreferenceClick(preference);
      LauncherSetting.notifyPreferenceClick(preference);
      if(this.checkBox.isChecked()) {
         SettingsPreferences.setOptionEnabled(this.setting, false);
      }

      return true;
   }
}
