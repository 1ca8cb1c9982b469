package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

/**
 * The inner read indexes NotFoundProblemFragments.RESPONSE_FIELDS and decodes with
 * SingletonReaderE.
 */
internal val StringWrapperSizedReader: (ResponseReader) -> Any = {
    NotFoundFragment(
        it.readString(NotFoundFragment.RESPONSE_FIELDS[0])!!,
        NotFoundProblemFragments(
            it.readObject<ProblemInterface>(NotFoundProblemFragments.RESPONSE_FIELDS[0],
                SingletonReaderE)
        )
    )
}
