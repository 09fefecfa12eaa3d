package com.belrivik.slauncher.s8launcher;

import android.preference.Preference;

/**
 * Base of the settings screen's click listeners: a click is handled unless a subclass says
 * otherwise.
 */
abstract class MyOnPreferenceClickListener implements Preference.OnPreferenceClickListener {
   @Override
   public boolean onPreferenceClick(Preference preference) {
      return true;
   }
}
