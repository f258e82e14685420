/*
 * Shows the photo list as a three-column grid and shows the error view whenever the adapter has no
 * items. The adapter is built in onCreateView; setUserVisibleHint and onResume both refresh it and
 * then check its count again. refresh() reloads but always hides the error view instead of
 * checking the count.
 */
package org.Solvarix.MediaVideo.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.Solvarix.MediaVideo.Adapters.PhotosAdapter;
import org.Solvarix.MediaVideo.R;

public class PhotosFragment extends Fragment {

    private PhotosAdapter photosAdapter;
    private RecyclerView recyclerView;
    private TextView error;

    public PhotosFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_photos, container, false);

        recyclerView = view.findViewById(R.id.photos_rec);
        error = view.findViewById(R.id.error);


        recyclerView.setHasFixedSize(true);

        // Three columns; item size does not depend on adapter contents, which is what
        // setHasFixedSize above relies on.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        photosAdapter = new PhotosAdapter(getActivity());

        recyclerView.setAdapter(photosAdapter);

        // Checked again on resume and when the page comes into view.
        if (photosAdapter.getItemCount() == 0)
            error.setVisibility(View.VISIBLE);
        else
            error.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The hint can arrive before onCreateView, while the adapter and error view are still
        // null.
        if (isVisibleToUser && photosAdapter != null) {

            photosAdapter.refresh();
            error.setVisibility(photosAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Needs onCreateView to have run, because neither field is null-checked here.
     */
    public void refresh() {

        photosAdapter.refresh();
        error.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so items added while the fragment was paused appear.
        photosAdapter.refresh();
        error.setVisibility(photosAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

    }
}
