/*
 * Builds an AsNotAuthorizedProblem from three reads taken in FIELDS order and returns a
 * constructed object or throws, never null, although the return type is nullable.
 */
package app.codec2

import app.codec2.DrabeRexCommentsQuery.AsNotAuthorizedProblem
import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import com.apollographql.apollo.api.internal.ResponseReader

object ScalarObjectMapper : Function1<ResponseReader, AsNotAuthorizedProblem?> {
    override fun invoke(reader: ResponseReader): AsNotAuthorizedProblem? {
        // FIELDS[0] is required and throws through !! when null; a null FIELDS[1] stays null, any
        // other string goes to AccountErrorCode.safeValueOf; the fragment is read with
        // ProblemInterfaceReaderAdapter.
        return AsNotAuthorizedProblem(
            reader.readString(AsNotAuthorizedProblem.FIELDS[0])!!,
            reader.readString(AsNotAuthorizedProblem.FIELDS[1])?.let { AccountErrorCode.safeValueOf(it) },
           AsNotAuthorizedProblem.AsNotAuthorizedProblemFragments(
                reader.readFragment<ProblemInterface>(
                   AsNotAuthorizedProblem.AsNotAuthorizedProblemFragments.FIELDS[0],
                   ProblemInterfaceReaderAdapter
                 )
            )
        )
    }
}
