/*
 * Apollo custom scalar adapter between a JSON string and LocalDate, using
 * DateTimeFormatter.ISO_DATE in both directions.
 */
package adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.time.LocalDate
import java.time.format.DateTimeFormatter

val localDateAdapter: Adapter<LocalDate> = object : Adapter<LocalDate> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalDate {
        // ISO_DATE also accepts a trailing offset, which is dropped; text that is not a date
        // throws DateTimeParseException.
        return LocalDate.parse(reader.nextString().toString(), DateTimeFormatter.ISO_DATE)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalDate) {
        writer.value(value.format(DateTimeFormatter.ISO_DATE))
    }
}
