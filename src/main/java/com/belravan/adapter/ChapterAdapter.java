/*
 * Lists chapters by name and narrows them with a text search. Tapping a chapter tells the step
 * listener and opens TopicFragment for that chapter inside the dialog container. Two list
 * references are kept. The full list from the constructor is what filtering always searches. The
 * shown list is what bind and count read, and publishResults replaces it. Search text in any
 * letter case matches any part of a name.
 */
package com.belravan.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belravan.R;
import com.belravan.dialogs.TopicFragment;
import com.belravan.interfaces.StepViewListener;
import com.belravan.model.StepModel;
import com.belravan.realm.RealmChapterModel;
import com.belravan.realm.RealmSCTChapterModel;

import java.util.ArrayList;
import java.util.List;

public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.MyViewHolder> implements Filterable {
    Context mContext;
    private List<RealmSCTChapterModel> realmChapterModelList;
    /**
     * Never reassigned, so clearing the query restores every chapter the adapter was built with.
     */
    private List<RealmSCTChapterModel> realmChapterModelListUnFiltered;
    String uid;
    StepViewListener listener;

    public ChapterAdapter(List<RealmSCTChapterModel> realmChapterModelList, Context mContext, StepViewListener listener) {
        this.realmChapterModelList = realmChapterModelList;
        this.realmChapterModelListUnFiltered = realmChapterModelList;
        this.mContext = mContext;
        this.listener = listener;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chapter, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final RealmSCTChapterModel realmChapterModel = realmChapterModelList.get(position);
        holder.txtChapter.setText(realmChapterModel.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Level 2 is passed with the chapter's id and name so the listener can record this
                // step before the fragment swap.
                listener.onStepViewListener(new StepModel(realmChapterModel.get_id(), 2, realmChapterModel.getName()));

                // The row's context is cast to AppCompatActivity, so this adapter must be shown
                // inside one to reach its fragment manager.
                AppCompatActivity activity = (AppCompatActivity) holder.itemView.getContext();
                Fragment topicFragment = new TopicFragment();
                Bundle bundle = new Bundle();
                bundle.putString("chapter_id", realmChapterModel.get_id());
                topicFragment.setArguments(bundle);
                // Replacing the fragment and adding it to the back stack lets the back button
                // return from the topic list to this chapter list.
                activity.getSupportFragmentManager().beginTransaction().replace(R.id.dialog_main_container, topicFragment).addToBackStack(null).commit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return realmChapterModelList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Runs off the UI thread, so it only reads the full list and builds a new result
                // list without touching the adapter. An empty query returns the full list itself
                // rather than a copy. For example, the query "AL" keeps "Algebra" and "Normal
                // Forms", because both sides are lowercased before contains.
                String charString = charSequence.toString();
                List<RealmSCTChapterModel> resultList;
                if (charString.isEmpty()) {
                    resultList = realmChapterModelListUnFiltered;
                } else {
                    List<RealmSCTChapterModel> filteredList = new ArrayList<>();
                    for (RealmSCTChapterModel chapterModel : realmChapterModelListUnFiltered) {
                        if (chapterModel.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(chapterModel);
                        }
                    }
                    // The field is set only in publishResults on the UI thread.
                    resultList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread, so the shown list is swapped here and the whole list is
                // redrawn with notifyDataSetChanged.
                realmChapterModelList = (ArrayList<RealmSCTChapterModel>) filterResults.values;
                RealmChapterModel realmChapterModel = new RealmChapterModel();
                realmChapterModel.setFilterResult(realmChapterModelList.size());

                notifyDataSetChanged();
            }
        };
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_chapter)
        TextView txtChapter;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
