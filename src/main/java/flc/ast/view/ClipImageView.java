package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a picture under a square clip frame. The picture is drawn through mMatrix and always
 * covers the frame: it is fitted when laid out and can be moved with one finger. PhotoClipsActivity
 * crops what lies under mClipRect, no wider than mMaxOutputWidth pixels.
 */
public class ClipImageView extends AppCompatImageView {

    public final Matrix mMatrix = new Matrix();
    public final RectF mClipRect = new RectF();
    public int mMaxOutputWidth = 400;

    private final Paint mShadePaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLastX;
    private float mLastY;

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mShadePaint.setColor(0x99000000);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /** A centred square frame, 80% of the shorter side, and the picture scaled to cover it. */
    private void fit() {
        Drawable drawable = getDrawable();
        int w = getWidth();
        int h = getHeight();
        if (drawable == null || w == 0 || h == 0) {
            return;
        }
        float side = Math.min(w, h) * 0.8f;
        mClipRect.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        float scale = Math.max(side / dw, side / dh);
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate(mClipRect.centerX() - dw * scale / 2, mClipRect.centerY() - dh * scale / 2);
        setImageMatrix(mMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            move(event.getX() - mLastX, event.getY() - mLastY);
        }
        mLastX = event.getX();
        mLastY = event.getY();
        return true;
    }

    /** Moves the picture by dx, dy, as far as it still covers the frame. */
    private void move(float dx, float dy) {
        RectF image = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        mMatrix.mapRect(image);
        dx = Math.max(mClipRect.right - image.right, Math.min(mClipRect.left - image.left, dx));
        dy = Math.max(mClipRect.bottom - image.bottom, Math.min(mClipRect.top - image.top, dy));
        mMatrix.postTranslate(dx, dy);
        setImageMatrix(mMatrix);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mClipRect.isEmpty()) {
            return;
        }
        Path shade = new Path();
        shade.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        shade.addRect(mClipRect, Path.Direction.CCW);
        canvas.drawPath(shade, mShadePaint);
        canvas.drawRect(mClipRect, mFramePaint);
    }
}
