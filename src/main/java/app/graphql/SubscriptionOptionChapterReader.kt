package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one Term.Chapter list item with SubscriptionOptionReader.
 */
internal object SubscriptionOptionChapterReader : Function1<ResponseReader.ListItemReader, Term.Chapter> {
  override fun invoke(reader: ResponseReader.ListItemReader): Term.Chapter = reader.readObject(SubscriptionOptionReader)
}
