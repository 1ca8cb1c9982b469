package app.codec

import app.codec.ExitMutation.Verification2
import app.codec.ExitMutation.Verification2.AsExitAsNotAuthorizedProblemFragments
import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import com.apollographql.apollo.api.internal.ResponseReader

object StringTypedOptionReader : (ResponseReader) -> Verification2 {
  /**
   * id is required. A null errorCode string gives a null errorCode without calling safeValueOf.
   */
  override fun invoke(reader: ResponseReader): Verification2 = Verification2(
      id = reader.readString(Verification2.FIELDS[0])!!,
      errorCode = reader.readString(Verification2.FIELDS[1])?.let(AccountErrorCode.Companion::safeValueOf),
      asExitAsNotAuthorizedProblemFragments = reader.run {
        // Always built; problemInterface may be null.
        AsExitAsNotAuthorizedProblemFragments(
            problemInterface = readFragment(AsExitAsNotAuthorizedProblemFragments.FIELDS[0]) { reader ->
              ProblemInterface.parse(reader)
            }
        )
      }
  )
}
