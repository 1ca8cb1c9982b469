/*
 * Wraps ProblemInterface.parse as a lambda that maps a ResponseReader to the parsed result.
 */
package app.codec

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

val SingletonReaderD = { reader: ResponseReader ->
  val companion = ProblemInterface.Companion

  ProblemInterface.parse(reader)
}
