/*
 * These tests drive LauncherSetting as a user would: they click preferences, pick entries in list
 * dialogs and press dialog buttons, then check stored preferences, preference state and the
 * intents that were started. Before each test, two launcher apps are registered with Robolectric's
 * package manager and a fresh activity is built, so the app choosers built later have rows to tap.
 * After each action the helpers idle the main looper, so posted work such as showing a dialog runs
 * before the asserts. The results of starts for result are handed back by hand through
 * receiveResult, because nothing else routes them.
 */
package com.belrivik.slauncher.s8launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.ListView;

import com.belrivik.slauncher.s8launcher.hide.ChoseNotificationAppActivity;
import com.belrivik.slauncher.s8launcher.setting.data.SettingsPreferences;
import com.belrivik.slauncher.s8launcher.theme.store.KKStoreTabHostActivity;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class LauncherSettingTest {
   /**
    * This is the package/class form the accessibility check must find as a whole entry in the
    * colon-separated secure setting; the test at 202 adds an entry that only starts with it.
    */
   static final String SERVICE_ID = "com.belrivik.slauncher.s8launcher/com.s.accessibility.NotificationAccessibilityService";
   /**
    * A new activity is built for every test in start(), so no preference state carries over on the
    * activity side.
    */
   LauncherSetting setting;
   SharedPreferences prefs;

   @Before
   public void start() {
      // The apps are registered before the activity is built; tap() and the expected lists match
      // the labels "Phone" and "Dialer" and these package names.
      addApp("com.example.phone", "Phone");
      addApp("com.example.dialer", "Dialer");
      setting = Robolectric.buildActivity(LauncherSetting.class).setup().get();
      prefs = PreferenceManager.getDefaultSharedPreferences(setting);
   }

   /**
    * Adds one more resolve entry for the MAIN/LAUNCHER query with class name package + ".Main" and
    * the label as its visible name; each call adds an entry, which the reload test relies on.
    */
   static void addApp(String packageName, String label) {
      ResolveInfo info = new ResolveInfo();
      info.activityInfo = new ActivityInfo();
      info.activityInfo.packageName = packageName;
      info.activityInfo.name = packageName + ".Main";
      info.nonLocalizedLabel = label;
      shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
            .addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
   }

   /**
    * The unchecked cast lets callers assign the result to any Preference subtype; a wrong type
    * fails with ClassCastException where it is assigned, and an unknown key gives null.
    */
   @SuppressWarnings("unchecked")
   <T extends Preference> T pref(String key) {
      return (T) setting.findPreference(key);
   }

   void click(String key) {
      // performClick runs the click listener and, for two-state preferences, flips the box; idling
      // then runs whatever the listener posted, such as a dialog.
      pref(key).performClick(setting.getPreferenceScreen());
      shadowOf(Looper.getMainLooper()).idle();
   }

   // Picks the list entry of that value in the list's dialog, as the user does.
   void choose(String key, String value) {
      ListPreference list = pref(key);
      click(key);
      // If the value is not in the list, findIndexOfValue returns -1 and the click goes to that
      // position.
      int index = list.findIndexOfValue(value);
      // The index is passed as both position and id, which is how the list dialog tells the choice
      // apart.
      ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, index, index);
      shadowOf(Looper.getMainLooper()).idle();
   }

   void press(int button) {
      // button is one of the AlertDialog.BUTTON_ constants and always refers to the most recent
      // dialog.
      dialog().getButton(button).performClick();
      shadowOf(Looper.getMainLooper()).idle();
   }

   AlertDialog dialog() {
      return ShadowAlertDialog.getLatestAlertDialog();
   }

   Intent nextStarted() {
      return shadowOf(setting).getNextStartedActivity();
   }

   static void tap(Activity chooser, String label) {
      // This expects the chooser's content view to hold a ListView whose items are label strings;
      // every row that matches is clicked, and no match does nothing.
      ListView list = (ListView) ((android.view.ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0);
      for(int i = 0; i < list.getCount(); i++) {
         if(label.equals(list.getItemAtPosition(i))) {
            list.performItemClick(null, i, i);
         }
      }
   }

   @Test
   public void startShowsEveryListenedPreferenceWithTitleAndSummary() {
      for(String key : new String[] {"pref_accessibility_service", "pref_notification_service", "pref_choose_apps", "pref_hidden_apps",
            "pref_apply_option", "pref_clear_option", "pref_confirm", "pref_action_home", "pref_action_settings", "pref_drawer_size",
            "pref_home_transition", "pref_drawer_transition", "pref_orientation", "pref_toggle_1001", "pref_toggle_1002",
            "pref_theme_store", "pref_restart", "pref_sidebar_phone", "pref_sidebar_flashlight", "pref_background_type"}) {
         Preference preference = pref(key);
         // A null title or summary would throw here rather than fail the assert; each listed key
         // also needs a click or change listener.
         assertTrue(key, preference.getTitle().length() > 0 && preference.getSummary().length() > 0);
         assertTrue(key, preference.getOnPreferenceClickListener() != null || preference.getOnPreferenceChangeListener() != null);
      }
      assertEquals("5 x 5", pref("pref_drawer_grid").getSummary());
   }

   @Test
   public void accessibilityBoxAsksForTheServiceWhileItIsOff() {
      // With no enabled-services value stored, the click shows the enable dialog and leaves the
      // box unchecked.
      click("pref_accessibility_service");
      AlertDialog dialog = dialog();
      assertEquals("Enable", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
      assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
      assertEquals(setting.getString(R.string.accessibility_dialog_title), shadowOf(dialog).getTitle().toString());
      assertEquals(setting.getString(R.string.accessibility_dialog_message), shadowOf(dialog).getMessage().toString());
      assertFalse(setting.accessibilityServicePreference.isChecked());
      press(AlertDialog.BUTTON_POSITIVE);
      assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, nextStarted().getAction());
   }

   @Test
   public void accessibilityBoxChecksAgainstWholeServiceIds() {
      // The only candidate entry is SERVICE_ID + "Old", so a prefix match would count it; the
      // dialog still has to appear.
      Settings.Secure.putString(setting.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "a/b.C:" + SERVICE_ID + "Old");
      click("pref_accessibility_service");
      assertNotNull(dialog());
      assertFalse(setting.accessibilityServicePreference.isChecked());

      dialog().dismiss();
      // With the exact id present after another entry, the click shows no new dialog and the box
      // becomes checked.
      Settings.Secure.putString(setting.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "a/b.C:" + SERVICE_ID);
      click("pref_accessibility_service");
      assertFalse(dialog().isShowing());
      assertTrue(setting.accessibilityServicePreference.isChecked());

      // Clicking the checked box again goes straight to the system accessibility settings.
      click("pref_accessibility_service");
      assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, nextStarted().getAction());
   }

   @Test
   public void uncheckingTheNotificationServiceOpensAccessibilitySettings() {
      // The first click starts the accessibility settings screen; the second, which flips the box
      // back, starts nothing.
      click("pref_notification_service");
      assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, nextStarted().getAction());
      click("pref_notification_service");
      assertNull(nextStarted());
   }

   @Test
   public void chosenAppsAreKept() {
      // The selection is seeded first, so the chooser must open with that app already checked.
      SettingsPreferences.setSelectedApps(setting, Arrays.asList("com.example.phone"));
      click("pref_choose_apps");
      Intent intent = nextStarted();
      // The apps chooser is started by explicit component as a plain start, not for a result.
      assertEquals(ChoseAppsActivity.class.getName(), intent.getComponent().getClassName());
      ActivityController<ChoseAppsActivity> controller = Robolectric.buildActivity(ChoseAppsActivity.class, intent).setup();
      ChoseAppsActivity chooser = controller.get();
      assertEquals("Choose apps", chooser.getTitle().toString());
      assertEquals(Arrays.asList("com.example.phone"), chooser.appsView.getCheckedPackages());
      tap(chooser, "Dialer");
      // The tap saves at once, without any result; sets are compared because the stored order is
      // not asserted.
      assertEquals(new HashSet<>(Arrays.asList("com.example.phone", "com.example.dialer")), new HashSet<>(SettingsPreferences.getSelectedApps(setting)));

      // A rotation keeps the checks made so far: tapping Dialer again unchecks it.
      Configuration landscape = new Configuration(setting.getResources().getConfiguration());
      landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
      controller.configurationChange(landscape);
      tap(controller.get(), "Dialer");
      // After the rotation, only the seeded app remains, so the kept check state made the second
      // tap uncheck Dialer.
      assertEquals(Arrays.asList("com.example.phone"), SettingsPreferences.getSelectedApps(setting));
   }

   @Test
   public void hiddenAppsComeBackToTheSettings() {
      SettingsPreferences.setSelectedApps(setting, Arrays.asList("com.example.phone"));
      click("pref_hidden_apps");
      IntentForResult started = shadowOf(setting).getNextStartedActivityForResult();
      assertEquals(34, started.requestCode);
      ChoseAppsActivity chooser = Robolectric.buildActivity(ChoseAppsActivity.class, started.intent).setup().get();
      assertEquals("Hide apps", chooser.getTitle().toString());
      // The chooser opens with nothing checked even though an app is selected, so hidden and
      // selected apps are kept apart.
      assertTrue(chooser.appsView.getCheckedPackages().isEmpty());
      // This gives the chooser a calling activity, as a real start for result would.
      shadowOf(chooser).setCallingActivity(new ComponentName(setting, LauncherSetting.class));
      tap(chooser, "Dialer");
      shadowOf(setting).receiveResult(started.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
      // Only Dialer is hidden, and the selected-apps list is left unchanged by the hide result.
      assertEquals(new HashSet<>(Arrays.asList("com.example.dialer")), prefs.getStringSet("pref_hidden_apps", null));
      assertEquals(Arrays.asList("com.example.phone"), SettingsPreferences.getSelectedApps(setting));

      // The chooser opens empty again; an app picked now is hidden too, and the earlier one stays hidden.
      click("pref_hidden_apps");
      started = shadowOf(setting).getNextStartedActivityForResult();
      chooser = Robolectric.buildActivity(ChoseAppsActivity.class, started.intent).setup().get();
      shadowOf(chooser).setCallingActivity(new ComponentName(setting, LauncherSetting.class));
      tap(chooser, "Phone");
      shadowOf(setting).receiveResult(started.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
      // The stored set is the union of both picks, so each result is added to the hidden set
      // rather than replacing it.
      assertEquals(new HashSet<>(Arrays.asList("com.example.dialer", "com.example.phone")), prefs.getStringSet("pref_hidden_apps", null));
   }

   @Test
   public void appsScreenReloadsWhenAnAppIsInstalled() {
      click("pref_choose_apps");
      ChoseAppsActivity chooser = Robolectric.buildActivity(ChoseAppsActivity.class, nextStarted()).setup().get();
      // The count includes the two apps registered in start().
      int before = chooser.appsView.getCount();
      addApp("com.example.clock", "Clock");
      // A package-added broadcast with a package: URI makes the open chooser load the apps again,
      // so the Clock entry added just before appears as one more row.
      chooser.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.clock")));
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(before + 1, chooser.appsView.getCount());
   }

   @Test
   public void optionTurnsOnAndOff() {
      // The apply box sets pref_option_enabled to true, and the clear box sets it to false.
      click("pref_apply_option");
      assertTrue(prefs.getBoolean("pref_option_enabled", false));
      click("pref_clear_option");
      assertFalse(prefs.getBoolean("pref_option_enabled", true));
      // Unchecking either box leaves the option as it is.
      click("pref_apply_option");
      click("pref_clear_option");
      assertFalse(prefs.getBoolean("pref_option_enabled", true));
   }

   @Test
   public void confirmBoxIsCheckedOnlyWhenConfirmed() {
      // Clicking does not check the box by itself; a dialog comes first, and its negative button
      // leaves the box unchecked.
      click("pref_confirm");
      assertFalse(setting.confirmPreference.isChecked());
      press(AlertDialog.BUTTON_NEGATIVE);
      assertFalse(setting.confirmPreference.isChecked());
      click("pref_confirm");
      assertEquals(setting.getString(R.string.confirm_message), shadowOf(dialog()).getMessage().toString());
      // Only the positive button checks the box.
      press(AlertDialog.BUTTON_POSITIVE);
      assertTrue(setting.confirmPreference.isChecked());
   }

   @Test
   public void eachSettingActionStartsItsOwnScreen() {
      String[][] actions = {{"pref_action_home", Settings.ACTION_HOME_SETTINGS}, {"pref_action_wallpaper", Intent.ACTION_SET_WALLPAPER},
            {"pref_action_display", Settings.ACTION_DISPLAY_SETTINGS}, {"pref_action_sound", Settings.ACTION_SOUND_SETTINGS},
            {"pref_action_language", Settings.ACTION_LOCALE_SETTINGS}, {"pref_action_date", Settings.ACTION_DATE_SETTINGS},
            {"pref_action_apps", Settings.ACTION_APPLICATION_SETTINGS}, {"pref_action_keyboard", Settings.ACTION_INPUT_METHOD_SETTINGS},
            {"pref_action_wifi", Settings.ACTION_WIFI_SETTINGS}, {"pref_action_settings", Settings.ACTION_SETTINGS}};
      for(String[] action : actions) {
         click(action[0]);
         assertEquals(action[0], action[1], nextStarted().getAction());
      }
      assertNull(nextStarted());
   }

   @Test
   public void drawerSizeChoicesSetScalesLabelsAndGrids() {
      // choice: icon, text, labels, portrait grid, landscape grid
      String[][] expected = {{"0", "80%", "90%", "true", "5 x 6", "5 x 6"}, {"1", "100%", "100%", "true", "5 x 5", "5 x 5"},
            {"2", "123%", "123%", "false", "5 x 5", "5 x 4"}, {"3", "140%", "140%", "false", "4 x 4", "4 x 4"}};
      // For example, choice "2" gives 123% for both scales, labels off, a 5 x 5 portrait grid and
      // a 5 x 4 landscape grid.
      for(String[] size : expected) {
         choose("pref_drawer_size", size[0]);
         assertEquals(size[1], pref("pref_icon_scale").getSummary());
         assertEquals(size[2], pref("pref_text_scale").getSummary());
         assertEquals(Boolean.parseBoolean(size[3]), setting.drawerLabelPreference.isChecked());
         assertEquals(size[4], pref("pref_drawer_grid").getSummary());
         assertEquals(size[5], pref("pref_drawer_landscape_grid").getSummary());
      }
      // Sizes start from the stored defaults each time, so a repeated choice does not stack.
      choose("pref_drawer_size", "3");
      // Choice "3" already ran in the loop, yet the rows are still 4. The stored keys must match
      // exactly as written here.
      assertEquals(4, prefs.getInt("pref_drawer_grid_row_size", 0));
      assertEquals(4, prefs.getInt("pref_drawer_landscape_grid_cloumn_size", 0));
      // A delta of 0 demands exactly 1.4f.
      assertEquals(1.4f, prefs.getFloat("pref_icon_scale", 0), 0);
   }

   @Test
   public void drawerSizeReadsTheStoredDefaultsAndRejectsNonNumbers() {
      // The row default is read from the row key with "pref_default_size" appended; storing 7
      // there turns choice "1" from "5 x 5" into "7 x 5", while the columns keep their default of
      // 5.
      prefs.edit().putInt("pref_drawer_grid_row_sizepref_default_size", 7).apply();
      choose("pref_drawer_size", "1");
      assertEquals("7 x 5", pref("pref_drawer_grid").getSummary());
      Preference size = pref("pref_drawer_size");
      // The change listener parses the new value as a number, and a non-numeric value throws
      // NumberFormatException out of it instead of being ignored.
      assertThrows(NumberFormatException.class, () -> size.getOnPreferenceChangeListener().onPreferenceChange(size, "large"));
   }

   @Test
   public void listChoicesBecomeSummaries() {
      // The values "2" and "4" are shown by their entry text, "Slide" and "Cube".
      choose("pref_home_transition", "2");
      assertEquals("Slide", pref("pref_home_transition").getSummary());
      choose("pref_drawer_transition", "4");
      assertEquals("Cube", pref("pref_drawer_transition").getSummary());
   }

   @Test
   public void onlyHorizontalLayoutEnablesItsOption() {
      // The orientation values are the strings "Horizontal" and "Vertical". Only "Horizontal"
      // enables the horizontal-only option, which starts out disabled.
      assertFalse(setting.horizontalOnlyPreference.isEnabled());
      choose("pref_orientation", "Horizontal");
      assertTrue(setting.horizontalOnlyPreference.isEnabled());
      assertEquals("Horizontal pages", pref("pref_orientation").getSummary());
      choose("pref_orientation", "Vertical");
      assertFalse(setting.horizontalOnlyPreference.isEnabled());
      assertEquals("Vertical scrolling", pref("pref_orientation").getSummary());
   }

   @Test
   public void checkingAToggleTurnsItOff() {
      // From the start state, clicking either toggle leaves it unchecked and stores false.
      click("pref_toggle_1001");
      assertFalse(setting.primaryTogglePreference.isChecked());
      assertFalse(prefs.getBoolean("pref_toggle_1001", true));
      click("pref_toggle_1002");
      assertFalse(setting.secondaryTogglePreference.isChecked());
      assertFalse(prefs.getBoolean("pref_toggle_1002", true));
      // Null here means no dialog was created at any point in this test.
      assertNull(dialog());
   }

   @Test
   public void uncheckingTheLastToggleOffersToEnableThePrimary() {
      // setChecked runs no listeners, so both toggles start on without any dialog.
      setting.primaryTogglePreference.setChecked(true);
      setting.secondaryTogglePreference.setChecked(true);
      // Unchecking one toggle while the other is still on asks nothing.
      click("pref_toggle_1001");
      assertNull(dialog());
      click("pref_toggle_1002");
      assertEquals("Enable", dialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
      // The offer turns the primary toggle back on, and the one just unchecked stays off.
      press(AlertDialog.BUTTON_POSITIVE);
      assertTrue(setting.primaryTogglePreference.isChecked());
      assertFalse(setting.secondaryTogglePreference.isChecked());
   }

   @Test
   public void themeStoreOpens() {
      click("pref_theme_store");
      Intent intent = nextStarted();
      assertEquals(KKStoreTabHostActivity.class.getName(), intent.getComponent().getClassName());
      // The store activity must also build through its full start-up under Robolectric.
      assertNotNull(Robolectric.buildActivity(KKStoreTabHostActivity.class, intent).setup().get());
   }

   @Test
   public void restartKillsTheProcess() {
      click("pref_restart");
      // ShadowProcess records the kill of the test's own pid instead of ending the JVM.
      assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
   }

   @Test
   public void sidebarSlotKeepsThePickedApp() {
      SettingsPreferences.setSidebarApp(setting, "pref_sidebar_phone", "com.example.phone");
      click("pref_sidebar_phone");
      Intent intent = nextStarted();
      ChoseNotificationAppActivity chooser = Robolectric.buildActivity(ChoseNotificationAppActivity.class, intent).setup().get();
      ListView list = (ListView) ((android.view.ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0);
      // The chooser checks the row of the app already stored for the slot.
      assertEquals("Phone", list.getItemAtPosition(list.getCheckedItemPosition()));
      tap(chooser, "Dialer");
      // The tap overwrites the slot, leaves another slot key unset, and finishes the chooser after
      // one pick.
      assertEquals("com.example.dialer", SettingsPreferences.getSidebarApp(setting, "pref_sidebar_phone"));
      assertNull(SettingsPreferences.getSidebarApp(setting, "pref_sidebar_camera"));
      assertTrue(chooser.isFinishing());
   }

   @Test
   public void backgroundImageIsPickedForChoice99() {
      // Choice "1" is stored and starts no picker.
      choose("pref_background_type", "1");
      assertEquals("1", prefs.getString("pref_background_type", null));
      assertNull(shadowOf(setting).getNextStartedActivityForResult());

      choose("pref_background_type", "99");
      assertEquals("99", prefs.getString("pref_background_type", null));
      IntentForResult started = shadowOf(setting).getNextStartedActivityForResult();
      assertEquals(1, started.requestCode);
      Intent pick = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
      assertEquals(Intent.ACTION_PICK, pick.getAction());
      assertEquals("image/*", pick.getType());
      // The returned URI is stored as its string form.
      shadowOf(setting).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://images/7")));
      assertEquals("content://images/7", prefs.getString("pref_background_image", null));

      // Another choice drops the picked image.
      choose("pref_background_type", "0");
      // Another choice removes the key, so it reads back as null.
      assertNull(prefs.getString("pref_background_image", null));
   }
}
