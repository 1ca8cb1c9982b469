package app.codec2

import app.query.FieldReader

object CourseResultMapper :
    Function1<FieldReader.ScopeReader, Node> {
  /**
   * Delegates reading the scoped object to WrappedRecordReader3 and returns the result as a Node.
   */
  override fun invoke(reader: FieldReader.ScopeReader): Node = reader.read(WrappedRecordReader3)
}
