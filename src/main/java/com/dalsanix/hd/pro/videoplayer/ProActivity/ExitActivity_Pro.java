/*
 * Shows the exit screen and wires its two buttons to ExitClickListener, which is built with this
 * activity and an integer that alone tells them apart: 0 for the OK button and 1 for cancel.
 */
package com.dalsanix.hd.pro.videoplayer.ProActivity;

import android.os.Bundle;

import com.dalsanix.hd.pro.videoplayer.R;
import com.google.android.material.button.MaterialButton;

import base.BaseActivity;

import app.click.ExitClickListener;

public class ExitActivity_Pro extends BaseActivity {
    public MaterialButton btnOk, btnCancel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_pro);

        btnOk = (MaterialButton) findViewById(R.id.btn_ok);
        btnCancel = (MaterialButton) findViewById(R.id.btn_cancel);

        btnOk.setOnClickListener(new ExitClickListener(this, 0));

        btnCancel.setOnClickListener(new ExitClickListener(this, 1));
    }
}
