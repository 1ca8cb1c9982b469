package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a SubscriptionOption. Its two fragment slots are read independently and neither is forced
 * non-null, so either may be absent.
 */
object CollectionProgressReader : (ResponseReader) -> SubscriptionOption {
    override fun invoke(reader: ResponseReader): SubscriptionOption = with(reader) {
        SubscriptionOption(
            __typename = readString(SubscriptionOption.FIELDS[0])!!,
            fragments = SubscriptionOption.Fragments(
                courseIntervalSubscriptionOption = readObject(SubscriptionOption.Fragments.FIELDS[0], ShopReader),
                courseExpirationSubscriptionOption = readObject(SubscriptionOption.Fragments.FIELDS[1], CanCreateCommentMapper)
            )
        )
    }
}
