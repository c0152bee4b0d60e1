/*
 * Builds in code a full-window loading dialog: a white rounded card holding a spinning progress
 * bar above the bold text "This Action May show Ad...". The dialog cannot be cancelled by the back
 * key or by outside touches, so only a call to dismiss() closes it.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

public final class InterstitialDialog extends Dialog {

    public InterstitialDialog(AppCompatActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Eight radii give the x and y radius of each of the four corners, all 15 pixels.
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{15, 15, 15, 15, 15, 15, 15, 15}, null, null));
        shapeDrawable.getPaint().setColor(Color.parseColor("#FFFFFF"));

        RelativeLayout completeLayout = new RelativeLayout(getContext());
        // The card fills the whole window, so its rounded corners show at the window's edges.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        layoutParams.addRule(13, -1);
        layoutParams.addRule(14, -1);
        layoutParams.addRule(15, -1);

        completeLayout.setBackground(shapeDrawable);
        LinearLayout linearLayout = new LinearLayout(getContext());
        RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.addRule(13, -1);
        // The padding, the 64 by 64 progress bar and the 10-pixel text gap are raw pixels, not
        // density-independent units, so they look smaller on denser screens.
        linearLayout.setPadding(25, 25, 25, 25);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        ProgressBar progressBar = new ProgressBar(getContext());
        LinearLayout.LayoutParams progressBarParams = new LinearLayout.LayoutParams(64, 64);
        // Both tints are set so the bar is #292929 whether it draws determinate or indeterminate
        // progress.
        progressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#292929")));
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor("#292929")));
        progressBarParams.gravity = 17;
        linearLayout.addView(progressBar, progressBarParams);

        AppCompatTextView textView = new AppCompatTextView(getContext(), null);
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textViewParams.gravity = 1;

        textView.setText("This Action May show Ad...");
        textView.setPadding(0, 10, 0, 0);
        textView.setTextColor(Color.parseColor("#000000"));
        textView.setGravity(4);
        textView.setTextSize(14.0f);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        linearLayout.addView(textView, textViewParams);
        completeLayout.addView(linearLayout, linearLayoutParams);
        setContentView(completeLayout, layoutParams);
        // Removes the default dialog frame so only the card's rounded drawable is drawn.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(-1, -1);
        // Both calls are needed: setCancelable(false) blocks the back key and
        // setCanceledOnTouchOutside(false) blocks outside touches.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
