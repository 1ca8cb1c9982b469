package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

/**
 * Builds the not-authorized fragment. __typename must be present or !! throws, but the nested
 * problemInterface is not asserted and may be null.
 */
internal object StringWithChildReader : (FieldReader) -> DislikeQuizMutation.NotAuthorizedProblemFragment {
    override fun invoke(fieldReader: FieldReader): DislikeQuizMutation.NotAuthorizedProblemFragment =
        DislikeQuizMutation.NotAuthorizedProblemFragment(
            __typename = fieldReader.readString(DislikeQuizMutation.NotAuthorizedProblemFragment.RESPONSE_FIELDS[0])!!,
            notAuthorizedFragments = DislikeQuizMutation.NotAuthorizedProblemFragment.NotAuthorizedFragments(
                problemInterface = fieldReader.readObject(DislikeQuizMutation.NotAuthorizedProblemFragment.NotAuthorizedFragments.RESPONSE_FIELDS[
                        0], { ProblemInterface.parse(it) }
                )
            )
        )
}
