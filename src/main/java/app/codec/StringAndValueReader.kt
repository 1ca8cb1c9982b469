/*
 * Reads a DrabeRex from a required typename and an optional RemoveUserReactionData object, which
 * is built by its constructor from the nested reader and stays null when the field is null.
 */
package app.codec

import app.codec.RemoveUserReactionMutation.DrabeRex
import app.codec.RemoveUserReactionMutation.RemoveUserReactionData
import com.apollographql.apollo.api.internal.ResponseReader

object StringAndValueReader : (ResponseReader) -> DrabeRex {
  override fun invoke(reader: ResponseReader): DrabeRex = DrabeRex(
      typename = reader.readString(DrabeRex.RESPONSE_FIELDS[0])!!,
      removeUserReactionData = reader.readObject<RemoveUserReactionData>(DrabeRex.RESPONSE_FIELDS[1]) { reader ->
        RemoveUserReactionData(reader)
      }
  )
}
