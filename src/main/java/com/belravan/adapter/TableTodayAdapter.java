/*
 * Shows today's schedule entries as numbered rows with a taught checkbox, and records ticked rows
 * in a static map shared by every adapter instance. onCreateViewHolder inflates item_tables, and
 * the holder binds its views and opens a Realm instance kept on the adapter. onBindViewHolder
 * fills the texts, restores the tick and background colour from the map, then reattaches a
 * listener that updates both. The class also holds a bottom-sheet delete flow: its Cancel button
 * counts down, and its Yes button deletes from Realm by local_id using the adapter's Realm
 * instance.
 */
package com.belravan.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belravan.R;
import com.belravan.realm.RealmTableTodayModel;
import com.belravan.realm.RealmUpcomingScheduleDataModel;
import com.belravan.utils.TimestampUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

public class TableTodayAdapter extends RecyclerView.Adapter<TableTodayAdapter.MyViewHolder> {
    private List<RealmUpcomingScheduleDataModel> tableTodayModelList;
    Context mContext;
    Activity activity;
    String uid;
    Realm realm;
    /**
     * Keys are row positions and values are topic ids. Because the map is static, entries persist
     * across adapter instances until the row at that position is unticked.
     */
    public static HashMap<Integer, String> checkedSelectedReport = new HashMap<>();


    public TableTodayAdapter(List<RealmUpcomingScheduleDataModel> tableTodayModelList, Context context, Activity activity) {
        this.tableTodayModelList = tableTodayModelList;
        this.mContext = context;
        this.activity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tables, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final RealmUpcomingScheduleDataModel tableTodayModel = tableTodayModelList.get(position);

        // Serial numbers are 1-based, so position 0 shows 1.
        holder.txtSno.setText(String.valueOf(position + 1));
        // Every row shows the current date, not a date from the model. The current time is
        // formatted as ISO 8601 and then converted to a display date.
        holder.txtDate.setText(TimestampUtils.iso8601ToStringDate(TimestampUtils.getISO8601StringForCurrentDate()));
        holder.txtType.setText(getTypeName(tableTodayModel.getType()));
        holder.txtSubject.setText(tableTodayModel.getSubject_name());
        holder.txtChapter.setText(tableTodayModel.getChapter_name());
        holder.txtTopic.setText(tableTodayModel.getTopic_name());

        //Set already checked data
        // A row is ticked when its position is a key of the map. The previous row's listener is
        // detached first, so these setChecked calls do not write into the map.
        holder.checkTaught.setOnCheckedChangeListener(null);
        if (checkedSelectedReport.containsKey(position)) {
                holder.checkTaught.setChecked(true);
                holder.tableItemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_green_selected));

            } else {
                holder.checkTaught.setChecked(false);
                holder.tableItemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
            }


        // The listener is attached again on every bind, after the check state is restored.
        holder.checkTaught.setOnCheckedChangeListener(new MaterialCheckBox.OnCheckedChangeListener() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A row with no topic id cannot be recorded in the map, so ticking it only shows a
                // toast. The checkbox still changes state, and the background stays as it was.
                if (tableTodayModel.getTopic_id() == null) {
                    Toast.makeText(mContext, "Unexisted row error", Toast.LENGTH_SHORT).show();
                } else {
                    if (isChecked) {
                        holder.tableItemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_green_selected));
                        // put replaces any earlier id for the same position, so the map holds at
                        // most one entry per row.
                        checkedSelectedReport.put(position, tableTodayModel.getTopic_id());
                    } else {
                        holder.tableItemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
                        checkedSelectedReport.remove(position);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tableTodayModelList.size();
    }

    /**
     * A non-static inner class, so its constructor can set the adapter's realm field.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.table_sno)
        @Nullable
        TextView txtSno;
        @BindView(R.id.table_date)
        @Nullable
        TextView txtDate;
        @BindView(R.id.table_type)
        @Nullable
        TextView txtType;
        @BindView(R.id.table_subject)
        @Nullable
        TextView txtSubject;
        @BindView(R.id.table_chapter)
        @Nullable
        TextView txtChapter;
        @BindView(R.id.table_topic)
        @Nullable
        TextView txtTopic;
        @BindView(R.id.table_check_box)
        @Nullable
        MaterialCheckBox checkTaught;

        @BindView(R.id.table_item)
        LinearLayout tableItemLayout;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The first holder created opens the one Realm instance the deletion below uses.
            if (realm == null) {
                realm = Realm.getDefaultInstance();
            }
        }
    }

    /**
     * Shows a bottom sheet asking to delete the RealmTableTodayModel rows whose local_id matches.
     * Cancel counts down from 5 and dismisses the sheet itself, while Yes deletes inside one write
     * transaction.
     */
    private void showDeleteConfirmationSheet(long local_id) {
        // A one-element array, so each countdown run can decrement the value it shares with the
        // next run.
        final int[] seconds = {5};
        View view = activity.getLayoutInflater().inflate(R.layout.sheet_row_delete, null);
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(view);
        MaterialButton matDeleteYes = dialog.findViewById(R.id.btn_delete_yes);
        MaterialButton matDeleteNo = dialog.findViewById(R.id.btn_delete_no);
        iterateCancelBtnText(seconds, dialog, matDeleteNo);
        matDeleteNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        matDeleteYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The query runs before the transaction starts and every match is removed; if
                // nothing matches, an empty transaction is committed.
                RealmResults<RealmTableTodayModel> realmTableTodayModels = realm.where(RealmTableTodayModel.class).equalTo("local_id", local_id).findAll();
                realm.beginTransaction();
                if (realmTableTodayModels != null) {
                    realmTableTodayModels.deleteAllFromRealm();
                }
                realm.commitTransaction();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Each run fires one second after it is scheduled. It writes the count into the Cancel label
     * and schedules the next run. Once the count is below zero, it dismisses a still-showing
     * dialog instead of decrementing. Starting from 5, the label reads 5, 4, 3, 2, 1, 0 and then
     * -1, and the dismiss happens on the run that sees -1.
     */
    private void iterateCancelBtnText(final int[] sec, final BottomSheetDialog dialog, final MaterialButton matDeleteNo) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                matDeleteNo.setText("Cancel (" + sec[0] + " sec)");
                iterateCancelBtnText(sec, dialog, matDeleteNo);
                if (sec[0] < 0) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    return;
                }
                Log.d("JOINLEAVE", String.valueOf(sec[0]));
                sec[0] = sec[0] - 1;
            }
        }, 1000);
    }

    /**
     * Maps a type code to a label. Codes 1, 2 and 4 give localised strings, null gives "Error",
     * and 3 or any other code gives an empty string.
     */
    public String getTypeName(Integer val) {
        String type = "";
        if (val == null) {
            return "Error";
        }
        switch (val) {
            case 1:
                type = mContext.getString(R.string.type_video_lecture);
                break;
            case 2:
                type = mContext.getString(R.string.type_weekly_test);
                break;
            case 3:
                type = "";
                break;
            case 4:
                type = mContext.getString(R.string.type_revision);
                break;
        }
        return type;
    }

}
