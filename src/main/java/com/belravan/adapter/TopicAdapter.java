/*
 * Lists topics, each with a checkbox, and reports the current selection to a StepViewListener
 * after every tick or untick. Ticked rows are kept in topicMap keyed by position. onBindViewHolder
 * restores each checkbox from the map with the old listener detached. A tap anywhere on the row
 * toggles the checkbox through performClick. setDataListener joins the selected ids with '#' and
 * the names with newlines, and sends them in a StepModel with step value 3.
 */
package com.belravan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belravan.R;
import com.belravan.interfaces.StepViewListener;
import com.belravan.model.StepModel;
import com.belravan.realm.RealmSCTTopicModel;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.MyViewHolder> {
    private List<RealmSCTTopicModel> realmTopicModelList;
    Context mContext;
    String uid;
    StepViewListener listener;
    /**
     * Keyed by adapter position. When the values are joined, their order follows HashMap
     * iteration, not the order in which topics were ticked.
     */
    Map<Integer, RealmSCTTopicModel> topicMap = new HashMap<>();

    public TopicAdapter(List<RealmSCTTopicModel> realmTopicModelList, Context context, StepViewListener stepViewListener) {
        this.realmTopicModelList = realmTopicModelList;
        this.mContext = context;
        this.listener = stepViewListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_topic, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final RealmSCTTopicModel realmSCTTopicModel = realmTopicModelList.get(position);

        holder.txtTopic.setText(realmSCTTopicModel.getName());


        //This for onclick of item
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the checkbox, so a row tap goes through the same checked-change
                // listener as a direct tap on the box.
                holder.checkTopic.performClick();
            }
        });


        // The checkbox state is restored from topicMap with the previous row's listener detached,
        // then the listener is reattached for this row.
        holder.checkTopic.setOnCheckedChangeListener(null);
        holder.checkTopic.setChecked(topicMap.containsKey(position));
        holder.checkTopic.setOnCheckedChangeListener(new MaterialCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Both branches send the whole current selection, not just the change.
                    // Unticking the last topic sends empty strings.
                    topicMap.put(position, realmSCTTopicModel);
                    setDataListener(topicMap);
                } else {
                    topicMap.remove(position);
                    setDataListener(topicMap);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return realmTopicModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txt_topic)
        TextView txtTopic;
        @BindView(R.id.check_topic)
        MaterialCheckBox checkTopic;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Builds the joined strings from the map values. For example, topics with ids a and b and
     * names X and Y give "a#b" and "X\nY", in map iteration order.
     */
    private void setDataListener(Map<Integer, RealmSCTTopicModel> topicMap) {
        String topicIds = "";
        String topicNames = "";
        ArrayList<RealmSCTTopicModel> realmSCTTopicModels = new ArrayList<>();
        for (RealmSCTTopicModel realmSCTTopicModel : topicMap.values()) {
            String id = realmSCTTopicModel.get_id();
            if (topicIds.isEmpty()) {
                // An empty id on the first entry leaves topicIds empty, so the next id is added
                // without a leading '#'.
                topicIds = id;
            } else {
                topicIds = topicIds + "#" + id;
            }

            String name = realmSCTTopicModel.getName();
            if (topicNames.isEmpty()) {
                topicNames = name;
            } else {
                topicNames = topicNames + "\n" + name;
            }
        }


        // A new StepModel is created on every change, and the listener is called even when the map
        // is empty.
        listener.onStepViewListener(new StepModel(topicIds, 3, topicNames));
    }
}
