package com.belrivik.slauncher.s8launcher;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.util.Log;

import com.belrivik.slauncher.s8launcher.setting.data.SettingsPreferences;
import com.belrivik.slauncher.s8launcher.util.DialogHelper;

/**
 * The launcher's settings screen: every preference of launcher_settings.xml with its listener.
 */
public class LauncherSetting extends PreferenceActivity {
   static final String TAG = "LauncherSetting";

   /** The apps screen's grid, portrait and landscape. */
   static final class DrawerGrid {
      int rows;
      int columns;
      int landscapeRows;
      int landscapeColumns;
   }

   CheckBoxPreference accessibilityServicePreference;
   CheckBoxPreference notificationServicePreference;
   CheckBoxPreference applyOnCheckPreference;
   CheckBoxPreference confirmPreference;
   CheckBoxPreference primaryTogglePreference;
   CheckBoxPreference secondaryTogglePreference;
   CheckBoxPreference drawerLabelPreference;
   Preference iconScalePreference;
   Preference textScalePreference;
   Preference drawerGridSizePreference;
   Preference drawerLandscapeGridSizePreference;
   Preference horizontalOnlyPreference;
   final DrawerGrid drawerGrid = new DrawerGrid();

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      addPreferencesFromResource(R.xml.launcher_settings);
      this.accessibilityServicePreference = (CheckBoxPreference) findPreference("pref_accessibility_service");
      this.notificationServicePreference = (CheckBoxPreference) findPreference("pref_notification_service");
      this.applyOnCheckPreference = (CheckBoxPreference) findPreference("pref_apply_option");
      this.confirmPreference = (CheckBoxPreference) findPreference("pref_confirm");
      this.primaryTogglePreference = (CheckBoxPreference) findPreference("pref_toggle_1001");
      this.secondaryTogglePreference = (CheckBoxPreference) findPreference("pref_toggle_1002");
      this.drawerLabelPreference = (CheckBoxPreference) findPreference("pref_drawer_labels");
      this.iconScalePreference = findPreference("pref_icon_scale");
      this.textScalePreference = findPreference("pref_text_scale");
      this.drawerGridSizePreference = findPreference("pref_drawer_grid");
      this.drawerLandscapeGridSizePreference = findPreference("pref_drawer_landscape_grid");
      this.horizontalOnlyPreference = findPreference("pref_horizontal_only");

      this.drawerGrid.rows = SettingsPreferences.getInt(this, "pref_drawer_grid_row_size");
      this.drawerGrid.columns = SettingsPreferences.getInt(this, "pref_drawer_grid_cloumn_size");
      this.drawerGrid.landscapeRows = SettingsPreferences.getInt(this, "pref_drawer_landscape_grid_row_size");
      this.drawerGrid.landscapeColumns = SettingsPreferences.getInt(this, "pref_drawer_landscape_grid_cloumn_size");
      this.drawerGridSizePreference.setSummary(this.drawerGrid.rows + " x " + this.drawerGrid.columns);
      this.drawerLandscapeGridSizePreference.setSummary(this.drawerGrid.landscapeRows + " x " + this.drawerGrid.landscapeColumns);
      this.horizontalOnlyPreference.setEnabled("Horizontal".equals(((ListPreference) findPreference("pref_orientation")).getValue()));

      this.accessibilityServicePreference.setOnPreferenceClickListener(new AccessibilityPermissionClickListener(this));
      this.notificationServicePreference.setOnPreferenceClickListener(new NotificationAccessClickListener(this));
      findPreference("pref_choose_apps").setOnPreferenceClickListener(new ChooseAppsClickListener(this));
      findPreference("pref_hidden_apps").setOnPreferenceClickListener(new ChooseHiddenAppsClickListener(this));
      this.applyOnCheckPreference.setOnPreferenceClickListener(new ConditionalActionClickListener(this));
      CheckBoxPreference clearOption = (CheckBoxPreference) findPreference("pref_clear_option");
      clearOption.setOnPreferenceClickListener(new UncheckBoxClickListener(this, clearOption));
      this.confirmPreference.setOnPreferenceClickListener(new ConfirmDialogClickListener(this));
      findPreference("pref_action_home").setOnPreferenceClickListener(new FirstSettingActionClickListener(this));
      findPreference("pref_action_wallpaper").setOnPreferenceClickListener(new SecondSettingActionClickListener(this));
      findPreference("pref_action_display").setOnPreferenceClickListener(new ThirdSettingActionClickListener(this));
      findPreference("pref_action_sound").setOnPreferenceClickListener(new FourthSettingActionClickListener(this));
      findPreference("pref_action_language").setOnPreferenceClickListener(new FifthSettingActionClickListener(this));
      findPreference("pref_action_date").setOnPreferenceClickListener(new SixthSettingActionClickListener(this));
      findPreference("pref_action_apps").setOnPreferenceClickListener(new SeventhSettingActionClickListener(this));
      findPreference("pref_action_keyboard").setOnPreferenceClickListener(new EighthSettingActionClickListener(this));
      findPreference("pref_action_wifi").setOnPreferenceClickListener(new NinthSettingActionClickListener(this));
      findPreference("pref_action_settings").setOnPreferenceClickListener(new TenthSettingActionClickListener(this));
      findPreference("pref_drawer_size").setOnPreferenceChangeListener(new GridSizeChangeListener(this));
      ListPreference homeTransition = (ListPreference) findPreference("pref_home_transition");
      homeTransition.setOnPreferenceChangeListener(new ListSummaryListener(this, homeTransition));
      ListPreference drawerTransition = (ListPreference) findPreference("pref_drawer_transition");
      drawerTransition.setOnPreferenceChangeListener(new IndexedListSummaryListener(this, drawerTransition));
      findPreference("pref_orientation").setOnPreferenceChangeListener(new LayoutOrientationChangeListener(this));
      this.primaryTogglePreference.setOnPreferenceClickListener(new PrimaryToggleClickListener(this));
      this.secondaryTogglePreference.setOnPreferenceClickListener(new SecondaryToggleClickListener(this));
      findPreference("pref_theme_store").setOnPreferenceClickListener(new OpenStoreClickListener(this));
      findPreference("pref_restart").setOnPreferenceClickListener(new RestartAppClickListener(this));
      findPreference("pref_sidebar_phone").setOnPreferenceClickListener(new SidebarPhoneAppListener(this));
      findPreference("pref_sidebar_camera").setOnPreferenceClickListener(new SidebarCameraAppListener(this));
      findPreference("pref_sidebar_clock").setOnPreferenceClickListener(new SidebarClockAppListener(this));
      findPreference("pref_sidebar_calculator").setOnPreferenceClickListener(new SidebarCalculatorAppListener(this));
      findPreference("pref_sidebar_flashlight").setOnPreferenceClickListener(new SidebarFlashlightAppListener(this));
      findPreference("pref_background_type").setOnPreferenceChangeListener(new WallpaperPickChangeListener(this));
   }

   static void notifyPreferenceClick(Preference preference) {
      Log.d(TAG, "click " + preference.getKey());
   }

   static void notifyPreferenceChange(Preference preference, Object newValue) {
      Log.d(TAG, "change " + preference.getKey() + " to " + newValue);
   }

   // Each of the ten action preferences starts the intent that launcher_settings.xml gives it.
   void onSettingPreferenceClick(Preference preference) {
      startActivity(preference.getIntent());
   }

   void applyCheckedOption() {
      SettingsPreferences.setOptionEnabled(this, true);
   }

   // Stores the toggle named by its code (1001 primary, 1002 secondary) as off.
   static void disableToggle(LauncherSetting setting, int code) {
      PreferenceManager.getDefaultSharedPreferences(setting).edit().putBoolean("pref_toggle_" + code, false).apply();
   }

   // Both toggles are off: offers to turn the primary one back on.
   static void showEnableDialog(final LauncherSetting setting) {
      AlertDialog.Builder builder = new AlertDialog.Builder(setting);
      builder.setTitle(R.string.enable_toggle_title);
      builder.setMessage(R.string.enable_toggle_message);
      builder.setPositiveButton(R.string.enable, new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            setting.primaryTogglePreference.setChecked(true);
         }
      });
      builder.setNegativeButton(android.R.string.cancel, null);
      DialogHelper.show(setting, builder);
   }

   // A new background choice replaces the picked image; choice 99 then picks a new one.
   static void updateBackgroundState(LauncherSetting setting) {
      SettingsPreferences.setBackgroundImage(setting, null);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if(resultCode != RESULT_OK || data == null) {
         return;
      }

      if(requestCode == 1) {
         SettingsPreferences.setBackgroundImage(this, String.valueOf(data.getData()));
      }
      else if(requestCode == 34) {
         SettingsPreferences.addHiddenApps(this, data.getStringArrayListExtra(ChoseAppsActivity.EXTRA_APPS));
      }
   }
}
