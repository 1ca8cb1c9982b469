/*
 * Builds a NotificationsV2Query.Course from a reader out of the __typename string and one fragment
 * read through ShortCourseFragmentMapper. Both are forced non-null, so a missing value throws
 * NullPointerException.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object PassingMapper : Function1<ResponseReader, NotificationsV2Query.Course> {
    override fun invoke(reader: ResponseReader): NotificationsV2Query.Course {
        return NotificationsV2Query.Course(
            __typename = reader.readString(NotificationsV2Query.Course.FIELDS[0])!!,
            fragments = NotificationsV2Query.Course.Fragments(shortCourse = reader.readFragment(NotificationsV2Query.Course.Fragments.FIELDS[0], ShortCourseFragmentMapper)!!)
        )
    }
}
