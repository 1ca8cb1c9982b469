package app.codec

import app.codec.QueryField
import app.graphql.readRequiredInt
import app.query.FieldReader
import kotlin.jvm.internal.Lambda

public object NamedCountAdapter : Lambda<NamedCount>(1), (FieldReader) -> NamedCount {
  override fun invoke(reader: FieldReader): NamedCount {
    val fields = NamedCount.FIELDS
    // Both casts throw on a mismatch: fields[1] must be a CustomField, and its decoded value must
    // be a non-null String.
    return NamedCount(
        label = reader.readString(fields[0]),
        labels = reader.readCustom(fields[1] as QueryField.CustomField) as String,
        count = reader.readRequiredInt(fields[2]),
    )
  }
}
