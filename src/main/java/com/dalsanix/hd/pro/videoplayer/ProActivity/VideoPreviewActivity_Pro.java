/*
 * Plays one video named by intent extras in a full-window VideoView with its own overlay controls.
 * onCreate reads "VideoPath" and "Title", raises the music stream to maximum, wires each control
 * to a listener object, and starts a self-reposting updater 500 ms later. Each listener and the
 * updater receive this activity, so its public fields are the state they share. showControls,
 * hideControls and enterPip switch the top bar, bottom bar and lock line together and adjust the
 * system bars to match.
 */
package com.dalsanix.hd.pro.videoplayer.ProActivity;

import android.app.PictureInPictureParams;
import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Rational;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.fragment.app.f0_2;

import com.dalsanix.hd.pro.videoplayer.R;

import base.ActionClickListener;
import base.BaseActivity;

import compat.PictureInPictureCompat;

import app.click.VideoPreviewClickListener;
import app.click.SeekStepClickListener;
import app.click.VideoPreparedListener;
import app.click.VideoSeekBarListener;
import app.click.ViewUtils;

public class VideoPreviewActivity_Pro extends BaseActivity {


    public SeekBar seekBar;
    public LinearLayout lockLayout;
    public TextView lockedText;
    public TextView tapToUnlockText;
    public ImageView backButton;
    public String videoPath, videoTitle;
    /**
     * Static, so there is one reference for the whole class, and each onCreate overwrites it with
     * the newest instance's view.
     */
    public static VideoView videoView;
    public ImageView rewindButton;
    public ImageView nextButton;
    public ImageView playPauseButton;
    public LinearLayout topLayout;
    public LinearLayout bottomLayout;
    public TextView startTimeView;
    public TextView endTimeView;
    public boolean locked = false;
    public LinearLayout unlockLayout;
    public LinearLayout unlockButtonLayout;
    public RelativeLayout zoomLayout;
    public TextView titleView;
    public FrameLayout equalizerFrame;
    public LinearLayout lockScreenLine;
    public LinearLayout pipLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview_pro);

        // Let the window lay out beyond the screen decorations
        getActionBar();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        bottomLayout = findViewById(R.id.videoview_bottom_layout);
        pipLayout = findViewById(R.id.ll_pip);
        lockScreenLine = findViewById(R.id.line_lockScreen);
        pipLayout.setOnClickListener(new VideoPreviewClickListener(this, 0));

        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Flag 0 sets the music stream to its maximum without showing the volume panel or playing
        // a sound, on every creation.
        am.setStreamVolume(AudioManager.STREAM_MUSIC, am.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);

        videoView = findViewById(R.id.video_view);

        videoPath = getIntent().getStringExtra("VideoPath");
        getIntent().getStringExtra("position");
        videoTitle = getIntent().getStringExtra("Title");

        Log.d("TAG", "VideoPath:---" + videoPath);
        Log.d("TAG", "VideoTitle:---" + videoTitle);

        // With no path the toast is the only outcome: the VideoView gets no source and no prepared
        // listener, yet all controls are still wired below.
        if (videoPath != null) {
            videoView.setVideoPath(videoPath);
            videoView.setOnPreparedListener(new VideoPreparedListener(this));
        } else
            Toast.makeText(this, "Path didn't exist", Toast.LENGTH_SHORT).show();

        zoomLayout = findViewById(R.id.zoom_layout);
        topLayout = findViewById(R.id.videoview_Top_layout);
        unlockLayout = findViewById(R.id.vd_unlock_layout);
        backButton = findViewById(R.id.ic_back);
        titleView = findViewById(R.id.videoview_title);
        // A TextView only runs a marquee while selected, so this lets a long title scroll if the
        // layout uses marquee ellipsizing.
        titleView.setSelected(true);
        titleView.setText(videoTitle);
        rewindButton = findViewById(R.id.vd_rewind);
        nextButton = findViewById(R.id.vd_next);
        playPauseButton = findViewById(R.id.vd_play_paus);
        lockLayout = findViewById(R.id.ll_lock);
        unlockButtonLayout = findViewById(R.id.video_unlock);
        endTimeView = findViewById(R.id.vd_endtime);
        seekBar = findViewById(R.id.vd_seekbar);
        lockedText = findViewById(R.id.txt_locked);
        tapToUnlockText = findViewById(R.id.txt_taptounlock);
        startTimeView = findViewById(R.id.vd_startTime);
        // Rewind and next share one listener class and differ only in the 0 or 1 passed in.
        rewindButton.setOnClickListener(new SeekStepClickListener(0));

        equalizerFrame = findViewById(R.id.eqFrame);
        ImageView equalizer = findViewById(R.id.id_equalizer);
        equalizer.setOnClickListener(new ActionClickListener(4, this));

        // Every VideoPreviewClickListener, including the one on pipLayout, gets this activity and
        // is told apart by a code from 0 to 6.
        playPauseButton.setOnClickListener(new VideoPreviewClickListener(this, 1));
        nextButton.setOnClickListener(new SeekStepClickListener(1));
        zoomLayout.setOnClickListener(new VideoPreviewClickListener(this, 2));
        lockLayout.setOnClickListener(new VideoPreviewClickListener(this, 3));
        unlockButtonLayout.setOnClickListener(new VideoPreviewClickListener(this, 4));
        unlockLayout.setOnClickListener(new VideoPreviewClickListener(this, 5));
        backButton.setOnClickListener(new VideoPreviewClickListener(this, 6));
        seekBar.setOnSeekBarChangeListener(new VideoSeekBarListener(this));

        Handler handler = new Handler();
        // First runs 500 ms after creation, on the thread that built this Handler. The handler
        // itself is passed along so the updater can post itself again.
        handler.postDelayed(new androidx.appcompat.widget.j_2(this, 11, handler), 500);


        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new f0_2(this, true, 7));

    }

    /**
     * Integer division drops the milliseconds, and hours are taken modulo 24 and padded with
     * "%2d": 3725000 ms gives " 1:02:05" with a leading space, while 65000 ms gives "01:05".
     */
    public static String formatTime(VideoPreviewActivity_Pro activity_pro, int timePosition) {
        int totalSeconds = timePosition / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = (totalSeconds / 3600) % 24;
        if (hours != 0) {
            return String.format("%2d", hours) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
        } else
            return String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
    }


    /**
     * Hides the same four views showControls shows, then swaps FLAG_FORCE_NOT_FULLSCREEN for
     * FLAG_FULLSCREEN to drop the status bar. The system UI bits are OR-ed into the current ones
     * so unrelated bits survive, and IMMERSIVE_STICKY lets a swipe show the bars briefly before
     * they hide again. Without a window it returns after the views are already hidden.
     */
    public void hideControls() {
        topLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        lockLayout.setVisibility(View.GONE);
        lockScreenLine.setVisibility(View.GONE);

        Window window = getWindow();
        if (window == null) return;
        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decorView = window.getDecorView();
        if (decorView != null) {
            int flags = decorView.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(flags);
        }

    }


    /**
     * Hides the top bar, lock line and bottom bar so the small window shows only video, then
     * requests picture-in-picture at the display's width-to-height ratio, e.g. 1080 by 2400 pixels
     * gives 1080/2400, about 0.45. The platform accepts only ratios between about 1:2.39 and
     * 2.39:1 and throws IllegalArgumentException otherwise.
     */
    public void enterPip() {
        topLayout.setVisibility(View.GONE);
        lockScreenLine.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        Rational aspectRatio = new Rational(width, height);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ViewUtils.prepare();
            PictureInPictureParams.Builder pipParams = PictureInPictureCompat.newParamsBuilder();
            pipParams.setAspectRatio(aspectRatio).build();
            enterPictureInPictureMode(pipParams.build());
        } else {
            ViewUtils.prepare();
            PictureInPictureParams.Builder pipParams = PictureInPictureCompat.newParamsBuilder();
            pipParams.setAspectRatio(aspectRatio).build();
            enterPictureInPictureMode(pipParams.build());
        }
    }

    /**
     * Reverses hideControls for the four views and the three system UI bits only; the window's
     * FLAG_FULLSCREEN set by hideControls is left as it is.
     */
    public void showControls() {
        topLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        lockLayout.setVisibility(View.VISIBLE);
        lockScreenLine.setVisibility(View.VISIBLE);

        Window window = getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        if (decorView != null) {
            int flags = decorView.getSystemUiVisibility();
            flags &= ~View.SYSTEM_UI_FLAG_LOW_PROFILE;
            flags &= ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            flags &= ~View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(flags);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
