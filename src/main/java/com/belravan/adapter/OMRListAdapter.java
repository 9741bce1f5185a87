/*
 * Shows a numbered list of OMR records, one row per RealmOMRListModel, with an icon, a spinner or
 * a retry button for the record's sync state. Tapping a row opens OMRImagePreviewActivity with the
 * record's local path and S3 key, but only when the network is available. Tapping retry switches
 * the row to a spinner and hands the record's local id and timestamp to the OMRRetryListener. The
 * list is kept by reference and read by position, so the caller must notify the adapter after
 * changing it.
 */
package com.belravan.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belravan.Constants.Constant;
import com.belravan.R;
import com.belravan.activity.OMRImagePreviewActivity;
import com.belravan.helper.UnnayanHelper;
import com.belravan.interfaces.OMRRetryListener;
import com.belravan.realm.RealmOMRListModel;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class OMRListAdapter extends RecyclerView.Adapter<OMRListAdapter.MyViewHolder> {

    Context mContext;
    String uid;
    private List<RealmOMRListModel> realmOMRListModelList;
    OMRRetryListener listener;

    /**
     * The context is used for system services, resources and starting activities. It is also cast
     * to Activity for the offline snackbar, so it must be an Activity.
     */
    public OMRListAdapter(List<RealmOMRListModel> realmOMRListModelList, Context context, OMRRetryListener listener) {
        this.realmOMRListModelList = realmOMRListModelList;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_omr_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        final RealmOMRListModel realmOMRListModel = realmOMRListModelList.get(position);

        // The serial shown is one-based: position 0 displays "1".
        holder.txtSerial.setText(String.valueOf(position + 1));
        holder.txtOMRName.setText(realmOMRListModel.file_name);


        // Every branch sets all three status views because recycled holders keep the visibility
        // from their previous row. Rows from the server carry no syncedState and take the default.
        switch (realmOMRListModel.syncedState != null ? realmOMRListModel.syncedState : -1) {
            case Constant.OMR_SAVED_LOCALLY:
                holder.imgSyncState.setImageResource(R.drawable.ic_synced_local);
                holder.imgSyncState.setVisibility(View.VISIBLE);
                holder.progressBarSync.setVisibility(View.GONE);
                holder.btnRetry.setVisibility(View.GONE);
                break;
            case Constant.OMR_UPLOADED_SERVER:
                holder.imgSyncState.setImageResource(R.drawable.ic_synced_server);
                holder.imgSyncState.setVisibility(View.VISIBLE);
                holder.progressBarSync.setVisibility(View.GONE);
                holder.btnRetry.setVisibility(View.GONE);
                break;
            // A failed upload hides the icon and leaves only the retry button visible.
            case Constant.OMR_UPLOAD_FAIL:
                holder.imgSyncState.setImageResource(R.drawable.ic_sync_failed);
                holder.imgSyncState.setVisibility(View.GONE);
                holder.progressBarSync.setVisibility(View.GONE);
                holder.btnRetry.setVisibility(View.VISIBLE);
                break;
            default:
                holder.imgSyncState.setImageResource(R.drawable.ic_synced_server);
                holder.imgSyncState.setVisibility(View.VISIBLE);
                holder.progressBarSync.setVisibility(View.GONE);
                holder.btnRetry.setVisibility(View.GONE);
                break;
        }

        // The listener is rebuilt on every bind so it captures this position's record, not the one
        // a recycled holder showed before.
        holder.itemHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager cm =
                        (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (!UnnayanHelper.isNetworkAvailable(cm)) {
                    // Offline taps show a snackbar and stop here, so the preview activity is never
                    // started without a connection.
                    UnnayanHelper.showErrorSnackBarBottom((Activity) mContext, mContext.getResources().getString(R.string.no_internet_connection));
                    return;
                }
                Intent intent = new Intent(mContext, OMRImagePreviewActivity.class);
                intent.putExtra("image_preview_path", realmOMRListModel.file_local_path);
                intent.putExtra("image_omr_s3_key", realmOMRListModel.getS3key());
                mContext.startActivity(intent);
            }
        });

        holder.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner replaces the button at once. Nothing in this adapter hides it again;
                // the row goes back to a state icon only when it is bound again.
                holder.progressBarSync.setVisibility(View.VISIBLE);
                holder.btnRetry.setVisibility(View.GONE);
                // The adapter does not change the record itself; the listener only receives its
                // local id and timestamp.
                listener.onOMRRetryListener(realmOMRListModel.getLocal_id(), realmOMRListModel.getTimeStamp());

            }
        });
    }

    @Override
    public int getItemCount() {
        return realmOMRListModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btnRetry)
        MaterialButton btnRetry;
        @BindView(R.id.progressbar_syncing)
        ProgressBar progressBarSync;
        @BindView(R.id.txt_serial)
        TextView txtSerial;
        @BindView(R.id.txt_omr_name)
        TextView txtOMRName;
        @BindView(R.id.img_synced)
        ImageView imgSyncState;
        @BindView(R.id.item_holder)
        RelativeLayout itemHolder;

        public MyViewHolder(View view) {
            super(view);
            // ButterKnife fills the annotated fields through the generated
            // OMRListAdapter$MyViewHolder_ViewBinding, which assigns them directly, so they cannot
            // be private.
            ButterKnife.bind(this, view);
        }
    }
}
