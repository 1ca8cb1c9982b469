package app.codec

import app.query.FieldReader

object AliasMapper : Function1<FieldReader, ApplyCouponMutation.CartData> {

  /**
   * Both reads are required: a null typename or null cart fragment throws NullPointerException.
   */
  override operator fun invoke(reader: FieldReader): ApplyCouponMutation.CartData {
    val delegates = ApplyCouponMutation.CartData
    return ApplyCouponMutation.CartData(
      reader.readString(delegates.FIELDS[0])!!,ApplyCouponMutation.CartData.CartFragments(
      reader.readFragment(ApplyCouponMutation.CartData.CartFragments.FIELDS[0], CartFragmentMapper)!!
      )
    )
  }
}
