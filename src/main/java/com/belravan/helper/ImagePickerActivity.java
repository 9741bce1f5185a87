/*
 * Gets one picture from the camera (image_picker_option 0) or the gallery (1), crops it to the
 * asked aspect ratio around its centre, scales it down to the asked maximum size, writes it as a
 * JPEG into the picker's cache folder and returns its file Uri under "path". Any failure or a
 * cancelled pick returns RESULT_CANCELED.
 */
package com.belravan.helper;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.belravan.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Finishes itself after each pick, whether it worked or not, so each launch handles one image. The
 * result Uri comes back to the caller's onActivityResult.
 */
public class ImagePickerActivity extends AppCompatActivity {

    private static final String TAG = "ImagePickerActivity";

    /**
     * Extras the caller sets on the launch intent. Each is read once in onCreate, and a missing
     * one keeps the field default below.
     */
    public static final String INTENT_IMAGE_PICKER_OPTION = "image_picker_option";
    public static final String INTENT_LOCK_ASPECT_RATIO = "lock_aspect_ratio";
    public static final String INTENT_ASPECT_RATIO_X = "aspect_ratio_x";
    public static final String INTENT_ASPECT_RATIO_Y = "aspect_ratio_Y";
    public static final String INTENT_SET_BITMAP_MAX_WIDTH_HEIGHT = "set_bitmap_max_width_height";
    public static final String INTENT_BITMAP_MAX_WIDTH = "max_width";
    public static final String INTENT_BITMAP_MAX_HEIGHT = "max_height";

    /**
     * These are also the values of the image_picker_option extra: 0 opens the camera, and any
     * other value, or none, opens the gallery.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 0;
    public static final int REQUEST_GALLERY_IMAGE = 1;

    /**
     * Folder under the cache dir that holds the camera output and the results; clearCache empties it.
     */
    private static final String CACHE_FOLDER = "camera";

    /**
     * The defaults give a 16:9 crop and a 1000 x 1000 limit, but cropping and scaling run only
     * when their flags are true.
     */
    private boolean lockAspectRatio = false, setBitmapMaxWidthHeight = false;
    private int aspectRatioX = 16, aspectRatioY = 9, bitmapMaxWidth = 1000, bitmapMaxHeight = 1000;
    /**
     * The camera app writes the photo here. The path is saved in onSaveInstanceState because
     * onActivityResult needs it after the camera returns.
     */
    private File cameraFile;

    public interface PickerOptionListener {
        void onTakeCameraSelected();

        void onChooseGallerySelected();
    }

    /**
     * Asks camera or gallery in a dialog on the given activity context; the caller's inflated
     * sheet view is not shown.
     */
    public static void showImagePickerOptions(View view, Context context, PickerOptionListener listener) {
        // which is the index into this array, so the order must match the which == 0 test below.
        String[] options = {context.getString(R.string.picker_take_camera_picture),
                context.getString(R.string.picker_choose_from_gallery)};
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.picker_title))
                .setItems(options, (dialog, which) -> {
                    if (which == 0) {
                        listener.onTakeCameraSelected();
                    } else {
                        listener.onChooseGallerySelected();
                    }
                })
                .setNegativeButton(context.getString(android.R.string.cancel), (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void clearCache(Context context) {
        // listFiles gives null when the folder does not exist yet, which is skipped. Results
        // already returned to callers are deleted too.
        File[] files = new File(context.getCacheDir(), CACHE_FOLDER).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        aspectRatioX = intent.getIntExtra(INTENT_ASPECT_RATIO_X, aspectRatioX);
        aspectRatioY = intent.getIntExtra(INTENT_ASPECT_RATIO_Y, aspectRatioY);
        lockAspectRatio = intent.getBooleanExtra(INTENT_LOCK_ASPECT_RATIO, false);
        setBitmapMaxWidthHeight = intent.getBooleanExtra(INTENT_SET_BITMAP_MAX_WIDTH_HEIGHT, false);
        bitmapMaxWidth = intent.getIntExtra(INTENT_BITMAP_MAX_WIDTH, bitmapMaxWidth);
        bitmapMaxHeight = intent.getIntExtra(INTENT_BITMAP_MAX_HEIGHT, bitmapMaxHeight);

        // A recreated picker is already waiting for the camera or the gallery.
        if (savedInstanceState != null) {
            // Only the camera path needs restoring: the pending result is delivered to this new
            // instance, which does not launch again.
            String cameraPath = savedInstanceState.getString("camera_file");
            cameraFile = cameraPath == null ? null : new File(cameraPath);
        } else if (intent.getIntExtra(INTENT_IMAGE_PICKER_OPTION, -1) == REQUEST_IMAGE_CAPTURE) {
            takeCameraImage();
        } else {
            chooseImageFromGallery();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString("camera_file", cameraFile.getPath());
        }
    }

    private void takeCameraImage() {
        // The file is created before the camera starts, because the camera app writes straight
        // into it.
        cameraFile = newCacheFile();
        // The camera app writes through a content Uri: Android refuses file Uris that leave the app.
        Uri output = FileProvider.getUriForFile(this, "com.belravan.fileprovider", cameraFile);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // The ClipData carries the write grant to the camera app.
        takePictureIntent.setClipData(ClipData.newRawUri("", output));
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
    }

    private void chooseImageFromGallery() {
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickPhoto, REQUEST_GALLERY_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery gives a cancelled result to the caller.
        if (resultCode != RESULT_OK) {
            setResultCancelled();
            return;
        }
        if (requestCode == REQUEST_IMAGE_CAPTURE) {
            // The camera returns no Uri of its own, so the photo is read back from cameraFile as a
            // file Uri.
            processImage(Uri.fromFile(cameraFile));
        } else if (requestCode == REQUEST_GALLERY_IMAGE && data != null && data.getData() != null) {
            processImage(data.getData());
        } else {
            // An unknown request code, or a gallery result without a Uri.
            setResultCancelled();
        }
    }

    private void processImage(Uri source) {
        try {
            Bitmap bitmap;
            // try-with-resources closes the stream even when decoding throws. decodeStream returns
            // null for data it cannot read as an image, which is handled below.
            try (InputStream in = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                setResultCancelled();
                return;
            }
            // Cropping runs before scaling, so the size limit applies to the cropped picture.
            if (lockAspectRatio) {
                bitmap = cropToAspectRatio(bitmap);
            }
            if (setBitmapMaxWidthHeight) {
                bitmap = scaleToMax(bitmap);
            }
            // Each result goes into a new file, so a camera file and its processed copy both stay
            // in the folder until clearCache.
            File output = newCacheFile();
            try (OutputStream out = new FileOutputStream(output)) {
                // The output is always JPEG at quality 90, whatever the source format, matching
                // the .jpg name.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResultOk(Uri.fromFile(output));
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "Could not read the picked image: " + e.getMessage());
            setResultCancelled();
        }
    }

    /**
     * Largest centred part of the bitmap with the ratio aspectRatioX : aspectRatioY.
     */
    private Bitmap cropToAspectRatio(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        // Start from the full width. For example, 4000 x 3000 at 16:9 gives a height of 2250,
        // which fits, so the crop starts at y 375. At 3000 x 1000 the height of 1688 does not fit,
        // so the crop is 1778 x 1000 starting at x 611.
        int cropHeight = Math.round(width * aspectRatioY / (float) aspectRatioX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round(height * aspectRatioX / (float) aspectRatioY);
        }
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    /**
     * Scales down, keeping the ratio, so that the bitmap fits in bitmapMaxWidth x bitmapMaxHeight.
     */
    private Bitmap scaleToMax(Bitmap bitmap) {
        // For example, 4000 x 2250 with 1000 x 1000 gives the factors 0.25 and 0.444. The smaller,
        // 0.25, gives 1000 x 563. A scale of 1 or more returns the bitmap as is, so it is never
        // enlarged.
        float scale = Math.min(bitmapMaxWidth / (float) bitmap.getWidth(), bitmapMaxHeight / (float) bitmap.getHeight());
        if (scale >= 1f) {
            return bitmap;
        }
        // Math.max keeps each side at least one pixel, since createScaledBitmap rejects a zero
        // size.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    private File newCacheFile() {
        File folder = new File(getCacheDir(), CACHE_FOLDER);
        // The result of mkdirs is ignored. If the folder cannot be made, the write fails later
        // with an IOException, caught in processImage.
        folder.mkdirs();
        // nanoTime keeps apart two files made in the same millisecond.
        return new File(folder, System.currentTimeMillis() + "_" + System.nanoTime() + ".jpg");
    }

    private void setResultOk(Uri imagePath) {
        Intent intent = new Intent();
        // The Uri is a Parcelable extra under the key path.
        intent.putExtra("path", imagePath);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void setResultCancelled() {
        // An empty intent is sent, so the caller gets a non-null data intent even on cancel.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }
}
