/*
 * Shows the liked videos kept in a Room database named fav, in a two-column grid. loadLikedVideos
 * opens the database, reads every row into VideoRecord objects, closes it, and installs a new
 * MediaAdapter that also receives the empty-state layout. It runs in onCreate and again on every
 * onResume. While the activity is resumed, an ActivityReceiver listens for the update_fav
 * broadcast; onResume registers it and onPause unregisters it, so the two calls must stay paired.
 */
package com.dalsanix.hd.pro.videoplayer.ProActivity;

import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.f0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.dalsanix.hd.pro.videoplayer.ProDatabase.VideoLikedDB;
import com.dalsanix.hd.pro.videoplayer.R;

import base.ActivityAction;
import base.ActivityReceiver;
import base.BaseActivity;

import app.click.SpanSizeLookup;
import app.list.MediaAdapter;

import dao.DbSession;
import app.video.VideoRecord;

import java.util.ArrayList;

import prefs.PrefsHelper;

public class VideoLikedActivity_Pro extends BaseActivity {

    public static final int INITIAL_POSITION = 0;
    public ImageView backIcon;
    public RecyclerView recyclerView;
    public LinearLayout noDataLayout;
    public final ArrayList<VideoRecord> likedList = new ArrayList<>();
    public GridLayoutManager layoutManager;
    public MediaAdapter adapter;
    public ActivityReceiver updateReceiver;
    public IntentFilter updateFilter;
    /**
     * False until the first onResume; after that, resumes may also notify the adapter.
     */
    public boolean started = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_liked_pro);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        recyclerView = findViewById(R.id.rv_LikedVideo);
        backIcon = findViewById(R.id.tv_Video_back);
        noDataLayout = findViewById(R.id.ll_no_data);
        LinearLayout linearLayout = findViewById(R.id.favLL);

        backIcon.setOnClickListener(new ActivityAction(3, this));

        // Created once here and reused for each register and unregister pair.
        updateReceiver = new ActivityReceiver(6, this);
        updateFilter = new IntentFilter("update_fav");

        // Two spans per row; the SpanSizeLookup decides how many of the two spans each item takes.
        layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new SpanSizeLookup(this, 0));
        recyclerView.setLayoutManager(layoutManager);

        loadLikedVideos();

        getOnBackPressedDispatcher().addCallback(this, new f0_2(this, true, 6));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloading here shows likes changed on other screens. On the first resume it repeats the
        // load just done in onCreate.
        loadLikedVideos();
        registerReceiver(updateReceiver, updateFilter);
        if (!started) {
            started = true;
        } else {
            // The adapter was just replaced by loadLikedVideos, so this notify only rebinds the
            // freshly loaded list. backreld defaults to true.
            if (PrefsHelper.getBoolean(this, "backreld", true)) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    public final void loadLikedVideos() {
        // A new database object is built on each load. allowMainThreadQueries lets the query below
        // run on the UI thread, where Room would otherwise throw.
        RoomDatabase.Builder<VideoLikedDB> builder = Room.databaseBuilder(this, VideoLikedDB.class, "fav");
        builder.allowMainThreadQueries();
        VideoLikedDB videoLikedDB = (VideoLikedDB) builder.build();
        DbSession videoLikedDao = videoLikedDB.videoLikedDao();

        // reads every liked video row from the "fav" database
        int DEFAULT_VALUE = 0;
        // The second argument is the number of bind arguments; the SQL has no placeholders, so it
        // is 0.
        RoomSQLiteQuery mRoomSql = RoomSQLiteQuery.acquire("SELECT * FROM VideoLikedModel", DEFAULT_VALUE);
        videoLikedDao.database.assertNotSuspendingTransaction();
        Cursor cursor = PrefsHelper.query(videoLikedDao.database, mRoomSql);

        ArrayList arrayList;
        try {
            // Columns are looked up by name, and the lookup throws if the table lacks one.
            int columnLikedId = CursorUtil.getColumnIndexOrThrow(cursor, "likedId");
            int columnLikedPath = CursorUtil.getColumnIndexOrThrow(cursor, "likedPath");
            int columnLikedTitle = CursorUtil.getColumnIndexOrThrow(cursor, "likedTitle");
            int columnLikedSize = CursorUtil.getColumnIndexOrThrow(cursor, "likedSize");
            int columnLikedDate = CursorUtil.getColumnIndexOrThrow(cursor, "likedDate");
            int columnLikedDuration = CursorUtil.getColumnIndexOrThrow(cursor, "likedDuration");
            int columnLikedDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "likedDisplayName");
            int columnLikedwh = CursorUtil.getColumnIndexOrThrow(cursor, "likedwh");
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final int i = cursor.getInt(columnLikedId);
                // Null columns stay null instead of being read as strings.
                String string = cursor.isNull(columnLikedPath) ? null : cursor.getString(columnLikedPath);
                String string2 = cursor.isNull(columnLikedTitle) ? null : cursor.getString(columnLikedTitle);
                String string3 = cursor.isNull(columnLikedSize) ? null : cursor.getString(columnLikedSize);
                String string4 = cursor.isNull(columnLikedDate) ? null : cursor.getString(columnLikedDate);
                String string5 = cursor.isNull(columnLikedDuration) ? null : cursor.getString(columnLikedDuration);
                String string6 = cursor.isNull(columnLikedDisplayName) ? null : cursor.getString(columnLikedDisplayName);
                String string7 = cursor.isNull(columnLikedwh) ? null : cursor.getString(columnLikedwh);
                VideoRecord videoLikedModel = new VideoRecord(i, string, string2, string3, string4, string5, string6, string7);
                arrayList.add(videoLikedModel);
            }
        } finally {
            // Runs however the loop ends, closing the cursor and returning the pooled query
            // object.
            cursor.close();
            mRoomSql.release();
        }
        // Closed only after the rows have been copied into the list, which no longer needs the
        // cursor.
        videoLikedDB.close();

        // A fresh adapter replaces the previous one on each load, and it receives noDataLayout
        // along with the list.
        adapter = new MediaAdapter(arrayList, this, noDataLayout);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        if (recyclerView != null) {
            recyclerView.setItemViewCacheSize(likedList.size());
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        unregisterReceiver(updateReceiver);
    }
}
