/*
 * Draws a chain of steps from a list of StepModel; each row has a round button with a label, plus
 * connector lines before and after it. The last item is styled as the current step: full size,
 * bold and animated. Earlier items are shrunk and green. Icons come from the row position, except
 * at position 0, where the step's id picks the icon.
 */
package com.belravan.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belravan.Constants.Constant;
import com.belravan.R;
import com.belravan.model.StepModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class StepViewAdapter extends RecyclerView.Adapter<StepViewAdapter.MyViewHolder> {

    Context mContext;
    String uid;
    int contentType;
    String contentTypeName;
    Activity activity;
    private List<StepModel> stepModelList;

    /**
     * The context must be an Activity, since it is cast here.
     */
    public StepViewAdapter(List<StepModel> stepModelList, Context mContext) {
        this.stepModelList = stepModelList;
        this.mContext = mContext;
        this.activity = (Activity) mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_step_flow, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        StepModel stepModel = stepModelList.get(position);
        holder.txtStep.setText(stepModel.stepName);
        // A ScrollingMovementMethod lets the label's text scroll inside the TextView.
        holder.txtStep.setMovementMethod(new ScrollingMovementMethod());
        // Both connectors are recolored green on each bind, and their visibility is set below, so
        // a recycled row never keeps an old state.
        holder.stepBefore.setBackgroundColor(mContext.getResources().getColor(R.color.color_green));
        holder.stepAfter.setBackgroundColor(mContext.getResources().getColor(R.color.color_green));

        setContentFanIconbyPosition(holder.fabStep, holder.txtStep, position, stepModel);

        // With three steps, positions 0 and 1 take the smaller previous style and a trailing
        // connector, and position 2 takes the current style with none.
        if (position < stepModelList.size() - 1) {
            holder.stepAfter.setVisibility(View.VISIBLE);
            previousPositionViews(holder.fabStep, holder.txtStep);
        } else {
            holder.stepAfter.setVisibility(View.GONE);
            currentPositionViews(holder.fabStep, holder.txtStep);
        }

        // The first step has nothing before it, so its leading connector is hidden.
        if (position == 0) {
            holder.stepBefore.setVisibility(View.GONE);
        } else {
            holder.stepBefore.setVisibility(View.VISIBLE);
        }

        //CurrentPosition
        if (position == stepModelList.size() - 1) {
            // The last row also gets the animation from animateVisible each time it is bound.
            animateVisible(holder.fabStep);
        }
    }

    @Override
    public int getItemCount() {
        return stepModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_item_step)
        TextView txtStep;
        @BindView(R.id.fab_step)
        FloatingActionButton fabStep;
        @BindView(R.id.view_step_before)
        View stepBefore;
        @BindView(R.id.view_step_after)
        View stepAfter;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Picks the button icon by row position: 0 uses the step's id, and 1 to 4 use fixed icons.
     * Positions above 4 match no case and keep whatever icon the holder already had.
     */
    private void setContentFanIconbyPosition(FloatingActionButton fabStep, TextView txtStep, int position, StepModel stepModel) {
        switch (position) {
            case 0:
                txtStep.setText(stepModel.stepName);
                // Ids other than "1", "2" and "4" clear the icon at position 0.
                switch (stepModel.id) {
                    case Constant.CONTENT_TYPE_VIDEO:
                        fabStep.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_video));
                        break;
                    case Constant.CONTENT_TYPE_TEST:
                        fabStep.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_test));
                        break;
                    case Constant.CONTENT_TYPE_REVISION:
                        fabStep.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_revision));
                        break;
                    default:
                        fabStep.setImageDrawable(null);
                        break;
                }
                break;
            case 1:
                fabStep.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_english));
                break;
            case 2:
                fabStep.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_chapter));
                break;
            case 3:
                fabStep.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_topic));
                break;
            case 4:
                fabStep.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_hash));
                break;
        }
    }

    private void currentPositionViews(FloatingActionButton fabStep, TextView txtStep) {
        // Current step: primary-colored icon on a white button at full scale, with bold 14sp white
        // text.
        fabStep.setColorFilter(mContext.getResources().getColor(R.color.colorPrimary));
        fabStep.setScaleX(1f);
        fabStep.setScaleY(1f);
        fabStep.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.color_white)));
        txtStep.setTextColor(mContext.getResources().getColor(R.color.color_white));
        txtStep.setTypeface(Typeface.DEFAULT_BOLD);
        txtStep.setTextSize(14);
    }

    private void previousPositionViews(FloatingActionButton fabStep, TextView txtStep) {
        // Previous step: white icon on a green button scaled to 70 percent, with plain 12sp green
        // text.
        fabStep.setColorFilter(mContext.getResources().getColor(R.color.color_white));
        fabStep.setScaleX(0.7f);
        fabStep.setScaleY(0.7f);
        fabStep.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.color_green)));
        txtStep.setTextColor(mContext.getResources().getColor(R.color.color_green));
        txtStep.setTypeface(Typeface.SANS_SERIF);
        txtStep.setTextSize(12);
    }

    /**
     * Runs R.anim.fade_out on the button; fillAfter keeps the view in the animation's final state
     * after it ends.
     */
    void animateVisible(FloatingActionButton fabStep) {
        Animation fadeOut = AnimationUtils.loadAnimation(mContext, R.anim.fade_out);
        fadeOut.setFillAfter(true);
        fabStep.startAnimation(fadeOut);
    }

    /**
     * Same pattern with R.anim.slide_left, holding its final frame.
     */
    void animateSlide(FloatingActionButton fabStep) {
        Animation slideLeft = AnimationUtils.loadAnimation(mContext, R.anim.slide_left);
        slideLeft.setFillAfter(true);
        fabStep.startAnimation(slideLeft);
    }


}
