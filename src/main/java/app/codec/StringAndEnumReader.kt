/*
 * Builds a DrabeRex1 from a required typename and an optional user reaction.
 */
package app.codec

import app.codec.DislikeDrabeRexMutation.DrabeRex1
import app.graphql.input.ReactionType
import com.apollographql.apollo.api.internal.ResponseReader

object StringAndEnumReader : (ResponseReader) -> DrabeRex1 {
  /**
   * The reaction string goes through ReactionType.fromRawValue only when present, so a null raw
   * value leaves userReaction null.
   */
  override fun invoke(reader: ResponseReader): DrabeRex1 = DrabeRex1(
      __typename = reader.readString(DrabeRex1.RESPONSE_FIELDS[0])!!,
      userReaction = reader.readString(DrabeRex1.RESPONSE_FIELDS[1])?.let { ReactionType.fromRawValue(it) }
  )
}
