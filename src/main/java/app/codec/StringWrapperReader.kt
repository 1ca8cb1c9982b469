package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

/**
 * The inner read indexes NotAuthorizedProblemFragments.RESPONSE_FIELDS, not the outer type's field
 * list.
 */
internal val StringWrapperReader: (ResponseReader) -> Any = {
    NotAuthorizedFragment(
        it.readString(NotAuthorizedFragment.RESPONSE_FIELDS[0])!!,
        NotAuthorizedProblemFragments(
            it.readObject<ProblemInterface>(NotAuthorizedProblemFragments.RESPONSE_FIELDS[0],
                SingletonReader)
        )
    )
}
