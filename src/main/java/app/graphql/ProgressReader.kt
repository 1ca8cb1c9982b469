/*
 * Builds a ShortCourseWithLastContent.UserSubscription by reading the __typename string and then
 * handing the userSubscription fragment to OptionReader. Both results are required, so a null from
 * either read throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object ProgressReader :
    (ResponseReader) -> ShortCourseWithLastContent.UserSubscription {
    override fun invoke(responseFieldReader: ResponseReader) = ShortCourseWithLastContent.UserSubscription(
        __typename = responseFieldReader.readString(ShortCourseWithLastContent.UserSubscription.FIELDS[0])!!,
        fragments = ShortCourseWithLastContent.UserSubscription.Fragments(
            userSubscription = responseFieldReader.readFragment(
                ShortCourseWithLastContent.UserSubscription.Fragments.FIELDS[0],
                OptionReader
            )!!
        )
    )
}
