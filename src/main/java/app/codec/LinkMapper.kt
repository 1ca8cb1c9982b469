/*
 * Builds a NotAuthorizedProblemData from a required typename, an optional error code and a
 * ProblemInterface fragment. The error code is mapped through AccountErrorCode.safeValueOf only
 * when present, and the fragment is parsed by ProblemInterface.parse.
 */
package app.codec

import app.codec.CompleteDrabeRexMutation.NotAuthorizedProblemData

import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import com.apollographql.apollo.api.internal.ResponseReader

object LinkMapper : kotlin.Function1<ResponseReader, NotAuthorizedProblemData> {
    override fun invoke(reader: ResponseReader) = NotAuthorizedProblemData(
            reader.readString(NotAuthorizedProblemData.FIELDS[0])!!,
            reader.readString(NotAuthorizedProblemData.FIELDS[1])?.let { AccountErrorCode.safeValueOf(it) },
            NotAuthorizedProblemData.ProblemInterfaceFragments(
                    reader.readFragment<ProblemInterface>(NotAuthorizedProblemData.ProblemInterfaceFragments.FIELDS[0]) {
                        // The lambda parses whichever reader readFragment hands it.
                        ProblemInterface.parse(it)
                    })
    )
}
