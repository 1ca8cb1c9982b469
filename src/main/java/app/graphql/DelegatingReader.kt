/*
 * Adapts Thumbnail.invoke to the (ResponseReader) -> Thumbnail function type, passing the reader
 * through unchanged.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object lesson_thumbnailFieldMapper : (ResponseReader) -> Thumbnail {
  override fun invoke(reader: ResponseReader): Thumbnail {
    return Thumbnail.invoke(reader)
  }
}
