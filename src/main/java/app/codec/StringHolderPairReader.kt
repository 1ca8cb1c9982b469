/*
 * Builds a Coupon from a required string and an optional Remove object that PairRecordDecoder
 * decodes.
 */
package app.codec

import app.codec.RemoveCouponMutation.Coupon
import app.codec.RemoveCouponMutation.Remove

import com.apollographql.apollo.api.internal.ResponseReader


internal val StringHolderPairReader: (ResponseReader) -> Coupon = {
    Coupon(
        it.readString(Coupon.FIELDS[0])!!,
        it.readObject(Coupon.FIELDS[1], PairRecordDecoder) as Remove?
    )
}
