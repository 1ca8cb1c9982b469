package app.codec

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object EmptyReader : Lambda<ProblemInterface>(1), (ResponseReader) -> ProblemInterface {
  override fun invoke(reader: ResponseReader): ProblemInterface {
    // All parsing is delegated to ProblemInterface.parse, with the same reader.
    return ProblemInterface.parse(reader)
  }
}
