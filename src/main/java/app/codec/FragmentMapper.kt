/*
 * Builds a RemoveUserReactionQuizMutation AsNotAuthenticatedProblem from a response reader by
 * reading the typename first and then passing the fragment field to DelegatingDecoderB.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object FragmentMapper : (ResponseReader) -> RemoveUserReactionQuizMutation.AsNotAuthenticatedProblem {
  override fun invoke(reader: ResponseReader): RemoveUserReactionQuizMutation.AsNotAuthenticatedProblem {
    // The typename is required, so a missing value throws here through the non-null assertion
    // before any fragment is read.
    val typename = reader.readString(RemoveUserReactionQuizMutation.AsNotAuthenticatedProblem.RESPONSE_FIELDS[0])!!
    val fragment = reader.readFragment(
        RemoveUserReactionQuizMutation.AsNotAuthenticatedProblem.ProblemInterfaceFragments.RESPONSE_FIELDS[0], DelegatingDecoderB
    )
    return RemoveUserReactionQuizMutation.AsNotAuthenticatedProblem(typename, RemoveUserReactionQuizMutation.AsNotAuthenticatedProblem.ProblemInterfaceFragments(fragment))
  }
}
