// Stand-in for MPAndroidChart (not served by the registry): the chart's description (only switched on or off).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
