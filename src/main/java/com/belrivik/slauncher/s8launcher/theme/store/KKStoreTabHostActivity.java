package com.belrivik.slauncher.s8launcher.theme.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.belrivik.slauncher.s8launcher.R;

/**
 * The theme store's screen. A plain stand-in: the store's catalogue is served by the maker's
 * server, which this part does not hold, so the screen shows that no themes are available.
 */
public class KKStoreTabHostActivity extends Activity {
   public static void start(Context context) {
      context.startActivity(new Intent(context, KKStoreTabHostActivity.class));
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      TextView text = new TextView(this);
      text.setText(R.string.no_themes);
      setContentView(text);
   }
}
