/*
 * Reacts to a layout-orientation change. It enables the horizontal-only preference only when the
 * new value is exactly "Horizontal", and it sets the changed preference's summary from
 * OrientationSummaryHelper.
 */
package com.belrivik.slauncher.s8launcher;

import android.preference.Preference;

import com.belrivik.slauncher.s8launcher.util.OrientationSummaryHelper;

final class LayoutOrientationChangeListener implements Preference.OnPreferenceChangeListener {
   final LauncherSetting setting;

   LayoutOrientationChangeListener(LauncherSetting setting) {
      this.setting = setting;
   }

   @Override
   public final boolean onPreferenceChange(Preference preference, Object newValue) {
      LauncherSetting.notifyPreferenceChange(preference, newValue);
      // The horizontal-only preference may be null; the summary update still runs in that case.
      if(this.setting.horizontalOnlyPreference != null) {
         this.setting.horizontalOnlyPreference.setEnabled(newValue.toString().equals("Horizontal"));
      }

      preference.setSummary(OrientationSummaryHelper.getSummary(this.setting, ((String)newValue)));
      return true;
   }
}
