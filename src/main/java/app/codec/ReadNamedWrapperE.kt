/*
 * Decodes RemoveUserReactionDrabeRexMutation.NotAuthenticatedProblemData: a required type name and
 * a ProblemInterface fragment parsed by ProblemInterfaceReader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


/** Named-wrapper reader using [ProblemInterfaceFragments]. */
object ReadNamedWrapperE : (ResponseReader) -> RemoveUserReactionDrabeRexMutation.NotAuthenticatedProblemData {
    override fun invoke(
        reader: ResponseReader
    ): RemoveUserReactionDrabeRexMutation.NotAuthenticatedProblemData {
        val companion =
            RemoveUserReactionDrabeRexMutation.NotAuthenticatedProblemData
        // The type name comes from the outer RESPONSE_FIELDS and the fragment from the nested
        // ProblemInterfaceFragments list, both at index 0, and only the type name throws
        // NullPointerException when null.
        return RemoveUserReactionDrabeRexMutation.NotAuthenticatedProblemData(
            reader.readString(
                RemoveUserReactionDrabeRexMutation.NotAuthenticatedProblemData.RESPONSE_FIELDS[0]
            )!!,
            RemoveUserReactionDrabeRexMutation.NotAuthenticatedProblemData
                .ProblemInterfaceFragments(
                    reader.readFragment(
                        RemoveUserReactionDrabeRexMutation.NotAuthenticatedProblemData
                            .ProblemInterfaceFragments
                            .RESPONSE_FIELDS[0],
                        ProblemInterfaceReader
                    )
                )
        )
    }
}
