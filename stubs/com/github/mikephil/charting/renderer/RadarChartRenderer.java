// Stand-in for MPAndroidChart (not served by the registry): draws a radar chart plainly: the web
// (rings and spokes), the x-axis labels from the formatter, and each data set as a filled polygon.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class RadarChartRenderer extends DataRenderer {
    protected final RadarChart mChart;
    protected final Paint mWebPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarChartRenderer(RadarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mWebPaint.setStyle(Paint.Style.STROKE);
        mWebPaint.setColor(0xFFBDBDBD);
        mWebPaint.setStrokeWidth(1f);
    }

    protected int getEntryCount() {
        int count = 0;
        if (mChart.getData() == null) return 0;
        for (RadarDataSet set : mChart.getData().getDataSets()) {
            count = Math.max(count, set.getEntryCount());
        }
        return count == 0 ? 5 : count;
    }

    protected float getRadius() {
        return Math.min(mViewPortHandler.getChartWidth(), mViewPortHandler.getChartHeight()) / 2f * 0.7f;
    }

    /** x, y of the point at the given index and fraction of the radius. */
    protected float[] point(int index, float fraction) {
        // Spoke 0 always sits at the top here; the library starts at the chart's rotation angle,
        // which is the top by default but can be changed.
        double angle = Math.toRadians(-90 + 360.0 * index / getEntryCount());
        float r = getRadius() * fraction;
        return new float[] {
            mViewPortHandler.getChartWidth() / 2f + (float) (Math.cos(angle) * r),
            mViewPortHandler.getChartHeight() / 2f + (float) (Math.sin(angle) * r)
        };
    }

    protected float fraction(float value) {
        YAxis y = mChart.getYAxis();
        float range = y.getAxisMaximum() - y.getAxisMinimum();
        // Values below the axis minimum are pinned to the centre here; the library applies no such
        // clamp and plots them past the centre, on the opposite side.
        return range <= 0 ? 0f : Math.max(0f, (value - y.getAxisMinimum()) / range);
    }

    @Override
    public void drawExtras(Canvas c) {
        drawWeb(c);
    }

    protected void drawWeb(Canvas c) {
        int count = getEntryCount();
        int rings = Math.max(1, mChart.getYAxis().getLabelCount() - 1);
        for (int ring = 1; ring <= rings; ring++) {
            Path path = new Path();
            for (int i = 0; i < count; i++) {
                float[] p = point(i, (float) ring / rings);
                if (i == 0) path.moveTo(p[0], p[1]); else path.lineTo(p[0], p[1]);
            }
            path.close();
            c.drawPath(path, mWebPaint);
        }
        XAxis x = mChart.getXAxis();
        mLabelPaint.setColor(x.getTextColor());
        mLabelPaint.setTextSize(x.getTextSize() * mChart.getResources().getDisplayMetrics().scaledDensity);
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            float[] p = point(i, 1f);
            c.drawLine(mViewPortHandler.getChartWidth() / 2f, mViewPortHandler.getChartHeight() / 2f, p[0], p[1], mWebPaint);
            // Labels appear only when a formatter has been set; the library falls back to a
            // default formatter, so it labels spokes without one.
            if (x.isEnabled() && x.getValueFormatter() != null) {
                float[] l = point(i, 1.2f);
                c.drawText(x.getValueFormatter().getFormattedValue(i), l[0] + x.getXOffset(), l[1] + x.getYOffset(), mLabelPaint);
            }
        }
    }

    @Override
    public void drawData(Canvas c) {
        for (RadarDataSet set : mChart.getData().getDataSets()) {
            List<RadarEntry> entries = set.getEntries();
            if (entries.isEmpty()) continue;
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float[] p = point(i, fraction(entries.get(i).getValue()) * mAnimator.getPhaseY());
                if (i == 0) path.moveTo(p[0], p[1]); else path.lineTo(p[0], p[1]);
            }
            path.close();
            if (set.isDrawFilledEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                mRenderPaint.setAlpha(set.getFillAlpha());
                c.drawPath(path, mRenderPaint);
            }
            if (set.getLineWidth() > 0f) {
                mRenderPaint.setStyle(Paint.Style.STROKE);
                mRenderPaint.setColor(set.getColor());
                mRenderPaint.setStrokeWidth(set.getLineWidth());
                c.drawPath(path, mRenderPaint);
            }
        }
    }
}
