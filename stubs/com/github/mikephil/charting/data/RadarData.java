// Stand-in for MPAndroidChart (not served by the registry): the data sets of a radar chart.
package com.github.mikephil.charting.data;

import java.util.List;

public class RadarData {
    private final List<RadarDataSet> dataSets;
    private boolean drawValues = true;

    public RadarData(List<RadarDataSet> dataSets) { this.dataSets = dataSets; }

    public List<RadarDataSet> getDataSets() { return dataSets; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
}
