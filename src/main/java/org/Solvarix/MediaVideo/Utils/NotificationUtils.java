/*
 * Drives one download notification, keyed by the id given to the constructor. onPre must be called
 * first, since it creates the manager and builder that every other method uses, and posts an
 * indeterminate progress notification. onProgress posts updates to the bar, onPost changes the
 * builder to a completed state, setPending attaches a tap intent and posts, and cancel removes the
 * notification by id.
 */
package org.Solvarix.MediaVideo.Utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import org.Solvarix.MediaVideo.R;

public class NotificationUtils {

    private Context mContext;
    private NotificationCompat.Builder builder;
    private NotificationManager notifManager;
    private int id;

    public NotificationUtils(Context mContext, int id) {
        this.mContext = mContext;
        this.id = id;
    }

    public void onPre() {
        notifManager = (NotificationManager)
                mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        builder = new NotificationCompat.Builder(
                mContext);

        builder.setContentTitle(mContext.getResources().getString(R.string.app_name))
                .setContentText(mContext.getResources().getString(R.string.download_on_progress))
                .setSmallIcon(android.R.drawable.stat_sys_download);

        // Max and progress of 0 with indeterminate true show a bar that moves without a value.
        builder.setProgress(0, 0, true);

        builder.setTicker(mContext.getResources().getString(R.string.download_started));


        notifManager.notify(id, builder.build());

    }

    public void onProgress(int max, int current, boolean indeterminate) {

        // Shows current plus a percent sign, so it reads right only when max is 100; max 200 and
        // current 50 would show "50%".
        builder.setContentInfo(current + "%");
        builder.setProgress(max, current, indeterminate);
        notifManager.notify(id, builder.build());
    }

    /**
     * Changes the builder only and posts nothing; the completed state appears on the next notify,
     * such as in setPending.
     */
    public void onPost() {
        builder.setProgress(0, 0, false);
        builder.setContentInfo("");
        builder.setContentText(mContext.getResources().getString(R.string.download_completed));
        builder.setTicker(mContext.getResources().getString(R.string.download_completed));
        builder.setSmallIcon(R.drawable.ic_lancher_without_color_mini);
        // Tapping the notification dismisses it.
        builder.setAutoCancel(true);

    }

    public void setPending(PendingIntent pendingIntent) {
        builder.setContentIntent(pendingIntent);
        notifManager.notify(id, builder.build());
    }

    public void cancel() {
        notifManager.cancel(id);
    }
}
