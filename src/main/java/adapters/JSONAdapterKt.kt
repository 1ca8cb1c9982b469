/*
 * Apollo custom scalar adapter that reads a JSON object into its text form and writes the string
 * back out as a string value.
 */
package adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import org.json.JSONObject

val jsonStringAdapter: Adapter<String> = object : Adapter<String> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String = JSONObject().apply {
        reader.beginObject()
        while (reader.hasNext()) {
            // Each value is read with nextString, so only flat objects whose values read as
            // strings are handled; a repeated name keeps its last value.
            put(reader.nextName(), reader.nextString())
        }
        reader.endObject()
    }.run { JSONObjectInstrumentation.toString(this) }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: String) {
        writer.value(value)
    }
}
