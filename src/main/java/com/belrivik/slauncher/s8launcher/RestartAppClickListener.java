/*
 * Ends the app's own process when clicked, right after the base listener and the static click
 * notice run, so the caller may never see the return value.
 */
package com.belrivik.slauncher.s8launcher;

import android.preference.Preference;

final class RestartAppClickListener extends MyOnPreferenceClickListener {
   final LauncherSetting setting;

   RestartAppClickListener(LauncherSetting setting) {
      this.setting = setting;
   }

   @Override
   public final boolean onPreferenceClick(Preference preference) {
      super.onPreferenceClick(preference);
      LauncherSetting.notifyPreferenceClick(preference);
      android.os.Process.killProcess(android.os.Process.myPid());
      return true;
   }
}
