/*
 * Builds the ProblemInterface branch from two reads keyed by FIELDS index, and both values are
 * required.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the ProblemInterface branch of submitChoiceAnswer: typename and status.
 */
object CountMapper : (ResponseReader) -> SubmitChoiceAnswerMutation.AsProblemInterface {
  /**
   * Both reads use !!, so a null typename or status throws NullPointerException rather than
   * building a partial object.
   */
  override fun invoke(reader: ResponseReader): SubmitChoiceAnswerMutation.AsProblemInterface =
      SubmitChoiceAnswerMutation.AsProblemInterface(
          reader.readString(SubmitChoiceAnswerMutation.AsProblemInterface.FIELDS[0])!!,
          reader.readInt(SubmitChoiceAnswerMutation.AsProblemInterface.FIELDS[1])!!
      )
}
