package app.graphql

import app.query.FieldReader

object ChapterLessonsReader : Function1<FieldReader, Avatar> {
  /**
   * Lets Avatar.parse be passed wherever a reader function is expected.
   */
  override fun invoke(`$responseReader`: FieldReader): Avatar = Avatar.parse(`$responseReader`)
}
