/*
 * Decodes CreateCommentMutation.AsNotFoundProblem from a required type name and one
 * ProblemInterface fragment read with ProblemInterfaceReader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


/** Named-response-wrapper reader with `ProblemInterface` fragment subtype. */
object ReadNamedWrapperB : (ResponseReader) -> CreateCommentMutation.AsNotFoundProblem {
    override fun invoke(reader: ResponseReader): CreateCommentMutation.AsNotFoundProblem {
        val companion = CreateCommentMutation.AsNotFoundProblem.Companion
        // Only the type name is forced with !!; the fragment value is not null-checked and goes
        // straight into NotFoundProblemFragments.
        return CreateCommentMutation.AsNotFoundProblem(
            reader.readString(CreateCommentMutation.AsNotFoundProblem.RESPONSE_FIELDS[0])!!,
            CreateCommentMutation.AsNotFoundProblem.NotFoundProblemFragments(
                reader.readFragment(
                    CreateCommentMutation.AsNotFoundProblem.NotFoundProblemFragments.RESPONSE_FIELDS[0],
                    ProblemInterfaceReader
                )
            )
        )
    }
}
