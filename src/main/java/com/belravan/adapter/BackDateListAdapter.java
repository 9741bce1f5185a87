/*
 * Shows a numbered list of back-dated report entries, one row per BackDateListModel, each with a
 * sync-state icon or a retry button. Binding a row sets up two clicks. Tapping the row opens
 * BackDateViewActivity for that class and date, after a Realm lookup of the class type. Tapping
 * retry passes the day, class id and submitted time to the supplied listener. The list is held by
 * reference, so the caller owns it and must notify the adapter after changing it.
 */
package com.belravan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belravan.R;
import com.belravan.activity.BackDateViewActivity;
import com.belravan.interfaces.BackReportRetryClickListener;
import com.belravan.interfaces.StepViewListener;
import com.belravan.model.BackDateListModel;
import com.belravan.realm.RealmClassModel;
import com.belravan.utils.TimestampUtils;
import com.google.android.material.button.MaterialButton;

import io.realm.Realm;

import java.util.List;

public class BackDateListAdapter extends RecyclerView.Adapter<BackDateListAdapter.MyViewHolder> {
    Context mContext;
    /**
     * Read directly by position in onBindViewHolder and getItemCount; the adapter never copies or
     * edits it.
     */
    private final List<BackDateListModel> backDateDataModelList;
    String uid;
    StepViewListener listener;
    BackReportRetryClickListener backReportRetryClickListener;

    public BackDateListAdapter(List<BackDateListModel> backDateDataModelList, Context mContext, BackReportRetryClickListener backReportRetryClickListener) {
        this.backDateDataModelList = backDateDataModelList;
        this.mContext = mContext;
        this.listener = listener;
        this.backReportRetryClickListener = backReportRetryClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_back_date, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final BackDateListModel backDateListModel = backDateDataModelList.get(position);

        // Positions start at zero, so the first row reads "1." and the fifth reads "5.".
        holder.txtSNo.setText(String.valueOf(position + 1) + ".");
        holder.txtDate.setText((TimestampUtils.getDMYofYDM(backDateListModel.date)));

        holder.itemHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BackDateViewActivity.class);
                intent.putExtra("class_id", backDateListModel.class_id);
                intent.putExtra("back_date", backDateListModel.date);
                // The class type is looked up only when the row is tapped, not on every bind, so
                // scrolling does not open Realm.
                intent.putExtra("class_type", getClassType(backDateListModel.class_id));
                mContext.startActivity(intent);
            }
        });

        holder.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner replaces the button at once as feedback. The row keeps this look
                // until it is bound again, when the status switch below sets all three views.
                holder.progressBarSync.setVisibility(View.VISIBLE);
                holder.btnRetry.setVisibility(View.GONE);
                backReportRetryClickListener.onBackReportRetryClick(backDateListModel.getDay(),
                        backDateListModel.getClass_id(),
                        backDateListModel.getSubmittedUnixDate());
            }
        });

        // Every branch sets the icon, the spinner and the button together because rows are
        // recycled, and a row that last showed a retry button would otherwise keep it. Status 2
        // hides the icon and shows only the retry button. Any value other than 0, 1 or 2 is drawn
        // like 1.
        switch (backDateListModel.getStatus()) {
            case 0:// Synced Local
                holder.imgSyncState.setImageResource(R.drawable.ic_synced_local);
                holder.imgSyncState.setVisibility(View.VISIBLE);
                holder.progressBarSync.setVisibility(View.GONE);
                holder.btnRetry.setVisibility(View.GONE);
                break;
            case 1:// Synced Server
                holder.imgSyncState.setImageResource(R.drawable.ic_synced_server);
                holder.imgSyncState.setVisibility(View.VISIBLE);
                holder.progressBarSync.setVisibility(View.GONE);
                holder.btnRetry.setVisibility(View.GONE);
                break;
            case 2:// Sync Failed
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
        }

    }

    @Override
    public int getItemCount() {
        return backDateDataModelList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_holder)
        LinearLayout itemHolder;

        @BindView(R.id.txt_s_no)
        TextView txtSNo;

        @BindView(R.id.txt_date)
        TextView txtDate;

        @BindView(R.id.txt_status)
        TextView txtStatus;

        @BindView(R.id.img_syc_state)
        ImageView imgSyncState;

        @BindView(R.id.progressbar_syncing)
        ProgressBar progressBarSync;

        @BindView(R.id.btnRetry)
        MaterialButton btnRetry;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Opens the default Realm, finds the first class whose _id equals class_id, and closes the
     * instance only after reading the type, because the model cannot be read after close. Returns
     * 1 when no class matches.
     */
    private int getClassType(String class_id) {
        Realm realm = Realm.getDefaultInstance();
        RealmClassModel realmClassModel = realm.where(RealmClassModel.class).equalTo("_id", class_id).findFirst();
        int type = realmClassModel != null ? realmClassModel.getType() : 1;
        realm.close();
        return type;
    }


}
