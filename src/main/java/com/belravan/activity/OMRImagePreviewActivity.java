/*
 * Shows one OMR sheet image full screen. The S3 key from the launching intent is exchanged over
 * the network for a signed URL, and Glide loads that URL into a zoomable PhotoView. A progress
 * overlay is shown from onCreate until Glide reports a ready image. The signed URL is kept in a
 * field so the rotate button can reload the same image at a new angle without asking the server
 * again. orientation is the state that both load paths pass to the transformation.
 */
package com.belravan.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.belravan.R;
import com.belravan.helper.LogsHelper;
import com.belravan.helper.MyTransformation;
import com.belravan.helper.SharedPref;
import com.belravan.network.Api;
import com.belravan.network.RetrofitClientInstance;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OMRImagePreviewActivity extends AppCompatActivity {

    String filePath;
    String s3Key;
    String signedURL;
    Call<ResponseBody> signedURLCall;
    BottomSheetBehavior sheetBehavior;
    @BindView(R.id.layout_progress)
    RelativeLayout layoutProgress;
    @BindView(R.id.toolbar_back)
    FloatingActionButton toolbarBack;
    @BindView(R.id.toolbar_head)
    TextView toolarHead;
    @BindView(R.id.preview_img_holder)
    PhotoView previewImage;
    /**
     * Rotation in degrees handed to MyTransformation; starts at 0 and is advanced only by the
     * rotate button.
     */
    int orientation=0;
    @BindView(R.id.fab_rotate)
    FloatingActionButton fabRotate;
    @BindView(R.id.txt_view_omr_details)
    TextView txtViewOMRDetails;
    @BindView(R.id.bottom_sheet)
    LinearLayout layoutBottomSheet;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_omr_image_preview);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must follow setContentView, because the bindings look the annotated views up in the
        // inflated layout; until this runs every @BindView field is null.
        ButterKnife.bind(this);
        // BottomSheetBehavior.from throws if layoutBottomSheet is not a direct child of a
        // CoordinatorLayout with a bottom-sheet behavior, so the layout file and this call must
        // stay in step.
        sheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
        filePath = getIntent().getStringExtra("image_preview_path");
        // Sent as the path argument of the signed-URL request; it is null if the extra is absent.
        s3Key = getIntent().getStringExtra("image_omr_s3_key");
        Log.d("image_preview_path", String.valueOf(filePath));

        // Stays visible until a Glide load succeeds or fails.
        layoutProgress.setVisibility(View.VISIBLE);

        getOMRImageSignedURL();

    }

    @OnClick(R.id.toolbar_back)
    void onToolbarBackPressed(){
        onBackPressed();
    }


    /*
    Get the signed url for the image using s3 key
     */
    private void getOMRImageSignedURL(){

        Api api =RetrofitClientInstance.getRetrofitInstance().create(Api.class);
        // Values handed to the Api call together with s3Key; the access token is read from
        // SharedPref on every request.
        Map<String,String> params=new HashMap<>();
        params.put("Content-Type", "application/json");
        params.put("Accept", "charset=utf-8");
        params.put("x-access-token", SharedPref.getToken(getApplicationContext()));

        signedURLCall=api.getOMRImageSignedURL(params,s3Key);
        // enqueue runs the request off the main thread and delivers onResponse or onFailure back
        // on it, so the callbacks can touch views directly. onDestroy cancels it.
        signedURLCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // Starts empty so a failed read still leaves a string. An error response has no
                // body, so response.body() is null and the resulting NullPointerException lands in
                // the second catch.
                String responseText = "";
                try {
                    responseText = response.body().string();
                    LogsHelper.logInfo("OMRSignedURLBody",responseText);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(response.isSuccessful()){


                    try {
                        // The signed URL is the "data" member of the JSON body. A body that is not
                        // JSON or lacks that member throws JSONException, no image is loaded, and
                        // the progress overlay stays up.
                        String url=new JSONObject(responseText).getString("data");
                        // Cached so onFabRotateClick can reload the image without another request.
                        signedURL=url;
                        setUpImagePreview(url,orientation);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    response.message().toString();
                }
                LogsHelper.logInfo("OMRSignedURL", response.toString());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("TeacherInfoFail",t.toString());

                if (t != null) {
                    if (t.getCause() != null) {
                        t.getCause().getMessage();
                    }
                }

            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        signedURLCall.cancel();
    }
    private void setUpImagePreview(String path,int rotate){
        // If no application context is available, the load is skipped entirely and the overlay is
        // left as it is.
        if(getApplicationContext()==null){
            return;
        }
        // Glide ties the request to this activity's lifecycle and replaces any earlier load into
        // previewImage, so repeated rotations do not stack up requests.
        Glide.with(this)
                .load(path)
                .apply(new RequestOptions()
                        .error(R.drawable.ic_error_no_file))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        // Hides the overlay, and returning false lets Glide go on to show the
                        // ic_error_no_file drawable.
                        layoutProgress.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Hides the overlay; returning false still lets Glide set the drawable and
                        // run the cross-fade.
                        layoutProgress.setVisibility(View.GONE);
                        return false;
                    }
                })
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(new MyTransformation(getApplicationContext(),rotate))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(previewImage);

        Log.d("ImageFilePathPreviewAct",String.valueOf(path));

    }

    @OnClick(R.id.fab_rotate)
    void onFabRotateClick(){
        // Steps by 90 and wraps, so the angles shown cycle through 0, 90, 180 and 270.
        orientation=orientation+90;
        if(orientation>=360){
            orientation=0;
        }
        // If the signed URL has not arrived yet, signedURL is still null and null is what gets
        // loaded.
        setUpImagePreview(signedURL,orientation);
    }

    @OnClick(R.id.txt_view_omr_details)
    void onOMRSheetViewClick(){
        // Opens the sheet with the sheet's server key and, for one captured here, its file; a
        // second tap closes it.
        ((TextView) findViewById(R.id.txt_omr_details_text)).setText("Server key: " + s3Key
                + "\nFile on this phone: " + (filePath == null ? "none" : filePath));
        sheetBehavior.setState(sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
    }


}
