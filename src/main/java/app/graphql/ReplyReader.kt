/*
 * Builds a QuizPassingQuestion.Answer from its typename and a QuizPassingAnswer fragment read by
 * NamedItemReader; both are asserted non-null, so either missing throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ReplyReader : (ResponseReader) -> QuizPassingQuestion.Answer {
  override fun invoke(reader: ResponseReader): QuizPassingQuestion.Answer {
    return QuizPassingQuestion.Answer(
        reader.readString(QuizPassingQuestion.Answer.RESPONSE_FIELDS[0])!!,
        QuizPassingQuestion.Answer.Fragments(
            reader.readFragment(QuizPassingQuestion.Answer.Fragments.RESPONSE_FIELDS[0], NamedItemReader)!!
        )
    )
  }
}
