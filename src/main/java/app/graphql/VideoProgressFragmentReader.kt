/*
 * Wraps VideoProgress.fromResponse as a function value that Apollo fragment reads can take.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object VideoProgressFragmentReader : (ResponseReader) -> VideoProgress {
  override fun invoke(reader: ResponseReader): VideoProgress = VideoProgress.fromResponse(reader)
}
