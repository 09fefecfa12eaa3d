package com.belrivik.slauncher.s8launcher.setting.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * The launcher's stored settings, kept in the same file as the settings screen's own preferences.
 */
public final class SettingsPreferences {
   // A grid size that was never stored, its default too, reads as 5.
   static final int DEFAULT_GRID_SIZE = 5;

   private SettingsPreferences() {
   }

   private static SharedPreferences prefs(Context context) {
      return PreferenceManager.getDefaultSharedPreferences(context);
   }

   public static ArrayList<String> getSelectedApps(Context context) {
      return new ArrayList<String>(prefs(context).getStringSet("pref_selected_apps", new HashSet<String>()));
   }

   public static void setSelectedApps(Context context, Collection<String> apps) {
      prefs(context).edit().putStringSet("pref_selected_apps", new HashSet<String>(apps)).apply();
   }

   // The hidden-apps chooser starts empty, so the apps picked there join those already hidden.
   public static void addHiddenApps(Context context, Collection<String> apps) {
      HashSet<String> hidden = new HashSet<String>(prefs(context).getStringSet("pref_hidden_apps", new HashSet<String>()));
      hidden.addAll(apps);
      prefs(context).edit().putStringSet("pref_hidden_apps", hidden).apply();
   }

   public static int getInt(Context context, String key) {
      return prefs(context).getInt(key, DEFAULT_GRID_SIZE);
   }

   public static void setIconScale(Context context, float scale) {
      prefs(context).edit().putFloat("pref_icon_scale", scale).apply();
   }

   public static void setTextScale(Context context, float scale) {
      prefs(context).edit().putFloat("pref_text_scale", scale).apply();
   }

   public static void setDrawerRows(Context context, int rows) {
      prefs(context).edit().putInt("pref_drawer_grid_row_size", rows).apply();
   }

   public static void setDrawerColumns(Context context, int columns) {
      prefs(context).edit().putInt("pref_drawer_grid_cloumn_size", columns).apply();
   }

   public static void setDrawerLandscapeRows(Context context, int rows) {
      prefs(context).edit().putInt("pref_drawer_landscape_grid_row_size", rows).apply();
   }

   public static void setDrawerLandscapeColumns(Context context, int columns) {
      prefs(context).edit().putInt("pref_drawer_landscape_grid_cloumn_size", columns).apply();
   }

   // The package of the app chosen for a sidebar slot, or null when none is chosen.
   public static String getSidebarApp(Context context, String key) {
      return prefs(context).getString(key, null);
   }

   public static void setSidebarApp(Context context, String key, String packageName) {
      prefs(context).edit().putString(key, packageName).apply();
   }

   public static void setOptionEnabled(Context context, boolean enabled) {
      prefs(context).edit().putBoolean("pref_option_enabled", enabled).apply();
   }

   // Stored under the background list's own key, so the list shows what is stored here.
   public static void setBackgroundType(Context context, String type) {
      prefs(context).edit().putString("pref_background_type", type).apply();
   }

   public static void setBackgroundImage(Context context, String uri) {
      prefs(context).edit().putString("pref_background_image", uri).apply();
   }
}
