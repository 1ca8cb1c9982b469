package app.codec2

import app.query.FieldReader

object NestedRecordReader2 : (FieldReader.ScopeReader) -> CommentsQuery.Child {
  override fun invoke(reader: FieldReader.ScopeReader): CommentsQuery.Child {
    // Reads one nested CommentsQuery.Child from the scope using NestedRecordAdapter.
    return reader.read(NestedRecordAdapter)
  }
}
