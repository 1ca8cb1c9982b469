package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Passes SubscriptionOptionReader to reader.a, and the result type allows null.
 */
internal object SubscriptionOptionChapterReader : Function1<ResponseReader.ListItemReader, SubscriptionOptionDetails.Chapter?> {
  override fun invoke(reader: ResponseReader.ListItemReader): SubscriptionOptionDetails.Chapter? = reader.readObject(SubscriptionOptionReader)
}
