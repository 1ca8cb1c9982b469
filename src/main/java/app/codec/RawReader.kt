/*
 * Exposes Comment.fromReader as a function object that can be used wherever a ResponseReader
 * mapper is required.
 */
package app.codec

import app.graphql.Comment
import com.apollographql.apollo.api.internal.ResponseReader

object RawReader : (ResponseReader) -> Comment {
  override fun invoke(reader: ResponseReader): Comment {
    return Comment.fromReader(reader)
  }
}
