package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one nested order item through UserOrderItemReader. The cast throws if the result is null.
 */
object MoneyReader2 : Function1<ResponseReader.ListItemReader, UserOrder.Item> {
  override fun invoke(reader: ResponseReader.ListItemReader): UserOrder.Item {
    return reader.readObject(UserOrderItemReader) as UserOrder.Item
  }
}
