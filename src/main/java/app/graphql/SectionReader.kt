package app.graphql

import app.query.o_2

/**
 * Wraps DiscountedMoney.fromReader as a function value for passing to nested reads.
 */
object SectionReader : (o_2) -> DiscountedMoney {
  override fun invoke(reader: o_2): DiscountedMoney = DiscountedMoney.fromReader(reader)
}
