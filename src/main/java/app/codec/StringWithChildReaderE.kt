/*
 * Decodes DislikeQuizMutation.AsNotFoundProblem: reads the required typename from FIELDS[0], then
 * reads Fragments.FIELDS[0] with readFragment rather than readObject and parses it with
 * ProblemInterface.parse.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

internal object StringWithChildReaderE : (ResponseReader) -> DislikeQuizMutation.AsNotFoundProblem {
    /**
     * Only the typename carries !!, so a null fragment result reaches Fragments as null.
     */
    override fun invoke(fieldReader: ResponseReader): DislikeQuizMutation.AsNotFoundProblem =
        DislikeQuizMutation.AsNotFoundProblem(
            __typename = fieldReader.readString(DislikeQuizMutation.AsNotFoundProblem.FIELDS[0])!!,
            fragments = DislikeQuizMutation.AsNotFoundProblem.Fragments(
                problemInterface = fieldReader.readFragment(DislikeQuizMutation.AsNotFoundProblem.Fragments.FIELDS[
                        0], { ProblemInterface.parse(it) }
                )
            )
        )
}
