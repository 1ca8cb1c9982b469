/*
 * Builds ApplyCouponMutation.Cart from a required typename and a coupon object read through
 * KeyedListAdapter; a null coupon read is passed on unchanged.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

val NamedLinkReader = { reader: ResponseReader ->
  val companion = ApplyCouponMutation.Cart.Companion
  val fields = ApplyCouponMutation.Cart.FIELDS
  val typename = reader.readString(fields[0])!!
  val coupon = reader.readObject<ApplyCouponMutation.Coupon>(
      fields[1], KeyedListAdapter
  )
  ApplyCouponMutation.Cart(typename, coupon)
}
