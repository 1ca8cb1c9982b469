package app.graphql

import app.query.FieldReader

/**
 * Lets DiscountedMoney(reader) be passed wherever a reader function is expected.
 */
object MoneyValueReader : Function1<FieldReader, DiscountedMoney> {
  override fun invoke(reader: FieldReader): DiscountedMoney {
    return DiscountedMoney(reader)
  }
}
