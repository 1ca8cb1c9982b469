/*
 * Apollo custom scalar adapter for an HTML scalar: reading returns the next JSON string unchanged,
 * and writing hands the Kotlin string to the writer, so no HTML is parsed or escaped here.
 */
package adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

val htmlStringAdapter: Adapter<String> = object : Adapter<String> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
        return reader.nextString().toString()
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: String) {
        writer.value(value)
    }
}
