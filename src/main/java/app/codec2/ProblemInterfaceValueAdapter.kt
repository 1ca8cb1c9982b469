/*
 * Gives ProblemInterface parsing the function-object shape that readFragment and readObject accept
 * as an adapter argument.
 */
package app.codec2

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Returns ProblemInterface.parse(reader) directly, with nothing added.
 */
object ProblemInterfaceValueAdapter : (ResponseReader) -> ProblemInterface {
  override fun invoke(reader: ResponseReader): ProblemInterface {
    return ProblemInterface.parse(reader)
  }
}
