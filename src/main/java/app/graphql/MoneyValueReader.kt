/*
 * Function adapter that passes the reader to DiscountedMoney(reader). CourseOrderItem reads its
 * price fragments with it.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object MoneyValueReader : Function1<ResponseReader, DiscountedMoney> {
  override fun invoke(reader: ResponseReader): DiscountedMoney {
    return DiscountedMoney(reader)
  }
}
