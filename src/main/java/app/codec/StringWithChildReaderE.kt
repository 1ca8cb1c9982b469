package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

/**
 * Same shape as the not-authorized reader, using the NotFound fragment types. __typename is
 * required and the parsed problemInterface is not asserted non-null.
 */
internal object StringWithChildReaderE : (ResponseReader) -> DislikeQuizMutation.NotFoundProblemFragment {
    override fun invoke(fieldReader: ResponseReader): DislikeQuizMutation.NotFoundProblemFragment =
        DislikeQuizMutation.NotFoundProblemFragment(
            __typename = fieldReader.readString(DislikeQuizMutation.NotFoundProblemFragment.RESPONSE_FIELDS[0])!!,
            notFoundFragments = DislikeQuizMutation.NotFoundProblemFragment.NotFoundFragments(
                problemInterface = fieldReader.readObject(DislikeQuizMutation.NotFoundProblemFragment.NotFoundFragments.RESPONSE_FIELDS[
                        0], { ProblemInterface.parse(it) }
                )
            )
        )
}
