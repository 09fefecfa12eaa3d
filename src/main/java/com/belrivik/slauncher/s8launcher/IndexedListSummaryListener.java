/*
 * Shows the chosen entry of the transition_effects array as the summary of the list preference it
 * was built with, which need not be the preference that changed. The new value is read as an index
 * into that array.
 */
package com.belrivik.slauncher.s8launcher;

import android.preference.ListPreference;
import android.preference.Preference;

final class IndexedListSummaryListener implements Preference.OnPreferenceChangeListener {
   final ListPreference listPreference;
   final LauncherSetting setting;

   IndexedListSummaryListener(LauncherSetting setting, ListPreference pref) {
      this.setting = setting;
      this.listPreference = pref;
   }

   @Override
   public final boolean onPreferenceChange(Preference preference, Object newValue) {
      LauncherSetting.notifyPreferenceChange(preference, newValue);
      String[] entries = this.setting.getResources().getStringArray(R.array.transition_effects);
      // A non-numeric value, or an index outside the array, throws here instead of setting a
      // summary.
      this.listPreference.setSummary(entries[Integer.parseInt((String) newValue)]);
      return true;
   }
}
