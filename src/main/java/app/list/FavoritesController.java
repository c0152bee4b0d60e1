/*
 * RecyclerView adapter for one folder's videos, bound to VideoHolder rows. Each bind loads the
 * thumbnail from the file path with Glide and fills the text fields. It also wires three
 * listeners: ClickDispatcher for the row, FolderMenuHost for the options menu and
 * DialogActionListener with the shared Room session for the heart. The caller owns the videos list
 * and calls refresh after changing it.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.bumptech.glide.Glide;
import com.dalsanix.hd.pro.videoplayer.ProDatabase.VideoLikedDB;
import com.dalsanix.hd.pro.videoplayer.ProModel.VideoDetailsModel_Pro;
import com.dalsanix.hd.pro.videoplayer.R;

import app.click.DialogActionListener;
import dao.DbSession;
import app.recycler.ItemAdapter;
import app.recycler.ItemHolder;

import java.util.ArrayList;

/**
 * The videos of one folder: thumbnail, name, duration, size and date. A tap opens the player, the
 * options button opens the video's menu and the heart adds the video to the liked videos.
 */
public final class FavoritesController extends ItemAdapter {
    public final Context context;
    /**
     * Raw list of VideoDetailsModel_Pro; the caller may change it and then call refresh.
     */
    public final ArrayList videos;
    public final FolderVideosHost host;
    public final DbSession dbSession;

    public FavoritesController(Context context, ArrayList videos, FolderVideosHost host) {
        this.context = context;
        this.videos = videos;
        this.host = host;
        // One Room session per adapter on the "fav" database; because main-thread queries are
        // allowed, the heart's writes can run on the UI thread.
        dbSession = Room.databaseBuilder(context, VideoLikedDB.class, "fav").allowMainThreadQueries().build().videoLikedDao();
    }

    public final void refresh() {
        // Rebinds all rows, so the listeners pick up new positions after a change.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return videos.size();
    }

    /**
     * Every row is a video (1); 0 would be an ad slot, which takes the full width of the grid.
     */
    @Override
    public final int getItemViewType(int position) {
        return 1;
    }

    @Override
    public final ItemHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // Every row uses the folder video layout, whatever the viewType.
        return new VideoHolder(LayoutInflater.from(context).inflate(R.layout.item_videosbyfolder_pro, parent, false));
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        VideoHolder row = (VideoHolder) holder;
        VideoDetailsModel_Pro video = (VideoDetailsModel_Pro) videos.get(position);
        // Glide reads the thumbnail from the file path and shows the placeholder until it is
        // ready.
        Glide.with(context).load(video.getPath()).placeholder(R.drawable.bg_video_placeholder).into(row.thumbView);
        row.nameView.setText(video.getDisplayName());
        row.durationView.setText(video.getDuration());
        row.sizeView.setText(video.getSize());
        row.dateView.setText(video.getDate());
        // A new listener on each bind, so a recycled row always acts on the video it shows now.
        row.itemView.setOnClickListener(new ClickDispatcher(this, video, 0));
        // The position is captured at bind time and goes stale if the list changes without a
        // rebind.
        row.optionsView.setOnClickListener(new FolderMenuHost(this, position, video));
        // The liked row takes the video's media store id, so each liked video keeps its own row.
        row.favView.setOnClickListener(new DialogActionListener(this, dbSession, video.getId(), video, 1));
    }

    /**
     * Holds the seven views of a row, looked up once when the holder is made.
     */
    static final class VideoHolder extends ItemHolder {
        final ImageView thumbView;
        final TextView nameView;
        final TextView durationView;
        final TextView sizeView;
        final TextView dateView;
        final ImageView optionsView;
        final ImageView favView;

        VideoHolder(View view) {
            super(view);
            thumbView = view.findViewById(R.id.iv_video_thumb);
            nameView = view.findViewById(R.id.iv_video_name);
            durationView = view.findViewById(R.id.iv_video_duration);
            sizeView = view.findViewById(R.id.iv_video_size);
            dateView = view.findViewById(R.id.iv_video_date);
            optionsView = view.findViewById(R.id.iv_video_options);
            favView = view.findViewById(R.id.iv_video_fav);
        }
    }
}
