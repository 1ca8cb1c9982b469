/*
 * Builds the coupon-already-applied branch of ApplyCoupon from its typename and its
 * ProblemInterface fragment.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the CouponsCouponAlreadyAppliedProblem branch: typename and the ProblemInterface fragment.
 */
object LearningMapper : (ResponseReader) -> ApplyCouponMutation.AsCouponsCouponAlreadyAppliedProblem {
  /**
   * Only FIELDS[0] is forced with !!, and the fragment read by ProblemInterfaceReader is kept even
   * when it is null.
   */
  override fun invoke(reader: ResponseReader): ApplyCouponMutation.AsCouponsCouponAlreadyAppliedProblem =
      ApplyCouponMutation.AsCouponsCouponAlreadyAppliedProblem(
          reader.readString(ApplyCouponMutation.AsCouponsCouponAlreadyAppliedProblem.FIELDS[0])!!,
          ApplyCouponMutation.AsCouponsCouponAlreadyAppliedProblem.Fragments(reader.readFragment(ApplyCouponMutation.AsCouponsCouponAlreadyAppliedProblem.Fragments.FIELDS[0], ProblemInterfaceReader))
      )
}
