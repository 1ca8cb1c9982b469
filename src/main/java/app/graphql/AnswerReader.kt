package app.graphql

import app.query.o_2

object AnswerReader : (o_2) -> OrderItemCollection.Item {
  override fun invoke(reader: o_2): OrderItemCollection.Item {
    // The typename is required; the PriceReader and CourseBundleOrderItemMapper fragments are not
    // asserted, so either may be null.
    return OrderItemCollection.Item(
        reader.f(OrderItemCollection.Item.RESPONSE_FIELDS[0])!!,
        OrderItemCollection.Item.Fragments(
            reader.e(OrderItemCollection.Item.Fragments
                .RESPONSE_FIELDS[0], PriceReader
            ),
            reader.e(OrderItemCollection.Item.Fragments
                .RESPONSE_FIELDS[1], CourseBundleOrderItemMapper
            )
        )
    )
  }
}
