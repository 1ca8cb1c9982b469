/*
 * Translates the join live stream mutation response between JSON and its model. Data holds
 * liveStream, and LiveStream holds a nullable join whose concrete GraphQL type is known only from
 * its __typename. Join's adapter is wrapped with obj(true), which buffers the object so Join can
 * read __typename first, rewind the reader and, when the LiveStreamJoinSuccess condition holds,
 * read the same object again through OnLiveStreamJoinSuccess.readSuccess. When writing, Join emits
 * __typename and then, if present, the success fields flat in the same JSON object.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.JoinStreamMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object JoinStreamMutation_ResponseAdapter {
  object Data : Adapter<JoinStreamMutation.Data> {
    val responseNames: List<String> = listOf("liveStream")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): JoinStreamMutation.Data {
      var _liveStream: JoinStreamMutation.LiveStream? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _liveStream = LiveStream.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JoinStreamMutation.Data(
        liveStream = _liveStream ?: missingField(reader, "liveStream")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinStreamMutation.Data,
    ) {
      writer.name("liveStream")
      LiveStream.obj().toJson(writer, customScalarAdapters, value.liveStream)
    }
  }

  object LiveStream : Adapter<JoinStreamMutation.LiveStream> {
    val responseNames: List<String> = listOf("join")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): JoinStreamMutation.LiveStream {
      var _join: JoinStreamMutation.Join? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // obj(true) buffers the join object so that Join.fromJson can rewind it. nullable() lets
          // a JSON null produce a null join instead of calling Join at all.
          0 -> _join = Join.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // join has no missingField check, so an absent key and an explicit null both leave it null.
      return JoinStreamMutation.LiveStream(
        join = _join
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinStreamMutation.LiveStream,
    ) {
      writer.name("join")
      Join.obj(true).nullable().toJson(writer, customScalarAdapters, value.join)
    }
  }

  object Join : Adapter<JoinStreamMutation.Join> {
    /**
     * Only __typename is matched on the first pass; success fields such as meetingNumber are read
     * only after the rewind.
     */
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): JoinStreamMutation.Join {
      var __typename: String? = null
      var onLiveStreamJoinSuccess: JoinStreamMutation.OnLiveStreamJoinSuccess? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Copying into a val lets the compiler treat the value as non-null after the check. A join
      // object without __typename throws IllegalStateException rather than being parsed.
      val __typename_1 = __typename
      if (__typename_1 == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The inline fragment is only read again when the type condition matches
      if (possibleTypes("LiveStreamJoinSuccess").evaluate(customScalarAdapters.falseVariables,
          __typename_1, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind returns to the start of the buffered object, which works only because LiveStream
        // wrapped this adapter with obj(true). readSuccess then sees every key again, with
        // __typename matching none of its names.
        reader.rewind()
        onLiveStreamJoinSuccess = OnLiveStreamJoinSuccess.readSuccess(reader, customScalarAdapters)
      }
      // For example, a __typename of "LiveStreamJoinSuccess" yields a Join with both fields set.
      // Any type that fails the condition yields the typename with onLiveStreamJoinSuccess left
      // null.
      return JoinStreamMutation.Join(
        __typename = __typename_1,
        onLiveStreamJoinSuccess = onLiveStreamJoinSuccess
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinStreamMutation.Join,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The success fields go into the same object as __typename, with no braces of their own,
      // matching how fromJson reads them from the one buffered object.
      value.onLiveStreamJoinSuccess?.let { OnLiveStreamJoinSuccess.writeSuccess(writer,
          customScalarAdapters, it) }
    }
  }

  object OnLiveStreamJoinSuccess : Adapter<JoinStreamMutation.OnLiveStreamJoinSuccess> {
    val responseNames: List<String> =
        listOf("meetingNumber", "password", "signature", "token", "userName", "userEmail")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): JoinStreamMutation.OnLiveStreamJoinSuccess {
      return readSuccess(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinStreamMutation.OnLiveStreamJoinSuccess,
    ) {
      writeSuccess(writer, customScalarAdapters, value)
    }

    /**
     * readSuccess and writeSuccess work on an object the caller has already opened. This lets Join
     * use them inside its own braces, while fromJson and toJson simply delegate to them.
     */
    fun readSuccess(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinStreamMutation.OnLiveStreamJoinSuccess {
      var _meetingNumber: String? = null
      var _password: String? = null
      var _signature: String? = null
      var _token: String? = null
      var _userName: String? = null
      var _userEmail: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _meetingNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _password = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _signature = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _userName = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _userEmail = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are required, so a LiveStreamJoinSuccess missing any one of them, say
      // signature, makes missingField throw and fails the whole result.
      return JoinStreamMutation.OnLiveStreamJoinSuccess(
        meetingNumber = _meetingNumber ?: missingField(reader, "meetingNumber"),
        password = _password ?: missingField(reader, "password"),
        signature = _signature ?: missingField(reader, "signature"),
        token = _token ?: missingField(reader, "token"),
        userName = _userName ?: missingField(reader, "userName"),
        userEmail = _userEmail ?: missingField(reader, "userEmail")
      )
    }

    fun writeSuccess(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinStreamMutation.OnLiveStreamJoinSuccess,
    ) {
      writer.name("meetingNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.meetingNumber)
      writer.name("password")
      StringAdapter.toJson(writer, customScalarAdapters, value.password)
      writer.name("signature")
      StringAdapter.toJson(writer, customScalarAdapters, value.signature)
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("userName")
      StringAdapter.toJson(writer, customScalarAdapters, value.userName)
      writer.name("userEmail")
      StringAdapter.toJson(writer, customScalarAdapters, value.userEmail)
    }
  }
}
