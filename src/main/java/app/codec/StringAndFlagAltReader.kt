package app.codec

import app.codec.NotAuthenticatedProblemOperation.AsNotAuthenticatedProblem
import app.codec.NotAuthenticatedProblemOperation.AsNotAuthenticatedProblem.NotAuthenticatedProblemFragments
import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

object StringAndFlagAltReader : (ResponseReader) -> Any? {
  /**
   * Throws NullPointerException if typename is absent or null.
   */
  override fun invoke(reader: ResponseReader): Any? = AsNotAuthenticatedProblem(
      typename = reader.readString(AsNotAuthenticatedProblem.FIELDS[0])!!,
      notAuthenticatedProblemFragments = reader.run {
        // The wrapper is always created; problemInterface stays null when the fragment read
        // returns null.
        NotAuthenticatedProblemFragments(
            problemInterface =
                readFragment(NotAuthenticatedProblemFragments.RESPONSE_FIELDS[0]) { reader ->
                  ProblemInterface.parse(reader)
                }
        )
      }
  )
}
