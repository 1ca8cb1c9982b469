package app.graphql

import app.query.FieldReader
import app.query.ResponseField

object AuthorReader : Function1<FieldReader, InboxNotification.LessonSummary> {
  /**
   * Both fields are required, so a null from the reader throws NullPointerException.
   */
  override fun invoke(`$responseReader`: FieldReader): InboxNotification.LessonSummary =
      InboxNotification.LessonSummary(
    __typename = `$responseReader`.readString(InboxNotification.LessonSummary.FIELDS[0])!!,
    id = `$responseReader`.readCustom<kotlin.String>(InboxNotification.LessonSummary.FIELDS[1] as
        ResponseField.CustomTypeField)!!
  )
}
