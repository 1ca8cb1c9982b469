/*
 * Wraps ProblemInterface.parse as a (ResponseReader) -> ProblemInterface function so it can be
 * passed as a reader.
 */
package app.codec2

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

class ProblemInterfaceFragmentReader : ((ResponseReader) -> ProblemInterface) {
  override fun invoke(reader: ResponseReader): ProblemInterface {
    return ProblemInterface.parse(reader)
  }
}
