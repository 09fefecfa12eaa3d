/*
 * These tests check the static Loading popup. Loading.show may be called from any thread, and its
 * ProgressDialog appears only once the main looper runs. After Loading.dismiss, the dialog is
 * still up at 500 ms and gone by 1100 ms. Loading keeps its dialog in the static Loading.progress
 * field.
 */
package popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoadingTest {
   @Test
   public void showFromAnotherThreadThenDismissAboutASecondLater() throws Exception {
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      Thread worker = new Thread(() -> Loading.show(activity));
      worker.start();
      // join makes sure show has finished its call before the looper is idled to run what it
      // posted.
      worker.join();
      shadowOf(Looper.getMainLooper()).idle();
      ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
      assertTrue(dialog.isShowing());
      assertEquals("Waiting ... ", shadowOf(dialog).getMessage().toString());

      Loading.dismiss();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
      assertTrue(dialog.isShowing());
      // Together with the check at 500 ms, this places the dismiss delay between 500 and 1100 ms.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
      assertFalse(dialog.isShowing());
   }

   @Test
   public void aSecondShowAndADismissFromTheWorkerLeaveNoPopupUp() throws Exception {
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      Loading.show(activity);
      shadowOf(Looper.getMainLooper()).idle();
      ProgressDialog first = (ProgressDialog) ShadowDialog.getLatestDialog();
      Thread worker = new Thread(() -> {
         // A second show from the worker followed by a dismiss must not leave either the first or
         // the newer dialog on screen.
         Loading.show(activity);
         Loading.dismiss();
      });
      worker.start();
      worker.join();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
      assertFalse(first.isShowing());
      assertFalse(Loading.progress.isShowing());
   }

   @Test
   public void showOnAFinishingActivityShowsNothing() {
      // The static field is cleared first, so no dialog from an earlier test sits in it.
      Loading.progress = null;
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      activity.finish();
      Loading.show(activity);
      shadowOf(Looper.getMainLooper()).idle();
      // A finishing activity gets no dialog created at all.
      assertNull(ShadowDialog.getLatestDialog());
   }
}
