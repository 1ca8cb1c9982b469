/*
 * Describes the AccountUpdateProfile GraphQL mutation for Apollo. The constructor holds the two
 * variables, serializeVariables writes them as JSON, and adapter() supplies the response adapter
 * that builds the nested Data tree. The response runs from Data to Account to UpdateProfile, which
 * branches into either a success result carrying the user's avatar or a form problem. The dpr
 * variable is not used by the mutation field itself but by the Avatar256 fragment's image request;
 * the document declares it Int!, so it must always be sent. Every type compares, hashes and prints
 * by value.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.AccountUpdateProfileMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.AccountUpdateProfileMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.Avatar256
import com.prinelix.android.graphQL.fragment.FormProblem
import com.prinelix.android.graphQL.type.AccountUpdateProfileInput
import com.prinelix.android.graphQL.type.adapter.AccountUpdateProfileInput_InputAdapter

public class AccountUpdateProfileMutation(
  public val params: AccountUpdateProfileInput,
  public val dpr: Int,
) : Mutation<AccountUpdateProfileMutation.Data> {
  /**
   * Writes each variable under the exact name declared in OPERATION_DOCUMENT. Renaming "params" or
   * "dpr" here without changing the document would leave a required non-null variable unbound on
   * the server.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    writer.name("params")
    // obj(false) lifts the input adapter into an object adapter that writes straight to the writer
    // without buffering.
    AccountUpdateProfileInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        params)
    writer.name("dpr")
    // dpr is written as a plain JSON number, e.g. 2.
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  /**
   * Returns the adapter that parses the server's data object into Data; like the input side, it is
   * not buffered.
   */
  public override fun adapter(): ObjectAdapter<Data> =
      AccountUpdateProfileMutation_ResponseAdapter.Data.obj(false)

  /**
   * id() returns the fixed OPERATION_ID constant, which is separate from the readable name().
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = AccountUpdateProfileMutationSelections.accountSelections)
  .build()


  public override fun name(): String = OPERATION_NAME

  /**
   * Two mutations are equal only when both variables match, so two calls that differ only in dpr
   * are distinct operations.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AccountUpdateProfileMutation) return false
    if (params != other.params) return false
    if (dpr != other.dpr) return false
    return true
  }

  /**
   * Computes params hash times 31 plus dpr. An Int hashes to its own value, so a params hash of 10
   * with dpr 2 gives 312.
   */
  public override fun hashCode(): Int = params.hashCode() * 31 + dpr.hashCode()

  public override fun toString(): String =
      "AccountUpdateProfileMutation(params=$params, dpr=$dpr)"

  public data class Data(
    public val account: Account,
  ) : Mutation.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (account != other.account) return false
      return true
    }

    public override fun hashCode(): Int = account.hashCode()

    public override fun toString(): String = "Data(account=$account)"
  }

  /**
   * updateProfile is nullable, so a null here is a valid parse and callers must check it before
   * reading a result.
   */
  public data class Account(
    public val updateProfile: UpdateProfile?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Account) return false
      if (updateProfile != other.updateProfile) return false
      return true
    }

    public override fun hashCode(): Int = updateProfile?.hashCode() ?: 0

    public override fun toString(): String = "Account(updateProfile=$updateProfile)"
  }

  /**
   * __typename names the concrete result type. The two nullable fields mirror the document's
   * inline fragments on AccountUpdateProfileSuccess and FormProblem; each is nullable because its
   * selection applies only to its own type.
   */
  public data class UpdateProfile(
    public val __typename: String,
    public val onAccountUpdateProfileSuccess: OnAccountUpdateProfileSuccess?,
    public val onFormProblem: OnFormProblem?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateProfile) return false
      if (__typename != other.__typename) return false
      if (onAccountUpdateProfileSuccess != other.onAccountUpdateProfileSuccess) return false
      if (onFormProblem != other.onFormProblem) return false
      return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31 and uses 0 for null. With both
     * branches null, the result is 961 times the __typename hash.
     */
    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onAccountUpdateProfileSuccess?.hashCode() ?: 0)
      result = 31 * result + (onFormProblem?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "UpdateProfile(__typename=$__typename, onAccountUpdateProfileSuccess=$onAccountUpdateProfileSuccess, onFormProblem=$onFormProblem)"
  }

  /**
   * Success branch. user is non-null here, so once this branch is present the avatar can be
   * reached without further null checks.
   */
  public data class OnAccountUpdateProfileSuccess(
    public val __typename: String,
    public val user: User,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnAccountUpdateProfileSuccess) return false
      if (__typename != other.__typename) return false
      if (user != other.user) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + user.hashCode()
      return result
    }

    public override fun toString(): String =
        "OnAccountUpdateProfileSuccess(__typename=$__typename, user=$user)"
  }

  /**
   * Form problem branch, holding the shared FormProblem fragment with its message and its
   * per-field problems.
   */
  public data class OnFormProblem(
    public val __typename: String,
    public val formProblem: FormProblem,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnFormProblem) return false
      if (__typename != other.__typename) return false
      if (formProblem != other.formProblem) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + formProblem.hashCode()
      return result
    }

    public override fun toString(): String =
        "OnFormProblem(__typename=$__typename, formProblem=$formProblem)"
  }

  public data class User(
    public val avatar: Avatar,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is User) return false
      if (avatar != other.avatar) return false
      return true
    }

    public override fun hashCode(): Int = avatar.hashCode()

    public override fun toString(): String = "User(avatar=$avatar)"
  }

  /**
   * avatar256 holds the Avatar256 fragment fields: id, name, and an image source requested at 256
   * by 256 with the mutation's dpr.
   */
  public data class Avatar(
    public val __typename: String,
    public val avatar256: Avatar256,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Avatar) return false
      if (__typename != other.__typename) return false
      if (avatar256 != other.avatar256) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + avatar256.hashCode()
      return result
    }

    public override fun toString(): String = "Avatar(__typename=$__typename, avatar256=$avatar256)"
  }

  public companion object {
    public const val OPERATION_ID: String =
        "55c232fea6c762e2301ac69fd188f6b8b6a67dbe5818dd6b791f28ade2f6daa3"

    /**
     * Returned by name(); it matches the operation name inside OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "AccountUpdateProfile"

    /**
     * Text sent to the server. Each ${'$'} yields a literal dollar sign for a GraphQL variable,
     * and the fragment definitions follow the operation.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation AccountUpdateProfile(${'$'}params: AccountUpdateProfileInput!, ${'$'}dpr: Int!) { account { updateProfile(input: ${'$'}params) { __typename ... on AccountUpdateProfileSuccess { __typename user { avatar { __typename ...Avatar256 } } } ... on FormProblem { __typename ...FormProblem } } } }  fragment Avatar256 on Avatar { id name image(width: _256, height: _256, dpr: ${'$'}dpr) { src } }  fragment FormProblem on FormProblem { message fields { __typename ... on FormProblemField { message name } } }"
  }
}
