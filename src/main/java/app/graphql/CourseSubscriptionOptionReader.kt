package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Hands ShopNodeMapper to reader.readObject for one subscriptionOptions item.
 */
internal object CourseSubscriptionOptionReader : Function1<ResponseReader.ListItemReader, Course.SubscriptionOption> {
  override fun invoke(reader: ResponseReader.ListItemReader): Course.SubscriptionOption = reader.readObject(ShopNodeMapper)
}
