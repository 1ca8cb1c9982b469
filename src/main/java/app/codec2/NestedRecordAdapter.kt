/*
 * Parses one comment child of CommentsQuery into its required type name and a required Comment
 * fragment from Comment.fromReader. NestedRecordReader2 applies it to list items.
 */
package app.codec2

import app.graphql.Comment
import com.apollographql.apollo.api.internal.ResponseReader

object NestedRecordAdapter : (ResponseReader) -> CommentsQuery.Child {
  override fun invoke(reader: ResponseReader): CommentsQuery.Child {
    with(CommentsQuery.Child) {
      return CommentsQuery.Child(
        __typename = reader.readString(FIELDS[0])!!,
        fragments = with(CommentsQuery.Child.Fragments) {
          CommentsQuery.Child.Fragments(
            comment = reader.readFragment(FIELDS[0]) { reader ->
              Comment.fromReader(reader)
            }!!
          )
        }
      )
    }
  }
}
