/*
 * Turns a drawer-size choice into icon and text scales, a label setting, and portrait and
 * landscape grid sizes. The chosen index, parsed from the new string value, selects one of four
 * presets. Each preset starts from the stored default row and column counts and adjusts some of
 * them. Then applyDrawerSize writes the scales and counts to stored settings, to the drawerGrid
 * fields and to the visible preference summaries. Any other index changes nothing, yet the new
 * value is still accepted.
 */
package com.belrivik.slauncher.s8launcher;

import android.content.Context;
import android.preference.Preference;

import com.belrivik.slauncher.s8launcher.setting.data.SettingsPreferences;

final class GridSizeChangeListener implements Preference.OnPreferenceChangeListener {
   final LauncherSetting setting;

   GridSizeChangeListener(LauncherSetting setting) {
      this.setting = setting;
   }

   @Override
   public final boolean onPreferenceChange(Preference preference, Object newValue) {
      LauncherSetting.notifyPreferenceChange(preference, newValue);
      // A value that is not a decimal integer makes parseInt throw a NumberFormatException here,
      // before anything is stored.
      int size = Integer.parseInt((String) newValue);
      LauncherSetting activity = this.setting;
      // The defaults are read again on each change, so presets never add up: choosing 3 twice
      // gives the same counts both times.
      int columns = SettingsPreferences.getInt(activity, "pref_drawer_grid_cloumn_sizepref_default_size");
      int landscapeColumns = SettingsPreferences.getInt(activity, "pref_drawer_landscape_grid_cloumn_sizepref_default_size");
      int rows = SettingsPreferences.getInt(activity, "pref_drawer_grid_row_sizepref_default_size");
      int landscapeRows = SettingsPreferences.getInt(activity, "pref_drawer_landscape_grid_row_sizepref_default_size");
      // Example with stored defaults of 5 rows, 4 columns and a 4 x 6 landscape grid. Choice 0
      // gives 5 x 5 and 4 x 7, with 80% icons, 90% text and labels on. Choice 1 keeps the defaults
      // at 100%. Choice 2 gives a 4 x 5 landscape grid at 123%, because the cast drops the
      // fraction. Choice 3 gives 4 x 3 and 3 x 5 at 140%, with labels off.
      switch(size) {
         case 0: {
            columns += 1;
            landscapeColumns += 1;
            applyDrawerSize(activity, 0.8f, 0.9f, true, rows, columns, landscapeRows, landscapeColumns);
            break;
         }
         case 1: {
            applyDrawerSize(activity, 1f, 1f, true, rows, columns, landscapeRows, landscapeColumns);
            break;
         }
         case 2: {
            --landscapeColumns;
            applyDrawerSize(activity, 1.235f, 1.235f, false, rows, columns, landscapeRows, landscapeColumns);
            break;
         }
         case 3: {
            --rows;
            --columns;
            --landscapeRows;
            --landscapeColumns;
            applyDrawerSize(activity, 1.4f, 1.4f, false, rows, columns, landscapeRows, landscapeColumns);
            break;
         }
         default:
            break;
      }

      return true;
   }

   // Stores the scales and grid sizes and shows them in the related preferences.
   private void applyDrawerSize(Context context, float iconScale, float textScale, boolean showLabels, int rows, int columns, int landscapeRows, int landscapeColumns) {
      SettingsPreferences.setIconScale(context, iconScale);
      SettingsPreferences.setTextScale(context, textScale);
      this.setting.iconScalePreference.setSummary((int) (iconScale * 100.0F) + "%");
      this.setting.textScalePreference.setSummary((int) (textScale * 100.0F) + "%");
      if(this.setting.drawerLabelPreference != null) {
         this.setting.drawerLabelPreference.setChecked(showLabels);
      }

      this.setting.drawerGrid.rows = rows;
      this.setting.drawerGrid.columns = columns;
      SettingsPreferences.setDrawerRows(context, rows);
      SettingsPreferences.setDrawerColumns(context, columns);
      if(this.setting.drawerGridSizePreference != null) {
         this.setting.drawerGridSizePreference.setSummary(rows + " x " + columns);
      }

      this.setting.drawerGrid.landscapeRows = landscapeRows;
      this.setting.drawerGrid.landscapeColumns = landscapeColumns;
      SettingsPreferences.setDrawerLandscapeRows(context, landscapeRows);
      SettingsPreferences.setDrawerLandscapeColumns(context, landscapeColumns);
      if(this.setting.drawerLandscapeGridSizePreference != null) {
         this.setting.drawerLandscapeGridSizePreference.setSummary(landscapeRows + " x " + landscapeColumns);
      }
   }
}
