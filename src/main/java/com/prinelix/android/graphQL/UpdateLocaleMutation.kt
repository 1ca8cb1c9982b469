/*
 * Defines a GraphQL mutation that sets the account's locale and reads back the user's resulting
 * locale. `serializeVariables` writes the single input object, and `adapter()` parses the reply
 * into `Data` → `Account` → `SetLocale`. Success data is reachable only through the typed branch
 * that matches the returned `__typename`.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.UpdateLocaleMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.UpdateLocaleMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.AccountSetLocaleInput
import com.prinelix.android.graphQL.type.adapter.AccountSetLocaleInput_InputAdapter

data class UpdateLocaleMutation(
  val input: AccountSetLocaleInput
) : Mutation<UpdateLocaleMutation.Data> {
  /**
   * Kept equal to `OPERATION_ID` below, since both name the same operation text.
   */
  override fun id(): String =
      "90a5bc1d2cf898e3c0df18f060030bbfa4d7de477bedf8409678e7a0c5299986"

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = UpdateLocaleMutationSelections.accountSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * The key `"input"` must match `$input` in `OPERATION_DOCUMENT`. The value's serialization is
   * delegated to the generated input adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    AccountSetLocaleInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): ObjectAdapter<Data> = UpdateLocaleMutation_ResponseAdapter.Data.obj()

  data class Data(
    val account: Account
  ) : Mutation.Data

  data class Account(
    val setLocale: SetLocale?
  )

  /**
   * Only the success fragment is requested. So `onAccountSetLocaleSuccess` is non-null only when
   * `__typename` is `AccountSetLocaleSuccess`, and any other result type leaves it null.
   */
  data class SetLocale(
    val __typename: String,
    val onAccountSetLocaleSuccess: OnAccountSetLocaleSuccess?
  )

  data class OnAccountSetLocaleSuccess(
    val user: User
  )

  data class User(
    val locale: Locale
  )

  /**
   * The fragment type is fully qualified because this nested class is also named `Locale`. The
   * fragment supplies the locale's `value` and `name`.
   */
  data class Locale(
    val __typename: String,
    val locale: com.prinelix.android.graphQL.fragment.Locale
  )

  companion object {
    const val OPERATION_ID: String =
        "90a5bc1d2cf898e3c0df18f060030bbfa4d7de477bedf8409678e7a0c5299986"

    const val OPERATION_NAME: String = "UpdateLocale"

    /**
     * The `Locale` fragment definition is appended after the operation because the selection
     * spreads it.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation UpdateLocale(\$input: AccountSetLocaleInput!) { account { setLocale(input: \$input) { __typename ... on AccountSetLocaleSuccess { user { locale { __typename ...Locale } } } } } }  fragment Locale on Locale { value name }"

  }
}
