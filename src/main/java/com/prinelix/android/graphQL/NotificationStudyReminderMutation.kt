/*
 * Defines a GraphQL mutation that sends one AccountSetStudyReminderInput and models its nested
 * reply as value classes running Data, Account, SetStudyReminder, OnAccountSetStudyReminderSuccess
 * and then User. The input is fixed at construction. b writes it under the name "input", which
 * matches the $input variable of DOCUMENT_DEFINITION, and a supplies the response adapter for
 * Data. Each class compares and hashes only its own fields, so two mutations with equal input are
 * equal. The reply's user carries the PushNotificationConfig fragment.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.NotificationStudyReminderMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.NotificationStudyReminderMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.PushNotificationConfig
import com.prinelix.android.graphQL.type.AccountSetStudyReminderInput
import com.prinelix.android.graphQL.type.adapter.AccountSetStudyReminderInput_InputAdapter

class NotificationStudyReminderMutation : Mutation<NotificationStudyReminderMutation.Data> {
  /**
   * The only variable of the mutation, and the only field that toString, equals and hashCode use;
   * it cannot be reassigned after construction.
   */
  val input: AccountSetStudyReminderInput

  constructor(input: AccountSetStudyReminderInput) {
    this.input = input
  }

  /**
   * Wraps the Data response adapter by calling IntAdapter with false; the nested Data classes
   * below mirror the selection set written in DOCUMENT_DEFINITION.
   */
  override fun adapter(): ObjectAdapter<Data> = NotificationStudyReminderMutation_ResponseAdapter.Data.obj(false)

  /**
   * Emits the variables by passing the name "input" to writer.m before handing the value to the
   * input adapter. That name must stay equal to $input in DOCUMENT_DEFINITION.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    AccountSetStudyReminderInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  override fun id(): String = "33db6ed5dd8d0dcd625446d6de6dd03b28083893ed6726fc0d086b26405174f9"

  override fun document(): String = DOCUMENT_DEFINITION

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = NotificationStudyReminderMutationSelections.account)
  .build()


  override fun name(): String = OPERATION_NAME

  override fun toString(): String =
      "NotificationStudyReminderMutation(input=$input)"

  /**
   * Equality rests on input alone, which keeps it consistent with hashCode, so instances built
   * from equal inputs are interchangeable as map keys.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other is NotificationStudyReminderMutation)
      return input == other.input

    return false
  }

  override fun hashCode(): Int = input.hashCode()

  class Data : Mutation.Data {
    val account: Account

    constructor(account: Account) {
      this.account = account
    }

    override fun toString(): String =
        "Data(account=$account)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is Data)
        return account == other.account

      return false
    }

    override fun hashCode(): Int = account.hashCode()
  }

  class Account {
    /**
     * Nullable, unlike the other reply fields in this file.
     */
    val setStudyReminder: SetStudyReminder?

    constructor(setStudyReminder: SetStudyReminder?) {
      this.setStudyReminder = setStudyReminder
    }

    override fun toString(): String =
        "Account(setStudyReminder=$setStudyReminder)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is Account)
        return setStudyReminder == other.setStudyReminder

      return false
    }

    /**
     * Kotlin's nullable hashCode extension turns a null setStudyReminder into 0 instead of
     * throwing.
     */
    override fun hashCode(): Int = setStudyReminder.hashCode()
  }

  class SetStudyReminder {
    /**
     * Holds __typename, which the document requests on the setStudyReminder result so the concrete
     * result type can be told apart.
     */
    val typename: String

    /**
     * Nullable; the document selects user only inside the "... on AccountSetStudyReminderSuccess"
     * branch, so other result types supply no data for it.
     */
    val onAccountSetStudyReminderSuccess: OnAccountSetStudyReminderSuccess?

    constructor(typename: String, onAccountSetStudyReminderSuccess: OnAccountSetStudyReminderSuccess?) {
      this.typename = typename
      this.onAccountSetStudyReminderSuccess = onAccountSetStudyReminderSuccess
    }

    override fun toString(): String =
        "SetStudyReminder(__typename=$typename, onAccountSetStudyReminderSuccess=$onAccountSetStudyReminderSuccess)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is SetStudyReminder)
        return typename == other.typename &&
            onAccountSetStudyReminderSuccess == other.onAccountSetStudyReminderSuccess

      return false
    }

    /**
     * Example: with typename "A" (hashCode 65) and no success part, the hash is 65 * 31 + 0 =
     * 2015.
     */
    override fun hashCode(): Int = typename.hashCode() * 31 + (onAccountSetStudyReminderSuccess?.hashCode() ?: 0)
  }

  class OnAccountSetStudyReminderSuccess {
    val user: User

    constructor(user: User) {
      this.user = user
    }

    override fun toString(): String =
        "OnAccountSetStudyReminderSuccess(user=$user)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is OnAccountSetStudyReminderSuccess)
        return user == other.user

      return false
    }

    override fun hashCode(): Int = user.hashCode()
  }

  class User {
    val typename: String

    /**
     * Carries the fragment fields: ableToSetStudyReminder, studyReminder days, endOn and time, and
     * the general and study-reminder channel flags.
     */
    val pushNotificationConfig: PushNotificationConfig

    constructor(typename: String, pushNotificationConfig: PushNotificationConfig) {
      this.typename = typename
      this.pushNotificationConfig = pushNotificationConfig
    }

    override fun toString(): String =
        "User(__typename=$typename, pushNotificationConfig=$pushNotificationConfig)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is User)
        return typename == other.typename &&
            pushNotificationConfig == other.pushNotificationConfig

      return false
    }

    override fun hashCode(): Int = typename.hashCode() * 31 + pushNotificationConfig.hashCode()
  }

  companion object {
    /**
     * Returned by name() and equal to the operation name inside DOCUMENT_DEFINITION.
     */
    val OPERATION_NAME: String = "NotificationStudyReminder"

    /**
     * The operation text followed by the PushNotificationConfig fragment it spreads. The \$
     * escapes keep a literal $input in the Kotlin string instead of a string template.
     */
    val DOCUMENT_DEFINITION: String =
        "mutation NotificationStudyReminder(\$input: AccountSetStudyReminderInput!) { account { setStudyReminder(input: \$input) { __typename ... on AccountSetStudyReminderSuccess { user { __typename ...PushNotificationConfig } } } } }  fragment PushNotificationConfig on CurrentUser { ableToSetStudyReminder studyReminder { days endOn time } pushNotificationSettings { generalChannelActive studyReminderChannelActive } }"
  }
}
