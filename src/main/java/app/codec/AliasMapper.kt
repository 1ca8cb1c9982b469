package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object AliasMapper : Function1<ResponseReader, ApplyCouponMutation.CartData> {

  /**
   * Both reads are required: a null typename or null cart fragment throws NullPointerException.
   */
  override operator fun invoke(reader: ResponseReader): ApplyCouponMutation.CartData {
    val delegates = ApplyCouponMutation.CartData
    return ApplyCouponMutation.CartData(
      reader.readString(delegates.FIELDS[0])!!,ApplyCouponMutation.CartData.CartFragments(
      reader.readFragment(ApplyCouponMutation.CartData.CartFragments.FIELDS[0], CartFragmentMapper)!!
      )
    )
  }
}
