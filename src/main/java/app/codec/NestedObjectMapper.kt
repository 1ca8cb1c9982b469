/*
 * Builds an AsCartCouponRemoveData from a ResponseReader, and IndexEntryReader decodes the nested
 * cart.
 */
package app.codec

import app.codec.RemoveCouponMutation.AsCartCouponRemoveData
import com.apollographql.apollo.api.internal.ResponseReader

object NestedObjectMapper : (ResponseReader) -> AsCartCouponRemoveData {
  override fun invoke(reader: ResponseReader): AsCartCouponRemoveData {
    // Only typename is forced non-null, so a null cart passes through as null.
    return AsCartCouponRemoveData(
        typename = reader.readString(AsCartCouponRemoveData.FIELDS[0])!!,
        cart = reader.readObject(AsCartCouponRemoveData.FIELDS[1], IndexEntryReader)
    )
  }
}
