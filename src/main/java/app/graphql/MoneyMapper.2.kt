package app.graphql

/**
 * Wraps Money.invoke so it can be passed as a function value.
 */
internal object MoneyMapper : Function1<i5.o_2, Money> {
  override fun invoke(reader: i5.o_2): Money = Money.invoke(reader)
}
