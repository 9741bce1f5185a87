/*
 * Shows OMR weeks as tiles, each reading the week number with an ordinal suffix, and opens
 * OMRListActivity for a tapped week. The click handler passes the week's class id, the week number
 * and a class type. The class type is read from Realm for that class id at tap time, not at bind
 * time. Model values are read through RealmOMRListModel's realmGet$ accessors.
 */
package com.belravan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belravan.R;
import com.belravan.activity.OMRListActivity;
import com.belravan.realm.RealmClassModel;
import com.belravan.realm.RealmOMRListModel;

import io.realm.Realm;

import java.util.List;

public class WeeksAdapter extends RecyclerView.Adapter<WeeksAdapter.MyViewHolder> {
    private List<RealmOMRListModel> realmOMRListModelList;
    Context mContext;
    String uid;


    public WeeksAdapter(List<RealmOMRListModel> realmOMRListModelList, Context mContext) {
        this.realmOMRListModelList = realmOMRListModelList;
        this.mContext = mContext;
    }

    @Override
    public WeeksAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_weeks, parent, false);

        return new WeeksAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final WeeksAdapter.MyViewHolder holder, int position) {
        final RealmOMRListModel omrWeek = realmOMRListModelList.get(position);

        holder.txtWeek.setText(String.valueOf(omrWeek.realmGet$week()));
        holder.txtSuperScript.setText(getSuperScript(omrWeek.realmGet$week()));

        holder.itemLayout.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, OMRListActivity.class);
            intent.putExtra("class_id", omrWeek.realmGet$class_id());
            intent.putExtra("omr_week", omrWeek.realmGet$week());
            // getClassType queries Realm on every tap, opening and closing its own instance.
            intent.putExtra("class_type", getClassType(omrWeek.realmGet$class_id()));
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return realmOMRListModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.card_holder)
        CardView cardHolder;
        @BindView(R.id.item_cons_layout)
        ConstraintLayout itemLayout;
        @BindView(R.id.txt_week)
        TextView txtWeek;
        @BindView(R.id.txt_super)
        TextView txtSuperScript;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Ordinal suffix by last digit: 1 st, 2 nd, 3 rd, all else th, so 21 gives "st" but 11-13
     * give "th". A null argument throws on unboxing.
     */
    public String getSuperScript(Integer number) {
        String superscript = "";
        // Numbers whose last two digits are 11 to 13 go to case 0 and fall to "th": 112 % 100 = 12
        // gives "th", while 102 % 10 = 2 gives "nd". Negative numbers give a negative remainder
        // and also fall to "th".
        switch (number % 100 >= 11 && number % 100 <= 13 ? 0 : number % 10) {
            case 1:
                superscript = "st";
                break;
            case 2:
                superscript = "nd";
                break;
            case 3:
                superscript = "rd";
                break;
            default:
                superscript = "th";
                break;
        }
        return superscript;
    }

    //Getter for getting class type
    private int getClassType(String class_id) {

        // Opens a default Realm instance on every call and closes it once the type is read.
        Realm realm = Realm.getDefaultInstance();
        RealmClassModel classModel = realm.where(RealmClassModel.class)
                .equalTo("_id", class_id)
                .findFirst();

        // A class id with no matching RealmClassModel defaults to type 1. The type is copied into
        // a local int before close, because the managed classModel cannot be read once its Realm
        // is closed.
        int type = classModel != null ? classModel.getType() : 1;
        realm.close();
        return type;
    }
}
