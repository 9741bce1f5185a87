/*
 * Copies a bitmap, draws a translucent strip across its bottom, and stamps it with a logo, clock
 * and location icons, the current date and time, latitude, longitude and a caption. Every size and
 * position is derived from the image height, so the stamp keeps its proportions on any photo. The
 * copy is saved as a JPEG on external storage under a name from createUniqueFileName, which is
 * built from the class stored in SharedPref. The saved file's URI and name are then written back
 * to SharedPref.
 */
package com.belravan.helper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.belravan.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ImageBottomEmbedTag {


    /**
     * Returns the stamped bitmap, or null when the output file cannot be opened or closed. The uri
     * is only read for its last path segment, and that name is not used for the saved file.
     */
    public static Bitmap addWatermark(Context context, Resources res, Bitmap source,
                                            Uri uri, double latitude, double longitude, String description) {

        int w = source.getWidth();
        int h = source.getHeight();
        // Stamping a new ARGB_8888 copy leaves source untouched; this copy is what gets saved and
        // returned.
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(source, 0, 0, paint);

        final Bitmap logo = BitmapFactory.decodeResource(res, R.drawable.logo_belravan_white);
        final Bitmap location = getBitmapFromVectorDrawable(context, R.drawable.ic_location);
        final Bitmap calendar = getBitmapFromVectorDrawable(context, R.drawable.ic_clock);


        // Scales the logo to 4% of the image height: for h = 1000 it becomes 40 px tall, whatever
        // its native size.
        float logoScale = (float) (0.04 * h / logo.getHeight());
        Matrix logoMatrix = new Matrix();
        logoMatrix.postScale(logoScale, logoScale);
        RectF logoBox = new RectF(0, 0, logo.getWidth(), logo.getHeight());
        // mapRect runs before the logo is translated, so logoBox holds only the scaled size, which
        // the strip height and the offsets below are built from.
        logoMatrix.mapRect(logoBox);

        String date = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance()
                .getTime());

        // Height of the tag strip at the bottom, derived from the scaled logo
        int textHeight = (int) (logoBox.height() * 2.5f);
        int textPadding = textHeight / 50;
        // With a logo about 40 px tall the strip is 100 px and textSize is 100 / 6.8 ≈ 14.7,
        // leaving room for six rows of text.
        float textSize = textHeight / 6.8f;

        // Translating after scaling works in output pixels. For h = 1000 the logo top lands at
        // 1000 − (50 + 20) = 930, which centres it in the 900–1000 strip, with a right margin of
        // half the logo height.
        logoMatrix.postTranslate(w - (logoBox.width() + logoBox.height() / 2), h - (textHeight / 2 + logoBox.height() / 2));

        // Icons are scaled to 1.5% of the image height, 15 px when h = 1000.
        float calendarScale = (float) (0.015 * h / calendar.getHeight());
        Matrix calendarMatrix = new Matrix();
        calendarMatrix.postScale(calendarScale, calendarScale);
        RectF calendarBox = new RectF(0, 0, calendar.getWidth(), calendar.getHeight());
        calendarMatrix.mapRect(calendarBox);

        // The clock icon starts one icon width from the left edge, with its top one text row into
        // the strip (914.7 in the example).
        calendarMatrix.postTranslate(calendarBox.width(), h - (textHeight) + textSize);

        float locationScale = (float) (0.015 * h / location.getHeight());
        Matrix locationMatrix = new Matrix();
        locationMatrix.postScale(locationScale, locationScale);
        RectF locationBox = new RectF(0, 0, location.getWidth(), location.getHeight());
        locationMatrix.mapRect(locationBox);


        locationMatrix.postTranslate(locationBox.width(), (h - textHeight) + textSize * 3);

        Paint stripPaint = new Paint();

        stripPaint.setColor(Color.parseColor("#85000000"));
        stripPaint.setStrokeWidth(0);
        stripPaint.setStyle(Paint.Style.FILL);

        canvas.drawRect(0, h - textHeight, w, h, stripPaint);

        canvas.drawBitmap(logo, logoMatrix, paint);

        canvas.drawBitmap(calendar, calendarMatrix, new Paint());

        canvas.drawBitmap(location, locationMatrix, new Paint());

        Paint textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.parseColor("#FFFFFF"));
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf");
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(textSize);

        // Text starts 2.5 icon widths from the left: the icons cover widths 1 to 2, which leaves
        // half a width of gap. Baselines fall at rows 2, 4, 5 and 6 of the strip, which are 929.4,
        // 958.8, 973.5 and 988.2 in the example.
        canvas.drawText(date, calendarBox.width() * 2.5f, h - (textHeight) + textSize * 2, textPaint);

        canvas.drawText("Latitude : " + (latitude), calendarBox.width() * 2.5f, h - (textHeight) + textSize * 4, textPaint);

        canvas.drawText("Longitude : " + (longitude), calendarBox.width() * 2.5f, h - (textHeight) + textSize * 5, textPaint);

        canvas.drawText(description, calendarBox.width() * 2.5f, h - (textHeight) + textSize * 6, textPaint);


        FileOutputStream outputStream;
        try {
            String filename;
            String uriPath = uri.getPath();
            filename = uriPath.substring(uriPath.lastIndexOf("/") + 1);
            File sdCardDirectory = Environment.getExternalStorageDirectory();
            File dir = new File(sdCardDirectory.getAbsolutePath() + "/Unnayan/");
            if (dir.exists() && dir.isDirectory()) {
            } else {
                dir.mkdirs();
            }

            String uniqueFileName = createUniqueFileName(context);
            File file = new File(dir, uniqueFileName);
            outputStream = new FileOutputStream(file);
            Log.d("ImageFilePathEmbed", String.valueOf(file.toURI()));
            SharedPref.setEmbedImageUri(context, String.valueOf(file.toURI()), uniqueFileName);
            // Quality 50 applies only to the saved file; the returned bitmap stays the
            // uncompressed result.
            result.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
            outputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        logo.recycle();
        return result;
    }


    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);

        if (Build.VERSION.SDK_INT < 21) {

            drawable = (DrawableCompat.wrap(drawable)).mutate();
        }

        // The bitmap takes the drawable's intrinsic size; a drawable without one reports -1, which
        // createBitmap rejects.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }


    public static String createUniqueFileName(Context context) {
        String uniqueFileName = "", className = "", classId = "";
        className = SharedPref.getCurrentClassName(context);
        classId = SharedPref.getCurrentClassID(context);

        uniqueFileName = className + classId;

        // The quoted '.jpg' is copied literally and the stamp has minute resolution. Two images
        // for one class within the same minute therefore share a name, and the later
        // FileOutputStream replaces the earlier file.
        String uniqueYearDateFormat = new SimpleDateFormat("yyyyMMddHHmm'.jpg'").format(new Date());

        uniqueFileName += uniqueYearDateFormat;

        return uniqueFileName;
    }
}
