package com.belrivik.slauncher.s8launcher.hide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.belrivik.slauncher.s8launcher.AppsCustomizePagedView;
import com.belrivik.slauncher.s8launcher.setting.data.SettingsPreferences;

import java.util.Collections;

/**
 * Picks the app of one sidebar slot: the slot's current app is marked, and the app the user
 * picks is stored under the slot's key.
 */
public class ChoseNotificationAppActivity extends Activity implements AdapterView.OnItemClickListener {
   static final String EXTRA_KEY = "key";
   AppsCustomizePagedView appsView;

   public static void start(Context context, String currentApp, String key) {
      context.startActivity(new Intent(context, ChoseNotificationAppActivity.class).putExtra(Intent.EXTRA_PACKAGE_NAME, currentApp).putExtra(EXTRA_KEY, key));
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.appsView = new AppsCustomizePagedView(this, ListView.CHOICE_MODE_SINGLE);
      this.appsView.setCheckedPackages(Collections.singleton(getIntent().getStringExtra(Intent.EXTRA_PACKAGE_NAME)));
      this.appsView.setOnItemClickListener(this);
      setContentView(this.appsView);
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      SettingsPreferences.setSidebarApp(this, getIntent().getStringExtra(EXTRA_KEY), this.appsView.getCheckedPackages().get(0));
      finish();
   }
}
