/*
 * Checks NotificationUtils and AppUtils.isNetworkConnected against Robolectric's shadow
 * notification and connectivity services. The notification test walks one download notification,
 * id 7, through start, progress, completion and cancel, reading each posted update back from the
 * shadow manager.
 */
package org.Solvarix.MediaVideo.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static String text(Notification notification, String key) {
        // String.valueOf turns a missing extra into the text "null", so an absent field fails the
        // equality check with a readable message instead of a NullPointerException.
        return String.valueOf(notification.extras.getCharSequence(key));
    }

    @Test
    public void notificationShowsDownloadFromStartToEnd() {
        ShadowNotificationManager manager = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        NotificationUtils notification = new NotificationUtils(context, 7);

        notification.onPre();
        Notification shown = manager.getNotification(7);
        assertEquals("MediaVideo", text(shown, Notification.EXTRA_TITLE));
        assertEquals("Downloading…", text(shown, Notification.EXTRA_TEXT));
        assertTrue(shown.extras.getBoolean(Notification.EXTRA_PROGRESS_INDETERMINATE));

        // With a maximum of 100 and 40 done, the bar shows 40 of 100 and the info text reads 40%.
        notification.onProgress(100, 40, false);
        shown = manager.getNotification(7);
        assertEquals(40, shown.extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals(100, shown.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        assertEquals("40%", text(shown, Notification.EXTRA_INFO_TEXT));

        PendingIntent intent = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        notification.onPost();
        // The check comes after both calls, so it does not tell which of them posts the completed
        // state.
        notification.setPending(intent);
        shown = manager.getNotification(7);
        assertEquals("Download completed", text(shown, Notification.EXTRA_TEXT));
        assertTrue((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertSame(intent, shown.contentIntent);

        notification.cancel();
        // A size of 0 means cancel removed the notification rather than leaving it posted.
        assertEquals(0, manager.size());
    }

    @Test
    public void networkIsConnectedOnlyWithAnActiveNetwork() {
        assertTrue(AppUtils.isNetworkConnected(context));
        // Robolectric starts with an active network; clearing it makes the same call return false.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(AppUtils.isNetworkConnected(context));
    }
}
