package app.graphql

import app.query.FieldReader

/**
 * Builds a Course from its __typename and its required ShortCourse fragment. This type names its
 * field arrays SELECTIONS.
 */
object GradeOrderReader : Function1<FieldReader, Course> {
  override fun invoke(reader: FieldReader): Course {
    val __typename = reader.readString(Course.SELECTIONS[0])!!
    val shortCourse = reader.readObject(Course.CourseFragments.SELECTIONS[0]) {
      TimeMapper(it)
    } as ShortCourse
    val fragments = Course.CourseFragments(shortCourse)
    return Course(__typename, fragments)
  }
}
