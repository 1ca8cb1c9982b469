/*
 * Decodes CreateCommentMutation2.AsNotAuthenticatedProblem, whose field arrays are named fields
 * and whose typename parameter has no underscores. The outer fields[0] gives the required
 * typename, and NotAuthenticatedProblemFragments.fields[0] gives the nested object.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

internal object StringWithChildReaderC : (ResponseReader) -> CreateCommentMutation2.AsNotAuthenticatedProblem {
    /**
     * The nested object is parsed by ProblemInterface.parse and wrapped in
     * NotAuthenticatedProblemFragments; without a trailing !!, a missing object passes through as
     * null.
     */
    override fun invoke(fieldReader: ResponseReader): CreateCommentMutation2.AsNotAuthenticatedProblem =
        CreateCommentMutation2.AsNotAuthenticatedProblem(
            typename = fieldReader.readString(CreateCommentMutation2.AsNotAuthenticatedProblem.fields[0])!!,
            fragments = CreateCommentMutation2.AsNotAuthenticatedProblem.NotAuthenticatedProblemFragments(
                problemInterface = fieldReader.readObject(CreateCommentMutation2.AsNotAuthenticatedProblem.NotAuthenticatedProblemFragments.fields
                        [0], { ProblemInterface.parse(it) }
                )
            )
        )
}
