/*
 * Wraps ProblemInterface.parse as a reader function and behaves exactly like
 * ProblemInterfaceFragmentReader.
 */
package app.codec2

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

class ProblemInterfaceReader3 : ((ResponseReader) -> ProblemInterface) {
  override fun invoke(reader: ResponseReader): ProblemInterface {
    return ProblemInterface.parse(reader)
  }
}
