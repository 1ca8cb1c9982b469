package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a Course from its __typename and its required ShortCourse fragment. This type names its
 * field arrays SELECTIONS.
 */
object GradeOrderReader : Function1<ResponseReader, Course> {
  override fun invoke(reader: ResponseReader): Course {
    val __typename = reader.readString(Course.SELECTIONS[0])!!
    val shortCourse = reader.readFragment(Course.CourseFragments.SELECTIONS[0]) {
      TimeMapper(it)
    } as ShortCourse
    val fragments = Course.CourseFragments(shortCourse)
    return Course(__typename, fragments)
  }
}
