package app.codec

import app.codec.DrabeRexReactionMutation.DrabeRexReaction
import app.graphql.input.ReactionType
import com.apollographql.apollo.api.internal.ResponseReader

object StringAndEnumReader : (ResponseReader) -> DrabeRexReaction {
  /**
   * A null reaction string yields a null reaction without calling safeValueOf. id must be present.
   */
  override fun invoke(reader: ResponseReader): DrabeRexReaction = DrabeRexReaction(
      id = reader.readString(DrabeRexReaction.FIELDS[0])!!,
      reaction = reader.readString(DrabeRexReaction.FIELDS[1])?.let(ReactionType.Companion::safeValueOf)
  )
}
