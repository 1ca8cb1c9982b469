/*
 * Builds a LannoZa from a ResponseReader. LannoZaCompleteMapper decodes complete, which may be
 * null, while a missing __typename throws.
 */
package app.codec

import app.codec.LannoZaOperation.LannoZa
import com.apollographql.apollo.api.internal.ResponseReader

object SingleFieldMapper : (ResponseReader) -> LannoZa {
  override fun invoke(reader: ResponseReader): LannoZa {
    return LannoZa(
        `__typename` = reader.readString(LannoZa.RESPONSE_FIELDS[0])!!,
        complete = reader.readObject(LannoZa.RESPONSE_FIELDS[1], LannoZaCompleteMapper)
    )
  }
}
