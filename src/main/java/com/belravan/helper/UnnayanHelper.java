/*
 * Static helpers shared by screens: one maps a file extension to an OkHttp media type, three show
 * a long snackbar whose stock text is hidden and replaced by an inflated custom view on a
 * transparent background, and one reports whether a connected active network exists. The snackbar
 * helpers differ only in anchor view, layout file and placement, and each returns without showing
 * anything when the activity is null.
 */
package com.belravan.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.belravan.Constants.Constant;
import com.belravan.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import okhttp3.MediaType;

public class UnnayanHelper {

    /**
     * Matching is exact and case-sensitive, so "PNG" or "Jpg" skip the fixed cases and fall
     * through to MimeHelper.parseMime. "3gp" is sent as the AAC constant. A null extension throws
     * on contentEquals.
     */
    public static MediaType getMediaType(String extension) {
        MediaType mediaType = null;
        if (extension.contentEquals("png"))
            mediaType = Constant.MEDIA_TYPE_PNG;
        else if (extension.contentEquals("jpg"))
            mediaType = Constant.MEDIA_TYPE_JPG;
        else if (extension.contentEquals("jpeg"))
            mediaType = Constant.MEDIA_TYPE_JPEG;
        else if (extension.contentEquals("3gp"))
            mediaType = Constant.MEDIA_TYPE_AAC;
        else if (extension.contentEquals("txt"))
            mediaType = Constant.MEDIA_TYPE_TEXT;
        else
            mediaType = MimeHelper.parseMime(extension);
        return mediaType;
    }

    /**
     * Anchors on the activity's content view, inflates layout_snackbar_login, and moves the
     * snackbar to the top of the screen.
     */
    public static void showErrorSnackBarWhite(Activity context, String string) {
        if (context == null) return;

        @SuppressLint("ResourceType") View parentLayout = context.getWindow().getDecorView().findViewById(android.R.id.content);
        Snackbar snack = Snackbar.make(parentLayout, string, Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout snackView = (Snackbar.SnackbarLayout) snack.getView();
        View view = snack.getView();
        // With a transparent background, only the custom inflated view shows as the snackbar's
        // body.
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_transparent));

        // The cast assumes the snackbar's parent gives it FrameLayout params; any other params
        // type would throw ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.gravity = Gravity.TOP;
        view.setLayoutParams(params);


        TextView tv = snackView.findViewById(R.id.snackbar_text);
        // INVISIBLE hides the stock message but still lays it out, unlike GONE.
        tv.setVisibility(View.INVISIBLE);

        LayoutInflater inflater = context.getLayoutInflater();
        // Inflated with a null root, so the layout's root gets default params from addView instead
        // of its own layout attributes.
        final View customSnackView = inflater.inflate(R.layout.layout_snackbar_login, null);

        FloatingActionButton imgSnack = customSnackView.findViewById(R.id.img_snack);
        TextView txtSnack = customSnackView.findViewById(R.id.txt_snack);
        txtSnack.setText(string);

        snackView.setPadding(0, 0, 0, 0);
        // Index 0 makes the custom view the first child, so it is drawn before the existing stock
        // content.
        snackView.addView(customSnackView, 0);
        snack.show();
    }

    /**
     * Runs the same steps as the top variant but keeps the default bottom placement and inflates
     * layout_snackbar.
     */
    public static void showErrorSnackBarBottom(Activity context, String string) {
        if (context == null) return;
        @SuppressLint("ResourceType") View parentLayout = context.getWindow().getDecorView().findViewById(android.R.id.content);
        Snackbar snack = Snackbar.make(parentLayout, string, Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout snackView = (Snackbar.SnackbarLayout) snack.getView();
        View view = snack.getView();
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_transparent));


        TextView tv = snackView.findViewById(R.id.snackbar_text);
        tv.setVisibility(View.INVISIBLE);

        LayoutInflater inflater = context.getLayoutInflater();
        final View customSnackView = inflater.inflate(R.layout.layout_snackbar, null);

        FloatingActionButton imgSnack = customSnackView.findViewById(R.id.img_snack);
        TextView txtSnack = customSnackView.findViewById(R.id.txt_snack);
        txtSnack.setText(string);

        snackView.setPadding(0, 0, 0, 0);
        snackView.addView(customSnackView, 0);
        snack.show();
    }

    /**
     * Anchors on the given CoordinatorLayout instead of the content view; the activity supplies
     * only the color and the inflater.
     */
    public static void showSnackBar(Activity context, String string, CoordinatorLayout coordinatorLayout) {
        if (context == null) return;
        Snackbar snack = Snackbar.make(coordinatorLayout, string, Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout snackView = (Snackbar.SnackbarLayout) snack.getView();
        View view = snack.getView();
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_transparent));


        TextView tv = snackView.findViewById(R.id.snackbar_text);
        tv.setVisibility(View.INVISIBLE);

        LayoutInflater inflater = context.getLayoutInflater();
        final View customSnackView = inflater.inflate(R.layout.layout_snackbar, null);

        FloatingActionButton imgSnack = customSnackView.findViewById(R.id.img_snack);
        TextView txtSnack = customSnackView.findViewById(R.id.txt_snack);
        txtSnack.setText(string);

        snackView.setPadding(0, 0, 0, 0);
        snackView.addView(customSnackView, 0);
        snack.show();
    }

    /**
     * A null manager or no active network gives false; otherwise the active network's connected
     * state is returned.
     */
    public static boolean isNetworkAvailable(ConnectivityManager cm) {
        if (cm == null) {
            return false;
        } else {

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        }
    }
}
