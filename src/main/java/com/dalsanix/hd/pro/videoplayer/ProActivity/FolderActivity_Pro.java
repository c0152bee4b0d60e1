/*
 * Lists the device's video folders. Once the storage or media permission for the running Android
 * version is granted, either at start or in onRequestPermissionsResult, loadVideos queries
 * MediaStore for all videos and derives each video's parent folder. It then hands a deduplicated
 * folder list and the full video list to a MediaAdapter on the RecyclerView. On later resumes,
 * onResume refreshes that adapter when the backreld preference allows it. The videoList,
 * folderTitles and adapter fields are replaced on each load.
 */
package com.dalsanix.hd.pro.videoplayer.ProActivity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.f0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsanix.hd.pro.videoplayer.ProModel.FolderTitleModel_Pro;
import com.dalsanix.hd.pro.videoplayer.ProModel.VideoDetailsModel_Pro;
import com.dalsanix.hd.pro.videoplayer.R;

import base.BaseActivity;

import app.click.FolderClickListener;
import app.list.MediaAdapter;

import java.util.ArrayList;

import prefs.PrefsHelper;

public class FolderActivity_Pro extends BaseActivity {

    public ArrayList<VideoDetailsModel_Pro> videoList;
    public ImageView settingIcon;
    public ArrayList<FolderTitleModel_Pro> folderTitles = new ArrayList<>();
    public RecyclerView recyclerView;
    public MediaAdapter adapter;
    /**
     * Stays false until the first onResume, which follows onCreate, so later resumes can be told
     * apart from the first.
     */
    public boolean started = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_folder_pro);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        recyclerView = findViewById(R.id.rv_folder);
        settingIcon = findViewById(R.id.iv_fdVideo_setting);
        ImageView backButton = findViewById(R.id.tv_fdVideo_back);

        backButton.setOnClickListener(new FolderClickListener(this, 0));

        // API 33 and above use the granular media permissions. On API 34 and up, the request also
        // includes READ_MEDIA_VISUAL_USER_SELECTED, and only that permission is checked before
        // loading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (Build.VERSION.SDK_INT >= 34) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_MEDIA_VIDEO}, 101);
                } else {
                    loadVideos();
                }
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_VIDEO}, 101);
                } else {
                    loadVideos();
                }
            }
        } else {
            // The request runs only when both checks fail, so videos load straight away when
            // either READ or WRITE external storage is granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE}, 101);
            } else {
                loadVideos();
            }
        }

        settingIcon.setOnClickListener(new FolderClickListener(this, 1));

        getOnBackPressedDispatcher().addCallback(this, new f0_2(this, true, 2));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, which belongs to the first permission in the requested
        // array, for example READ_MEDIA_VISUAL_USER_SELECTED on API 34. An empty result array, as
        // when the request is interrupted, falls through to the toast.
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadVideos();
                return;
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!started) {
            started = true;
        } else {
            // The backreld preference defaults to true when unset. notifyDataSetChanged only
            // rebinds the lists from the last load; MediaStore is not queried again.
            if (PrefsHelper.getBoolean(this, "backreld", true)) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    public final void loadVideos() {
        // Starts from a new list so that a repeated load rebuilds the folders rather than
        // appending to the old ones.
        folderTitles = new ArrayList<>();
        ArrayList<VideoDetailsModel_Pro> tempList = new ArrayList<>();
        Uri uri;
        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.HEIGHT, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATE_MODIFIED};
        // No selection is given, so every video row is returned, ordered by DATE_ADDED ascending;
        // that order fixes the order in which folders first appear.
        Cursor cursor = getContentResolver().query(uri, projection, null, null, MediaStore.Video.Media.DATE_ADDED);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Columns are read by position, so these indices must follow the projection order
                // above.
                int id = cursor.getInt(0);
                String path = cursor.getString(1);
                String title = cursor.getString(2);
                String size = cursor.getString(3);
                String height = cursor.getString(4);
                String displayName = cursor.getString(5);
                String dateModified = cursor.getString(6);

                VideoDetailsModel_Pro video = new VideoDetailsModel_Pro(id, path, title, size, displayName, height, height, dateModified);

                // Drops the file name, e.g. /sdcard/Movies/a.mp4 becomes /sdcard/Movies. Each path
                // needs a slash: otherwise lastIndexOf returns -1 and substring(0, -1) throws.
                String folderTitle = path.substring(0, path.lastIndexOf("/"));
                // a folder is added only once, even when many videos live in it
                boolean folderExists = false;
                for (FolderTitleModel_Pro f : folderTitles) {
                    // Matching is exact, since with contains a path that includes a folder already in the list is
                    // therefore not added again, for example /sdcard/Movies/Kids after
                    // /sdcard/Movies.
                    if (folderTitle.equals(f.getFolderTitle())) {
                        folderExists = true;
                        break;
                    }
                }

                if (!folderExists) {
                    FolderTitleModel_Pro folder = new FolderTitleModel_Pro(folderTitle);
                    folderTitles.add(folder);
                }
                // The video list keeps every row, so it can be longer than the folder list.
                tempList.add(video);
            }
            cursor.close();
        }
        videoList = tempList;

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter receives both lists. A null cursor leaves them empty and still installs an
        // adapter.
        adapter = new MediaAdapter(this, folderTitles, videoList);
        recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();

        if (recyclerView != null) {
            // Keeps up to one offscreen view per folder; e.g. with 12 folders, 12 rows can stay
            // cached outside the visible area before being recycled.
            recyclerView.setItemViewCacheSize(folderTitles.size());
        }
    }
}
