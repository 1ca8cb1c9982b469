package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.input.ReactionType

object QuizReactionMapper : Function1<ResponseReader, LikeQuizMutation.QuizReaction> {

  /**
   * A null reaction string stays null; otherwise it is converted with ReactionType.safeValueOf.
   */
  override operator fun invoke(reader: ResponseReader): LikeQuizMutation.QuizReaction {
    val delegates = LikeQuizMutation.QuizReaction
    return LikeQuizMutation.QuizReaction(
      reader.readString(delegates.responseFields[0])!!,reader.readString(delegates.responseFields[1])?.let{ReactionType.safeValueOf(it)}
    )
  }
}
