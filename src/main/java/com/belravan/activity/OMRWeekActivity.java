/*
 * Lists, for one class, the weeks that have OMR captures stored in Realm, one tile a week in
 * ascending order. WeeksAdapter opens OMRListActivity for the tapped week. The list is reloaded on
 * resume, so weeks captured meanwhile appear.
 */
package com.belravan.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belravan.Constants.Constant;
import com.belravan.R;
import com.belravan.adapter.WeeksAdapter;
import com.belravan.realm.RealmOMRListModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class OMRWeekActivity extends AppCompatActivity {

    RecyclerView mRecyclerView;
    WeeksAdapter mAdapter;
    /**
     * One row per week; the adapter holds this same list, so it is refilled in place.
     */
    List<RealmOMRListModel> weekList = new ArrayList<>();
    Realm realm;
    String class_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_omr_week);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        realm = Realm.getDefaultInstance();
        class_id = getIntent().getStringExtra("class_id");

        TextView toolBarHead = findViewById(R.id.toolbar_head);
        String title = "OMR Lists" + " : " + "Class" + "  " + getIntent().getStringExtra("class_name");
        // class_type 2 marks a crash course, as in OMRListActivity.
        if (getIntent().getIntExtra("class_type", 0) == Constant.CLASS_TYPE_CRASH) {
            title = title + " " + getString(R.string.crash_course);
        }
        toolBarHead.setText(title);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> onBackPressed());

        mRecyclerView = findViewById(R.id.recyclerview_weeks);
        mAdapter = new WeeksAdapter(weekList, this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fetchWeeks();
    }

    private void fetchWeeks() {
        RealmResults<RealmOMRListModel> realmResults = realm.where(RealmOMRListModel.class)
                .equalTo("class_id", class_id).findAll();
        TreeMap<Integer, RealmOMRListModel> weeks = new TreeMap<>();
        for (RealmOMRListModel model : realmResults) {
            if (model.getWeek() != null && !weeks.containsKey(model.getWeek())) {
                weeks.put(model.getWeek(), model);
            }
        }
        weekList.clear();
        weekList.addAll(weeks.values());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
