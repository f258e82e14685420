/*
 * Hosts a two-page pager, with photos first and videos second. It receives the end-of-download
 * callbacks and passes each one to the fragment whose grid shows that kind of file.
 */
package org.Solvarix.MediaVideo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import org.Solvarix.MediaVideo.Fragments.PhotosFragment;
import org.Solvarix.MediaVideo.Fragments.VideosFragment;
import org.Solvarix.MediaVideo.Interfaces.PhotoCallBack;
import org.Solvarix.MediaVideo.Interfaces.VideoCallBack;

/**
 * The photo and video grids, as the two pages of a pager.
 */
public class MainActivity extends FragmentActivity implements PhotoCallBack, VideoCallBack {

    /**
     * Created once with the activity and kept final, so the fragments handed to the pager are the
     * same ones the callbacks refresh.
     */
    private final PhotosFragment photosFragment = new PhotosFragment();
    private final VideosFragment videosFragment = new VideosFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position but 0 gives the videos page; getCount of 2 keeps positions to 0 and
                // 1.
                return position == 0 ? photosFragment : videosFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
    }

    @Override
    public void onPhotoDownloadEnd() {
        photosFragment.refresh();
    }

    @Override
    public void onVideoDownloadEnd() {
        videosFragment.refresh();
    }
}
