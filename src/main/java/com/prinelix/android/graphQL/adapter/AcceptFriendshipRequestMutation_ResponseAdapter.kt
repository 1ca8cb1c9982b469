/*
 * Decodes and encodes the JSON response of the friendship-accept mutation, with one adapter object
 * per nesting level, from community down through friendshipRequests to the nullable accept result.
 * Each fromJson loops on reader.selectName over its RESPONSE_NAMES, keeps the values it finds, and
 * builds the model once the object ends, throwing through missingField when a required key never
 * appeared. Accept chooses its inline fragments from __typename, and Friend reads a shared
 * fragment. Both of them call reader.rewind to read the same object a second time, so their
 * callers wrap them with obj(true), which buffers the object first. toJson walks the same chain in
 * the same order.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.AcceptFriendshipRequestMutation
import com.prinelix.android.graphQL.fragment.FriendImpl_ResponseAdapter

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UnusedImport", "UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY", "USELESS_CAST")
public object AcceptFriendshipRequestMutation_ResponseAdapter {
  public object Data : Adapter<AcceptFriendshipRequestMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("community")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptFriendshipRequestMutation.Data {
      var _community: AcceptFriendshipRequestMutation.Community? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object straight from the stream without buffering;
          // Community never rewinds, so it needs no buffer.
          0 -> _community = Community.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "community" throws here instead of yielding a model with a null field.
      return AcceptFriendshipRequestMutation.Data(
        community = _community ?: missingField(reader, "community")
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptFriendshipRequestMutation.Data) {
      writer.name("community")
      // Writes the nested object through the same wrapper that reads it, so the output has the
      // same shape as the input.
      Community.obj(false).toJson(writer, customScalarAdapters, value.community)
    }
  }

  public object Community : Adapter<AcceptFriendshipRequestMutation.Community> {
    public val RESPONSE_NAMES: List<String> = listOf("friendshipRequests")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptFriendshipRequestMutation.Community {
      var _friendshipRequests: AcceptFriendshipRequestMutation.FriendshipRequests? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _friendshipRequests = FriendshipRequests.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required like community above: an absent friendshipRequests key throws.
      return AcceptFriendshipRequestMutation.Community(
        friendshipRequests = _friendshipRequests ?: missingField(reader, "friendshipRequests")
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptFriendshipRequestMutation.Community) {
      writer.name("friendshipRequests")
      FriendshipRequests.obj(false).toJson(writer, customScalarAdapters, value.friendshipRequests)
    }
  }

  public object FriendshipRequests : Adapter<AcceptFriendshipRequestMutation.FriendshipRequests> {
    public val RESPONSE_NAMES: List<String> = listOf("accept")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptFriendshipRequestMutation.FriendshipRequests {
      var _accept: AcceptFriendshipRequestMutation.Accept? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the accept object because Accept.fromJson rewinds it. nullable()
          // turns a JSON null into a null result, which skips Accept entirely.
          0 -> _accept = Accept.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField here, so an absent or null accept both end as accept = null.
      return AcceptFriendshipRequestMutation.FriendshipRequests(
        accept = _accept
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptFriendshipRequestMutation.FriendshipRequests) {
      writer.name("accept")
      Accept.obj(true).nullable().toJson(writer, customScalarAdapters, value.accept)
    }
  }

  public object Accept : Adapter<AcceptFriendshipRequestMutation.Accept> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Example: {"__typename":"AlreadyFriendProblem","message":null,"friend":{...}} stores the type
     * name first. The success check then fails and the problem check passes, so the result is
     * Accept(typename, null, OnAlreadyFriendProblem).
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptFriendshipRequestMutation.Accept {
      var __typename: String? = null
      var onCommunityFriendshipRequestsAcceptSuccess: AcceptFriendshipRequestMutation.OnCommunityFriendshipRequestsAcceptSuccess? = null
      var onAlreadyFriendProblem: AcceptFriendshipRequestMutation.OnAlreadyFriendProblem? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fragment checks depend on the type name, so an object without __typename fails here
      // with an IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }
      // The condition holds when __typename is the single listed type, with the reader's false
      // variables and deferred fragments passed along.
      if (possibleTypes("CommunityFriendshipRequestsAcceptSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns to the start of the buffered object so the fragment reader can see every key,
        // including ones passed before __typename.
        reader.rewind()
        onCommunityFriendshipRequestsAcceptSuccess = OnCommunityFriendshipRequestsAcceptSuccess.readFrom(reader, customScalarAdapters)
      }
      // Checked separately from the first fragment; each lists one type, so at most one matches.
      // Any other type name leaves both fragments null.
      if (possibleTypes("AlreadyFriendProblem").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onAlreadyFriendProblem = OnAlreadyFriendProblem.readFrom(reader, customScalarAdapters)
      }
      return AcceptFriendshipRequestMutation.Accept(
        __typename = __typename,
        onCommunityFriendshipRequestsAcceptSuccess = onCommunityFriendshipRequestsAcceptSuccess,
        onAlreadyFriendProblem = onAlreadyFriendProblem
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptFriendshipRequestMutation.Accept) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same JSON object after __typename. A null fragment writes
      // nothing.
      value.onCommunityFriendshipRequestsAcceptSuccess?.let { OnCommunityFriendshipRequestsAcceptSuccess.writeTo(writer, customScalarAdapters, it) }
      value.onAlreadyFriendProblem?.let { OnAlreadyFriendProblem.writeTo(writer, customScalarAdapters, it) }
    }
  }

  public object OnCommunityFriendshipRequestsAcceptSuccess : Adapter<AcceptFriendshipRequestMutation.OnCommunityFriendshipRequestsAcceptSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Shared by fromJson and by Accept, which calls it after a rewind. Keys other than __typename
     * are skipped by selectName.
     */
    public fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptFriendshipRequestMutation.OnCommunityFriendshipRequestsAcceptSuccess {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AcceptFriendshipRequestMutation.OnCommunityFriendshipRequestsAcceptSuccess(
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    public fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptFriendshipRequestMutation.OnCommunityFriendshipRequestsAcceptSuccess) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptFriendshipRequestMutation.OnCommunityFriendshipRequestsAcceptSuccess {
      return readFrom(reader, customScalarAdapters)
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptFriendshipRequestMutation.OnCommunityFriendshipRequestsAcceptSuccess) {
      writeTo(writer, customScalarAdapters, value)
    }
  }

  public object OnAlreadyFriendProblem : Adapter<AcceptFriendshipRequestMutation.OnAlreadyFriendProblem> {
    public val RESPONSE_NAMES: List<String> = listOf("message", "friend")

    /**
     * After Accept's rewind, this loop walks the whole object again. __typename is not in
     * RESPONSE_NAMES, so it is skipped while message and friend are collected.
     */
    public fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptFriendshipRequestMutation.OnAlreadyFriendProblem {
      var _message: String? = null
      var _friend: AcceptFriendshipRequestMutation.Friend? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // message is nullable, so a JSON null and an absent key both leave it null.
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is needed because Friend.fromJson rewinds the friend object before reading
          // the fragment.
          1 -> _friend = Friend.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only friend is required; an object without it throws through missingField.
      return AcceptFriendshipRequestMutation.OnAlreadyFriendProblem(
        message = _message,
        friend = _friend ?: missingField(reader, "friend")
      )
    }

    public fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptFriendshipRequestMutation.OnAlreadyFriendProblem) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("friend")
      Friend.obj(true).toJson(writer, customScalarAdapters, value.friend)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptFriendshipRequestMutation.OnAlreadyFriendProblem {
      return readFrom(reader, customScalarAdapters)
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptFriendshipRequestMutation.OnAlreadyFriendProblem) {
      writeTo(writer, customScalarAdapters, value)
    }
  }

  public object Friend : Adapter<AcceptFriendshipRequestMutation.Friend> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the object twice: the loop takes __typename, then the rewind lets the Friend fragment
     * reader consume the whole object from its first key.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptFriendshipRequestMutation.Friend {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The fragment is read before the typename check just below, so a fragment read error
      // surfaces first.
      val _friend: com.prinelix.android.graphQL.fragment.Friend = FriendImpl_ResponseAdapter.Friend.readFriend(reader, customScalarAdapters)
      return AcceptFriendshipRequestMutation.Friend(
        __typename = __typename ?: missingField(reader, "__typename"),
        friend = _friend
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptFriendshipRequestMutation.Friend) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same JSON object.
      FriendImpl_ResponseAdapter.Friend.writeFriend(writer, customScalarAdapters, value.friend)
    }
  }
}
// @formatter:on
