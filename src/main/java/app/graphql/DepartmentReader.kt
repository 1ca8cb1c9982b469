/*
 * Builds a Course.UserSubscription by reading the required __typename string and then handing the
 * userSubscription fragment to OptionSetReader; a null from either read throws through the `!!`
 * assertions.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object DepartmentReader : Lambda<Course.UserSubscription>(1), (ResponseReader) -> Course.UserSubscription {
    override fun invoke(responseFieldReader: ResponseReader) = Course.UserSubscription(
        __typename = responseFieldReader.readString(Course.UserSubscription.FIELDS[0])!!,
        fragments = Course.UserSubscription.Fragments(
            userSubscription = responseFieldReader.readFragment(Course.UserSubscription.Fragments.FIELDS[0], OptionSetReader)!!
        )
    )
}
