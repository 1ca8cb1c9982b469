package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Hands ShopNodeMapper to reader.a, and a null result is returned unchanged.
 */
internal object CourseSubscriptionOptionReader : Function1<ResponseReader.ListItemReader, Course.SubscriptionOption?> {
  override fun invoke(reader: ResponseReader.ListItemReader): Course.SubscriptionOption? = reader.readObject(ShopNodeMapper)
}
