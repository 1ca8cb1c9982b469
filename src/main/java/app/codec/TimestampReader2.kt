package app.codec

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object TimestampReader2 : Lambda<ProblemInterface>(1), (ResponseReader) -> ProblemInterface {
  override fun invoke(reader: ResponseReader): ProblemInterface {
    // Delegates the unchanged reader to ProblemInterface.parse and reads no fields itself.
    return ProblemInterface.parse(reader)
  }
}
