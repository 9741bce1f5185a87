/*
 * Shows the header row of the marks table: one label per topic, each showing its topic name in the
 * order of marksDynamicTopicList. When given the same list, this is the same order
 * MarksDynamicAdapter uses for its input fields.
 */
package com.belravan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belravan.R;
import com.belravan.realm.RealmUpcomingScheduleDataModel;

import java.util.List;

public class MarksDynamicHeadAdapter extends RecyclerView.Adapter<MarksDynamicHeadAdapter.MyViewHolder> {

    /**
     * Held by reference; changes to the list appear only after the adapter is notified.
     */
    private List<RealmUpcomingScheduleDataModel> marksDynamicTopicList;
    Context mContext;
    String uid;

    public MarksDynamicHeadAdapter(List<RealmUpcomingScheduleDataModel> marksDynamicTopicList, Context context) {
        this.marksDynamicTopicList = marksDynamicTopicList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dynamic_marks_head_holder, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final RealmUpcomingScheduleDataModel realmUpcomingScheduleDataModel = marksDynamicTopicList.get(position);
        // Only the topic name is shown; a null name leaves the label empty.
        holder.txtMarksDynamicHead.setText(realmUpcomingScheduleDataModel.getTopic_name());
    }

    @Override
    public int getItemCount() {
        // The count is the topic count, so an empty list shows no header cells.
        return marksDynamicTopicList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_marks_dynamic_head)
        TextView txtMarksDynamicHead;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
