/*
 * Builds NotFoundFragment from a required string and a NotFoundProblemFragments wrapper whose
 * ProblemInterface fragment is decoded by ProblemInterfaceReader.
 */
package app.codec

import app.codec.DislikeVideoMutation.NotFoundFragment

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

/**
 * The fragment read has no !!, so the wrapper may hold null.
 */
internal val StringWrapperSizedReader: (ResponseReader) -> NotFoundFragment = {
    NotFoundFragment(
        it.readString(NotFoundFragment.RESPONSE_FIELDS[0])!!,
        NotFoundFragment.NotFoundProblemFragments(
            it.readFragment<ProblemInterface>(NotFoundFragment.NotFoundProblemFragments.RESPONSE_FIELDS[0],
                ProblemInterfaceReader)
        )
    )
}
