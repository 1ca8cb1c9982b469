/*
 * Builds a CoursesWithLastContentQuery.Home in the same way, but from two lists: active courses
 * wrap a fragment read by ShortCourseWithLastContentMapper, and recommended courses are read by
 * TermFieldMapper.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads CoursesWithLastContentQuery.Home. Only __typename is required; each course list may be
 * null, but a null entry inside a list throws.
 */
object HomeMapper : (ResponseReader) -> CoursesWithLastContentQuery.Home {
  override fun invoke(reader: ResponseReader): CoursesWithLastContentQuery.Home {
    // Indices 0 to 2 are RESPONSE_FIELDS positions; there is no expired list here, so recommended
    // courses sit at index 2 rather than 3.
    val fields = CoursesWithLastContentQuery.Home.RESPONSE_FIELDS
    return CoursesWithLastContentQuery.Home(
      __typename = reader.readString(fields[0])!!,
      activeCourses = reader.readList(fields[1]) { item ->
        item.readObject { course ->
          CoursesWithLastContentQuery.ActiveCourse(
            course.readString(CoursesWithLastContentQuery.ActiveCourse.RESPONSE_FIELDS[0])!!,
            CoursesWithLastContentQuery.ActiveCourse.Fragments(
              course.readFragment(CoursesWithLastContentQuery.ActiveCourse.Fragments.RESPONSE_FIELDS[0], ShortCourseWithLastContentMapper)!!))
        }
      }?.map { it!! },
      recommendedCourses = reader.readList(fields[2]) { item -> item.readObject(TermFieldMapper) }?.map { it!! }
    )
  }
}
