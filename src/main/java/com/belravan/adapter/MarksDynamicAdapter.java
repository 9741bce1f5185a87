/*
 * Renders one student's row of mark inputs, one text field per topic. Entered marks are kept in
 * the static studentListOfMarks map, keyed first by student id and then by topic id. On bind, each
 * field is prefilled from that map for its student and topic. On each non-empty edit, the
 * student's stored marks are merged into this adapter's studentTopicMarksMap, the new value is
 * added, and that map is stored back under the student id. Because the outer map is static, every
 * instance shares it and its data stays until something clears it.
 */
package com.belravan.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belravan.R;
import com.belravan.realm.RealmStudentDataModel;
import com.belravan.realm.RealmUpcomingScheduleDataModel;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarksDynamicAdapter extends RecyclerView.Adapter<MarksDynamicAdapter.MyViewHolder> {

    private List<RealmUpcomingScheduleDataModel> marksDynamicTopicList;
    private RealmStudentDataModel realmStudentDataModel;
    Context mContext;
    String uid;
    /**
     * Maps student id to a map of topic id to mark text; it is static, so all adapter instances
     * share it.
     */
    public static HashMap<String, HashMap<String, String>> studentListOfMarks = new HashMap<>();
    /**
     * A per-instance map that becomes the stored value for this adapter's student after the first
     * non-empty edit.
     */
    public HashMap<String, String> studentTopicMarksMap = new HashMap<>();

    public MarksDynamicAdapter(List<RealmUpcomingScheduleDataModel> marksDynamicTopicList, Context context, RealmStudentDataModel realmStudentDataModel) {
        this.marksDynamicTopicList = marksDynamicTopicList;
        this.mContext = context;
        this.realmStudentDataModel = realmStudentDataModel;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dynamic_marks_holder, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Holders are never recycled, so the text watcher added below is never left on a field
        // reused for another topic.
        holder.setIsRecyclable(false);

        final RealmUpcomingScheduleDataModel realmUpcomingScheduleDataModel = marksDynamicTopicList.get(position);

        // Looks for this student's id in the outer map, then for this topic's id in the inner map,
        // and sets the text when found. Example: with {"s1": {"t1": "8"}}, student s1 and topic t1
        // are prefilled with "8".
        for (Map.Entry<String, HashMap<String, String>> outerEntry : studentListOfMarks.entrySet()) {
            if (realmStudentDataModel.get_id().equals(outerEntry.getKey())) {
                for (Map.Entry<String, String> innerEntry : outerEntry.getValue().entrySet()) {
                    if (realmUpcomingScheduleDataModel.getTopic_id().equals(innerEntry.getKey())) {
                        holder.inputLayoutMarks.getEditText().setText(innerEntry.getValue());
                    }
                }
            }
        }

        // The watcher is attached after the prefill, so setting the stored value does not fire
        // onTextChanged.
        holder.inputLayoutMarks.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing a field removes its mark, and a student left with no marks leaves the map.
                if (charSequence.toString().length() > 0) {
                    /**
                     * Retaining the Marks
                     */
                    for (Map.Entry<String, HashMap<String, String>> outerEntry : studentListOfMarks.entrySet()) {
                        if (realmStudentDataModel.get_id().equals(outerEntry.getKey())) {
                            for (Map.Entry<String, String> innerEntryNew : outerEntry.getValue().entrySet()) {
                                studentTopicMarksMap.put(innerEntryNew.getKey(), innerEntryNew.getValue());
                            }
                        }
                    }

                    // Example: typing "7" for topic t2 of s1 while {"s1": {"t1": "8"}} is stored
                    // leaves {"s1": {"t1": "8", "t2": "7"}}.
                    studentTopicMarksMap.put(realmUpcomingScheduleDataModel.getTopic_id(), charSequence.toString());
                    // The instance's own map object is stored, so later edits through this adapter
                    // change the stored entry directly.
                    studentListOfMarks.put(realmStudentDataModel.get_id(), studentTopicMarksMap);
                } else if (studentListOfMarks.containsKey(realmStudentDataModel.get_id())) {
                    studentListOfMarks.get(realmStudentDataModel.get_id()).remove(realmUpcomingScheduleDataModel.getTopic_id());
                    if (studentListOfMarks.get(realmStudentDataModel.get_id()).isEmpty()) {
                        studentListOfMarks.remove(realmStudentDataModel.get_id());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return marksDynamicTopicList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.inputLayoutMarks)
        TextInputLayout inputLayoutMarks;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
