/*
 * Builds a PaymentOrder.Item from a response: __typename is required, and the order-item and
 * bundle fragments are read through MaterialProgressReader and ShopMapper without a non-null
 * assertion. Field lookups use RESPONSE_FIELDS, not FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ShopRecordReader : (ResponseReader) -> PaymentOrder.Item {
    override fun invoke(reader: ResponseReader): PaymentOrder.Item = with(reader) {
        PaymentOrder.Item(
            __typename = readString(PaymentOrder.Item.RESPONSE_FIELDS[0])!!,
            fragments = PaymentOrder.Item.Fragments(
                courseOrderItem = readFragment(PaymentOrder.Item.Fragments.RESPONSE_FIELDS[0], MaterialProgressReader),
                courseBundleOrderItem = readFragment(PaymentOrder.Item.Fragments.RESPONSE_FIELDS[1], ShopMapper)
            )
        )
    }
}
