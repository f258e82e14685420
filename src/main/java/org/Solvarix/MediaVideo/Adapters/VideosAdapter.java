/*
 * Reuses PhotosAdapter's file listing and cells over the movies folder, changing only how a
 * thumbnail is made: a frame taken from each video at the small MINI_KIND size.
 */
package org.Solvarix.MediaVideo.Adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.provider.MediaStore;

/**
 * The same grid over the app's movies folder, where video downloads land, with a frame of each video.
 */
public class VideosAdapter extends PhotosAdapter {

    public VideosAdapter(Context mContext) {
        super(mContext, Environment.DIRECTORY_MOVIES);
    }

    @Override
    protected Bitmap thumbnail(String path) {
        return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }
}
