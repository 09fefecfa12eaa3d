/*
 * Asks for confirmation when the confirm checkbox is turned on. It builds a dialog whose OK button
 * is handled by a ResetCheckBoxDialogListener bound to that same checkbox, shows the dialog, and
 * clears the box within the same click handling.
 */
package com.belrivik.slauncher.s8launcher;

import android.app.AlertDialog;
import android.preference.Preference;

import com.belrivik.slauncher.s8launcher.util.DialogHelper;

final class ConfirmDialogClickListener extends MyOnPreferenceClickListener {
   final LauncherSetting setting;

   ConfirmDialogClickListener(LauncherSetting setting) {
      this.setting = setting;
   }

   @Override
   public final boolean onPreferenceClick(Preference preference) {
      super.onPreferenceClick(preference);
      LauncherSetting.notifyPreferenceClick(preference);
      // Only a checked box starts the dialog; a click while the box is unchecked does nothing
      // beyond the base listener and the static click notice above.
      if(this.setting.confirmPreference.isChecked()) {
         AlertDialog.Builder builder = new AlertDialog.Builder(this.setting);
         builder.setTitle(R.string.confirm_title);
         builder.setMessage(R.string.confirm_message);
         builder.setPositiveButton(android.R.string.ok, new ResetCheckBoxDialogListener(this.setting, this.setting.confirmPreference));
         builder.setNegativeButton(android.R.string.cancel, null);
         DialogHelper.show(this.setting, builder);
         // stays unchecked until the dialog is confirmed
         this.setting.confirmPreference.setChecked(false);
      }

      return true;
   }
}
