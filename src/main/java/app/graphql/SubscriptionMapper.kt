package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * This is a singleton, so it can be passed wherever an (ResponseReader) -> SubscriptionDetails function is
 * expected.
 */
object SubscriptionMapper : Function1<ResponseReader, SubscriptionDetails> {
	override fun invoke(reader: ResponseReader): SubscriptionDetails {
    	return SubscriptionDetails.fromReader(reader)
	}

}
