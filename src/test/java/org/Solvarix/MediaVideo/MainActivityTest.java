/*
 * Runs the activity under Robolectric and checks that each grid counts the files in its folder and
 * shows its error view when it has none. Files are created empty where downloads land, before or
 * after start-up. The tests then trigger a callback, a page change or a pause and resume to see
 * the grid catch up.
 */
package org.Solvarix.MediaVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private void download(String folder, String name) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // createNewFile returns false if the name already exists, so a leftover file fails the
        // test instead of skewing the counts.
        assertTrue(new File(context.getExternalFilesDir(folder), name).createNewFile());
    }

    /** Each page's grid, with its own error view beside it. */
    private static void assertGrid(MainActivity activity, int grid, int items, int error) {
        RecyclerView recyclerView = activity.findViewById(grid);
        assertEquals(items, recyclerView.getAdapter().getItemCount());
        // The error view is looked up from the grid's parent, so each page's own error view is
        // checked rather than the first one in the activity.
        assertEquals(error, ((View) recyclerView.getParent()).findViewById(R.id.error).getVisibility());
    }

    @Test
    public void startShowsPhotoAndVideoGrids() throws Exception {
        download(Environment.DIRECTORY_PICTURES, "a.jpg");
        download(Environment.DIRECTORY_PICTURES, "b.jpg");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertGrid(activity, R.id.photos_rec, 2, View.GONE);
        assertGrid(activity, R.id.rec_videos, 0, View.VISIBLE);
    }

    @Test
    public void videoDownloadEndRefreshesVideoGrid() throws Exception {
        // The file is created after start-up, so a count of 1 shows that the callback's refresh
        // picked it up.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        download(Environment.DIRECTORY_MOVIES, "c.mp4");
        activity.onVideoDownloadEnd();
        assertGrid(activity, R.id.rec_videos, 1, View.GONE);
    }

    @Test
    public void resumeOrPageComingIntoViewRefreshesGrid() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        download(Environment.DIRECTORY_MOVIES, "d.mp4");
        download(Environment.DIRECTORY_PICTURES, "e.jpg");
        ((ViewPager) controller.get().findViewById(R.id.pager)).setCurrentItem(1);
        assertGrid(controller.get(), R.id.rec_videos, 1, View.GONE);
        controller.pause().resume();
        assertGrid(controller.get(), R.id.photos_rec, 1, View.GONE);
    }
}
