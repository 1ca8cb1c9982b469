/*
 * Parses and writes the JSON response of the study-reminder mutation as
 * NotificationStudyReminderMutation objects. Control passes from Data to Account to
 * SetStudyReminder, which reads __typename and, if the type check passes, rewinds and lets
 * OnAccountSetStudyReminderSuccess read "user". User then rewinds once more so the
 * PushNotificationConfig fragment adapter can read the same object. Every adapter that rewinds is
 * called through obj(true), so its object is buffered before it is read. The toJson methods mirror
 * this path, writing only names and values inside objects opened by the obj() wrappers.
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
import com.prinelix.android.graphQL.NotificationStudyReminderMutation
import com.prinelix.android.graphQL.fragment.PushNotificationConfigImpl_ResponseAdapter

object NotificationStudyReminderMutation_ResponseAdapter {
    object Data : Adapter<NotificationStudyReminderMutation.Data> {
        /**
         * Index 0 returned by selectName stands for "account"; any other value stops the read
         * loop.
         */
        val responseNames = listOf("account")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationStudyReminderMutation.Data {
            var _account: NotificationStudyReminderMutation.Account? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // No buffering is needed because Account's fromJson reads forward only.
                    0 -> _account = Account.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without "account" the read fails here, since missingField never returns.
            if (_account == null) missingField(reader, "account")
            return NotificationStudyReminderMutation.Data(_account)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationStudyReminderMutation.Data) {
            writer.name("account")
            // The value is written without a null check, because Data always holds a non-null
            // account.
            Account.obj(false).toJson(writer, customScalarAdapters, value.account)
        }
    }

    object Account : Adapter<NotificationStudyReminderMutation.Account> {
        val responseNames = listOf("setStudyReminder")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationStudyReminderMutation.Account {
            var _setStudyReminder: NotificationStudyReminderMutation.SetStudyReminder? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // nullable() accepts a JSON null, and obj(true) buffers the object so
                    // SetStudyReminder can rewind over it.
                    0 -> _setStudyReminder = SetStudyReminder.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, {"setStudyReminder": null} and {} both give Account(null), since this
            // adapter never calls missingField.
            return NotificationStudyReminderMutation.Account(_setStudyReminder)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationStudyReminderMutation.Account) {
            writer.name("setStudyReminder")
            SetStudyReminder.obj(true).nullable().toJson(writer, customScalarAdapters, value.setStudyReminder)
        }
    }

    object SetStudyReminder : Adapter<NotificationStudyReminderMutation.SetStudyReminder> {
        val responseNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationStudyReminderMutation.SetStudyReminder {
            var _typename: String? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // An object without __typename throws IllegalStateException here, so the type check
            // below always has a string to work with.
            val __typename = _typename ?: throw IllegalStateException("__typename was not found")

            // The BooleanExpressions check is given this object's __typename. Only when it passes
            // is the inline fragment read; otherwise onAccountSetStudyReminderSuccess is null and
            // only __typename is kept.
            val _onAccountSetStudyReminderSuccess = if (possibleTypes("AccountSetStudyReminderSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The __typename loop has already moved through the object, so the reader goes
                // back to its start before the fragment looks for "user".
                reader.rewind()
                OnAccountSetStudyReminderSuccess.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

            return NotificationStudyReminderMutation.SetStudyReminder(
                __typename, _onAccountSetStudyReminderSuccess
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationStudyReminderMutation.SetStudyReminder) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // A non-null fragment adds "user" to the object that already holds __typename; a null
            // fragment adds nothing.
            value.onAccountSetStudyReminderSuccess?.let { OnAccountSetStudyReminderSuccess.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnAccountSetStudyReminderSuccess : Adapter<NotificationStudyReminderMutation.OnAccountSetStudyReminderSuccess> {
        val responseNames = listOf("user")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationStudyReminderMutation.OnAccountSetStudyReminderSuccess {
            var _user: NotificationStudyReminderMutation.User? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // Buffered because User's fromJson rewinds in order to reread its fields for
                    // the fragment.
                    0 -> _user = User.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A success payload without "user" is rejected through missingField.
            if (_user == null) missingField(reader, "user")
            return NotificationStudyReminderMutation.OnAccountSetStudyReminderSuccess(_user)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationStudyReminderMutation.OnAccountSetStudyReminderSuccess) {
            writer.name("user")
            User.obj(true).toJson(writer, customScalarAdapters, value.user)
        }
    }

    object User : Adapter<NotificationStudyReminderMutation.User> {
        val responseNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationStudyReminderMutation.User {
            var typename: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding gives the PushNotificationConfig fragment adapter the whole object again,
            // so it can take its own fields, which the loop above passed.
            reader.rewind()
            val pushNotificationConfig = PushNotificationConfigImpl_ResponseAdapter.PushNotificationConfig.fromJson(reader, customScalarAdapters)
            // The __typename check comes after the fragment read and throws if the loop never
            // found the key.
            if (typename == null) missingField(reader, "__typename")
            return NotificationStudyReminderMutation.User(typename, pushNotificationConfig)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationStudyReminderMutation.User) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // The fragment's fields go into this same object after __typename, as fromJson expects
            // when it reads them back.
            PushNotificationConfigImpl_ResponseAdapter.PushNotificationConfig.toJson(writer, customScalarAdapters, value.pushNotificationConfig)
        }
    }
}
