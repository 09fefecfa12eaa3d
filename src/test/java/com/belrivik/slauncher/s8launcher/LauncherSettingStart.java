/*
 * Starts the settings activity under Robolectric through its full start-up and walks its
 * preference screen depth-first, printing one line for each preference.
 */
package com.belrivik.slauncher.s8launcher;

import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.preference.TwoStatePreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: the host (Robolectric) starts LauncherSetting, and this prints each
 * preference on its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherSettingStart {
   @Test
   public void start() {
      LauncherSetting setting = Robolectric.buildActivity(LauncherSetting.class).setup().get();
      print(setting.getPreferenceScreen(), "");
   }

   private static void print(PreferenceGroup group, String indent) {
      for(int i = 0; i < group.getPreferenceCount(); i++) {
         Preference preference = group.getPreference(i);
         // Only two-state preferences get a check mark, " [x]" when on and " [ ]" when off; every
         // other kind gets an empty string.
         String checked = preference instanceof TwoStatePreference ? (((TwoStatePreference) preference).isChecked() ? " [x]" : " [ ]") : "";
         // The "key: " prefix is left out when the key is null, and " - summary" is added only
         // when a summary exists, so a line reads like "key: Title [ ] - Summary".
         System.out.println(indent + (preference.getKey() == null ? "" : preference.getKey() + ": ") + preference.getTitle() + checked + (preference.getSummary() == null ? "" : " - " + preference.getSummary()));
         if(preference instanceof PreferenceGroup) {
            // Nested groups recurse with two more spaces of indent, so depth in the screen shows
            // as indentation in the output.
            print((PreferenceGroup) preference, indent + "  ");
         }
      }
   }
}
