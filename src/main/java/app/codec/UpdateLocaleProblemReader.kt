/*
 * Maps the AccountUpdateLocaleProblem branch of the updateLocale result, reading __typename and
 * then the ProblemInterface fragment through ProblemInterfaceReader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the AccountUpdateLocaleProblem branch: typename and the ProblemInterface fragment.
 */
object UpdateLocaleProblemReader : (ResponseReader) -> UpdateLocaleMutation.Account.UpdateLocale.AsAccountUpdateLocaleProblem {
  /**
   * Only __typename throws on null. A missing ProblemInterface fragment is stored as null in
   * Fragments, not rejected.
   */
  override fun invoke(reader: ResponseReader): UpdateLocaleMutation.Account.UpdateLocale.AsAccountUpdateLocaleProblem =
      UpdateLocaleMutation.Account.UpdateLocale.AsAccountUpdateLocaleProblem(
          reader.readString(UpdateLocaleMutation.Account.UpdateLocale.AsAccountUpdateLocaleProblem.FIELDS[0])!!,
          UpdateLocaleMutation.Account.UpdateLocale.AsAccountUpdateLocaleProblem.Fragments(reader.readFragment(UpdateLocaleMutation.Account.UpdateLocale.AsAccountUpdateLocaleProblem.Fragments.FIELDS[0], ProblemInterfaceReader))
      )
}
