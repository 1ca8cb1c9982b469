/*
 * Builds RemoveCouponMutation.Cart from __typename and an optional coupon object read through
 * StringHolderPairReader. A missing __typename throws NullPointerException.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object StringAndEntryDecoder :
        (ResponseReader) -> RemoveCouponMutation.Cart {
    override fun invoke(reader: ResponseReader): RemoveCouponMutation.Cart =
            RemoveCouponMutation.Cart(typename = reader.readString(RemoveCouponMutation.Cart.FIELDS[0])!!,
                    coupon = reader.readObject(RemoveCouponMutation.Cart.FIELDS[1], StringHolderPairReader))
}
