/*
 * Maps the friend query response (Data, then community, then friend) to and from JSON. Data and
 * Community are plain single-key levels that require their child. friend is required too, but its
 * object is read in two passes: a scan for __typename, then a rewind and a full read by the shared
 * friend fragment adapter, which produces the friend property. Community wraps Friend with
 * obj(true) rather than obj(false) to match this rewinding read.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.FriendQuery
import com.prinelix.android.graphQL.fragment.FriendImpl_ResponseAdapter

object FriendQuery_ResponseAdapter {

    object Data : Adapter<FriendQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf(
                "community",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendQuery.Data {
            var community: FriendQuery.Community? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> community = com.prinelix.android.graphQL.adapter.FriendQuery_ResponseAdapter.Community.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // community must be present; otherwise missingField ends parsing.
            return FriendQuery.Data(
                    community = community ?: missingField(reader, "community")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendQuery.Data) {
            writer.name("community")
            com.prinelix.android.graphQL.adapter.FriendQuery_ResponseAdapter.Community.obj(false).toJson(writer, customScalarAdapters, value.community)
        }
    }

    object Community : Adapter<FriendQuery.Community> {
        val RESPONSE_NAMES: List<String> = listOf(
                "friend",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendQuery.Community {
            var friend: FriendQuery.Friend? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unlike finishedRaffle in the raffle query, friend has no nullable() wrapper,
                    // and a missing key reaches missingField below.
                    0 -> friend = com.prinelix.android.graphQL.adapter.FriendQuery_ResponseAdapter.Friend.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FriendQuery.Community(
                    friend = friend ?: missingField(reader, "friend")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendQuery.Community) {
            writer.name("friend")
            com.prinelix.android.graphQL.adapter.FriendQuery_ResponseAdapter.Friend.obj(true).toJson(writer, customScalarAdapters, value.friend)
        }
    }

    object Friend : Adapter<FriendQuery.Friend> {
        val RESPONSE_NAMES: List<String> = listOf(
                "__typename",
        )

        /**
         * Maps the JSON response associated with parent Json object fields onto [Friend]
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendQuery.Friend {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Resets to the start of the friend object so readFriend sees every key, including any
            // the __typename scan passed over or stopped at.
            reader.rewind()
            val friend = FriendImpl_ResponseAdapter.Friend.readFriend(reader, customScalarAdapters)
            // Runs after readFriend and smart-casts __typename to non-null for the constructor.
            if (__typename == null) missingField(reader, "__typename")
            return FriendQuery.Friend(
                    friend = friend,
                    __typename = __typename
            )
        }

        /**
         * Maps [Friend] to the JSon object it was parsed from in the json object fields onto [writer]
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendQuery.Friend) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields are appended after __typename within the same object; the caller
            // supplies the braces.
            FriendImpl_ResponseAdapter.Friend.writeFriend(writer, customScalarAdapters, value.friend)
        }
    }
}
