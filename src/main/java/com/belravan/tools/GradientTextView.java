/*
 * Draws its text with a diagonal two-color gradient instead of a flat color, by setting a shader
 * on the view's own text paint after each layout pass that changes its bounds.
 */
package com.belravan.tools;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.belravan.R;

public class GradientTextView extends AppCompatTextView {

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The shader is rebuilt only when the bounds change, so the gradient always spans the
        // current size: a 200 by 50 view runs from colorPrimaryDark at (0,0) to colorAccent at
        // (200,50).
        if (changed) {
            TextPaint paint = getPaint();
            paint.setShader(new LinearGradient(0, 0, getWidth(), getHeight(),
                    ContextCompat.getColor(getContext(), R.color.colorPrimaryDark),
                    ContextCompat.getColor(getContext(), R.color.colorAccent),
                    Shader.TileMode.REPEAT));
        }
    }
}
