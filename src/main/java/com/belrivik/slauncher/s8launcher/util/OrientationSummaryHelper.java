package com.belrivik.slauncher.s8launcher.util;

import android.content.Context;
import android.content.res.Resources;

import com.belrivik.slauncher.s8launcher.R;

/**
 * Turns an orientation value into the text the settings screen shows for it.
 */
public final class OrientationSummaryHelper {
   private OrientationSummaryHelper() {
   }

   // A value that is not in the list is shown as it is.
   public static String getSummary(Context context, String value) {
      Resources resources = context.getResources();
      String[] values = resources.getStringArray(R.array.orientation_values);
      for(int i = 0; i < values.length; i++) {
         if(values[i].equals(value)) {
            return resources.getStringArray(R.array.orientation_entries)[i];
         }
      }

      return value;
   }
}
