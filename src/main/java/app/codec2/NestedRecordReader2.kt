/*
 * Adapts NestedRecordAdapter for list elements by reading each item as an object into a comment
 * child.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object NestedRecordReader2 : (ResponseReader.ListItemReader) -> CommentsQuery.Child {
  override fun invoke(reader: ResponseReader.ListItemReader): CommentsQuery.Child {
    return reader.readObject(NestedRecordAdapter)
  }
}
