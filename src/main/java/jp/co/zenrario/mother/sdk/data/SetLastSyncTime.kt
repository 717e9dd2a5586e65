/*
 * Records the current epoch time, in milliseconds, as the last sync time.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.MutablePreferences
import java.util.Date

fun MutablePreferences.setLastSyncTime() = this.set(MotherPreferences.LAST_SYNC_TIME, Date().time)
