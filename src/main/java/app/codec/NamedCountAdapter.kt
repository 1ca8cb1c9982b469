/*
 * Reads a NamedCount from three FIELDS positions: a nullable label, a custom-type value cast to
 * String, and a required int read with readRequiredInt.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.codec.QueryField
import app.graphql.readRequiredInt

public object NamedCountAdapter : (ResponseReader) -> NamedCount {
  override fun invoke(reader: ResponseReader): NamedCount {
    val fields = NamedCount.FIELDS
    return NamedCount(
        label = reader.readString(fields[0]),
        labels = reader.readCustomType(fields[1] as QueryField.CustomField) as String,
        count = reader.readRequiredInt(fields[2]),
    )
  }
}
