/*
 * Reads a QuizPassingQuestion.CanCreateComment positionally from a string and a boolean in
 * RESPONSE_FIELDS order, and a null in either throws at the !!.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/* ktlint-disable */
internal object SchoolFilterReader : (ResponseReader) -> QuizPassingQuestion.CanCreateComment {
  override fun invoke(reader: ResponseReader): QuizPassingQuestion.CanCreateComment =
      QuizPassingQuestion.CanCreateComment(
          reader.readString(QuizPassingQuestion.CanCreateComment.RESPONSE_FIELDS[0])!!,
          reader.readBoolean(QuizPassingQuestion.CanCreateComment.RESPONSE_FIELDS[1])!!

      )
}
