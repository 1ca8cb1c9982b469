/*
 * Converts the FriendsQuery JSON response to and from its Kotlin model, with one nested adapter
 * per object level. Reading descends from Data to Community, then Friends, then PageInfo and a
 * list of Node. Each fromJson loops on selectName until no listed name remains, then throws
 * through missingField for any required key left unset. Each Node reads its __typename, rewinds
 * its buffered reader and passes the same object to the FriendPreview fragment adapter. The obj
 * wrappers open and close the JSON object, so each toJson writes only name/value pairs.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.FriendsQuery
import com.prinelix.android.graphQL.fragment.FriendPreviewImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FriendsQuery_ResponseAdapter {
	object Data : Adapter<FriendsQuery.Data> {
		/**
		 * The list order fixes the indices that selectName returns, which the when branches in
		 * fromJson match; reordering one without the other assigns values to the wrong fields.
		 */
		val responseFields = listOf(
			"community"
		)
	
		override fun toJson(
			writer: JsonWriter,
			adapters: CustomScalarAdapters,
			value: FriendsQuery.Data
		) {
			writer.name("community")
			Community.obj(false)
				.toJson(writer, adapters, value.community)
		}
	
		override fun fromJson(
			reader: JsonReader,
			customScalarAdapters: CustomScalarAdapters
		): FriendsQuery.Data {
			// This stays null if the key never appears. missingField then throws, and because it
			// never returns, community is smart-cast to non-null in the constructor call below.
			var community: FriendsQuery.Community? = null
			while (true) {
				when (reader.selectName(responseFields)) {
					0 -> community = Community.obj(false).fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			if (community == null) {
				missingField(reader, "community")
			}
			return FriendsQuery.Data(
			community = community
			)
		}
	}

	object Community : Adapter<FriendsQuery.Community> {
		val responseFields = listOf(
			"friends",
			"hasNewFriendshipRequests"
		)
	
		override fun toJson(
			writer: JsonWriter,
			adapters: CustomScalarAdapters,
			value: FriendsQuery.Community
		) {
			writer.name("friends")
			// nullable() writes a JSON null when friends is null instead of passing null to the
			// object adapter.
			Friends.obj(false).nullable()
				.toJson(writer, adapters, value.friends)
			writer.name("hasNewFriendshipRequests")
			NullableBooleanAdapter
				.toJson(writer, adapters, value.hasNewFriendshipRequests)
		}
	
		override fun fromJson(
			reader: JsonReader,
			customScalarAdapters: CustomScalarAdapters
		): FriendsQuery.Community {
			// Both fields are optional: there are no missingField checks, so an absent or null key
			// leaves null in the model.
			var friends: FriendsQuery.Friends? = null
			var hasNewFriendshipRequests: Boolean? = null
			while (true) {
				when (reader.selectName(responseFields)) {
					0 -> friends = Friends.obj(false).nullable().fromJson(reader, customScalarAdapters)
					1 -> hasNewFriendshipRequests = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			return FriendsQuery.Community(
				friends = friends,
				hasNewFriendshipRequests = hasNewFriendshipRequests
			)
		}
	}

	object Friends : Adapter<FriendsQuery.Friends> {
		val responseFields = listOf(
			"pageInfo",
			"nodes"
		)
	
		override fun toJson(
			writer: JsonWriter,
			adapters: CustomScalarAdapters,
			value: FriendsQuery.Friends
		) {
			writer.name("pageInfo")
			PageInfo.obj(false)
				.toJson(writer, adapters, value.pageInfo)
			writer.name("nodes")
			// Each element goes through obj(true), the same buffered wrapper the read path uses.
			ListAdapter(Node.obj(true))
				.toJson(writer, adapters, value.nodes)
		}
	
		override fun fromJson(
			reader: JsonReader,
			customScalarAdapters: CustomScalarAdapters
		): FriendsQuery.Friends {
			var pageInfo: FriendsQuery.PageInfo? = null
			var nodes: List<FriendsQuery.Node>? = null
			while (true) {
				when (reader.selectName(responseFields)) {
					0 -> pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters)
					// The elements use the buffered Node adapter because Node.fromJson rewinds
					// each object to read it a second time.
					1 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			if (pageInfo == null) {
				missingField(reader, "pageInfo")
			}
			if (nodes == null) {
				missingField(reader, "nodes")
			}
			return FriendsQuery.Friends(
			pageInfo = pageInfo,
			nodes = nodes
			)
		}
	}

	object Node : Adapter<FriendsQuery.Node> {
		val responseFields = listOf(
			"__typename"
		)
	
		override fun toJson(
			writer: JsonWriter,
			adapters: CustomScalarAdapters,
			value: FriendsQuery.Node
		) {
			writer.name("__typename")
			StringAdapter.toJson(writer, adapters, value.__typename)
			// The fragment writer receives the same writer while the node object is still open, so
			// its fields follow __typename inside one JSON object.
			FriendPreviewImpl_ResponseAdapter.FriendPreview.writeFriendPreview(writer, adapters, value.friendPreview)
		}
	
		override fun fromJson(
			reader: JsonReader,
			customScalarAdapters: CustomScalarAdapters
		): FriendsQuery.Node {
			var typename: String? = null
			while (true) {
				when (reader.selectName(responseFields)) {
					0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// Rewind returns to the start of the buffered node object, so the fragment adapter
			// sees every field, including those the loop skipped. This works only because the
			// element adapter is obj(true).
			reader.rewind()
			val friendPreview = FriendPreviewImpl_ResponseAdapter.FriendPreview.readFriendPreview(reader, customScalarAdapters)
			// This check runs after the fragment read, so a malformed fragment fails before a
			// missing __typename is reported.
			if (typename == null) {
				missingField(reader, "__typename")
			}
			return FriendsQuery.Node(typename, friendPreview)
		}
	}

	object PageInfo : Adapter<FriendsQuery.PageInfo> {
		/**
		 * The cursors may be null or absent, but the two page flags are required, and a missing
		 * one throws.
		 */
		val responseFields = listOf(
			"endCursor",
			"hasNextPage",
			"hasPreviousPage",
			"startCursor"
		)
	
		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: FriendsQuery.PageInfo) {
			writer.name("endCursor")
			NullableStringAdapter.toJson(writer, adapters, value.endCursor)
			writer.name("hasNextPage")
			BooleanAdapter.toJson(writer, adapters, value.hasNextPage)
			writer.name("hasPreviousPage")
			BooleanAdapter.toJson(writer, adapters, value.hasPreviousPage)
			writer.name("startCursor")
			NullableStringAdapter.toJson(writer, adapters, value.startCursor)
		}
	
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendsQuery.PageInfo {
			var endCursor: String? = null
			var hasNextPage: Boolean? = null
			var hasPreviousPage: Boolean? = null
			var startCursor: String? = null
			while (true) {
				when (reader.selectName(responseFields)) {
					0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
					2 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
					3 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			if (hasNextPage == null) {
				missingField(reader, "hasNextPage")
			}
			if (hasPreviousPage == null) {
				missingField(reader, "hasPreviousPage")
			}
			// The missingField checks above smart-cast hasNextPage and hasPreviousPage to Boolean
			// here.
			return FriendsQuery.PageInfo(endCursor, hasNextPage, hasPreviousPage, startCursor)
		}
	}
}
