/*
 * Builds ApplyCouponMutation's coupon-not-found problem variant from a ResponseReader, reading the
 * type name first and then the problem fragment through ProblemInterfaceReader, wrapped in
 * Fragments.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object KeyedValueAdapter : Function1<ResponseReader, ApplyCouponMutation.AsCouponsCouponNotFoundProblem> {
    public override operator fun invoke(reader: ResponseReader):
        ApplyCouponMutation.AsCouponsCouponNotFoundProblem {
        // The `!!` makes a missing type name throw instead of producing a partial object.
        val type = reader.readString(ApplyCouponMutation.AsCouponsCouponNotFoundProblem.FIELDS[0])!!
        val problem = ApplyCouponMutation.AsCouponsCouponNotFoundProblem.Fragments(
            reader.readFragment(ApplyCouponMutation.AsCouponsCouponNotFoundProblem.Fragments.FIELDS[0],
                ProblemInterfaceReader),
        )
        return ApplyCouponMutation.AsCouponsCouponNotFoundProblem(type, problem)
    }
}
