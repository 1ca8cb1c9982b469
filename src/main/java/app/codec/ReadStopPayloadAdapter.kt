/*
 * Builds an AsCouponsExpiredCouponProblem from a reader. It reads the required typename, then the
 * ProblemInterface fragment through ReadDelegatedPhone, and wraps that fragment in a Fragments
 * object.
 */
package app.codec

import app.codec.ApplyCouponMutation.AsCouponsExpiredCouponProblem

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object ReadStopPayloadAdapter : Function1<ResponseReader, AsCouponsExpiredCouponProblem> {
  override fun invoke(reader: ResponseReader): AsCouponsExpiredCouponProblem {

    val typename = reader.readString(AsCouponsExpiredCouponProblem.FIELDS[0])!!
    // No !! is applied here, so a null fragment result goes straight into Fragments.
    val problemInterface = reader.readFragment<ProblemInterface>(AsCouponsExpiredCouponProblem.Fragments.FIELDS[0],
        ReadDelegatedPhone)

    val problemFragments = AsCouponsExpiredCouponProblem.Fragments(
      problemInterface = problemInterface
    )

    return AsCouponsExpiredCouponProblem(
            __typename = typename,
            fragments = problemFragments
    )
  }
}
