package com.zoho.zanalytics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Shows an image and lets the user mark it up: scribbles, arrows (straight lines from the touch
 * start) and blurred areas (opaque boxes). deleteSelected removes the last mark, clearAll every
 * mark.
 */
public class TouchView extends View {
    public static final int MODE_SCRIBBLE = 0;
    public static final int MODE_ARROW = 1;
    public static final int MODE_BLUR = 2;

    public int mode = MODE_SCRIBBLE;
    public Bitmap image;
    public final ArrayList<Path> marks = new ArrayList<>();
    public final ArrayList<Integer> markModes = new ArrayList<>();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint blurPaint = new Paint();
    private float startX;
    private float startY;

    public TouchView(Context context) {
        this(context, null);
    }

    public TouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setColor(Color.RED);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(6f);
        blurPaint.setColor(Color.DKGRAY);
        blurPaint.setStyle(Paint.Style.FILL);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setImage(Bitmap image) {
        this.image = image;
        invalidate();
    }

    public void removeLast() {
        if (!marks.isEmpty()) {
            marks.remove(marks.size() - 1);
            markModes.remove(markModes.size() - 1);
            invalidate();
        }
    }

    public void clear() {
        marks.clear();
        markModes.clear();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = x;
                startY = y;
                Path path = new Path();
                path.moveTo(x, y);
                marks.add(path);
                markModes.add(mode);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (marks.isEmpty()) {
                    return true;
                }
                Path current = marks.get(marks.size() - 1);
                if (mode == MODE_SCRIBBLE) {
                    current.lineTo(x, y);
                } else {
                    current.reset();
                    current.moveTo(startX, startY);
                    current.lineTo(x, y);
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image != null) {
            canvas.drawBitmap(image, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
        for (int i = 0; i < marks.size(); i++) {
            Path path = marks.get(i);
            if (markModes.get(i) == MODE_BLUR) {
                android.graphics.RectF box = new android.graphics.RectF();
                path.computeBounds(box, true);
                canvas.drawRect(box, blurPaint);
            } else {
                canvas.drawPath(path, strokePaint);
            }
        }
    }
}
