// Stand-in for MPAndroidChart (not served by the registry): a plain radar chart view with the
// members the app calls. It draws its data sets through its renderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.RadarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class RadarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis yAxis = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final ChartAnimator animator = new ChartAnimator();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private RadarData data;
    protected DataRenderer mRenderer;

    public RadarChart(Context context) { this(context, null); }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new RadarChartRenderer(this, animator, viewPortHandler);
    }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getYAxis() { return yAxis; }
    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }
    public ChartAnimator getAnimator() { return animator; }
    public ViewPortHandler getViewPortHandler() { return viewPortHandler; }
    public boolean isRotationEnabled() { return rotationEnabled; }
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
    public boolean isHighlightPerTapEnabled() { return highlightPerTapEnabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTapEnabled = enabled; }
    public DataRenderer getRenderer() { return mRenderer; }
    public void setRenderer(DataRenderer renderer) { if (renderer != null) mRenderer = renderer; }
    public RadarData getData() { return data; }
    public void setData(RadarData data) { this.data = data; invalidate(); }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing, whereas the library's chart draws its no-data
        // text.
        if (data == null) return;
        // Only the web, the spoke labels and the data shapes are drawn; y-axis labels, values,
        // legend and description never appear here, though the library draws whichever are
        // enabled.
        mRenderer.drawExtras(canvas);
        mRenderer.drawData(canvas);
    }
}
