/*
 * Wraps ProblemInterface.parse as a function object, so callers can pass it as a ResponseReader
 * mapper.
 */
package app.codec

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

object TimestampReader2 : (ResponseReader) -> ProblemInterface {
  override fun invoke(reader: ResponseReader): ProblemInterface {
    return ProblemInterface.parse(reader)
  }
}
