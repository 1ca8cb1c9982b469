package app.codec

import app.codec.NotFoundOperation.AsNotFoundProblem
import app.codec.NotFoundOperation.AsNotFoundProblem.NotFoundProblemFragments
import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

object ObjectWithNestedReader : (ResponseReader) -> Any? {
  /**
   * Throws NullPointerException if the typename field is absent or null.
   */
  override fun invoke(reader: ResponseReader): Any? = AsNotFoundProblem(
      typename = reader.readString(AsNotFoundProblem.RESPONSE_FIELDS[0])!!,
      notFoundProblemFragments = reader.run {
        // The fragment read is left nullable; no !! is applied to it.
        NotFoundProblemFragments(
            problemInterface = readFragment(NotFoundProblemFragments.RESPONSE_FIELDS[0]) { reader ->
              ProblemInterface.Companion.invoke(reader)
            }
        )
      }
  )
}
