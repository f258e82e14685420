/*
 * Lists the files of one app-specific external folder and shows each as a cropped image in a
 * RecyclerView. The constructor calls refresh, which rereads the listing and asks for a rebind.
 * Each bind decodes its file through thumbnail, which a subclass overrides to decode other kinds
 * of file.
 */
package org.Solvarix.MediaVideo.Adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;

/**
 * Thumbnails of the files in one of the app's own folders, by default the pictures folder,
 * where photo downloads land.
 */
public class PhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private String folder;
    private File[] files;

    public PhotosAdapter(Context mContext) {
        this(mContext, Environment.DIRECTORY_PICTURES);
    }

    protected PhotosAdapter(Context mContext, String folder) {
        this.mContext = mContext;
        this.folder = folder;
        refresh();
    }

    public void refresh() {
        files = mContext.getExternalFilesDir(folder).listFiles();
        notifyDataSetChanged();
    }

    protected Bitmap thumbnail(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at a quarter of the width and height, so a 4000×3000 photo becomes a 1000×750
        // bitmap with a sixteenth of the pixels.
        options.inSampleSize = 4;
        return BitmapFactory.decodeFile(path, options);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(mContext);
        // Each cell fills the list's width and is a third of that width tall, e.g. 360 pixels in a
        // 1080-pixel-wide list.
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getWidth() / 3));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(thumbnail(files[position].getPath()));
    }

    @Override
    public int getItemCount() {
        return files.length;
    }
}
