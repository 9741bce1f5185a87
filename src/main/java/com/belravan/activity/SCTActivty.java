/*
 * Adds topics to today's schedule in three steps: subject, chapter and topic. The content type
 * chosen before (extras type_id and type_name) is step 0 of selectedSCTMap; SubjectAdapter,
 * ChapterAdapter and TopicAdapter report steps 1 to 3 through onStepViewListener and swap the
 * fragments in dialog_main_container themselves. Going back a fragment drops the deeper steps.
 * TopicFragment reads the map, writes the rows and finishes this activity.
 */
package com.belravan.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belravan.R;
import com.belravan.adapter.StepViewAdapter;
import com.belravan.dialogs.SubjectFragment;
import com.belravan.interfaces.StepViewListener;
import com.belravan.model.StepModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SCTActivty extends AppCompatActivity implements StepViewListener {

    /**
     * Steps chosen so far keyed by step number: 0 type, 1 subject, 2 chapter, 3 topics.
     */
    public static HashMap<Integer, StepModel> selectedSCTMap = new HashMap<>();

    RecyclerView mStepRecycler;
    StepViewAdapter mStepAdapter;
    List<StepModel> stepModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sct);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        String typeName = getIntent().getStringExtra("type_name");
        TextView toolBarHead = findViewById(R.id.toolbar_head);
        toolBarHead.setText(typeName);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> onBackPressed());

        selectedSCTMap.put(0, new StepModel(getIntent().getStringExtra("type_id"), 0, typeName));

        mStepRecycler = findViewById(R.id.recycler_step);
        mStepAdapter = new StepViewAdapter(stepModelList, this);
        mStepRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mStepRecycler.setAdapter(mStepAdapter);

        // The subject list is the base of the back stack, so the back stack depth is the number of
        // the step being picked minus one: steps deeper than that are dropped.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                int depth = getSupportFragmentManager().getBackStackEntryCount();
                for (int step = depth + 1; step <= 3; step++) {
                    selectedSCTMap.remove(step);
                }
                refreshSteps();
            }
        });

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.dialog_main_container, new SubjectFragment()).commit();
        }
        refreshSteps();
    }

    @Override
    public void onStepViewListener(StepModel slidemodel) {
        // Unticking every topic reports an empty id; the topic step then counts as not chosen.
        if (slidemodel.stepNumber == 3 && slidemodel.id.isEmpty()) {
            selectedSCTMap.remove(3);
        } else {
            selectedSCTMap.put(slidemodel.stepNumber, slidemodel);
        }
        refreshSteps();
    }

    private void refreshSteps() {
        stepModelList.clear();
        for (int step = 0; selectedSCTMap.containsKey(step); step++) {
            stepModelList.add(selectedSCTMap.get(step));
        }
        mStepAdapter.notifyDataSetChanged();
        mStepRecycler.scrollToPosition(stepModelList.size() - 1);
    }
}
