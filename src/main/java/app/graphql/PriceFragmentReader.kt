/*
 * Builds ShortCourseWithLastContent.Lesson from the required string at FIELDS[0] and the custom
 * scalar at FIELDS[1] read as String. The cast requires FIELDS[1] to be a CustomTypeField.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

internal object PriceFragmentReader : Function1<ResponseReader, ShortCourseWithLastContent.Lesson> {
  override operator fun invoke(reader: ResponseReader): ShortCourseWithLastContent.Lesson {
    return reader.run {
      ShortCourseWithLastContent.Lesson(
        readString(ShortCourseWithLastContent.Lesson.FIELDS[0])!!,
        readCustomType<String>(ShortCourseWithLastContent.Lesson.FIELDS[1] as ResponseField.CustomTypeField)!!
      )
    }
  }
}
