package app.codec2

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates entirely to ProblemInterface.parse and adds no checks of its own.
 */
object ProblemInterfaceAdapter : (ResponseReader) -> ProblemInterface {
  override fun invoke(reader: ResponseReader): ProblemInterface {
    return ProblemInterface.parse(reader)
  }
}
