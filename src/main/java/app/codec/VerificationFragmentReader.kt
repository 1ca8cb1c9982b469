/*
 * Exposes ProblemInterface.parse as a reader function object, passing the response reader straight
 * through.
 */
package app.codec

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

internal object VerificationFragmentReader : (ResponseReader) -> ProblemInterface {
  override fun invoke(reader: ResponseReader): ProblemInterface =
      app.graphql.ProblemInterface.parse(reader)
}
