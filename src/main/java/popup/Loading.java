/*
 * Shows and hides one blocking "Waiting" progress dialog for the app, held in a shared static
 * field. show() posts to the main looper, skips activities that are finishing, and swaps in a new
 * dialog. dismiss() posts a one-second timer that closes whatever dialog the field holds when the
 * timer fires, so a show() made within that second is closed too.
 */
package popup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

public class Loading {
    /**
     * Null until the first show(); each show() replaces it.
     */
    public static ProgressDialog progress;

    /*
     * 팝업창을 생성
     */
    public static void show(final Context context) {

        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable()
        {
            public void run()
            {
                // The context must be an Activity, and this cast sits outside the try.
                Activity activity = (Activity) context;

                // A finishing activity gets no dialog, and the field keeps its previous dialog.
                if (activity.isFinishing())
                {
                } else {
                    try{
                        // A popup that is still up is closed once the new one shows, or nothing could close it.
                        ProgressDialog previous = progress;
                        progress = new ProgressDialog(context);
                        progress.setTitle("");
                        progress.setMessage("Waiting ... ");
                        // With cancel off, the back key can't close it; only dismiss() does.
                        progress.setCancelable(false);
                        progress.setProgress(0);
                        progress.show();
                        if (previous != null && previous.isShowing()) {
                            previous.dismiss();
                        }
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            }
        });
    }

    /*
     * 팝업창을 종료
     */
    public static void dismiss() {
        // The timer needs a looper, so like show() it starts on the main looper, whatever the
        // caller's thread.
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            public void run()
            {
                try{
                    // Only onFinish matters here; it runs 1000 ms after start.
                    new CountDownTimer(1000, 1000) {
                        @Override
                        public void onTick(long l) {

                        }
                        @Override
                        public void onFinish() {
                            // The null check covers a dismiss() made before any show().
                            if(progress != null && progress.isShowing()) {
                                progress.dismiss();
                            }
                        }
                    }.start();

                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });
    }

}
