package app.codec

import app.query.FieldReader

/**
 * Reads fields in array order. A null __typename throws NullPointerException through !!.
 */
object StartMapper : Function1<FieldReader, SubmitChoiceAnswerMutation.Lesson> {
  override fun invoke(p1: FieldReader): SubmitChoiceAnswerMutation.Lesson =
      SubmitChoiceAnswerMutation.Lesson(p1.readString(SubmitChoiceAnswerMutation.Lesson.fields[0])!!, p1.readValue<SubmitChoiceAnswerMutation.Quiz?>(SubmitChoiceAnswerMutation.Lesson.fields[1],
      StringNestedPairReader))
}
