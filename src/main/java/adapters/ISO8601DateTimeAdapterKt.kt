/*
 * Apollo custom scalar adapter that turns offset date-times into wall-clock times in the device's
 * default zone and back, so the LocalDateTime carries no zone of its own.
 */
package adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

val localDateTimeAdapter: Adapter<LocalDateTime> = object : Adapter<LocalDateTime> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalDateTime {
        // Example: 10:00 at +02:00 becomes 08:00 on a device whose default zone is UTC; text
        // without an offset throws.
        return OffsetDateTime.parse(reader.nextString().toString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalDateTime) {
        // The offset written is the one the default zone has at value.
        val result = ZonedDateTime.of(value, ZoneId.systemDefault())
            .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        writer.value(result)
    }
}
