/*
 * Decodes UpdateCommentMutation.AsNotAuthenticatedProblem from one reader: a required typename
 * from its own RESPONSE_FIELDS, then a nested object read at Fragments.RESPONSE_FIELDS[0] and
 * wrapped in Fragments.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

internal object StringWithChildReaderB : (ResponseReader) -> UpdateCommentMutation.AsNotAuthenticatedProblem {
    override fun invoke(fieldReader: ResponseReader): UpdateCommentMutation.AsNotAuthenticatedProblem =
        UpdateCommentMutation.AsNotAuthenticatedProblem(
            __typename = fieldReader.readString(UpdateCommentMutation.AsNotAuthenticatedProblem.RESPONSE_FIELDS[0])!!,
            fragments = UpdateCommentMutation.AsNotAuthenticatedProblem.Fragments(
                problemInterface = fieldReader.readObject(UpdateCommentMutation.AsNotAuthenticatedProblem.Fragments.RESPONSE_FIELDS[0], {
                    // The nested object goes through ProblemInterface.parse, the parser the
                    // default readers delegate to; no !! follows, so a missing object yields null.
                    ProblemInterface.parse(it) }
                )
            )
        )
}
