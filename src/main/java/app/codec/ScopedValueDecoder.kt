/*
 * Builds the coupon redemptions-exceeded problem of ApplyCouponMutation. It reads the typename
 * from FIELDS[0], then lets DefaultValueReaderE decode the problem fragment named at
 * Fragments.FIELDS[0].
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.codec.ApplyCouponMutation.AsCouponsCouponRedemptionsExceededProblem

object ScopedValueDecoder: Function1<ResponseReader, AsCouponsCouponRedemptionsExceededProblem> {
    override fun invoke(reader: ResponseReader): AsCouponsCouponRedemptionsExceededProblem {
									val f = ApplyCouponMutation.AsCouponsCouponRedemptionsExceededProblem
									// The typename must be non-null or a NullPointerException is
									// thrown. The fragment is optional and is stored as read, so
									// code that reads problemInterface must handle null.
									return AsCouponsCouponRedemptionsExceededProblem(
										__typename = reader.readString(ApplyCouponMutation.AsCouponsCouponRedemptionsExceededProblem.FIELDS[0])!!,
										fragments = AsCouponsCouponRedemptionsExceededProblem.Fragments(
											problemInterface = reader.readFragment(AsCouponsCouponRedemptionsExceededProblem.Fragments.FIELDS[0]) { fragmentReader ->
												DefaultValueReaderE.invoke(fragmentReader)
											}
										)
									)
								}
}
