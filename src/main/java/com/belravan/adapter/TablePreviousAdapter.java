/*
 * Fills a table of previous records from RealmBulkPreviousModel: serial number, formatted date,
 * type label, subject, chapter and topic. The taught checkbox is always hidden. getTypeName turns
 * the numeric type into a localized label.
 */
package com.belravan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belravan.R;
import com.belravan.realm.RealmBulkPreviousModel;
import com.belravan.utils.TimestampUtils;

import java.util.List;

import javax.annotation.Nullable;

public class TablePreviousAdapter extends RecyclerView.Adapter<TablePreviousAdapter.MyViewHolder> {

    Context mContext;
    String uid;
    private List<RealmBulkPreviousModel> realmBulkPreviousModelList;

    /**
     * The list is kept by reference, so changes made by the caller show only after the adapter is
     * notified.
     */
    public TablePreviousAdapter(List<RealmBulkPreviousModel> realmBulkPreviousModelList, Context mContext) {
        this.realmBulkPreviousModelList = realmBulkPreviousModelList;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tables, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        final RealmBulkPreviousModel realmBulkPreviousModel = realmBulkPreviousModelList.get(position);
        // The holder fields are @Nullable but are used here without checks, so the item_tables
        // layout must contain every cell id or binding throws NullPointerException.
        holder.txtSno.setText(String.valueOf(position + 1));
        holder.txtType.setText(getTypeName(realmBulkPreviousModel.getType()));
        holder.txtSubject.setText(realmBulkPreviousModel.getSubject_name());
        holder.txtChapter.setText(realmBulkPreviousModel.getChapter_name());
        holder.txtDate.setText(TimestampUtils.iso8601ToStringDate(realmBulkPreviousModel.getDate()));
        holder.txtTopic.setText(realmBulkPreviousModel.getTopic_name());
        // The checkbox is hidden on every row, so this table never shows the taught state.
        holder.checkTaught.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return realmBulkPreviousModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.table_sno)
        TextView txtSno;
        @Nullable
        @BindView(R.id.table_date)
        TextView txtDate;
        @Nullable
        @BindView(R.id.table_type)
        TextView txtType;
        @Nullable
        @BindView(R.id.table_subject)
        TextView txtSubject;
        @Nullable
        @BindView(R.id.table_chapter)
        TextView txtChapter;
        @Nullable
        @BindView(R.id.table_topic)
        TextView txtTopic;
        @Nullable
        @BindView(R.id.table_check_box)
        CheckBox checkTaught;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The switch unboxes the Integer, so a null type throws NullPointerException. Type 1 maps to
     * the video-lecture string, 2 to weekly test and 4 to revision. Type 3 and any other value
     * give an empty string; for example, getTypeName(7) returns "".
     */
    public String getTypeName(Integer type) {
        String types = "";
        switch (type) {
            case 1:
                types = mContext.getString(R.string.type_video_lecture);
                break;
            case 2:
                types = mContext.getString(R.string.type_weekly_test);
                break;
            case 3:
                types = "";
                break;
            case 4:
                types = mContext.getString(R.string.type_revision);
                break;
        }
        return types;
    }
}
