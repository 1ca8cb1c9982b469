/*
 * Reads a Course.SubscriptionOption, meaning its type name plus the two conditional fragments, the
 * first parsed by ModelReader and the second by CourseExpirationSubscriptionOption's constructor.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ShopNodeMapper : Function1<ResponseReader, Course.SubscriptionOption> {
    override fun invoke(reader: ResponseReader): Course.SubscriptionOption {
        val fragmentFields = Course.SubscriptionOption.Fragments.FIELDS
        // Neither fragment is forced with `!!`, so one whose type condition does not match stays
        // null.
        return Course.SubscriptionOption(
                reader.readString(Course.SubscriptionOption.FIELDS[0])!!,
                Course.SubscriptionOption.Fragments(
                        reader.readFragment(fragmentFields[0], ModelReader),
                        reader.readFragment(fragmentFields[1]) { CourseExpirationSubscriptionOption(it) }
                )
        )
    }
}
