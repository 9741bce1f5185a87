package com.belravan.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * A Glide transformation that rotates images by a fixed orientation given in degrees.
 */
public class MyTransformation extends BitmapTransformation{
    private int mOrientation;
    private float rotate=0;

    public MyTransformation(Context context, int orientation){
        this.mOrientation = orientation;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Glide's helper takes an EXIF orientation code, not degrees, so the degrees are turned
        // into a code first.
        return TransformationUtils.rotateImageExif(pool, toTransform, getExifOrientation(mOrientation));
    }

    /**
     * Turns 90, 180 or 270 degrees into the matching EXIF code. Any other value gives 1, the EXIF
     * code for normal orientation, so nothing is rotated.
     */
    private int getExifOrientation(int orientation) {
        int exifOrientation = ExifInterface.ORIENTATION_NORMAL;
        switch (orientation) {
            case 90:
                exifOrientation = ExifInterface.ORIENTATION_ROTATE_90;
                break;
            case 180:
                exifOrientation = ExifInterface.ORIENTATION_ROTATE_180;
                break;
            case 270:
                exifOrientation = ExifInterface.ORIENTATION_ROTATE_270;
                break;
        }
        return exifOrientation;
    }


    /**
     * The orientation goes into the disk cache key, so each angle is cached apart.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((MyTransformation.class.getName() + mOrientation).getBytes(CHARSET));
    }
}
