package app.codec

/**
 * The type name is required through !!. The fragment result is handed over as returned, with no
 * null check.
 */
object ContentMapper: (i5.o_2) -> ApplyCouponMutation.AsCouponsEmptyCartProblem {
	override fun invoke(reader: i5.o_2) = ApplyCouponMutation.AsCouponsEmptyCartProblem(
		reader.f(ApplyCouponMutation.AsCouponsEmptyCartProblem.FIELDS[0])!!
		, ApplyCouponMutation.AsCouponsEmptyCartProblem.ProblemFragments(
			reader.e(ApplyCouponMutation.AsCouponsEmptyCartProblem.ProblemFragments.FIELDS[0], ProblemInterfaceReader)
		)
	)
}
