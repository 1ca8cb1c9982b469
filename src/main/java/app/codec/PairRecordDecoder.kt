/*
 * Builds RemoveCouponMutation.Remove from a required __typename and cart-coupon data. That data is
 * read as a fragment through NestedObjectMapper and may be null.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object PairRecordDecoder :
    (ResponseReader) -> RemoveCouponMutation.Remove {
    override fun invoke(reader: ResponseReader): RemoveCouponMutation.Remove =
        RemoveCouponMutation.Remove(typename = reader.readString(RemoveCouponMutation.Remove.FIELDS[0])!!, asCartCouponRemoveData = reader.readFragment(RemoveCouponMutation.Remove.FIELDS[1],
                NestedObjectMapper))
}
