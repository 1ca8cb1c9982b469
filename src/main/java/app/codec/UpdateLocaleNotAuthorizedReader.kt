/*
 * Maps one NotAuthorizedProblem object of the updateLocale result into its data class. It reads
 * the fields in FIELDS order and hands the fragment to ProblemInterfaceReader.
 */
package app.codec

import app.graphql.input.AccountErrorCode
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the NotAuthorizedProblem branch: typename, reason and the ProblemInterface fragment.
 */
object UpdateLocaleNotAuthorizedReader : (ResponseReader) -> UpdateLocaleMutation.Account.UpdateLocale.AsNotAuthorizedProblem {
  /**
   * Only __typename is forced with !!. A null reason stays null and is passed to
   * AccountErrorCode.safeValueOf only when present, and a null fragment is kept as null inside
   * Fragments.
   */
  override fun invoke(reader: ResponseReader): UpdateLocaleMutation.Account.UpdateLocale.AsNotAuthorizedProblem =
      UpdateLocaleMutation.Account.UpdateLocale.AsNotAuthorizedProblem(
          reader.readString(UpdateLocaleMutation.Account.UpdateLocale.AsNotAuthorizedProblem.FIELDS[0])!!,
          reader.readString(UpdateLocaleMutation.Account.UpdateLocale.AsNotAuthorizedProblem.FIELDS[1])?.let { AccountErrorCode.safeValueOf(it) },
          UpdateLocaleMutation.Account.UpdateLocale.AsNotAuthorizedProblem.Fragments(reader.readFragment(UpdateLocaleMutation.Account.UpdateLocale.AsNotAuthorizedProblem.Fragments.FIELDS[0], ProblemInterfaceReader))
      )
}
