/*
 * Mirrors PrimaryToggleClickListener for the second checkbox of the pair. Clicking while it is
 * checked turns it off through disableToggle with code 1002 and clears the box.
 */
package com.belrivik.slauncher.s8launcher;

import android.preference.Preference;

final class SecondaryToggleClickListener extends MyOnPreferenceClickListener {
   final LauncherSetting setting;

   SecondaryToggleClickListener(LauncherSetting setting) {
      this.setting = setting;
   }

   @Override
   public final boolean onPreferenceClick(Preference preference) {
      super.onPreferenceClick(preference);
      LauncherSetting.notifyPreferenceClick(preference);
      if(this.setting.secondaryTogglePreference.isChecked()) {
         LauncherSetting.disableToggle(this.setting, 1002);
         this.setting.secondaryTogglePreference.setChecked(false);
      }
      else if(!this.setting.primaryTogglePreference.isChecked()) {
         LauncherSetting.showEnableDialog(this.setting);
      }

      return true;
   }
}
