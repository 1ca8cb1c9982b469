/*
 * Builds an ApplyCouponMutation.Cart1 from a response reader. It reads the required typename
 * string, then reads the required fragment through ResultMapper and wraps it in Fragments.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object AliasMapper : Function1<ResponseReader, ApplyCouponMutation.Cart1> {

  override operator fun invoke(reader: ResponseReader): ApplyCouponMutation.Cart1 {
    val delegates = ApplyCouponMutation.Cart1
    return ApplyCouponMutation.Cart1(
      reader.readString(delegates.FIELDS[0])!!,ApplyCouponMutation.Cart1.Fragments(
      reader.readFragment(ApplyCouponMutation.Cart1.Fragments.FIELDS[0], ResultMapper)!!
      )
    )
  }
}
