package app.graphql

import app.query.o_2

/**
 * This is a singleton, so it can be passed wherever an (o_2) -> SubscriptionDetails function is
 * expected.
 */
object SubscriptionMapper : Function1<o_2, SubscriptionDetails> {
	override fun invoke(reader: o_2): SubscriptionDetails {
    	return SubscriptionDetails.fromReader(reader)
	}

}
