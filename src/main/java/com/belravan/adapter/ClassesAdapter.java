/*
 * Shows one card per class with its number, an ordinal suffix and a crash-course tag. On tap it
 * sends the user to a screen chosen by the visit type saved in SharedPref. Before starting that
 * screen it writes the chosen class, its student count and its current day to SharedPref, so the
 * next activity can read them. Several short Realm queries run on the click, and each opens the
 * default instance and closes it before returning.
 */
package com.belravan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belravan.Constants.Constant;
import com.belravan.R;
import com.belravan.activity.BackDateListActivity;
import com.belravan.activity.DailyReportActivity;
import com.belravan.activity.JustOnceActivity;
import com.belravan.activity.OMRListActivity;
import com.belravan.activity.OMRWeekActivity;
import com.belravan.helper.SharedPref;
import com.belravan.realm.RealmBulkPreviousModel;
import com.belravan.realm.RealmClassModel;
import com.belravan.realm.RealmOMRListModel;
import com.belravan.realm.RealmUpcomingScheduleDataModel;
import com.belravan.utils.TimestampUtils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class ClassesAdapter extends RecyclerView.Adapter<ClassesAdapter.MyViewHolder> {
    Context mContext;
    private List<RealmClassModel> realmClassModelList;
    String uid;

    public ClassesAdapter(List<RealmClassModel> realmClassModel, Context mContext) {
        this.realmClassModelList = realmClassModel;
        this.mContext = mContext;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classes, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final RealmClassModel realmClassModel = realmClassModelList.get(position);

        holder.txtClass.setText(String.valueOf(realmClassModel.realmGet$name()));
        holder.txtSuperScript.setText(getSuperScript(realmClassModel.realmGet$name()));
        // Only classes whose type equals the crash constant show the tag; every other type hides
        // it, so a recycled row does not keep an earlier tag.
        holder.txtCrashCourse.setVisibility(realmClassModel.getType() == Constant.CLASS_TYPE_CRASH ? View.VISIBLE : View.GONE);
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                // A daily report opens JustOnceActivity only when all of these hold: the class is
                // flagged first-time, its state text equals the app's R.string.state string, and
                // at least one upcoming schedule exists for it. If any one fails,
                // DailyReportActivity opens instead.
                if (SharedPref.getVisitType(mContext) == Constant.SELECTED_DAILY_REPORT) {
                    if (realmClassModel.realmGet$is_first_time() != null && realmClassModel.realmGet$is_first_time()
                            && realmClassModel.realmGet$state() != null && !realmClassModel.realmGet$state().isEmpty()
                            && realmClassModel.realmGet$state().equals(mContext.getString(R.string.state))
                            && isUpcomingScheduleAvailbale(realmClassModel.realmGet$_id())) {
                        intent = new Intent(mContext, JustOnceActivity.class);
                    } else {

                        intent = new Intent(mContext, DailyReportActivity.class);
                    }

                } else if (SharedPref.getVisitType(mContext) == Constant.SELECTED_BACKDATE_REPORT) {
                    intent = new Intent(mContext, BackDateListActivity.class);
                } else if (SharedPref.getVisitType(mContext) == Constant.SELECTED_OMR_REPORT) {
                    // For OMR, a class with any stored OMR list row goes to the week view, and a
                    // class with none goes to the list screen.
                    if (isOMRDataAvailable(realmClassModel.realmGet$_id()))
                        intent = new Intent(mContext, OMRWeekActivity.class);
                    else
                        intent = new Intent(mContext, OMRListActivity.class);
                }

                intent.putExtra("class_id", realmClassModel.realmGet$_id());
                intent.putExtra("class_name", String.valueOf(realmClassModel.realmGet$name()));
                intent.putExtra("class_type", realmClassModel.realmGet$type());
                // These writes happen before startActivity so the target screen sees this class as
                // current when it starts.
                SharedPref.setCurrentClass(mContext, String.valueOf(realmClassModel.realmGet$name()), realmClassModel.realmGet$_id());
                SharedPref.setCurrentClassStrength(mContext, String.valueOf(realmClassModel.realmGet$studentCount()));
                setCurrentDay(realmClassModel.realmGet$_id());
                mContext.startActivity(intent);

            }
        });

    }

    /*
     * To set Current day of class
     * */
    private void setCurrentDay(String class_id) {
        // The current day comes from today's bulk-previous record for this class when that record
        // has a day. Otherwise it comes from the upcoming schedule with the smallest non-null day.
        // If neither gives a day, the stored current day is left as it was.
        Realm realm = Realm.getDefaultInstance();
        RealmUpcomingScheduleDataModel realmUpcomingScheduleDataModel =
                realm.where(RealmUpcomingScheduleDataModel.class)
                        .sort("day", Sort.ASCENDING)
                        .equalTo("class_id", class_id)
                        .isNotNull("day")
                        .findFirst();

        String todayDate = TimestampUtils.getCurrentISO8601Date();
        // Keeps only the text before "T" of the ISO 8601 timestamp, which is the calendar date, so
        // a stored date with a time part still matches through contains.
        todayDate = todayDate.substring(0, todayDate.indexOf("T"));

        RealmBulkPreviousModel bulkModel = realm.where(RealmBulkPreviousModel.class).equalTo("class_id", class_id).contains("date", todayDate).findFirst();
        if (bulkModel != null && bulkModel.getDate().contains(todayDate) && bulkModel.getDay() != null) {
            SharedPref.setCurrentDay(mContext, bulkModel.getDay());
        } else if (realmUpcomingScheduleDataModel != null &&
                realmUpcomingScheduleDataModel.getDay() != null) {
            SharedPref.setCurrentDay(mContext, realmUpcomingScheduleDataModel.getDay());
        }
        // Closed only after both models have been read, because Realm objects cannot be read after
        // their instance closes.
        realm.close();
    }

    @Override
    public int getItemCount() {
        return realmClassModelList.size();
    }

    /**
     * Returns "st" for 1, "nd" for 2, "rd" for 3 and "th" for any other number, so 4 and 12 both
     * give "th".
     */
    public String getSuperScript(Integer number) {
        String superscript = "th";
        switch (number) {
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
        }
        return superscript;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_cons_layout)
        ConstraintLayout itemLayout;

        @BindView(R.id.card_holder)
        CardView cardHolder;

        @BindView(R.id.txt_class)
        TextView txtClass;

        @BindView(R.id.txt_super)
        TextView txtSuperScript;

        @BindView(R.id.txtCrashCourse)
        TextView txtCrashCourse;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns true as soon as the query returns one row, because the loop sets the flag on the
     * first element and stops. The result is worked out before close, since the results cannot be
     * read afterwards.
     */
    private boolean isUpcomingScheduleAvailbale(String class_id) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmUpcomingScheduleDataModel> realmUpcomingScheduleDataModelList =
                realm.where(RealmUpcomingScheduleDataModel.class)
                        .equalTo("class_id", class_id)
                        .findAll();
        boolean flag = false;
        for (RealmUpcomingScheduleDataModel realmUpcomingScheduleDataModel : realmUpcomingScheduleDataModelList) {
            flag = true;
            break;
        }
        realm.close();

        return flag;
    }

    /**
     * Same check as above against RealmOMRListModel: true when any OMR list row has this class id.
     */
    private boolean isOMRDataAvailable(String class_id) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmOMRListModel> realmOMRListModelList =
                realm.where(RealmOMRListModel.class)
                        .equalTo("class_id", class_id)
                        .findAll();
        boolean flag = false;
        for (RealmOMRListModel realmOMRListModel : realmOMRListModelList) {
            flag = true;
            break;
        }
        realm.close();

        return flag;
    }
}
