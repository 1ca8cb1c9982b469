package app.graphql

/**
 * Hands ShopNodeMapper to reader.a, and a null result is returned unchanged.
 */
internal object CourseSubscriptionOptionReader : Function1<i5.o_2.a_2, Course.SubscriptionOption?> {
  override fun invoke(reader: i5.o_2.a_2): Course.SubscriptionOption? = reader.a(ShopNodeMapper)
}
