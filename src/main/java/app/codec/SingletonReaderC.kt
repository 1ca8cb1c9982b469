/*
 * Wraps Comment.fromReader as a lambda that maps a ResponseReader to its result.
 */
package app.codec

import app.graphql.Comment
import com.apollographql.apollo.api.internal.ResponseReader

val SingletonReaderC = { reader: ResponseReader ->
  val companion = Comment.Companion
  Comment.fromReader(reader)
}
