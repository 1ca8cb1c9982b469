package app.graphql

import app.query.FieldReader

/**
 * Builds a SubscriptionOption. Its two fragment slots are read independently and neither is forced
 * non-null, so either may be absent.
 */
object CollectionProgressReader : (FieldReader) -> SubscriptionOption {
    override fun invoke(reader: FieldReader): SubscriptionOption = with(reader) {
        SubscriptionOption(
            __typename = readString(SubscriptionOption.FIELDS[0])!!,
            fragments = SubscriptionOption.Fragments(
                courseIntervalSubscriptionOption = readObject(SubscriptionOption.Fragments.FIELDS[0], ShopReader),
                courseExpirationSubscriptionOption = readObject(SubscriptionOption.Fragments.FIELDS[1], CanCreateCommentMapper)
            )
        )
    }
}
