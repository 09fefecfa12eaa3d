package com.belrivik.slauncher.s8launcher.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows dialogs built by the settings screen.
 */
public final class DialogHelper {
   private DialogHelper() {
   }

   public static AlertDialog show(Context context, AlertDialog.Builder builder) {
      return builder.show();
   }
}
