/*
 * Shows the content types as a list of rows, each with a label and an icon chosen by the type's
 * id. Tapping a row does four things in order. It empties the static selection maps held by
 * SCTActivty and TableTodayAdapter. It saves the chosen type through SharedPref. It starts
 * SCTActivty with the type's id and name as extras. It then dismisses the dialog given to the
 * constructor. The list, context and dialog come from the constructor, and the adapter never
 * changes the list.
 */
package com.belravan.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belravan.Constants.Constant;
import com.belravan.R;
import com.belravan.activity.SCTActivty;
import com.belravan.helper.SharedPref;
import com.belravan.interfaces.StepViewListener;
import com.belravan.model.ContentTypeModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class ContentTypeAdapter extends RecyclerView.Adapter<ContentTypeAdapter.MyViewHolder> {


    private List<ContentTypeModel> contentTypeModelList;
    Context mContext;
    StepViewListener listener;
    String uid;
    /**
     * Dialog that hosts this list; every row tap dismisses it, so it must be non-null by the time
     * a row is clicked.
     */
    Dialog dialog;

    public ContentTypeAdapter(List<ContentTypeModel> contentTypeModelList, Context context, Dialog dialog) {
        this.contentTypeModelList = contentTypeModelList;
        this.mContext = context;
        this.dialog = dialog;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_content_type, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final ContentTypeModel contentTypeModel = contentTypeModelList.get(position);
        holder.txtType.setText(contentTypeModel.contentType);

        setContentTypeIcon(holder.fabType, contentTypeModel);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The maps are emptied first, so the activity started below begins with no
                // selections carried over from an earlier type.
                clearStaticDataEntries();
                Intent intent = new Intent(mContext, SCTActivty.class);
                // String.valueOf makes the extra a String in every case; a null id would be passed
                // as the text "null".
                intent.putExtra("type_id", String.valueOf(contentTypeModel.id));
                intent.putExtra("type_name", contentTypeModel.contentType);

                // The selection is persisted before the activity starts, so it is already stored
                // when the new screen is created.
                SharedPref.setSelectedType(mContext, contentTypeModel.id, contentTypeModel.contentType);
                mContext.startActivity(intent);
                // Dismissed only after startActivity, so the dialog closes as the new screen
                // opens.
                dialog.dismiss();
            }
        });
    }

    /**
     * Clearing static data fields
     */
    private void clearStaticDataEntries() {
        // Both maps are static fields shared by every screen that reads them, so clearing them
        // here empties them everywhere. The null checks cover maps that have not been created yet.
        if (SCTActivty.selectedSCTMap != null) {
            SCTActivty.selectedSCTMap.clear();
        }

        if (TableTodayAdapter.checkedSelectedReport != null) {
            TableTodayAdapter.checkedSelectedReport.clear();
        }
    }

    /**
     * Setting the content icons as per its type
     * @param fabType
     * @param contentTypeModel
     */
    private void setContentTypeIcon(FloatingActionButton fabType, ContentTypeModel contentTypeModel) {
        // The id is matched as a string: "1" gives ic_video, "2" gives ic_test and "4" gives
        // ic_revision. Any other id, "3" included, clears the drawable, so a reused holder does not
        // keep the icon it last showed. A null id throws NullPointerException from the string switch.
        switch (contentTypeModel.id) {
            case Constant.CONTENT_TYPE_VIDEO:
                fabType.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_video));
                break;
            case Constant.CONTENT_TYPE_TEST:
                fabType.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_test));
                break;
            case Constant.CONTENT_TYPE_REVISION:
                fabType.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_revision));
                break;
            default:
                fabType.setImageDrawable(null);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return contentTypeModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_type)
        TextView txtType;

        @BindView(R.id.img_fab_type)
        FloatingActionButton fabType;

        /**
         * Binding needs txt_type and img_fab_type to exist in item_content_type; if either is
         * missing, creating the holder fails.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
