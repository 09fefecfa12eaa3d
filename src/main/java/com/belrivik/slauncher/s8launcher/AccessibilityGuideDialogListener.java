package com.belrivik.slauncher.s8launcher;

import android.content.DialogInterface;

import com.s.accessibility.NotificationAccessibilityService;

/**
 * Enable in the accessibility dialog: opens the system accessibility settings.
 */
final class AccessibilityGuideDialogListener implements DialogInterface.OnClickListener {
   final LauncherSetting setting;

   AccessibilityGuideDialogListener(LauncherSetting setting) {
      this.setting = setting;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      NotificationAccessibilityService.openAccessibilitySettings(this.setting);
   }
}
