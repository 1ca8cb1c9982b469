package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ResponseField

object AuthorReader : Function1<ResponseReader, InboxNotification.LessonSummary> {
  /**
   * Both fields are required, so a null from the reader throws NullPointerException.
   */
  override fun invoke(`$responseReader`: ResponseReader): InboxNotification.LessonSummary =
      InboxNotification.LessonSummary(
    __typename = `$responseReader`.readString(InboxNotification.LessonSummary.FIELDS[0])!!,
    id = `$responseReader`.readCustomType<kotlin.String>(InboxNotification.LessonSummary.FIELDS[1] as
        ResponseField.CustomTypeField)!!
  )
}
