/*
 * Builds ApplyCouponMutation.AsCouponsEmptyCartProblem from a required string in field 0 and a
 * fragment read through ProblemInterfaceReader, which is passed on without a null check.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object ContentMapper: (ResponseReader) -> ApplyCouponMutation.AsCouponsEmptyCartProblem {
	override fun invoke(reader: ResponseReader) = ApplyCouponMutation.AsCouponsEmptyCartProblem(
		reader.readString(ApplyCouponMutation.AsCouponsEmptyCartProblem.FIELDS[0])!!
		, ApplyCouponMutation.AsCouponsEmptyCartProblem.Fragments(
			reader.readFragment(ApplyCouponMutation.AsCouponsEmptyCartProblem.Fragments.FIELDS[0], ProblemInterfaceReader)
		)
	)
}
