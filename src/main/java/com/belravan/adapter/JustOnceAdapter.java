/*
 * Lists weeks; each row shows "Week N", a checkbox and a spinner of that week's days, and reports
 * a chosen week and day to a justOnceListener. The checked state of each row is kept in a
 * SparseBooleanArray keyed by adapter position. onBindViewHolder reads that array to restore the
 * checkbox's checked state, and the checkbox listener writes to it. Checking the box and tapping
 * the row both call onWeekDaySelected with the week number as text and the spinner's current item.
 */
package com.belravan.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belravan.R;
import com.belravan.model.WeekDayModel;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.List;

public class JustOnceAdapter extends RecyclerView.Adapter<JustOnceAdapter.MyViewHolder> {


    private List<WeekDayModel> weekDayModelList;
    Context mContext;
    justOnceListener listener;
    String uid;
    /**
     * Maps adapter position to whether that row's box was checked; a position never written reads
     * as false.
     */
    SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();

    public JustOnceAdapter(List<WeekDayModel> weekDayModelList, justOnceListener listener, Context context) {
        this.weekDayModelList = weekDayModelList;
        this.listener = listener;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_just_once, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final WeekDayModel weekDayModel = weekDayModelList.get(position);
        holder.txtWeek.setText("Week " + String.valueOf(weekDayModel.getWeeks()));

        // A new ArrayAdapter is built from the model's day list on every bind.
        setSpinnerAdapter(holder.dropSpinner, weekDayModel);

        // Restores the checked state from the array; rows with no entry get false. The previous
        // bind's listener is removed first so that restoring does not report or record anything.
        holder.checkBox.setOnCheckedChangeListener(null);
        if (sparseBooleanArray.get(position)) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // The listener captures this bind's position and model. Checking records true and reports
        // the week together with the spinner's current day. Unchecking only records false and
        // sends no callback.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    sparseBooleanArray.put(position, true);
                    // getSelectedItem returns null when the day list is empty, and toString on it
                    // would then throw, so each week needs at least one day.
                    listener.onWeekDaySelected(String.valueOf(weekDayModel.getWeeks()), holder.dropSpinner.getSelectedItem().toString());
                } else {
                    sparseBooleanArray.put(position, false);
                }

            }
        });

        holder.itemHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row tap checks the box, whose listener records the row and reports the pair; an
                // already checked row only reports it again.
                if (holder.checkBox.isChecked()) {
                    listener.onWeekDaySelected(String.valueOf(weekDayModel.getWeeks()), holder.dropSpinner.getSelectedItem().toString());
                } else {
                    holder.checkBox.setChecked(true);
                }
            }
        });

    }

    /**
     * Setting the Week Day Selection Spinner
     * @param spinner
     * @param weekDayModel
     */
    private void setSpinnerAdapter(Spinner spinner, WeekDayModel weekDayModel) {
        ArrayAdapter<String> adapter;

        // The day list is handed straight to ArrayAdapter, and the dropdown layout is used for
        // both the closed spinner and its open list.
        adapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_dropdown_item, weekDayModel.getDaysList());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return weekDayModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_holder)
        RelativeLayout itemHolder;

        @BindView(R.id.check_box)
        MaterialCheckBox checkBox;

        @BindView(R.id.txt_week)
        TextView txtWeek;

        @BindView(R.id.drop_spinner)
        Spinner dropSpinner;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The first argument receives the week number and the second receives the spinner's selected
     * item, both as strings.
     */
    public interface justOnceListener {
        void onWeekDaySelected(String week, String day);
    }
}
