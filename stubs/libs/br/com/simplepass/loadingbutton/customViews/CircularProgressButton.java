// Stand-in for the loading-button library's CircularProgressButton (br.com.simplepass:loading-button-android).
package br.com.simplepass.loadingbutton.customViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CircularProgressButton extends AppCompatButton {

    private static final int IDLE = 0;
    private static final int PROGRESS = 1;
    private static final int DONE = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = IDLE;
    private CharSequence idleText;
    private int doneColor;
    private Bitmap doneImage;

    public CircularProgressButton(Context context) {
        super(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The state changes at once with no morph animation, unlike the library, which animates the
     * button into a circle.
     */
    public void startMorphAnimation() {
        if (state == IDLE) {
            idleText = getText();
        }
        state = PROGRESS;
        setText("");
        setEnabled(false);
        invalidate();
    }

    public void startMorphRevertAnimation() {
        if (state != IDLE) {
            state = IDLE;
            setText(idleText);
        }
        setEnabled(true);
        invalidate();
    }

    public void doneLoadingAnimation(int fillColor, Bitmap bitmap) {
        if (state == IDLE) {
            idleText = getText();
            setText("");
        }
        state = DONE;
        doneColor = fillColor;
        doneImage = bitmap;
        setEnabled(false);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (state == PROGRESS) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(radius / 6f);
            paint.setColor(getCurrentTextColor());
            float r = radius * 0.75f;
            float start = (SystemClock.uptimeMillis() % 1000) * 0.36f;
            canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), start, 270, false, paint);
            postInvalidateOnAnimation();
        } else if (state == DONE) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(doneColor);
            canvas.drawCircle(cx, cy, radius, paint);
            if (doneImage != null) {
                int half = (int) (radius * 0.6f);
                canvas.drawBitmap(doneImage, null,
                        new Rect((int) cx - half, (int) cy - half, (int) cx + half, (int) cy + half), null);
            }
        }
    }
}
