package com.belrivik.slauncher.s8launcher;

import android.app.AlertDialog;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.belrivik.slauncher.s8launcher.util.DialogHelper;

/**
 * When the box is checked, asks for confirmation before the change is kept.
 */
final class ConfirmDialogClickListener extends MyOnPreferenceClickListener {
   final LauncherSetting setting;

   ConfirmDialogClickListener(LauncherSetting that) {
      this.setting = that;
   }

   @Override
   public final boolean onPreferenceClick(Preference preference) {
      super.onPreferenceClick(preference);
      LauncherSetting.notifyPreferenceClick(preference);
      if(this.setting.confirmPreference.isChecked()) {
         LauncherSetting owner = this.setting;
         LauncherSetting context = this.setting;
         CheckBoxPreference checkBox = this.setting.confirmPreference;
         AlertDialog.Builder builder = new AlertDialog.Builder(context);
         builder.setTitle(com.samplelock.R.style.TextAppearance_AppCompat_Display1);
         builder.setMessage(com.samplelock.R.style.Widget_AppCompat_RatingBar);
         // Only the positive button acts; the negative button just closes the dialog.
         builder.setPositiveButton(com.samplelock.R.style.Platform_V21_AppCompat, new ResetCheckBoxDialogListener(owner, checkBox));
         builder.setNegativeButton(com.samplelock.R.style.Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse, null);
         // Showing the dialog does not block, so the line below runs before the user answers.
         DialogHelper.show(context, builder);
         // stays unchecked until the dialog is confirmed
         this.setting.confirmPreference.setChecked(false);
      }

      return true;
   }
}
