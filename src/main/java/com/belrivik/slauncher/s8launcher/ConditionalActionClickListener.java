/*
 * Runs the settings activity's applyCheckedOption only when applyOnCheckPreference is checked at
 * click time. An unchecked box leaves everything as it is, and the click is still reported as
 * handled.
 */
package com.belrivik.slauncher.s8launcher;

import android.preference.Preference;

final class ConditionalActionClickListener extends MyOnPreferenceClickListener {
   final LauncherSetting setting;

   ConditionalActionClickListener(LauncherSetting setting) {
      this.setting = setting;
   }

   @Override
   public final boolean onPreferenceClick(Preference preference) {
      super.onPreferenceClick(preference);
      LauncherSetting.notifyPreferenceClick(preference);
      if(this.setting.applyOnCheckPreference.isChecked()) {
         this.setting.applyCheckedOption();
      }

      return true;
   }
}
