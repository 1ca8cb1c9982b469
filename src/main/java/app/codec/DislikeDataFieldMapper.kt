/*
 * Reads the quiz typename and turns the raw reaction string into a ReactionType.
 */
package app.codec

import app.graphql.input.ReactionType
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the disliked quiz: its typename and the user's reaction.
 */
object DislikeDataFieldMapper : (ResponseReader) -> DislikeQuizMutation.Quiz {
  /**
   * A null reaction stays null and never reaches fromRawValue.
   */
  override fun invoke(reader: ResponseReader): DislikeQuizMutation.Quiz =
      DislikeQuizMutation.Quiz(
          reader.readString(DislikeQuizMutation.Quiz.FIELDS[0])!!,
          reader.readString(DislikeQuizMutation.Quiz.FIELDS[1])?.let { ReactionType.fromRawValue(it) }
      )
}
