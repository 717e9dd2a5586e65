// Stand-in for MPAndroidChart (not served by the registry): the radar's value axis (range and rings).
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
    private int labelCount = 6;
    private boolean drawLabels = true;
    private float axisMaximum = 1f;
    private float axisMinimum = 0f;

    public void setLabelCount(int count, boolean force) { labelCount = count; }
    public int getLabelCount() { return labelCount; }
    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }
    public float getAxisMaximum() { return axisMaximum; }
    public void setAxisMaximum(float max) { axisMaximum = max; }
    public float getAxisMinimum() { return axisMinimum; }
    public void setAxisMinimum(float min) { axisMinimum = min; }
}
