/*
 * Adapts ActiveCourseAdapter for list elements by reading each item as an object into an
 * ActiveCourse.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object WrappedRecordReader : (ResponseReader.ListItemReader) -> ActiveCourseQuery.ActiveCourse {
  override fun invoke(reader: ResponseReader.ListItemReader): ActiveCourseQuery.ActiveCourse {
    return reader.readObject(ActiveCourseAdapter)
  }
}
