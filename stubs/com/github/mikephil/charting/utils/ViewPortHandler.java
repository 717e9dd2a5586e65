// Stand-in for MPAndroidChart (not served by the registry): the size of the chart's drawing area.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
    private float chartWidth;
    private float chartHeight;

    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
    }

    public float getChartWidth() { return chartWidth; }
    public float getChartHeight() { return chartHeight; }
}
