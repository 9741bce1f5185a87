/*
 * Shows the distinct classes stored in Realm in an auto-fitting grid with pull-to-refresh, under a
 * title chosen from the visit type in shared preferences. A menu button forwards to the host's
 * DrawerListener when there is one. onCreateView binds the views, opens Realm, sets the title and
 * builds the adapter over a list this fragment owns, then loads that list. Loading runs again in
 * onResume and on each swipe refresh, and each run clears and refills the same list. Realm is
 * closed in onDestroyView.
 */
package com.belravan.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belravan.Constants.Constant;
import com.belravan.R;
import com.belravan.adapter.ClassesAdapter;
import com.belravan.helper.AutoFitGridLayoutManager;
import com.belravan.helper.SharedPref;
import com.belravan.interfaces.DrawerListener;
import com.belravan.realm.RealmClassModel;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class FragmentClasses extends Fragment {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.recycler_classes)
    RecyclerView mRecyclerView;
    @BindView(R.id.nav_menu)
    ImageView nav_menu;
    @BindView(R.id.txt_title)
    TextView headTitle;


    Realm realm;


    List<RealmClassModel> realmClassModelList = new ArrayList<>();
    ClassesAdapter mAdapter;

    DrawerListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classes, container, false);
        ButterKnife.bind(this, view);

        realm = Realm.getDefaultInstance();
        setToolbarTitle();
        initRecyclerView();
        setRefreshLayout();
        fetchClasses();
        return view;
    }

    private void setToolbarTitle() {
        // Only the backdate and daily constants get their own titles; any other visit type falls
        // through to "OMR Lists".
        if (SharedPref.getVisitType(getContext()).intValue() == Constant.SELECTED_BACKDATE_REPORT) {
            headTitle.setText("Backdate Reports");
        } else if (SharedPref.getVisitType(getContext()).intValue() == Constant.SELECTED_DAILY_REPORT) {
            headTitle.setText("Today's Checklist");
        }else {
            headTitle.setText("OMR Lists");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the dialog fragments, a host without DrawerListener is allowed here; listener
        // then stays null and menu taps do nothing.
        if (context instanceof DrawerListener) {
            listener = (DrawerListener) context;
        }
    }

    @OnClick(R.id.nav_menu)
    void onNavMenuClicked() {
        if (listener != null) {
            listener.onDrawerMenuClick();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also follows the first onCreateView, so the list loads twice on first display;
        // clearing before each refill keeps rows from being duplicated.
        fetchClasses();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        realm.close();
    }

    private void initRecyclerView() {
        mAdapter = new ClassesAdapter(realmClassModelList, getActivity());
        AutoFitGridLayoutManager mLayoutManager = new AutoFitGridLayoutManager(getActivity(), 500);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
    }

    private void setRefreshLayout() {
        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorAccent));
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchClasses();
            }
        });
        // The spinner is not scaled and travels from 20 to 200 pixels down from the top.
        mRefreshLayout.setProgressViewOffset(false, 20, 200);
    }

    private boolean fetchClasses() {
        realmClassModelList.clear();
        // Sorted by name, then reduced to one row per _id, so two stored rows with the same _id
        // appear once in the grid.
        RealmResults<RealmClassModel> realmResults = realm.where(RealmClassModel.class)
                .sort("name", Sort.ASCENDING)
                .distinct("_id")
                .findAll();
        for (RealmClassModel classModel : realmResults) {
            realmClassModelList.add(classModel);
        }
        mAdapter.notifyDataSetChanged();
        // Stops the spinner that a swipe started; on the other call paths it is already idle, so
        // the call has no visible effect there.
        mRefreshLayout.setRefreshing(false);
        return true;
    }


    /**
     * Starts a 400 ms turn from 0 to 350 degrees about the icon's centre. The animation repeats
     * forever, but the handler clears it after one duration, so the icon turns once. new Handler()
     * uses the calling thread's looper, so call this on the main thread.
     */
    public void rotateImageview() {
        RotateAnimation rotateAnimation = new RotateAnimation(0, 350, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(400);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        nav_menu.startAnimation(rotateAnimation);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                nav_menu.clearAnimation();
            }
        }, rotateAnimation.getDuration());
    }
}
