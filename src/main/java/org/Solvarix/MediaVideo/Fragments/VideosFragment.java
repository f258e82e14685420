/*
 * Grid screen for videos that works the same way as the photo screen: onCreateView builds a
 * three-column RecyclerView with its adapter and sets the error view from the item count. Each
 * time the page becomes visible or resumes, the adapter is refreshed and the count is checked
 * again, so an empty list shows the error and a non-empty one hides it. refresh() can be called
 * from outside and reloads without any count check.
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

import org.Solvarix.MediaVideo.Adapters.VideosAdapter;
import org.Solvarix.MediaVideo.R;

public class VideosFragment extends Fragment {

    private RecyclerView recyclerView;
    private VideosAdapter videosAdapter;
    private TextView error;

    public VideosFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_videos, container, false);

        recyclerView = view.findViewById(R.id.rec_videos);
        error = view.findViewById(R.id.error);


        recyclerView.setHasFixedSize(true);

        videosAdapter = new VideosAdapter(getActivity());

        // Three items per row; the layout manager must be set before items can be laid out.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        recyclerView.setAdapter(videosAdapter);


        // Checked again on resume and when the page comes into view.
        if (videosAdapter.getItemCount() == 0)
            error.setVisibility(View.VISIBLE);
        else
            error.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The hint may arrive before onCreateView has created the adapter
        if (isVisibleToUser && videosAdapter != null) {

            videosAdapter.refresh();
            error.setVisibility(videosAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Throws if called before onCreateView, since videosAdapter is still null then.
     */
    public void refresh() {

        videosAdapter.refresh();
        // Hides the error even if the refreshed adapter turns out empty.
        error.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, a count of 0 after this refresh makes the error visible and 5 makes it
        // gone.
        videosAdapter.refresh();
        error.setVisibility(videosAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

    }
}
