/*
 * Lists the chapters stored in Realm whose subject_id matches the fragment's "chapter_id"
 * argument, in a RecyclerView driven by ChapterAdapter. The host activity must implement
 * StepViewListener, because onCreateView casts it and passes it to the adapter. Order matters in
 * onCreateView: it binds the views, opens Realm, builds the adapter, wires search, then loads the
 * data. The Realm opened for each view is closed in onDestroyView. The search view is hidden, but
 * its query events still go to the adapter's filter.
 */
package com.belravan.dialogs;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belravan.R;
import com.belravan.adapter.ChapterAdapter;
import com.belravan.interfaces.StepViewListener;
import com.belravan.realm.RealmSCTChapterModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Module: (chapter)
 * Shows the list of chapters stored for the given subject.
 */
public class ChapterFragment extends Fragment{

    public static final String TAG = "DialogFragment";
    StepViewListener listener;

    @BindView(R.id.recycler_radio)
    RecyclerView mChapRecycler;

    @BindView(R.id.search_view)
    SearchView searchView;

    //Realm
    Realm realm;

    ChapterAdapter mAdapter;
    /**
     * The adapter holds this same list object. fetchChapterData refills it in place and then
     * notifies the adapter, so no new adapter is needed.
     */
    List<RealmSCTChapterModel> realmSCTChapterModelList = new ArrayList<>();

    public ChapterFragment() {}

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup parent, Bundle savedState) {
        final View view = inflater.inflate(R.layout.dialog_add_chapter, parent, false);
        // Must come first, since initRecyclerView and setSearchFilter both use the bound views.
        ButterKnife.bind(this, view);

        //Initialize Realm
        realm = Realm.getDefaultInstance();

        //Init the listeners
        this.listener = (StepViewListener) getActivity();

        //Init Components
        initRecyclerView();
        //Init search view
        setSearchFilter();
        // Runs after initRecyclerView, because it ends by calling mAdapter.notifyDataSetChanged.
        fetchChapterData();
        return view;
    }


    //set filtering when searching
    private void setSearchFilter() {
        // LISTEN FOR SEARCH CHANGES AND APPLY FILTER ADAPTER
        searchView.setVisibility(View.GONE);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        // Links the search view to the searchable setup of the hosting activity's component.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        // Integer.MAX_VALUE lets the expanded search view take the full available width.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mAdapter.getFilter().filter(query);
                // Returning false leaves the default submit handling to the SearchView.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String subname) {
                mAdapter.getFilter().filter(subname);

                List<RealmSCTChapterModel> subjectList = new ArrayList<>();
                for (RealmSCTChapterModel subject : realmSCTChapterModelList) {
                    //if the existing elements contains the search input
                    if (subject.getName().toLowerCase().contains(subname.toString().toLowerCase())) {
                        //adding the element to filtered list
                        subjectList.add(subject);
                    }
                }

                return false;
            }
        });
    }

    private void initRecyclerView()
    {
        // The adapter gets the shared list and the activity listener, so row actions reach the
        // host.
        mAdapter = new ChapterAdapter(realmSCTChapterModelList, getActivity(), listener);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mChapRecycler.setLayoutManager(mLayoutManager);
        mChapRecycler.setItemAnimator(new DefaultItemAnimator());
        mChapRecycler.setAdapter(mAdapter);
    }

    private void fetchChapterData()
    {
        realmSCTChapterModelList.clear();
        // Arguments must be set, or getArguments() is null here. The "chapter_id" key holds a
        // subject id; if it is missing, "" is used and only records with an empty subject_id
        // match.
        String subjectId = getArguments().getString("chapter_id","");
        // Results are copied into the plain list. The items stay Realm-managed objects tied to
        // this fragment's Realm, which is closed in onDestroyView.
        RealmResults<RealmSCTChapterModel> realmResults = realm.where(RealmSCTChapterModel.class).equalTo("subject_id",subjectId).findAll();

        for(RealmSCTChapterModel subChapterModel : realmResults)
        {
            realmSCTChapterModelList.add(subChapterModel);
        }

        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the getDefaultInstance call in onCreateView, one open and one close for each
        // view.
        realm.close();
    }

}
