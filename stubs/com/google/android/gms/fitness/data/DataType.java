// Stand-in for Google Fit (play-services-fitness is not served): only the members the app calls.
// HistoryClient keeps every DataUpdateRequest it is sent (HistoryClient.SENT); nothing leaves the process.
package com.google.android.gms.fitness.data;

public final class DataType {
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("step_count.delta");
    public static final DataType TYPE_HEART_RATE_BPM = new DataType("heart_rate.bpm");
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType("calories.expended");
    public static final DataType TYPE_SLEEP_SEGMENT = new DataType("sleep.segment");
    private final String name;

    DataType(String name) {
        this.name = name;
    }

    public String getName() { return name; }

    @Override public String toString() { return "DataType{" + name + "}"; }
}
