package app.codec

import app.query.FieldReader

object KeyedValueAdapter : Function1<FieldReader, ApplyCouponMutation.AsCouponsCouponNotFoundProblem> {
    public override operator fun invoke(reader: FieldReader):
        ApplyCouponMutation.AsCouponsCouponNotFoundProblem {
        val type = reader.readString(ApplyCouponMutation.AsCouponsCouponNotFoundProblem.FIELDS[0])!!
        // Fields are looked up by position, so FIELDS[0] here must stay the fragment entry; only
        // the type name is forced non-null.
        val problem = ApplyCouponMutation.AsCouponsCouponNotFoundProblem.ProblemFragments(
            reader.readFragment(ApplyCouponMutation.AsCouponsCouponNotFoundProblem.ProblemFragments.FIELDS[0],
                ProblemInterfaceImpl_ResponseAdapter),
        )
        return ApplyCouponMutation.AsCouponsCouponNotFoundProblem(type, problem)
    }
}
