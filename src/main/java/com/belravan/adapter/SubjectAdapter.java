/*
 * Lists subjects by name from RealmSCTSubjetModel records. Tapping a subject first reports a new
 * step to the StepViewListener. It then replaces the fragment in R.id.dialog_main_container with a
 * ChapterFragment for that subject. The transaction goes on the back stack, so back returns to
 * this list.
 */
package com.belravan.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belravan.R;
import com.belravan.dialogs.ChapterFragment;
import com.belravan.interfaces.StepViewListener;
import com.belravan.model.StepModel;
import com.belravan.realm.RealmSCTSubjetModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.MyViewHolder> {

    Context mContext;
    String uid;
    StepViewListener listener;
    private List<RealmSCTSubjetModel> realmSCTSubjetModelList;

    public SubjectAdapter(List<RealmSCTSubjetModel> realmSCTSubjetModelList, Context mContext, StepViewListener listener) {
        this.realmSCTSubjetModelList = realmSCTSubjetModelList;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subject, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // Captured as final so the click listener below refers to this row's subject.
        final RealmSCTSubjetModel realmSCTSubjetModel = realmSCTSubjetModelList.get(position);

        holder.txtSubject.setText(realmSCTSubjetModel.getName());

        // Each click builds a StepModel from the subject's id, the literal 1 and the name, and
        // passes it to the listener before the fragment transaction.
        holder.subjectHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Go to Chapter
                listener.onStepViewListener(new StepModel(realmSCTSubjetModel.get_id(), 1, realmSCTSubjetModel.getName()));
                // The row's context is the one the list was inflated with, which must be an
                // AppCompatActivity for this cast to succeed.
                AppCompatActivity activity = (AppCompatActivity) holder.subjectHolder.getContext();
                Fragment chapterFragment = new ChapterFragment();
                Bundle bundle = new Bundle();
                // The subject's id is passed to the fragment under the key "chapter_id".
                bundle.putString("chapter_id", realmSCTSubjetModel.get_id());
                chapterFragment.setArguments(bundle);
                // replace removes whatever fragment is in the container, and addToBackStack(null)
                // lets the back button restore it. commit schedules the change rather than
                // applying it immediately.
                activity.getSupportFragmentManager().beginTransaction().replace(R.id.dialog_main_container, chapterFragment).addToBackStack(null).commit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return realmSCTSubjetModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_subject)
        TextView txtSubject;
        @BindView(R.id.img_fab_subject)
        FloatingActionButton fabSubject;
        @BindView(R.id.subject_holder)
        LinearLayout subjectHolder;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
