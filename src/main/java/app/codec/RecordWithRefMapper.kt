/*
 * Builds SubmitChoiceAnswerMutation's AsNotAuthorizedProblem from a ResponseReader and wraps the
 * ProblemInterfaceReader fragment in a Fragments holder.
 */
package app.codec

import app.codec.SubmitChoiceAnswerMutation.AsNotAuthorizedProblem

import com.apollographql.apollo.api.internal.ResponseReader

object RecordWithRefMapper : (ResponseReader) -> AsNotAuthorizedProblem {
  override fun invoke(reader: ResponseReader): AsNotAuthorizedProblem {
    // __typename is forced non-null, while the problemInterface fragment is passed on without a
    // null check.
    return AsNotAuthorizedProblem(
        `__typename` = reader.readString(AsNotAuthorizedProblem.FIELDS[0])!!,
        fragments = AsNotAuthorizedProblem.Fragments(
            problemInterface = reader.readFragment(
                AsNotAuthorizedProblem.Fragments.FIELDS[0],
                ProblemInterfaceReader)
        )
    )
  }
}
