package com.belrivik.slauncher.s8launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Lists the launchable apps, one row each, to be checked by the app choosers.
 */
public class AppsCustomizePagedView extends ListView {
   final ArrayList<String> packages = new ArrayList<String>();

   public AppsCustomizePagedView(Context context, int choiceMode) {
      super(context);
      setChoiceMode(choiceMode);
      refresh();
   }

   // Reloads the launchable apps; the apps that were checked stay checked.
   public void refresh() {
      ArrayList<String> checked = getCheckedPackages();
      PackageManager packageManager = getContext().getPackageManager();
      Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
      ArrayList<String> labels = new ArrayList<String>();
      this.packages.clear();
      for(ResolveInfo info : packageManager.queryIntentActivities(launcher, 0)) {
         this.packages.add(info.activityInfo.packageName);
         labels.add(info.loadLabel(packageManager).toString());
      }

      int row = getChoiceMode() == CHOICE_MODE_MULTIPLE ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_single_choice;
      setAdapter(new ArrayAdapter<String>(getContext(), row, labels));
      setCheckedPackages(checked);
   }

   public void setCheckedPackages(Collection<String> checked) {
      for(int i = 0; i < this.packages.size(); i++) {
         setItemChecked(i, checked.contains(this.packages.get(i)));
      }
   }

   public ArrayList<String> getCheckedPackages() {
      ArrayList<String> checked = new ArrayList<String>();
      for(int i = 0; i < this.packages.size(); i++) {
         if(isItemChecked(i)) {
            checked.add(this.packages.get(i));
         }
      }

      return checked;
   }
}
