package app.codec

import app.graphql.input.ReactionType
import app.query.FieldReader

object QuizReactionMapper : Function1<FieldReader, LikeQuizMutation.QuizReaction> {

  /**
   * A null reaction string stays null; otherwise it is converted with ReactionType.safeValueOf.
   */
  override operator fun invoke(reader: FieldReader): LikeQuizMutation.QuizReaction {
    val delegates = LikeQuizMutation.QuizReaction
    return LikeQuizMutation.QuizReaction(
      reader.readString(delegates.responseFields[0])!!,reader.readString(delegates.responseFields[1])?.let{ReactionType.safeValueOf(it)}
    )
  }
}
