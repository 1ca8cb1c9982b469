/*
 * Decodes PurchaseMutation.AsNotAuthorizedProblem: a required typename, an optional code string
 * turned into an AccountErrorCode, and a problem fragment decoded by DelegatingDecoderA.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.input.AccountErrorCode
import app.codec.PurchaseMutation.AsNotAuthorizedProblem

object TypedNameDecoder
    : Function1<ResponseReader, AsNotAuthorizedProblem> {
    override fun invoke(p1: ResponseReader): AsNotAuthorizedProblem {
        val f = PurchaseMutation.AsNotAuthorizedProblem
        // When the code string is null, let is skipped and code stays null, so
        // AccountErrorCode.fromString only sees strings that are present. The fragment result is
        // stored as returned.
        return AsNotAuthorizedProblem(
            __typename = p1.readString(PurchaseMutation.AsNotAuthorizedProblem.FIELDS[0])!!,
            code = p1.readString(PurchaseMutation.AsNotAuthorizedProblem.FIELDS[1])
                ?.let { AccountErrorCode.fromString(it) },
            NotAuthorizedProblemFragments = PurchaseMutation.AsNotAuthorizedProblem.Fragments(
                problemFragment = p1.readFragment(PurchaseMutation.AsNotAuthorizedProblem.Fragments.FIELDS[0]) { r1 -> DelegatingDecoderA.invoke(r1)}
            )

        )
    }
}
