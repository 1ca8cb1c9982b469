package app.codec2

import app.query.FieldReader

object WrappedRecordReader : (FieldReader.ScopeReader) -> ActiveCourseQuery.ActiveCourse {
  override fun invoke(reader: FieldReader.ScopeReader): ActiveCourseQuery.ActiveCourse {
    // Reads one ActiveCourse from the scope using ActiveCourseAdapter.
    return reader.read(ActiveCourseAdapter)
  }
}
