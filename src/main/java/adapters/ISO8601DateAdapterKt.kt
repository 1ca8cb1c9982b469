/*
 * Apollo custom scalar adapter between a JSON string and LocalDate, using
 * DateTimeFormatter.ISO_DATE in both directions.
 */
package adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json._JsonWriters
import java.time.LocalDate
import java.time.format.DateTimeFormatter

val adapterISO8601DateToLocalDate: Adapter<LocalDate> = object : Adapter<LocalDate> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalDate {
        // ISO_DATE also accepts a trailing offset, which is dropped; text that is not a date
        // throws DateTimeParseException.
        return LocalDate.parse(reader.nextString().toString(), DateTimeFormatter.ISO_DATE)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalDate) {
        _JsonWriters.a(writer, value.format(DateTimeFormatter.ISO_DATE))
    }
}
