/*
 * Builds a success listener that ignores its Void argument and logs which fitness data type was
 * updated.
 */
package jp.co.zenrario.mother.sdk.data

import android.util.Log
import com.google.android.gms.fitness.data.DataType

internal fun dataSetUpdatedCallback(dataType: DataType): (aVoid: Void?) -> Unit {
    return { aVoid: Void? ->
        Log.i("", "DataSet updated successfully! $dataType")
    }
}
