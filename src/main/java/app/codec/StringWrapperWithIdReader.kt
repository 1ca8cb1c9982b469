package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

/**
 * The inner read indexes AsNotAuthorizedProblemFragments.RESPONSE_FIELDS and decodes with
 * ValueAdapterK, not SingletonReader.
 */
internal val StringWrapperWithIdReader: (ResponseReader) -> Any = {
    AsNotAuthorizedProblem(
        it.readString(AsNotAuthorizedProblem.RESPONSE_FIELDS[0])!!,
        AsNotAuthorizedProblemFragments(
            it.readObject<ProblemInterface>(AsNotAuthorizedProblemFragments.RESPONSE_FIELDS[0],
                ValueAdapterK)
        )
    )
}
