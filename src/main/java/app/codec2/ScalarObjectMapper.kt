package app.codec2

import app.codec2.DrabeRexCommentsQuery.AsNotAuthorizedProblem
import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import app.query.o_2

object ScalarObjectMapper : Function1<o_2, AsNotAuthorizedProblem?> {
    override fun invoke(reader: o_2): AsNotAuthorizedProblem? {
        // A null at FIELDS[1] gives a null code without calling fromRawValue. FIELDS[0] is
        // required. This function never returns null.
        return AsNotAuthorizedProblem(
            reader.f(AsNotAuthorizedProblem.FIELDS[0])!!,
            reader.f(AsNotAuthorizedProblem.FIELDS[1])?.let { AccountErrorCode.fromRawValue(it) },
           AsNotAuthorizedProblem.AsNotAuthorizedProblemFragments(
                reader.e<ProblemInterface>(
                   AsNotAuthorizedProblem.AsNotAuthorizedProblemFragments.FIELDS[0],
                   ProblemInterfaceMapper
                 )
            )
        )
    }
}
