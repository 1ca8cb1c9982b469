package app.codec

import app.query.o_2
import app.graphql.input.AccountErrorCode
import app.codec.PurchaseMutation.AsNotAuthorizedProblem

object TypedNameDecoder
    : Function1<o_2, AsNotAuthorizedProblem> {
    override fun invoke(p1: o_2): AsNotAuthorizedProblem {
        val f = PurchaseMutation.AsNotAuthorizedProblem
        // A null code stays null; a present one goes through AccountErrorCode.fromString. Only the
        // typename is required, and the fragment is not null-checked.
        return AsNotAuthorizedProblem(
            __typename = p1.f(app.compat.FIELDS[0])!!,
            code = p1.f(app.compat.FIELDS[1])
                ?.let { AccountErrorCode.fromString(it) },
            NotAuthorizedProblemFragments = PurchaseMutation.AsNotAuthorizedProblem.NotAuthorizedProblemFragments(
                problemFragment = p1.e(PurchaseMutation.AsNotAuthorizedProblem.NotAuthorizedProblemFragments.FIELDS[0]) { r1 -> DelegatingDecoderA.invoke(r1)}
            )

        )
    }
}
