/*
 * Turns the JSON response of the push-notification settings mutation into nested
 * NotificationSettingsMutation objects and writes them back out. Reading runs Data → Account →
 * SetPushNotification → OnAccountSetPushNotificationSuccess → User, and User hands the same object
 * to the PushNotificationConfig fragment adapter. SetPushNotification and User rewind the reader
 * to read one object twice, so they are always reached through obj(true), which buffers the object
 * first. Writing follows the same path, and the obj() wrapper at each call site opens and closes
 * each JSON object.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.NotificationSettingsMutation
import com.prinelix.android.graphQL.fragment.PushNotificationConfigImpl_ResponseAdapter

object NotificationSettingsMutation_ResponseAdapter {
    object Data : Adapter<NotificationSettingsMutation.Data> {
        /**
         * selectName returns the position of the matched name in this list, so 0 means "account"
         * and any other result ends the loop below.
         */
        val responseNames = listOf("account")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationSettingsMutation.Data {
            var _account: NotificationSettingsMutation.Account? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // obj(false) reads the nested object straight from the stream without
                    // buffering, which is enough because Account never rewinds.
                    0 -> _account = Account.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws, so a response without "account" fails here, and the smart cast
            // lets _account pass as non-null.
            if (_account == null) missingField(reader, "account")
            return NotificationSettingsMutation.Data(_account)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationSettingsMutation.Data) {
            // Only the name and value are written; beginObject and endObject come from the obj()
            // wrapper that calls this adapter.
            writer.name("account")
            Account.obj(false).toJson(writer, customScalarAdapters, value.account)
        }
    }

    object Account : Adapter<NotificationSettingsMutation.Account> {
        val responseNames = listOf("setPushNotification")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationSettingsMutation.Account {
            var _setPushNotification: NotificationSettingsMutation.SetPushNotification? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // obj(true) buffers the object because SetPushNotification rewinds; nullable()
                    // turns a JSON null into a null field instead of an error.
                    0 -> _setPushNotification = SetPushNotification.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // There is no missingField check here, so an absent "setPushNotification" key and an
            // explicit null both give an Account holding null.
            return NotificationSettingsMutation.Account(_setPushNotification)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationSettingsMutation.Account) {
            writer.name("setPushNotification")
            SetPushNotification.obj(true).nullable().toJson(writer, customScalarAdapters, value.setPushNotification)
        }
    }

    object SetPushNotification : Adapter<NotificationSettingsMutation.SetPushNotification> {
        val responseNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationSettingsMutation.SetPushNotification {
            var _typename: String? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A missing __typename throws IllegalStateException before any fragment field is read.
            val __typename = _typename ?: throw IllegalStateException("__typename was not found")

            // The fragment field is filled only when the BooleanExpressions check over __typename
            // passes. When it fails, the result still keeps __typename and holds null for
            // onAccountSetPushNotificationSuccess.
            val _onAccountSetPushNotificationSuccess = if (possibleTypes("AccountSetPushNotificationSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The loop above has already moved through the object's fields, so the reader goes
                // back to the object's start before "user" is read from those same fields.
                reader.rewind()
                OnAccountSetPushNotificationSuccess.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

            return NotificationSettingsMutation.SetPushNotification(
                __typename, _onAccountSetPushNotificationSuccess
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationSettingsMutation.SetPushNotification) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same JSON object right after __typename; a null
            // fragment leaves only __typename written.
            value.onAccountSetPushNotificationSuccess?.let { OnAccountSetPushNotificationSuccess.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnAccountSetPushNotificationSuccess : Adapter<NotificationSettingsMutation.OnAccountSetPushNotificationSuccess> {
        val responseNames = listOf("user")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationSettingsMutation.OnAccountSetPushNotificationSuccess {
            var _user: NotificationSettingsMutation.User? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _user = User.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Once the fragment applies, "user" is required, and a missing key throws.
            if (_user == null) missingField(reader, "user")
            return NotificationSettingsMutation.OnAccountSetPushNotificationSuccess(_user)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationSettingsMutation.OnAccountSetPushNotificationSuccess) {
            writer.name("user")
            User.obj(true).toJson(writer, customScalarAdapters, value.user)
        }
    }

    object User : Adapter<NotificationSettingsMutation.User> {
        val responseNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationSettingsMutation.User {
            var typename: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding lets the PushNotificationConfig fragment adapter read the same object from
            // its start and take its own fields, which the loop above read past.
            reader.rewind()
            val pushNotificationConfig = PushNotificationConfigImpl_ResponseAdapter.PushNotificationConfig.fromJson(reader, customScalarAdapters)
            if (typename == null) missingField(reader, "__typename")
            return NotificationSettingsMutation.User(typename, pushNotificationConfig)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationSettingsMutation.User) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment writes its fields into this same object after __typename, matching how
            // fromJson read both from one object.
            PushNotificationConfigImpl_ResponseAdapter.PushNotificationConfig.toJson(writer, customScalarAdapters, value.pushNotificationConfig)
        }
    }
}
