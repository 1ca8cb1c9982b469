/*
 * Builds a CoursesQuery.Home from the type name and three course lists, each decoded item by item.
 * Active courses are built inline around a ShortCourseAdapter fragment. Expired and recommended
 * courses go through ValueReader3 and ItemRecordReader.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads CoursesQuery.Home. Only __typename is required; each course list may be null, but a null
 * entry inside a list throws.
 */
object FullResponseAdapter : (ResponseReader) -> CoursesQuery.Home {
  override fun invoke(reader: ResponseReader): CoursesQuery.Home {
    // Indices 0 to 3 are positions in RESPONSE_FIELDS, so reordering that array changes which
    // field each list reads.
    val fields = CoursesQuery.Home.RESPONSE_FIELDS
    return CoursesQuery.Home(
      __typename = reader.readString(fields[0])!!,
      activeCourses = reader.readList(fields[1]) { item ->
        item.readObject { course ->
          CoursesQuery.ActiveCourse(
            course.readString(CoursesQuery.ActiveCourse.POSSIBLE_TYPES[0])!!,
            CoursesQuery.ActiveCourse.Fragments(
              course.readFragment(CoursesQuery.ActiveCourse.Fragments.POSSIBLE_TYPES[0], ShortCourseAdapter)!!))
        }
      }?.map { it!! },
      expiredCourses = reader.readList(fields[2]) { item -> ValueReader3(item)!! }?.map { it!! },
      recommendedCourses = reader.readList(fields[3]) { item -> item.readObject(ItemRecordReader) }?.map { it!! }
    )
  }
}
