package app.graphql

import app.query.FieldReader

object CourseLessonsReader : Function1<FieldReader, ShortCourseLessonsHolder> {
  /**
   * Lets ShortCourseLessonsHolder.fromReader be passed wherever a reader function is expected.
   */
  override fun invoke(`$responseReader`: FieldReader): ShortCourseLessonsHolder =
      ShortCourseLessonsHolder.fromReader(`$responseReader`)
}
