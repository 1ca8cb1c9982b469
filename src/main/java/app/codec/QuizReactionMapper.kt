/*
 * Builds LikeQuizMutation.Quiz1 from a response reader. The typename string is required, and the
 * second string is converted with ReactionType.fromRawValue only when present, otherwise it stays
 * null.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.input.ReactionType

object QuizReactionMapper : Function1<ResponseReader, LikeQuizMutation.Quiz1> {

  override operator fun invoke(reader: ResponseReader): LikeQuizMutation.Quiz1 {
    val delegates = LikeQuizMutation.Quiz1
    return LikeQuizMutation.Quiz1(
      reader.readString(delegates.responseFields[0])!!,reader.readString(delegates.responseFields[1])?.let{ReactionType.fromRawValue(it)}
    )
  }
}
