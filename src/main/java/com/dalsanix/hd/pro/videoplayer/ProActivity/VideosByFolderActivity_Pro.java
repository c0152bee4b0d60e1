/*
 * Lists the videos of one storage bucket, named by the "VideoTitle" extra, in a two-column grid
 * and lets a video be renamed through MediaStore. loadVideos reads MediaStore rows, formats size,
 * duration and modification date into VideoDetailsModel_Pro objects, and hands the matches to a
 * FavoritesController that gets this activity as its FolderVideosHost. renameVideo keeps the
 * target URI and new values in fields, because a RecoverableSecurityException sends the user to a
 * system prompt whose result returns through onActivityResult, which reuses those fields. Later
 * resumes refresh the adapter when the "backreld" preference reads true.
 */
package com.dalsanix.hd.pro.videoplayer.ProActivity;

import android.app.RecoverableSecurityException;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.j0_2;
import androidx.appcompat.widget.m_2;
import androidx.fragment.app.f0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsanix.hd.pro.videoplayer.ProModel.VideoDetailsModel_Pro;
import com.dalsanix.hd.pro.videoplayer.R;
import com.google.android.gms.internal.ads.d9;

import base.ActionClickListener;
import base.BaseActivity;

import app.click.ApiCompat;
import app.click.SpanSizeLookup;

import app.list.FavoritesController;
import app.list.FolderVideosHost;

import java.io.File;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Locale;

import app.activityresult.contracts.StartIntentSenderForResultContract;

import prefs.PrefsHelper;

public class VideosByFolderActivity_Pro extends BaseActivity implements FolderVideosHost {
    public RecyclerView recyclerView;
    public ImageView backButton;
    public TextView titleView;
    public String videoTitle;
    public String folderPath;
    /**
     * Replaced as a whole by each loadVideos run, and the adapter built there is given this same
     * list.
     */
    public ArrayList videos = new ArrayList();
    public GridLayoutManager layoutManager;
    public FavoritesController adapter;
    public static final int defaultIndex = 0;

    private static final int SECURITY_REQUEST_CODE = 1;
    public ActivityResultLauncher<IntentSenderRequest> permissionLauncher;


    /**
     * Handles request 201 and SECURITY_REQUEST_CODE, the code renameVideo uses when it starts the
     * consent prompt.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 201) {
            loadVideos();
        }


        // After consent, the d9.u call that renameVideo attempted is repeated on Android 11 and
        // later with the pendingUri and pendingValues it left; a failing adapter refresh is only
        // logged.
        if (resultCode == RESULT_OK && requestCode == SECURITY_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                d9.u(getContentResolver(), pendingUri, pendingValues);
            }
            try {
                adapter.refresh();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("dddd", "success");
            }
        }
        // Runs for every result, whatever its code or outcome, rebuilding the list and adapter.
        loadVideos();
    }

    public boolean resumed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fdvideo_pro);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        recyclerView = (RecyclerView) findViewById(R.id.rv_fdvideo);
        recyclerView = (RecyclerView) findViewById(R.id.rv_fdvideo);
        titleView = (TextView) findViewById(R.id.tv_fdVideo_Title);
        backButton = (ImageView) findViewById(R.id.tv_fdVideo_back);
        videoTitle = getIntent().getStringExtra("VideoTitle");
        titleView.setText(videoTitle);
        loadVideos();
        backButton.setOnClickListener(new ActionClickListener(5, this));

        StartIntentSenderForResultContract launcher = new StartIntentSenderForResultContract();
        // Registered during onCreate because AndroidX only accepts registration before the
        // activity reaches STARTED.
        permissionLauncher = registerForActivityResult(launcher, new m_2(18, this));

        getOnBackPressedDispatcher().addCallback(this, new f0_2(this, true, 8));
    }


    @Override
    public void onResume() {
        super.onResume();
        // The first resume only sets the flag, since onCreate has just loaded the list; later
        // resumes refresh the adapter when "backreld" reads true, and skip it if no adapter was
        // ever built.
        if (!resumed) {
            resumed = true;
        } else if (PrefsHelper.getBoolean(this, "backreld", true)) {
            if (adapter != null) {
                adapter.refresh();
            }
        }
    }

    /**
     * Queries every video in external storage, oldest first by DATE_ADDED, and keeps the rows
     * whose bucket name equals the "VideoTitle" extra, so only a title "Movies"
     * matches bucket "Movies". Rows with a null bucket are skipped.
     */
    public void loadVideos() {
        String parentFolderPath = videoTitle;
        ArrayList videos = new ArrayList();

        Uri uri;
        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{
                MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.TITLE, MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.HEIGHT, MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.RESOLUTION, MediaStore.Video.Media.DATE_MODIFIED
        };
        // No selection is passed, so the bucket match is done row by row in the loop below rather
        // than in the query.
        Cursor cursor = VideosByFolderActivity_Pro.this.getContentResolver().query(uri, projection, null, null, MediaStore.Video.VideoColumns.DATE_ADDED);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                String path = cursor.getString(1);
                // This local shadows the videoTitle field for the rest of the loop, which is why
                // the bucket check compares against parentFolderPath, copied from the field
                // beforehand.
                String videoTitle = cursor.getString(2);
                long size = cursor.getLong(3);
                String height = cursor.getString(4);
                int duration = cursor.getInt(5);
                String displayName = cursor.getString(6);
                String bucketName = cursor.getString(7);
                cursor.getString(8);
                String dateModified = cursor.getString(9);
                String str;
                // Units step by 1024 with two decimals: 1536 bytes gives "1.50 KB" and 3221225472
                // bytes gives "3.00 GB".
                if (size < 1024) {
                    str = String.format("%1$.2f B", (double) size);
                } else if (size < Math.pow(1024, 2)) {
                    str = String.format("%1$.2f KB", (size / 1024.0));
                } else if (size < Math.pow(1024, 3)) {
                    str = String.format("%1$.2f MB", (size / Math.pow(1024, 2)));
                } else {
                    str = String.format("%1$.2f GB", (size / Math.pow(1024, 3)));
                }

                String videoSize = str;
                // Duration is in milliseconds: 3725000 gives hours 1, minutes 2, seconds 5 and
                // "1:02:05", while 65000 gives "1:05" with unpadded minutes. Hours are not
                // wrapped, so 90000000 ms shows "25:00:00".
                int seconds = (duration / 1000) % 60;
                int minutes = ((duration / (60 * 1000)) % 60);
                int hours = ((duration / (60 * 60 * 1000)));

                String videoDuration;
                if (hours == 0) {
                    videoDuration = String.valueOf(minutes).concat(":".concat(String.format(Locale.UK, "%02d", seconds)));
                } else {
                    videoDuration = String.valueOf(hours).concat((":".concat(String.format(Locale.UK, "%02d", minutes))).concat(":".concat(String.format(Locale.UK, "%02d", seconds))));
                }

                ApiCompat.reset();
                java.text.DateFormat dateFormat = j0_2.e(Locale.getDefault());
                // DATE_MODIFIED is in seconds since the epoch, hence the factor 1000; a null or
                // non-numeric value makes Long.parseLong throw NumberFormatException out of
                // loadVideos.
                Date date = new Date(Long.parseLong(dateModified) * 1000L);
                String DATEaDDED = dateFormat.format(date);

                VideoDetailsModel_Pro video = new VideoDetailsModel_Pro(id, path, videoTitle, videoSize, height, videoDuration, displayName, DATEaDDED);
                // The details dialog and the liked list read the resolution as wh.
                video.setWh(height);

                if (bucketName != null){
                    if (bucketName.equals(parentFolderPath)){
                        videos.add(video);
                    }
                }
            }

            cursor.close();
        }
        this.videos = videos;
        // A new two-column layout manager is created on every load, replacing the RecyclerView's
        // previous one.
        layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new SpanSizeLookup(this, 1));
        recyclerView.setLayoutManager(layoutManager);

        // A new adapter is set only when at least one video matched. Otherwise only the toast
        // appears, and the previous adapter is taken off the RecyclerView.
        if (videoTitle != null && this.videos.size() > 0) {
            adapter = new FavoritesController(this, VideosByFolderActivity_Pro.this.videos, this);
            recyclerView.setAdapter(adapter);
            if (recyclerView != null) {
                // Keeps as many detached item views cached as there are videos, so scrolled-off
                // rows can return without being rebound.
                recyclerView.setItemViewCacheSize(VideosByFolderActivity_Pro.this.videos.size());
            }
        } else {
            Toast.makeText(this, "can't find any videos", Toast.LENGTH_SHORT).show();
            recyclerView.setAdapter(null);
        }
    }

    public String pendingName;
    /**
     * Shared by renameVideo and the SECURITY_REQUEST_CODE branch of onActivityResult; each rename
     * overwrites them, so only the latest pending rename can be retried.
     */
    public Uri pendingUri;
    public ContentValues pendingValues;

    @Override
    public void renameVideo(String newName, String oldPath) throws IntentSender.SendIntentException {
        File videoFile = new File(oldPath);
        String directory = videoFile.getParent();
        new File(directory, oldPath.substring(oldPath.lastIndexOf("/") + 1));

        pendingValues = new ContentValues();
        pendingValues.put(MediaStore.Video.Media.DISPLAY_NAME, newName);


        String selection = MediaStore.Video.Media.DATA + " = ?";
        String[] selectionArgs2 = new String[]{oldPath};

        Uri queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

        Cursor cursor = this.getContentResolver().query(
                queryUri,
                new String[]{MediaStore.Video.Media._ID},
                selection,
                selectionArgs2,
                null
        );

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                    pendingUri = ContentUris.withAppendedId(queryUri, id);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        try {
                            d9.u(getContentResolver(), pendingUri, pendingValues);
                        } catch (SecurityException securityException) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                throw new RuntimeException(securityException.getMessage(), securityException);
                            } else {
                                // Under scoped storage a RecoverableSecurityException carries a
                                // system prompt asking the user to allow changing a file this app
                                // does not own; it is started with SECURITY_REQUEST_CODE so
                                // onActivityResult can retry. Any other SecurityException is
                                // rethrown unchecked.
                                if (securityException instanceof RecoverableSecurityException) {
                                    RecoverableSecurityException recoverableSecurityException = (RecoverableSecurityException) securityException;
                                    IntentSender intentSender = recoverableSecurityException.getUserAction().getActionIntent().getIntentSender();
                                    startIntentSenderForResult(intentSender, SECURITY_REQUEST_CODE, null, 0, 0, 0, null);
                                } else {
                                    throw new RuntimeException(securityException.getMessage(), securityException);
                                }
                            }
                        }
                    }
                }
            } finally {
                // Closes the cursor even when a RuntimeException is rethrown or starting the
                // intent sender fails.
                cursor.close();
            }
        }
    }
}
