package app.graphql

import app.query.FieldReader

/**
 * Reads one nested order item through PriceReader. The cast throws if the result is null.
 */
object MoneyReader2 : Function1<FieldReader.ScopeReader, UserOrder.Item> {
  override fun invoke(reader: FieldReader.ScopeReader): UserOrder.Item {
    return reader.read(PriceReader) as UserOrder.Item
  }
}
