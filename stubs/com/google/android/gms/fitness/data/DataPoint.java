// Stand-in for Google Fit (play-services-fitness is not served): only the members the app calls.
// HistoryClient keeps every DataUpdateRequest it is sent (HistoryClient.SENT); nothing leaves the process.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataSource dataSource;
    private final long startNanos;
    private final long endNanos;
    private final Map<Field, Number> values;

    private DataPoint(DataSource dataSource, long startNanos, long endNanos, Map<Field, Number> values) {
        this.dataSource = dataSource;
        this.startNanos = startNanos;
        this.endNanos = endNanos;
        this.values = values;
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public long getStartTime(TimeUnit unit) { return unit.convert(startNanos, TimeUnit.NANOSECONDS); }

    public long getEndTime(TimeUnit unit) { return unit.convert(endNanos, TimeUnit.NANOSECONDS); }

    public static final class Builder {
        private final DataSource dataSource;
        private long startNanos;
        private long endNanos;
        private final Map<Field, Number> values = new HashMap<>();

        Builder(DataSource dataSource) {
            this.dataSource = dataSource;
        }

        public Builder setTimeInterval(long start, long end, TimeUnit unit) {
            startNanos = unit.toNanos(start);
            endNanos = unit.toNanos(end);
            return this;
        }

        /**
         * Any field is accepted here; the library takes only fields of the source's data type and
         * throws for others.
         */
        public Builder setField(Field field, int value) {
            values.put(field, value);
            return this;
        }

        public Builder setField(Field field, float value) {
            values.put(field, value);
            return this;
        }

        public DataPoint build() {
            return new DataPoint(dataSource, startNanos, endNanos, values);
        }
    }
}
