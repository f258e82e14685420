/*
 * Holds app-wide constants, an ads flag and drawable resource ids for slides and an icon, plus a
 * helper that checks for a network connection.
 */
package org.Solvarix.MediaVideo.Utils;

import android.content.Context;
import android.net.ConnectivityManager;

import org.Solvarix.MediaVideo.R;

public class AppUtils {

    public static final boolean ENABLE_ADSENSE = true;
    public static final int IMAGE_SLIDE_2 = R.drawable.first_tut_image;
    public static final int IMAGE_SLIDE_3 = R.drawable.second_tut_image;
    public static final int IMAGE_SLIDE_4 = R.drawable.third_tut_image;
    public static final int IMAGE_SLIDE_5 = R.drawable.thank_you_icon;
    public static final int WHITE_NAVIGATION_COLOR = R.drawable.ic_launcher_without_color;


    /**
     * True when ConnectivityManager reports any active network, even one that cannot reach the
     * internet.
     */
    public static boolean isNetworkConnected(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null;

    }
}
