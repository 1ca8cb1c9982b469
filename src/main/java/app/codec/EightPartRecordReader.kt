/*
 * Builds ApplyCouponMutation.Apply from a response out of one required typename and seven fragment
 * slots: one for the cart coupon data result and six for coupon problem kinds. Each slot is read
 * from its matching FIELDS entry with its own mapper. The eight values go to the constructor in
 * FIELDS order.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only fields[0] is forced with !!, so a missing typename throws NullPointerException. The seven
 * fragment reads are passed on unchecked. For example, if only the not-found read returns a value
 * X, the result is Apply(typename, null, null, X, null, null, null, null).
 */
val EightPartRecordReader2 = { reader: ResponseReader ->
  val companion = ApplyCouponMutation.Apply.Companion
  val fields = ApplyCouponMutation.Apply.FIELDS
  val typename = reader.readString(fields[0])!!
  val asCartCouponApplyData = reader.readFragment<ApplyCouponMutation.AsCartCouponApplyData>(
      fields[1], ListFieldMapper
  )
  val asCouponsCouponAlreadyAppliedProblem = reader.readFragment<ApplyCouponMutation.AsCouponsCouponAlreadyAppliedProblem>(
      fields[2], LearningMapper
  )
  val asCouponsCouponNotFoundProblem = reader.readFragment<ApplyCouponMutation.AsCouponsCouponNotFoundProblem>(
      fields[3], KeyedValueAdapter
  )
  val asCouponsCouponRedemptionsExceededProblem = reader.readFragment<ApplyCouponMutation.AsCouponsCouponRedemptionsExceededProblem>(
      fields[4], ScopedValueDecoder
  )
  val asCouponsEmptyCartProblem = reader.readFragment<ApplyCouponMutation.AsCouponsEmptyCartProblem>(
      fields[5], ContentMapper
  )
  val asCouponsExpiredCouponProblem = reader.readFragment<ApplyCouponMutation.AsCouponsExpiredCouponProblem>(
      fields[6], ReadStopPayloadAdapter
  )
  val asCouponsNotApplicableCouponProblem = reader.readFragment<ApplyCouponMutation.AsCouponsNotApplicableCouponProblem>(
      fields[7], NamedEntryReader
  )
  ApplyCouponMutation.Apply(typename, asCartCouponApplyData, asCouponsCouponAlreadyAppliedProblem,
      asCouponsCouponNotFoundProblem, asCouponsCouponRedemptionsExceededProblem,
      asCouponsEmptyCartProblem, asCouponsExpiredCouponProblem,
      asCouponsNotApplicableCouponProblem)
}
