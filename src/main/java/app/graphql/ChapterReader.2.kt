package app.graphql

/**
 * Passes SubscriptionOptionReader to reader.a, and the result type allows null.
 */
internal object ChapterReader : Function1<i5.o_2.a_2, SubscriptionOptionDetails.Chapter?> {
  override fun invoke(reader: i5.o_2.a_2): SubscriptionOptionDetails.Chapter? = reader.a(SubscriptionOptionReader)
}
