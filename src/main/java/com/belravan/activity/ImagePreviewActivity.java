/*
 * Full-screen preview of one image. The path arrives in the "image_preview_path" extra, Glide
 * loads it into a zoomable PhotoView, and the floating back button acts like the system back key.
 */
package com.belravan.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.belravan.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ImagePreviewActivity extends AppCompatActivity {

    @BindView(R.id.preview_img_holder)
    PhotoView previewImage;

    @BindView(R.id.toolbar_head)
    TextView toolarHead;

    @BindView(R.id.toolbar_back)
    FloatingActionButton toolbarBack;


    String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        // FLAG_FULLSCREEN hides the status bar while the preview is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ButterKnife.bind(this);
        // The path is null when the intent has no such extra.
        filePath = getIntent().getStringExtra("image_preview_path");

        Log.d("image_preview_path", String.valueOf(filePath));
        setUpImagePreview();
    }

    private void setUpImagePreview() {
       // Glide loads the image asynchronously, tied to this activity's lifecycle, and
       // PREFER_ARGB_8888 asks for 32-bit bitmaps with full color.
       Glide.with(this).load(filePath).format(DecodeFormat.PREFER_ARGB_8888).into(previewImage);
        Log.d("ImageFilePathPreviewAct",String.valueOf(filePath));
    }


    @OnClick(R.id.toolbar_back)
    void onToolbarBackPressed(){
        // Closes the preview the same way the system back key does.
        onBackPressed();
    }
}
