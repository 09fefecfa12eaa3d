/*
 * Handles the background-type list. Every change first calls updateBackgroundState. Only the value
 * 99 goes on to store background types and open an image chooser; its result comes back to the
 * settings activity with request code 1.
 */
package com.belrivik.slauncher.s8launcher;

import android.content.Intent;
import android.os.Build;
import android.preference.Preference;

import com.belrivik.slauncher.s8launcher.setting.data.SettingsPreferences;

final class WallpaperPickChangeListener implements Preference.OnPreferenceChangeListener {
   final LauncherSetting setting;

   WallpaperPickChangeListener(LauncherSetting setting) {
      this.setting = setting;
   }

   @Override
   public final boolean onPreferenceChange(Preference preference, Object newValue) {
      LauncherSetting.notifyPreferenceChange(preference, newValue);
      // A non-numeric value throws a NumberFormatException here, before updateBackgroundState
      // runs.
      int value = Integer.parseInt((String)newValue);
      LauncherSetting.updateBackgroundState(this.setting);
      if(value == 99) {
         SettingsPreferences.setBackgroundType(this.setting, "2");
         SettingsPreferences.setBackgroundType(this.setting, "99");

         try {
            Intent intent = new Intent().setType("image/*");
            // Below KitKat the chooser asks for ACTION_GET_CONTENT; from KitKat on it uses
            // ACTION_PICK. Both are limited to image types.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
               intent.setAction(Intent.ACTION_GET_CONTENT);
            }
            else {
               intent.setAction(Intent.ACTION_PICK);
            }

            this.setting.startActivityForResult(Intent.createChooser(intent, this.setting.getString(R.string.pick_background_image)), 1);
         }
         catch(Exception e) {
            // ignored when no image picker can be started
         }
      }

      return true;
   }
}
