package app.codec

import app.codec.UnlikeCommentMutation.AsNotAuthorizedProblem

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

/**
 * The inner read indexes AsNotAuthorizedProblem.Fragments.RESPONSE_FIELDS and decodes with
 * ProblemInterfaceReader.
 */
internal val StringWrapperWithIdReader: (ResponseReader) -> AsNotAuthorizedProblem = {
    AsNotAuthorizedProblem(
        it.readString(AsNotAuthorizedProblem.RESPONSE_FIELDS[0])!!,
        AsNotAuthorizedProblem.Fragments(
            it.readFragment<ProblemInterface>(AsNotAuthorizedProblem.Fragments.RESPONSE_FIELDS[0],
                ProblemInterfaceReader)
        )
    )
}
