// Stand-in for MPAndroidChart's PieChart. onDraw draws the data it is given: one arc per entry,
// sized by its share of the sum, in the data set's colours, from the rotation angle clockwise,
// with the gap between slices, room left around them for the selection shift, an optional hole
// (cut through when transparent) ringed by a half-transparent circle, and the values (as
// percentages when asked) when the data draws values. animateY grows the slices from nothing.
// The legend, description, drag friction, centre text, touch rotation and value selection are taken
// and neither kept nor drawn; no slice is highlighted (the app highlights none).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Highlight;

import java.util.List;

public class PieChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final Legend legend = new Legend();
    private PieData data;
    private boolean usePercentValues, drawHole = true, holeTransparent;
    private float holeRadius = 50f, transparentCircleRadius = 55f, rotationAngle = 270f;
    /**
     * holeColor has no setter here, so a drawn, non-transparent hole is always white;
     * MPAndroidChart's PieChart lets setHoleColor change it.
     */
    private int holeColor = Color.WHITE, transparentCircleColor = Color.WHITE;
    private float phaseY = 1f;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
    }

    public void setUsePercentValues(boolean use) { usePercentValues = use; }

    public void setDescription(String description) { }

    public void setDragDecelerationFrictionCoef(float coef) { }

    public void setCenterTextTypeface(Typeface typeface) { }

    public void setDrawCenterText(boolean draw) { }

    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }

    public void setHoleColorTransparent(boolean transparent) { holeTransparent = transparent; }

    public void setTransparentCircleColor(int color) { transparentCircleColor = color; }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) { holeRadius = percent; }

    /** In percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }

    /** In degrees, clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) { rotationAngle = angle; }

    public void setRotationEnabled(boolean enabled) { }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { }

    public Legend getLegend() {
        return legend;
    }

    /** Highlights these slices; the app passes null, none. */
    public void highlightValues(Highlight[] highs) {
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        phaseY = 0f;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        PieDataSet set = data == null ? null : data.getDataSet();
        float sum = set == null ? 0f : set.getYValueSum();
        if (sum <= 0f) {
            return;
        }
        float shift = set.getSelectionShift() * getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - shift;
        if (radius <= 0f) {
            return;
        }
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        List<Entry> entries = set.getEntries();
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.abs(entries.get(i).getVal()) / sum * 360f * phaseY;
            float gap = Math.min(set.getSliceSpace(), sweep / 2f);
            box.set(cx - radius, cy - radius, cx + radius, cy + radius);
            paint.setColor(set.getColor(i));
            canvas.drawArc(box, angle + gap / 2f, sweep - gap, true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(100);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setAlpha(255);
            if (holeTransparent) {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            } else {
                paint.setColor(holeColor);
            }
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
            paint.setXfermode(null);
        }
        canvas.restoreToCount(layer);
        if (data.isDrawValuesEnabled()) {
            drawValues(canvas, entries, sum, cx, cy, radius);
        }
    }

    private void drawValues(Canvas canvas, List<Entry> entries, float sum, float cx, float cy, float radius) {
        paint.setColor(data.getValueTextColor());
        paint.setTextSize(data.getValueTextSize() * getResources().getDisplayMetrics().scaledDensity);
        paint.setTypeface(data.getValueTypeface());
        paint.setTextAlign(Paint.Align.CENTER);
        float at = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.6f;
        float angle = rotationAngle;
        for (Entry e : entries) {
            float sweep = Math.abs(e.getVal()) / sum * 360f * phaseY;
            double mid = Math.toRadians(angle + sweep / 2f);
            float value = usePercentValues ? Math.abs(e.getVal()) / sum * 100f : e.getVal();
            // Values not shown as percentages go through String.valueOf, so 12 prints as "12.0",
            // whereas MPAndroidChart passes every value through a formatter, a default one when
            // none is set.
            String text = usePercentValues && data.getValueFormatter() != null
                    ? data.getValueFormatter().getFormattedValue(value) : String.valueOf(value);
            canvas.drawText(text, cx + (float) Math.cos(mid) * at, cy + (float) Math.sin(mid) * at, paint);
            angle += sweep;
        }
    }
}
