/*
 * Launches the theme store screen, KKStoreTabHostActivity, from the settings activity on every
 * click, after the base listener and the static click notice. Returning true marks the click as
 * handled.
 */
package com.belrivik.slauncher.s8launcher;

import android.preference.Preference;

import com.belrivik.slauncher.s8launcher.theme.store.KKStoreTabHostActivity;

final class OpenStoreClickListener extends MyOnPreferenceClickListener {
   final LauncherSetting setting;

   OpenStoreClickListener(LauncherSetting setting) {
      this.setting = setting;
   }

   @Override
   public final boolean onPreferenceClick(Preference preference) {
      super.onPreferenceClick(preference);
      LauncherSetting.notifyPreferenceClick(preference);
      KKStoreTabHostActivity.start(this.setting);
      return true;
   }
}
