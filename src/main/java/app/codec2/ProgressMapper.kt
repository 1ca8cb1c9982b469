package app.codec2

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps ProblemInterface.parse as a function object so it can be passed where a mapper is
 * expected.
 */
object ProgressMapper :
    Function1<ResponseReader, ProblemInterface> {
  override fun invoke(reader: ResponseReader): ProblemInterface {
    return ProblemInterface.parse(reader)
  }
}
