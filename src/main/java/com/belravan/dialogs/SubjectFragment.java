/*
 * Lists the subjects stored in Realm for the current class, with each row able to report choices
 * back through the hosting activity's StepViewListener. onCreateView binds the views, opens a
 * Realm instance, builds the adapter over a list this fragment owns and only then fills that list,
 * because filling it calls notifyDataSetChanged on the adapter. The Realm instance stays open
 * while the view exists and is closed in onDestroyView.
 */
package com.belravan.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belravan.R;
import com.belravan.adapter.SubjectAdapter;
import com.belravan.helper.SharedPref;
import com.belravan.interfaces.StepViewListener;
import com.belravan.realm.RealmSCTSubjetModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class SubjectFragment extends Fragment {

    public static final String TAG = "DialogFragment";
    SubjectAdapter mAdapter;

    @BindView(R.id.recycler_radio)
    RecyclerView mSubRecycler;

    Realm realm;

    List<RealmSCTSubjetModel> realmSCTSubjetModelList = new ArrayList<>();

    StepViewListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_subject, container, false);
        ButterKnife.bind(this, view);
        realm = Realm.getDefaultInstance();

        // The host activity must implement StepViewListener, or this cast throws
        // ClassCastException; it has to run before initRecyclerView because the adapter is handed
        // the listener.
        listener = (StepViewListener) getActivity();

        initRecyclerView();
        fetchSubjectData();
        return view;
    }

    private void initRecyclerView() {
        mAdapter = new SubjectAdapter(realmSCTSubjetModelList, getActivity(), listener);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mSubRecycler.setLayoutManager(mLayoutManager);
        mSubRecycler.setItemAnimator(new DefaultItemAnimator());
        mSubRecycler.setAdapter(mAdapter);
    }

    private void fetchSubjectData() {
        realmSCTSubjetModelList.clear();
        // The current class is kept in shared preferences as a string and parsed here, so a
        // non-numeric value throws NumberFormatException. The list is cleared and refilled rather
        // than replaced, because the adapter holds this same list instance.
        RealmResults<RealmSCTSubjetModel> realmResults = realm.where(RealmSCTSubjetModel.class)
                .equalTo("_class", Integer.parseInt(SharedPref.getCurrentClassName(getContext())))
                .findAll();
        for (RealmSCTSubjetModel subjectModel : realmResults) {
            realmSCTSubjetModelList.add(subjectModel);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the getDefaultInstance call in onCreateView, so each created view opens
        // exactly one instance and closes it here.
        realm.close();
    }

}
