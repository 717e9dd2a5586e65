// Stand-in for MPAndroidChart (not served by the registry): the entries and colours of one radar shape.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class RadarDataSet {
    private final List<RadarEntry> entries;
    private final String label;
    /**
     * Both colours start black here, unlike the library's light blue default.
     */
    private int color = 0xFF000000;
    private int fillColor = 0xFF000000;
    private boolean drawFilled;
    private int fillAlpha = 85;
    private float lineWidth = 2.5f;

    public RadarDataSet(List<RadarEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<RadarEntry> getEntries() { return entries; }
    public int getEntryCount() { return entries.size(); }
    public String getLabel() { return label; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int color) { fillColor = color; }
    public boolean isDrawFilledEnabled() { return drawFilled; }
    public void setDrawFilled(boolean filled) { drawFilled = filled; }
    public int getFillAlpha() { return fillAlpha; }
    public void setFillAlpha(int alpha) { fillAlpha = alpha; }
    public float getLineWidth() { return lineWidth; }
    /**
     * Stored as given; the library clamps the width to 0–10 and converts it from dp.
     */
    public void setLineWidth(float width) { lineWidth = width; }
}
