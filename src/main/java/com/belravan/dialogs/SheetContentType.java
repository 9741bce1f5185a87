/*
 * A bottom sheet that lists a fixed set of three content types (video lecture, revision, weekly
 * test) in a RecyclerView. onCreateView binds the recycler, creates a ContentTypeAdapter over a
 * shared list together with the sheet's Dialog, and then fills the list.
 */
package com.belravan.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belravan.Constants.Constant;
import com.belravan.R;
import com.belravan.adapter.ContentTypeAdapter;
import com.belravan.model.ContentTypeModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the available content types.
 */
public class SheetContentType extends BottomSheetDialogFragment {

    @BindView(R.id.recycler_radio)
    RecyclerView mSubRecycler;

    ContentTypeAdapter mAdapter;
    /**
     * Shared by reference with the adapter and refilled in place by fetchContentTypes.
     */
    List<ContentTypeModel> contentTypeModelList = new ArrayList<>();

    public SheetContentType() {
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup parent, Bundle savedState) {
        final View view = inflater.inflate(R.layout.sheet_type, parent, false);
        ButterKnife.bind(this, view);

        initRecyclerView();
        // Must follow initRecyclerView, because it notifies mAdapter.
        fetchContentTypes();
        return view;
    }


    private void initRecyclerView() {
        // The adapter is handed the sheet's current Dialog along with the list.
        mAdapter = new ContentTypeAdapter(contentTypeModelList, getActivity(), getDialog());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mSubRecycler.setLayoutManager(mLayoutManager);
        mSubRecycler.setItemAnimator(new DefaultItemAnimator());
        mSubRecycler.setAdapter(mAdapter);
    }


    private void fetchContentTypes()
    {
        // Clearing first keeps exactly three entries even if this runs more than once.
        contentTypeModelList.clear();
        // Insertion order is the order the rows are shown.
        contentTypeModelList.add(new ContentTypeModel(Constant.CONTENT_TYPE_VIDEO, "Video Lecture"));
        contentTypeModelList.add(new ContentTypeModel(Constant.CONTENT_TYPE_REVISION, "Revision"));
        contentTypeModelList.add(new ContentTypeModel(Constant.CONTENT_TYPE_TEST, "Weekly Test"));

        mAdapter.notifyDataSetChanged();
    }
}
