/*
 * Turns one response object into a Course.SubscriptionOption: the __typename is read and required,
 * then both fragment slots are filled, the interval one through ShopReader and the expiration one
 * through CourseExpirationSubscriptionOption.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CollectionProgressReader : (ResponseReader) -> Course.SubscriptionOption {
    override fun invoke(reader: ResponseReader): Course.SubscriptionOption = with(reader) {
        // Neither fragment read is asserted non-null.
        Course.SubscriptionOption(
            __typename = readString(Course.SubscriptionOption.FIELDS[0])!!,
            fragments = Course.SubscriptionOption.Fragments(
                courseIntervalSubscriptionOptionWithoutCourse = readFragment(Course.SubscriptionOption.Fragments.FIELDS[0], ShopReader),
                courseExpirationSubscriptionOptionWithoutCourse = readFragment(Course.SubscriptionOption.Fragments.FIELDS[1]) { CourseExpirationSubscriptionOption(it) }
            )
        )
    }
}
