package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object AnswerReader : (ResponseReader) -> OrderItemCollection.Item {
  override fun invoke(reader: ResponseReader): OrderItemCollection.Item {
    // The typename is required; the PriceReader and courseBundleOrderItemReader fragments are not
    // asserted, so either may be null.
    return OrderItemCollection.Item(
        reader.readString(OrderItemCollection.Item.RESPONSE_FIELDS[0])!!,
        OrderItemCollection.Item.Fragments(
            reader.readFragment(OrderItemCollection.Item.Fragments
                .RESPONSE_FIELDS[0], PriceReader
            ),
            reader.readFragment(OrderItemCollection.Item.Fragments
                .RESPONSE_FIELDS[1], courseBundleOrderItemReader
            )
        )
    )
  }
}
