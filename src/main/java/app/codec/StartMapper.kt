/*
 * Reads a SubmitChoiceAnswerMutation.Lesson: FIELDS[0] must be a non-null string, but the Quiz
 * object read through StringNestedPairReader may be null.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object StartMapper : Function1<ResponseReader, SubmitChoiceAnswerMutation.Lesson> {
  override fun invoke(reader: ResponseReader): SubmitChoiceAnswerMutation.Lesson =
      SubmitChoiceAnswerMutation.Lesson(reader.readString(SubmitChoiceAnswerMutation.Lesson.FIELDS[0])!!, reader.readObject<SubmitChoiceAnswerMutation.Quiz>(SubmitChoiceAnswerMutation.Lesson.FIELDS[1],
      StringNestedPairReader))
}
