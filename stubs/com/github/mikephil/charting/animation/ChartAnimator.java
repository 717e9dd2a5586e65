// Stand-in for MPAndroidChart (not served by the registry): the animation phase, always complete.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public float getPhaseX() { return 1f; }
    public float getPhaseY() { return 1f; }
}
