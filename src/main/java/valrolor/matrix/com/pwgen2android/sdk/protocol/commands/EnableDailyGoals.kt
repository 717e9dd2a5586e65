package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

/**
 * Which daily goals the watch tracks, one bit each (bit 0 steps, 1 calories, 2 sleep).
 */
data class EnableDailyGoals(val bitVector: Int)

/**
 * Which activity goals the watch tracks, one bit each (bit 0 time, 1 steps, 2 distance, 3 calories).
 */
data class EnableActivityGoals(val bitVector: Int)
