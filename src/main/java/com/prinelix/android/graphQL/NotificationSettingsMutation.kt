/*
 * Sends one change to the user's push notification settings through the Apollo GraphQL runtime and
 * reads back the resulting configuration. The single input object is serialized by b, and a
 * returns the adapter that turns a response into Data. The result only carries a user when the
 * server answers with the success type.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.NotificationSettingsMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.NotificationSettingsMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.PushNotificationConfig
import com.prinelix.android.graphQL.type.AccountSetPushNotificationInput
import com.prinelix.android.graphQL.type.adapter.AccountSetPushNotificationInput_InputAdapter

/**
 * input is required and non-null, matching the AccountSetPushNotificationInput! declaration in the
 * mutation text, so b needs no Optional check.
 */
data class NotificationSettingsMutation(val input: AccountSetPushNotificationInput)   : Mutation<NotificationSettingsMutation.Data> {


    override fun adapter(): ObjectAdapter<NotificationSettingsMutation.Data> = NotificationSettingsMutation_ResponseAdapter.Data.obj(false)


    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // The whole input object goes through its generated input adapter under the single
        // variable name input.
        AccountSetPushNotificationInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
      }

    override fun id(): String = "0b4470509d2baf5de86d1abde7a516d206e6e2347d3fabe4cb5cdae827245bd2"


    /**
     * The inline fragment on AccountSetPushNotificationSuccess means fields are only selected for
     * that result type. Any other type returns just its __typename.
     */
    override fun document(): String = "mutation NotificationSettings(\$input: AccountSetPushNotificationInput!) { account { setPushNotification(input: \$input) { __typename ... on AccountSetPushNotificationSuccess { user { __typename ...PushNotificationConfig } } } } }  fragment PushNotificationConfig on CurrentUser { ableToSetStudyReminder studyReminder { days endOn time } pushNotificationSettings { generalChannelActive studyReminderChannelActive } }"


    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Mutation.type
    )
    .selections(selections = NotificationSettingsMutationSelections.account)
    .build()



    override fun name(): String = "NotificationSettings"
      data class Data(val account: NotificationSettingsMutation.Account) : Mutation.Data

      data class Account(val setPushNotification: NotificationSettingsMutation.SetPushNotification?)

      /**
       * onAccountSetPushNotificationSuccess is null whenever __typename names a type other than
       * AccountSetPushNotificationSuccess, so callers check it before reading user.
       */
      data class SetPushNotification(val __typename: String, val onAccountSetPushNotificationSuccess: NotificationSettingsMutation.OnAccountSetPushNotificationSuccess?)

      data class OnAccountSetPushNotificationSuccess(val user: NotificationSettingsMutation.User)

      /**
       * The PushNotificationConfig fragment carries the study reminder days, endOn and time, plus
       * the general and study reminder channel flags.
       */
      data class User(val __typename: String, val pushNotificationConfig: PushNotificationConfig)
    companion object
}
