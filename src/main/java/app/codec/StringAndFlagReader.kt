package app.codec

import app.codec.NotAuthenticatedOperation.AsNotAuthenticatedProblem
import app.codec.NotAuthenticatedOperation.AsNotAuthenticatedProblem.NotAuthenticatedFragments
import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

object StringAndFlagReader : (ResponseReader) -> Any? {
  /**
   * Throws NullPointerException if typename is absent or null.
   */
  override fun invoke(reader: ResponseReader): Any? = AsNotAuthenticatedProblem(
      typename = reader.readString(AsNotAuthenticatedProblem.responseFields[0])!!,
      notAuthenticatedFragments = reader.run {
        // Always built; problemInterface is null when the fragment read returns null.
        NotAuthenticatedFragments(
            problemInterface = readFragment(NotAuthenticatedFragments.responseFields[0]) { reader ->
              ProblemInterface.parse(reader)
            }
        )
      }
  )
}
