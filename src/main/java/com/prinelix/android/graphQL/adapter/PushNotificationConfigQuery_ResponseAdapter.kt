/*
 * Converts the push notification config query response between JSON and Kotlin models along the
 * path data, account, currentUser. CurrentUser reads only __typename itself, then rewinds and
 * passes the same object to the shared PushNotificationConfig fragment adapter, so the typename
 * and the fragment's fields come from one JSON object. Serialization mirrors this, writing
 * __typename and then letting the fragment adapter add its fields.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.PushNotificationConfigQuery
import com.prinelix.android.graphQL.fragment.PushNotificationConfigImpl_ResponseAdapter

class PushNotificationConfigQuery_ResponseAdapter {
  object Data : Adapter<PushNotificationConfigQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushNotificationConfigQuery.Data {
      var _account: PushNotificationConfigQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _account = Account.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PushNotificationConfigQuery.Data(
        account = _account ?: missingField(reader, "account")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PushNotificationConfigQuery.Data) {
      writer.name("account")
      Account.obj(false).toJson(writer, customScalarAdapters, value.account)
    }

    val RESPONSE_NAMES: List<String> = listOf("account")
  }

  object Account : Adapter<PushNotificationConfigQuery.Account> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushNotificationConfigQuery.Account {
      var _currentUser: PushNotificationConfigQuery.CurrentUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // currentUser has no fallback: if it never appears, _currentUser stays null and Account
          // is built with a null currentUser, unlike account in Data, which goes to Assertions.a.
          0 -> _currentUser = CurrentUser.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PushNotificationConfigQuery.Account(
        currentUser = _currentUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PushNotificationConfigQuery.Account) {
      writer.name("currentUser")
      CurrentUser.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentUser)
    }

    val RESPONSE_NAMES: List<String> = listOf("currentUser")
  }

  object CurrentUser : Adapter<PushNotificationConfigQuery.CurrentUser> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushNotificationConfigQuery.CurrentUser {
      var __typename: String? = null
      // Only __typename is listed, so this loop collects just that field; the fragment's fields
      // are read after the rewind.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // rewind returns the reader to the start of this object so the fragment adapter sees every
      // field, including those passed while looking for __typename; without it the fragment would
      // begin where the loop stopped.
      reader.rewind()
      val _pushNotificationConfig = PushNotificationConfigImpl_ResponseAdapter.PushNotificationConfig.fromJson(reader, customScalarAdapters)
      return PushNotificationConfigQuery.CurrentUser(
        __typename = __typename ?: missingField(reader, "__typename"),
        pushNotificationConfig = _pushNotificationConfig
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PushNotificationConfigQuery.CurrentUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written for the fragment: its fields go straight into the same object as
      // __typename, matching how fromJson reads both from one object.
      PushNotificationConfigImpl_ResponseAdapter.PushNotificationConfig.toJson(writer, customScalarAdapters, value.pushNotificationConfig)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
