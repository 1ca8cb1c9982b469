/*
 * Decodes DislikeQuizMutation.NotAuthorizedProblemFragment in two levels from one ResponseReader:
 * the required typename comes from the outer RESPONSE_FIELDS, and the child object comes from
 * NotAuthorizedFragments.RESPONSE_FIELDS[0]. The child is parsed by ProblemInterface.parse and
 * wrapped in NotAuthorizedFragments.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

internal object StringWithChildReader : (ResponseReader) -> DislikeQuizMutation.NotAuthorizedProblemFragment {
    /**
     * Only the typename is asserted with !!, so an absent child object leaves problemInterface
     * null instead of throwing.
     */
    override fun invoke(fieldReader: ResponseReader): DislikeQuizMutation.NotAuthorizedProblemFragment =
        DislikeQuizMutation.NotAuthorizedProblemFragment(
            __typename = fieldReader.readString(DislikeQuizMutation.NotAuthorizedProblemFragment.RESPONSE_FIELDS[0])!!,
            notAuthorizedFragments = DislikeQuizMutation.NotAuthorizedProblemFragment.NotAuthorizedFragments(
                problemInterface = fieldReader.readObject(DislikeQuizMutation.NotAuthorizedProblemFragment.NotAuthorizedFragments.RESPONSE_FIELDS[
                        0], { ProblemInterface.parse(it) }
                )
            )
        )
}
