package com.belrivik.slauncher.s8launcher;

import android.content.DialogInterface;
import android.preference.CheckBoxPreference;

/**
 * The confirm dialog's positive button: checks the box that was left unchecked while it asked.
 */
final class ResetCheckBoxDialogListener implements DialogInterface.OnClickListener {
   final CheckBoxPreference checkBox;
   final LauncherSetting setting;

   ResetCheckBoxDialogListener(LauncherSetting setting, CheckBoxPreference checkBox) {
      this.setting = setting;
      this.checkBox = checkBox;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.checkBox.setChecked(true);
   }
}
