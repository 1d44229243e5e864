/*
 * Binds a list of saved videos to RecyclerView rows. onCreateViewHolder inflates a row and records
 * the parent's context. onBindViewHolder then loads the thumbnail from the entry's uri with Glide,
 * shows the file name, and attaches play, share and delete listeners that carry the adapter, entry
 * and position. Those listeners reach the hosting activity through the adapter's activity field.
 */
package app.cyrolia;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import com.oq.AnimatedTextOnVideo.R;
import com.oq.AnimatedTextOnVideo.SavedVideoActivity;

import java.io.IOException;
import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter {
    public ArrayList<VideoEntry> videos;
    public SavedVideoActivity activity;
    /**
     * Set in onCreateViewHolder, which RecyclerView calls before any bind, so Glide.with in
     * onBindViewHolder gets a non-null context.
     */
    public Context context;

    public VideoListAdapter(ArrayList<VideoEntry> videos, SavedVideoActivity activity) {
        this.videos = videos;
        this.activity = activity;
        MediaMetadataRetriever metaRetriver = new MediaMetadataRetriever();
        try {
            metaRetriver.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder vholder = (VideoViewHolder) holder;
        // position must lie within videos, and the entry's uri and file are both read below, so
        // neither may be null.
        VideoEntry video = videos.get(position);
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_launcher_background);
        RequestManager requestManager = Glide.with(context);
        Uri uri = video.uri;
        RequestBuilder<Drawable> requestBuilder = requestManager.as(Drawable.class);
        requestBuilder = requestBuilder.load(uri);
        // The launcher background drawable is shown until Glide finishes loading the image from
        // the uri.
        requestBuilder.apply(requestOptions).into(vholder.thumbnail);

        Log.d("getLastPathSegment", "" + video.uri.getLastPathSegment());


        vholder.playButton.setOnClickListener(new PlayClickListener(VideoListAdapter.this, video, position));

        vholder.shareButton.setOnClickListener(new ShareClickListener(VideoListAdapter.this, video, position));

        // The delete button is hidden on every row, although its listener is still attached.
        vholder.deleteButton.setVisibility(View.GONE);
        vholder.deleteButton.setOnClickListener(new DeleteClickListener(VideoListAdapter.this, video, position));


        vholder.nameText.setText(video.file.getName());
    }


    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int viewtype) {
        View v = LayoutInflater.from(view.getContext()).inflate(R.layout.saved_video_recycleview_items, view, false);
        this.context = view.getContext();
        return new VideoViewHolder(v);
    }

}
