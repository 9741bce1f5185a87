/*
 * Lists the topics for one chapter and the selected type, and on submit turns the choices
 * collected across the earlier steps into schedule records in Realm, then finishes the activity.
 * The chapter id comes from the fragment arguments and the type from shared preferences. The
 * results fill a list that backs TopicAdapter, and an empty-state layout is shown when the list is
 * empty. Submitting reads the static SCTActivty.selectedSCTMap, which the other steps share,
 * requires at least four entries, and writes one RealmUpcomingScheduleDataModel per chosen topic
 * inside a single transaction.
 */
package com.belravan.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belravan.R;
import com.belravan.activity.SCTActivty;
import com.belravan.adapter.TopicAdapter;
import com.belravan.helper.SharedPref;
import com.belravan.interfaces.StepViewListener;
import com.belravan.model.StepModel;
import com.belravan.realm.RealmSCTTopicModel;
import com.belravan.realm.RealmTopicListModel;
import com.belravan.realm.RealmUpcomingScheduleDataModel;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TopicFragment extends Fragment {

    public static final String TAG = "DialogFragment";

    @BindView(R.id.recycler_radio)
    RecyclerView mChapRecycler;
    @BindView(R.id.fab_submit)
    ExtendedFloatingActionButton fabSubmit;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;

    Realm realm;
    TopicAdapter mAdapter;

    StepViewListener listener;

    List<RealmSCTTopicModel> realmSCTTopicModelList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_topic, container, false);
        ButterKnife.bind(this, view);

        realm = Realm.getDefaultInstance();

        // The host activity must implement StepViewListener or this cast throws; the listener must
        // be set before initRecyclerView passes it to the adapter.
        listener = (StepViewListener) getActivity();

        initRecyclerView();
        fetchChapterData();

        return view;
    }

    private void initRecyclerView() {
        mAdapter = new TopicAdapter(realmSCTTopicModelList, getActivity(), listener);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mChapRecycler.setLayoutManager(mLayoutManager);
        mChapRecycler.setItemAnimator(new DefaultItemAnimator());
        mChapRecycler.setAdapter(mAdapter);
    }

    private void fetchChapterData() {
        realmSCTTopicModelList.clear();
        // Arguments must be set when the fragment is created; a missing "chapter_id" key falls
        // back to the empty string rather than failing.
        String chapter_id = getArguments().getString("chapter_id", "");
        RealmResults<RealmSCTTopicModel> realmResults = realm.where(RealmSCTTopicModel.class)
                .equalTo("chapter_id", chapter_id)
                .equalTo("type", Integer.parseInt(SharedPref.getSelectedTypeId(getContext())))
                .findAll();
        for (RealmSCTTopicModel topicModel : realmResults) {
            realmSCTTopicModelList.add(topicModel);
        }
        mAdapter.notifyDataSetChanged();
        // Runs after the list is refilled, so the empty layout always reflects the latest query.
        toggleEmptyStates(realmSCTTopicModelList);
    }

    private void toggleEmptyStates(List<RealmSCTTopicModel> list) {
        if (list.size() <= 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.fab_submit)
    void onFabSubmitClick() {
        // With fewer than four selections nothing is written. The check counts entries only, so
        // step 0 must still be among them, because its id is parsed as the class number further
        // down.
        if (SCTActivty.selectedSCTMap.size() < 4) {
            Toast.makeText(getActivity(), "Please Select", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), "Success", Toast.LENGTH_SHORT).show();
            addToRealmTodayTable(SCTActivty.selectedSCTMap);
        }
    }

    private void addToRealmTodayTable(HashMap<Integer, StepModel> selectedSCTMap) {
        String classId = "";
        String className = "";
        String subjectId = "";
        String subjectName = "";
        String chapId = "";
        String chapName = "";
        RealmList<RealmTopicListModel> topicList = new RealmList<>();
        // Each selection is routed by its stepNumber; if two entries share a step, the later one
        // in iteration order overwrites the earlier one, and numbers outside 0–3 are ignored.
        for (StepModel model : selectedSCTMap.values()) {
            switch (model.stepNumber) {
                case 0:
                    classId = model.id;
                    className = model.stepName;
                    break;
                case 1:
                    subjectId = model.id;
                    subjectName = model.stepName;
                    break;
                case 2:
                    chapId = model.id;
                    chapName = model.stepName;
                    break;
                case 3:
                    // topic ids are '#'-separated, their names line-separated in the same order
                    String[] topics = model.id.split("#");
                    String[] names = model.stepName.split("\n");
                    // The loop follows the id count, so the names need at least as many lines: ids
                    // "a#b" with names "X\nY" give the pairs (a, X) and (b, Y), while fewer name
                    // lines throw ArrayIndexOutOfBoundsException.
                    for (int i = 0; i < topics.length; i++) {
                        topicList.add(new RealmTopicListModel(topics[i], names[i]));
                    }
                    break;
                default:
                    break;
            }
        }

        // All topics are written in one transaction, so three selected topics yield three records
        // that share the class, subject and chapter fields and differ only in topic id, topic name
        // and nothing else.
        realm.beginTransaction();
        for (int i = 0; i < topicList.size(); i++) {
            RealmUpcomingScheduleDataModel model = new RealmUpcomingScheduleDataModel(
                    "",
                    "",
                    SharedPref.getCurrentClassID(getActivity()),
                    Integer.parseInt(classId),
                    subjectId,
                    subjectName,
                    chapId,
                    chapName,
                    topicList.get(i).realmGet$topic_id(),
                    topicList.get(i).realmGet$topic_name(),
                    SharedPref.getCurrentDay(getContext())
            );
            // The model is serialized with Gson and Realm builds the stored object from that JSON;
            // Realm writes must happen inside the open transaction.
            realm.createObjectFromJson(RealmUpcomingScheduleDataModel.class, new Gson().toJson(model));
        }
        realm.commitTransaction();

        // The activity is finished only after the commit, so the records already exist when any
        // later screen reads them.
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the instance opened in onCreateView.
        realm.close();
    }

}
