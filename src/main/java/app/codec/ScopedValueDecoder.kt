package app.codec

import app.query.o_2
import app.codec.ApplyCouponMutation.AsCouponsCouponRedemptionsExceededProblem

/**
 * Typename is required; the problem fragment comes from the nested ProblemFragments field list and
 * is handed to the constructor without a null check.
 */
object ScopedValueDecoder: Function1<o_2, AsCouponsCouponRedemptionsExceededProblem> {
    override fun invoke(p1: o_2): AsCouponsCouponRedemptionsExceededProblem {
									val f = ApplyCouponMutation.AsCouponsCouponRedemptionsExceededProblem
									return AsCouponsCouponRedemptionsExceededProblem(
										__typename = p1.f(app.compat.FIELDS[0])!!,
										ProblemFragments = AsCouponsCouponRedemptionsExceededProblem.ProblemFragments(
											problemFragment = p1.e(AsCouponsCouponRedemptionsExceededProblem.ProblemFragments.FIELDS[0]) { p2->
												DefaultValueReaderE.invoke(p2)
											}
										)
									)
								}
}
