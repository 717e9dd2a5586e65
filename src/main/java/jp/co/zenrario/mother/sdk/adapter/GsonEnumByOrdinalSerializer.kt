/*
 * Writes any enum through Gson as its zero-based ordinal, and null as JSON null. Reordering an
 * enum's constants therefore changes the numbers sent.
 */
package jp.co.zenrario.mother.sdk.adapter

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class GsonEnumByOrdinalSerializer<T : Enum<*>> : JsonSerializer<T?> {
    override fun serialize(src: T?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return if (src == null) {
            JsonNull.INSTANCE
        } else {
            JsonPrimitive(src.ordinal)
        }
    }
}
