package com.belravan.cresento;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.belravan.R;

/**
 * Container whose bottom edge curves outwards: it fills that outline with a top to bottom
 * gradient from colorPrimary to colorPrimaryDark and clips its background and children to it.
 */
public class CrescentoContainer extends RelativeLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path outlinePath;

    public CrescentoContainer(Context context) {
        this(context, null);
    }

    public CrescentoContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips draw() unless told otherwise, and draw() is where the clip is set.
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // edge 0 with curve 0: straight top and sides, the bottom bulging below its corners by an
        // eighth of the height, so a tall header curves clearly and a toolbar-high one barely.
        outlinePath = PathProvider.getOutlinePath(w, h, h / 8, 0, 0);
        paint.setShader(GradientProvider.getShader(ContextCompat.getColor(getContext(), R.color.colorPrimary),
                ContextCompat.getColor(getContext(), R.color.colorPrimaryDark), 0, w, h));
    }

    @Override
    public void draw(Canvas canvas) {
        if (outlinePath == null) {
            super.draw(canvas);
            return;
        }
        canvas.save();
        canvas.clipPath(outlinePath);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (outlinePath != null) {
            canvas.drawPath(outlinePath, paint);
        }
    }
}
