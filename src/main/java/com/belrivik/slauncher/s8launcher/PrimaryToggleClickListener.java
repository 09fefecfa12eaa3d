/*
 * Works with SecondaryToggleClickListener as a pair of checkboxes. Clicking this one while it is
 * checked turns it off through disableToggle with code 1001 and clears the box.
 */
package com.belrivik.slauncher.s8launcher;

import android.preference.Preference;

final class PrimaryToggleClickListener extends MyOnPreferenceClickListener {
   final LauncherSetting setting;

   PrimaryToggleClickListener(LauncherSetting setting) {
      this.setting = setting;
   }

   @Override
   public final boolean onPreferenceClick(Preference preference) {
      super.onPreferenceClick(preference);
      LauncherSetting.notifyPreferenceClick(preference);
      if(this.setting.primaryTogglePreference.isChecked()) {
         LauncherSetting.disableToggle(this.setting, 1001);
         this.setting.primaryTogglePreference.setChecked(false);
      }
      else if(!this.setting.secondaryTogglePreference.isChecked()) {
         LauncherSetting.showEnableDialog(this.setting);
      }

      return true;
   }
}
