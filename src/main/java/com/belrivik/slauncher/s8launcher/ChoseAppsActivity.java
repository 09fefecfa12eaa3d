package com.belrivik.slauncher.s8launcher;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.belrivik.slauncher.s8launcher.setting.data.SettingsPreferences;

import java.util.ArrayList;

/**
 * Lets the user check apps. Started for a result, it hands the checked apps back; otherwise it
 * stores them as the selected apps.
 */
public class ChoseAppsActivity extends Activity implements AdapterView.OnItemClickListener {
   static final String EXTRA_APPS = "apps";
   AppsCustomizePagedView appsView;

   // Reloads the list when an app is installed or removed while the screen is open.
   final BroadcastReceiver packageReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         appsView.post(new AppsRefreshRunnable(appsView));
      }
   };

   public static void start(Context context, ArrayList<String> apps, String title) {
      context.startActivity(intent(context, apps, title));
   }

   public static void startForResult(Activity activity, ArrayList<String> apps, String title, int requestCode) {
      activity.startActivityForResult(intent(activity, apps, title), requestCode);
   }

   private static Intent intent(Context context, ArrayList<String> apps, String title) {
      return new Intent(context, ChoseAppsActivity.class).putStringArrayListExtra(EXTRA_APPS, apps).putExtra(Intent.EXTRA_TITLE, title);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setTitle(getIntent().getStringExtra(Intent.EXTRA_TITLE));
      this.appsView = new AppsCustomizePagedView(this, ListView.CHOICE_MODE_MULTIPLE);
      this.appsView.setCheckedPackages(getIntent().getStringArrayListExtra(EXTRA_APPS));
      this.appsView.setOnItemClickListener(this);
      setContentView(this.appsView);
      IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
      filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
      filter.addDataScheme("package");
      registerReceiver(this.packageReceiver, filter);
   }

   @Override
   protected void onDestroy() {
      unregisterReceiver(this.packageReceiver);
      super.onDestroy();
   }

   // Every check is kept at once, so leaving the screen keeps the choice.
   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      ArrayList<String> checked = this.appsView.getCheckedPackages();
      if(getCallingActivity() == null) {
         SettingsPreferences.setSelectedApps(this, checked);
      }
      else {
         setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_APPS, checked));
      }
   }
}
