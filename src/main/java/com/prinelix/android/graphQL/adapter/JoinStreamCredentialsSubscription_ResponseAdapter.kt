/*
 * Decodes the payload of the stream credentials subscription and encodes it back to JSON. Data
 * holds one userJoinStreamCredentials object and hands it to UserJoinStreamCredentials through
 * obj(), so the nested braces are consumed and emitted around it. The inner adapter reads
 * streamId, token and email as strings, all three required, and writes them back in the same
 * order.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.JoinStreamCredentialsSubscription

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object JoinStreamCredentialsSubscription_ResponseAdapter {
  object Data : Adapter<JoinStreamCredentialsSubscription.Data> {
    val responseNames: List<String> = listOf("userJoinStreamCredentials")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): JoinStreamCredentialsSubscription.Data {
      var _userJoinStreamCredentials: JoinStreamCredentialsSubscription.UserJoinStreamCredentials? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _userJoinStreamCredentials = UserJoinStreamCredentials.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return JoinStreamCredentialsSubscription.Data(
        userJoinStreamCredentials = _userJoinStreamCredentials ?: missingField(reader,
            "userJoinStreamCredentials")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinStreamCredentialsSubscription.Data,
    ) {
      // Only the field name and the nested value are written here, so whoever calls toJson opens
      // and closes the surrounding object. obj() supplies the braces for the nested credentials.
      writer.name("userJoinStreamCredentials")
      UserJoinStreamCredentials.obj().toJson(writer, customScalarAdapters,
          value.userJoinStreamCredentials)
    }
  }

  object UserJoinStreamCredentials : Adapter<JoinStreamCredentialsSubscription.UserJoinStreamCredentials> {
    /**
     * Indices 0, 1 and 2 select streamId, token and email in the when block, so this list and
     * those branches must change together.
     */
    val responseNames: List<String> = listOf("streamId", "token", "email")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): JoinStreamCredentialsSubscription.UserJoinStreamCredentials {
      var _streamId: String? = null
      var _token: String? = null
      var _email: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _streamId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _email = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A payload with streamId and token but no email still fails, because missingField throws
      // for email. Partial credentials therefore never reach the model.
      return JoinStreamCredentialsSubscription.UserJoinStreamCredentials(
        streamId = _streamId ?: missingField(reader, "streamId"),
        token = _token ?: missingField(reader, "token"),
        email = _email ?: missingField(reader, "email")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinStreamCredentialsSubscription.UserJoinStreamCredentials,
    ) {
      // All three fields are written, which keeps the output readable by fromJson, since fromJson
      // requires every one of them.
      writer.name("streamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.streamId)
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }
}
