/*
 * Wraps VideoProgress.fromResponse as a lambda that maps a ResponseReader to its result.
 */
package app.codec

import app.graphql.VideoProgress
import com.apollographql.apollo.api.internal.ResponseReader

val SingletonReaderB = { reader: ResponseReader ->
  val companion = VideoProgress.Companion
  VideoProgress.fromResponse(reader)
}
