package app.graphql

/**
 * Delegates to DiscountedMoneyWithSubunits.invoke and reads no fields itself.
 */
internal object FragmentReader2 : Function1<i5.o_2, DiscountedMoneyWithSubunits> {
  override fun invoke(reader: i5.o_2): DiscountedMoneyWithSubunits = DiscountedMoneyWithSubunits.invoke(reader)
}
