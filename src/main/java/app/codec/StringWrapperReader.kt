/*
 * Builds NotAuthorizedFragment from a required string and a wrapper that holds an optional
 * ProblemInterface fragment decoded by ProblemInterfaceReader.
 */
package app.codec

import app.codec.DislikeVideoMutation.NotAuthorizedFragment

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

/**
 * The fragment's position comes from the wrapper's own RESPONSE_FIELDS, not from the outer list.
 */
internal val StringWrapperReader: (ResponseReader) -> NotAuthorizedFragment = {
    NotAuthorizedFragment(
        it.readString(NotAuthorizedFragment.RESPONSE_FIELDS[0])!!,
        NotAuthorizedFragment.NotAuthorizedProblemFragments(
            it.readFragment<ProblemInterface>(NotAuthorizedFragment.NotAuthorizedProblemFragments.RESPONSE_FIELDS[0],
                ProblemInterfaceReader)
        )
    )
}
