package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/* ktlint-disable */
internal object NamedValueReader : (ResponseReader) -> ShortContent.AsDrabeRex {
  override fun invoke(reader: ResponseReader): ShortContent.AsDrabeRex {
    return ShortContent.AsDrabeRex(
        typename = reader.readString(ShortContent.AsDrabeRex.FIELDS[0])!!,
        name = reader.readCustomType<String>(ShortContent.AsDrabeRex.FIELDS[1] as ResponseField.CustomTypeField)!!
    )
  }
}
