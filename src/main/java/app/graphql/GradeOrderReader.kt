/*
 * TimeMapper does the field-level reading of the ShortCourse fragment, and this reader only wraps
 * its result for an inbox notification.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds an InboxNotification.Course from its __typename and its required ShortCourse fragment.
 */
object GradeOrderReader : Function1<ResponseReader, InboxNotification.Course> {
  override fun invoke(reader: ResponseReader): InboxNotification.Course {
    val __typename = reader.readString(InboxNotification.Course.FIELDS[0])!!
    // A null fragment makes the cast throw.
    val shortCourse = reader.readFragment(InboxNotification.Course.Fragments.FIELDS[0]) {
      TimeMapper(it)
    } as ShortCourse
    val fragments = InboxNotification.Course.Fragments(shortCourse)
    return InboxNotification.Course(__typename, fragments)
  }
}
