/*
 * Wraps an AppsCustomizePagedView so that running this Runnable calls the view's refresh method.
 */
package com.belrivik.slauncher.s8launcher;

final class AppsRefreshRunnable implements Runnable {
   final AppsCustomizePagedView view;

   AppsRefreshRunnable(AppsCustomizePagedView view) {
      this.view = view;
   }

   @Override
   public final void run() {
      this.view.refresh();
   }
}
