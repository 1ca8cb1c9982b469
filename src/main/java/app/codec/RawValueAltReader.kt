/*
 * Reads a ProblemInterface from a ResponseReader by handing the whole reader to
 * ProblemInterface.parse.
 */
package app.codec

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

object RawValueAltReader : (ResponseReader) -> ProblemInterface {
  override fun invoke(reader: ResponseReader): ProblemInterface = ProblemInterface.parse(reader)
}
