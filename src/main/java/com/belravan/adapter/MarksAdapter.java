/*
 * Builds a marks table in which each row is one student, showing roll number and name. Each row
 * also holds a horizontal inner list of mark inputs, one per topic in marksDynamicTopicList. Every
 * bind creates a new MarksDynamicAdapter for that student over the same topic list, so all rows
 * show the same columns in topic order. Rows are marked non-recyclable, so a row's inner list and
 * text fields are never reused for another student.
 */
package com.belravan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belravan.R;
import com.belravan.realm.RealmStudentDataModel;
import com.belravan.realm.RealmUpcomingScheduleDataModel;

import java.util.ArrayList;
import java.util.List;

public class MarksAdapter extends RecyclerView.Adapter<MarksAdapter.MyViewHolder> {

    private List<RealmStudentDataModel> realmStudentDataModelList;
    /**
     * The topic list is shared by reference with every inner adapter; the constructor replaces
     * this initial empty list.
     */
    List<RealmUpcomingScheduleDataModel> marksDynamicTopicList = new ArrayList<>();
    Context mContext;
    RealmStudentDataModel realmStudentDataModelOne;
    String uid;
    MarksDynamicAdapter mAdapter;

    public MarksAdapter(List<RealmStudentDataModel> realmStudentDataModelList, List<RealmUpcomingScheduleDataModel> marksDynamicTopicList, Context context) {
        this.realmStudentDataModelList = realmStudentDataModelList;
        this.marksDynamicTopicList = marksDynamicTopicList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_marks, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // With recycling off, each row keeps the inner adapter and field listeners it was given
        // for its own student.
        holder.setIsRecyclable(false);

        final RealmStudentDataModel realmStudentDataModel = realmStudentDataModelList.get(position);
        holder.txtSNo.setText(String.valueOf(realmStudentDataModel.getRoll_no()));
        holder.txtStudent.setText(realmStudentDataModel.getName());

        //Constructing and Setting data to dynamic recycler view
        initRecyclerView(holder.mRecyclerView, realmStudentDataModel);
    }

    @Override
    public int getItemCount() {
        return realmStudentDataModelList.size();
    }

    /**
     * Initializing the dynamic Marks List for each student
     *
     * @param recyclerView
     */
    private void initRecyclerView(final RecyclerView recyclerView, final RealmStudentDataModel realmStudentDataModel) {
        // mAdapter is overwritten on every bind, so it refers only to the inner adapter of the
        // most recently bound row.
        mAdapter = new MarksDynamicAdapter(marksDynamicTopicList, mContext, realmStudentDataModel);

        // The inner list is horizontal, so the topic columns scroll sideways within a student's
        // row.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_s_no)
        TextView txtSNo;

        @BindView(R.id.txt_student)
        TextView txtStudent;

        @BindView(R.id.recycler_item_marks)
        RecyclerView mRecyclerView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
