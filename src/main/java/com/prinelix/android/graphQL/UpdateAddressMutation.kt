/*
 * Builds the GraphQL mutation that updates a user's address, with the classes its response is
 * parsed into. The caller passes an AccountUpdateUserAddressInput, which b serializes under the
 * variable input. The result of updateUserAddress can be either a success type or a FormProblem.
 * UpdateUserAddress therefore carries __typename plus one nullable field per inline fragment in
 * the document. The success branch yields the user's id, and the problem branch wraps the
 * FormProblem fragment object. Equality and hashing compare field values at every level.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.UpdateAddressMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.UpdateAddressMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.FormProblem
import com.prinelix.android.graphQL.type.AccountUpdateUserAddressInput
import com.prinelix.android.graphQL.type.adapter.AccountUpdateUserAddressInput_InputAdapter

public class UpdateAddressMutation(
  public val input: AccountUpdateUserAddressInput,
) : Mutation<UpdateAddressMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = UpdateAddressMutationSelections.accountSelections)
  .build()

  override fun name(): String = "UpdateAddress"

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun adapter(): ObjectAdapter<Data> = UpdateAddressMutation_ResponseAdapter.Data.obj()

  /**
   * The input goes through its generated input adapter, wrapped by obj() so it is written as a
   * JSON object named input.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    AccountUpdateUserAddressInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateAddressMutation) return false
    if (this.input != other.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "UpdateAddressMutation(input=$input)"

  class Data(public val account: Account) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateAddressMutation.Data) return false
      if (this.account != other.account) return false
      return true
    }

    override fun hashCode(): Int = account.hashCode()

    override fun toString(): String = "Data(account=$account)"
  }

  /**
   * updateUserAddress is nullable, so an account object without a result still parses. Its
   * hashCode is then 0.
   */
  public class Account(
    public val updateUserAddress: UpdateUserAddress?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateAddressMutation.Account) return false
      if (this.updateUserAddress != other.updateUserAddress) return false
      return true
    }

    override fun hashCode(): Int = updateUserAddress.hashCode()

    override fun toString(): String = "Account(updateUserAddress=$updateUserAddress)"
  }

  /**
   * Callers read __typename, or test which of the two nullable fields is set, to tell a saved
   * address from a rejected form.
   */
  public class UpdateUserAddress(
    public val __typename: String,
    public val onAccountUpdateUserAddressSuccess: OnAccountUpdateUserAddressSuccess?,
    public val onFormProblem: OnFormProblem?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateAddressMutation.UpdateUserAddress) return false
      if (this.__typename != other.__typename) return false
      if (this.onAccountUpdateUserAddressSuccess != other.onAccountUpdateUserAddressSuccess) return false
      if (this.onFormProblem != other.onFormProblem) return false
      return true
    }

    /**
     * A null branch adds 0. For example, with only the success branch set, the hash is 31*(31*h +
     * s) + 0, where h hashes __typename and s hashes that branch.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + onAccountUpdateUserAddressSuccess.hashCode()
      result = 31 * result + onFormProblem.hashCode()
      return result
    }

    override fun toString(): String = "UpdateUserAddress(__typename=$__typename, onAccountUpdateUserAddressSuccess=$onAccountUpdateUserAddressSuccess, onFormProblem=$onFormProblem)"
  }

  public class OnAccountUpdateUserAddressSuccess(
    public val user: User,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateAddressMutation.OnAccountUpdateUserAddressSuccess) return false
      if (this.user != other.user) return false
      return true
    }

    override fun hashCode(): Int = user.hashCode()

    override fun toString(): String = "OnAccountUpdateUserAddressSuccess(user=$user)"
  }

  /**
   * Only the id of the updated user is selected, so this is all a caller learns about the user
   * after a save.
   */
  public class User(
    public val id: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateAddressMutation.User) return false
      if (this.id != other.id) return false
      return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "User(id=$id)"
  }

  /**
   * __typename appears here as well because the document selects it again inside the FormProblem
   * inline fragment, before the fragment spread.
   */
  public class OnFormProblem(
    public val __typename: String,
    public val formProblem: FormProblem,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateAddressMutation.OnFormProblem) return false
      if (this.__typename != other.__typename) return false
      if (this.formProblem != other.formProblem) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + formProblem.hashCode()
      return result
    }

    override fun toString(): String = "OnFormProblem(__typename=$__typename, formProblem=$formProblem)"
  }

  public companion object {
    public const val OPERATION_ID: String =
        "71ef4c4429ecb3d7b90c006082743a6bfd8499e2fa8873f5dcdd7600cadca545"

    /**
     * The FormProblem fragment lists the problem's message and, for each FormProblemField, a
     * message and a field name, so a caller can attach errors to form inputs.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation UpdateAddress(${'$'}input: AccountUpdateUserAddressInput!) { account { updateUserAddress(input: ${'$'}input) { __typename ... on AccountUpdateUserAddressSuccess { user { id } } ... on FormProblem { __typename ...FormProblem } } } } " +
          " fragment FormProblem on FormProblem { message fields { __typename ... on FormProblemField { message name } } }"
  }
}
