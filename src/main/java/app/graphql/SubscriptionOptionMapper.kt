package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one element of a subscription option list.
public val subscriptionOptionItemReader: (ResponseReader.ListItemReader) -> SubscriptionOptions.SubscriptionOption =
  { reader ->
    reader.readObject(subscriptionOptionReader)
  }
