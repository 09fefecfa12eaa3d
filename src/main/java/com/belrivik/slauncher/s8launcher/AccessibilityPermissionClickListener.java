/*
 * Handles clicks on the accessibility-service checkbox in the launcher settings. When the box is
 * checked but the service is not yet enabled, it shows a dialog and clears the box again; the
 * dialog's enable button is handled by an AccessibilityGuideDialogListener. When the box is
 * unchecked, it sends the user to the system accessibility settings.
 */
package com.belrivik.slauncher.s8launcher;

import android.app.AlertDialog;
import android.preference.Preference;

import com.belrivik.slauncher.s8launcher.util.AccessibilityServiceChecker;
import com.belrivik.slauncher.s8launcher.util.DialogHelper;
import com.s.accessibility.NotificationAccessibilityService;

final class AccessibilityPermissionClickListener extends MyOnPreferenceClickListener {
   final LauncherSetting setting;

   AccessibilityPermissionClickListener(LauncherSetting setting) {
      this.setting = setting;
   }

   @Override
   public final boolean onPreferenceClick(Preference preference) {
      super.onPreferenceClick(preference);
      LauncherSetting.notifyPreferenceClick(preference);
      if(this.setting.accessibilityServicePreference.isChecked()) {
         // The service is looked up by its component name, written as the package, a slash, then
         // the class. A checked box whose service is already enabled needs no further action.
         if(!AccessibilityServiceChecker.isServiceEnabled(this.setting, "com.belrivik.slauncher.s8launcher/com.s.accessibility.NotificationAccessibilityService")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.setting);
            builder.setTitle(R.string.accessibility_dialog_title);
            builder.setMessage(R.string.accessibility_dialog_message);
            builder.setPositiveButton(R.string.enable, new AccessibilityGuideDialogListener(this.setting));
            builder.setNegativeButton(android.R.string.cancel, null);
            DialogHelper.show(this.setting, builder);
            // Clearing the box keeps it from reading as on while the service is still not enabled.
            this.setting.accessibilityServicePreference.setChecked(false);
         }
      }
      else {
         try {
            NotificationAccessibilityService.openAccessibilitySettings(this.setting);
         }
         catch(Exception e) {
            // ignored when the settings screen cannot be opened
         }
      }

      return true;
   }
}
