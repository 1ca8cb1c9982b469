/*
 * Builds a DrabeRex from a ResponseReader, and an inline lambda passes the nested reader to the
 * Dislike constructor.
 */
package app.codec

import app.codec.DislikeDrabeRexMutation.DrabeRex
import com.apollographql.apollo.api.internal.ResponseReader

object OneObjectMapper : (ResponseReader) -> DrabeRex {
  override fun invoke(reader: ResponseReader): DrabeRex {
    // A null dislike stays null, and only a missing __typename throws.
    return DrabeRex(
        `__typename` = reader.readString(DrabeRex.RESPONSE_FIELDS[0])!!,
        dislike = reader.readObject(DrabeRex.RESPONSE_FIELDS[1]) { DislikeDrabeRexMutation.Dislike(it) }
    )
  }
}
