/*
 * Converts the FriendsRequestsQuery JSON response to and from its Kotlin model, with one adapter
 * per nesting level. Reading descends from Data to Community, then FriendshipRequests, then
 * PageInfo and a list of Node. Each fromJson loops on selectName until no listed name matches,
 * then throws through missingField for any required key still null. Each Node reads __typename,
 * rewinds and lets the FriendshipRequest fragment adapter read the whole object again. The obj
 * wrappers add the enclosing braces, so each toJson emits only the fields.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.FriendsRequestsQuery
import com.prinelix.android.graphQL.fragment.FriendshipRequestImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FriendsRequestsQuery_ResponseAdapter {
	object Data : Adapter<FriendsRequestsQuery.Data> {
		/**
		 * The indices returned by selectName follow this order, so the when branches in fromJson
		 * must change together with it.
		 */
		val responseFields = listOf(
			"community"
		)
	
		override fun toJson(
			writer: JsonWriter,
			adapters: CustomScalarAdapters,
			value: FriendsRequestsQuery.Data
		) {
			writer.name("community")
			Community.obj(false)
				.toJson(writer, adapters, value.community)
		}
	
		override fun fromJson(
			reader: JsonReader,
			customScalarAdapters: CustomScalarAdapters
		): FriendsRequestsQuery.Data {
			// If the key is absent this stays null. missingField then throws, and since it never
			// returns, community is non-null at the constructor.
			var community: FriendsRequestsQuery.Community? = null
			while (true) {
				when (reader.selectName(responseFields)) {
					0 -> community = Community.obj(false).fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			if (community == null) {
				missingField(reader, "community")
			}
			return FriendsRequestsQuery.Data(
			community = community
			)
		}
	}

	object Community : Adapter<FriendsRequestsQuery.Community> {
		val responseFields = listOf(
			"friendshipRequests"
		)
	
		override fun toJson(
			writer: JsonWriter,
			adapters: CustomScalarAdapters,
			value: FriendsRequestsQuery.Community
		) {
			writer.name("friendshipRequests")
			FriendshipRequests.obj(false)
				.toJson(writer, adapters, value.friendshipRequests)
		}
	
		override fun fromJson(
			reader: JsonReader,
			customScalarAdapters: CustomScalarAdapters
		): FriendsRequestsQuery.Community {
			// Unlike the friends field in FriendsQuery, friendshipRequests is required, and a
			// missing key throws rather than yielding null.
			var friendshipRequests: FriendsRequestsQuery.FriendshipRequests? = null
			while (true) {
				when (reader.selectName(responseFields)) {
					0 -> friendshipRequests = FriendshipRequests.obj(false).fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			if (friendshipRequests == null) {
				missingField(reader, "friendshipRequests")
			}
			return FriendsRequestsQuery.Community(
			friendshipRequests = friendshipRequests
			)
		}
	}

	object FriendshipRequests : Adapter<FriendsRequestsQuery.FriendshipRequests> {
		val responseFields = listOf(
			"pageInfo",
			"nodes"
		)
	
		override fun toJson(
			writer: JsonWriter,
			adapters: CustomScalarAdapters,
			value: FriendsRequestsQuery.FriendshipRequests
		) {
			writer.name("pageInfo")
			PageInfo.obj(false)
				.toJson(writer, adapters, value.pageInfo)
			writer.name("nodes")
			// The elements are written through obj(true), matching the buffered adapter used when
			// reading.
			ListAdapter(Node.obj(true))
				.toJson(writer, adapters, value.nodes)
		}
	
		override fun fromJson(
			reader: JsonReader,
			customScalarAdapters: CustomScalarAdapters
		): FriendsRequestsQuery.FriendshipRequests {
			var pageInfo: FriendsRequestsQuery.PageInfo? = null
			var nodes: List<FriendsRequestsQuery.Node>? = null
			while (true) {
				when (reader.selectName(responseFields)) {
					0 -> pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters)
					// A buffered Node adapter is needed because Node.fromJson rewinds each element
					// to parse it twice.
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
			return FriendsRequestsQuery.FriendshipRequests(
			pageInfo = pageInfo,
			nodes = nodes
			)
		}
	}

	object Node : Adapter<FriendsRequestsQuery.Node> {
		val responseFields = listOf(
			"__typename"
		)
	
		override fun toJson(
			writer: JsonWriter,
			adapters: CustomScalarAdapters,
			value: FriendsRequestsQuery.Node
		) {
			writer.name("__typename")
			StringAdapter.toJson(writer, adapters, value.__typename)
			// The fragment writer is called while the node object is still open, so its fields
			// land beside __typename in the same object.
			FriendshipRequestImpl_ResponseAdapter.FriendshipRequest.toJson(writer, adapters, value.friendshipRequest)
		}
	
		override fun fromJson(
			reader: JsonReader,
			customScalarAdapters: CustomScalarAdapters
		): FriendsRequestsQuery.Node {
			var typename: String? = null
			while (true) {
				when (reader.selectName(responseFields)) {
					0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// Rewinding the buffered object lets the fragment adapter read all fields from the
			// start. Without obj(true) on the list elements there would be nothing to rewind.
			reader.rewind()
			val friendshipRequest = FriendshipRequestImpl_ResponseAdapter.FriendshipRequest.fromJson(reader, customScalarAdapters)
			// This check comes after the fragment read, so errors inside the fragment are raised
			// first.
			if (typename == null) {
				missingField(reader, "__typename")
			}
			return FriendsRequestsQuery.Node(typename, friendshipRequest)
		}
	}

	object PageInfo : Adapter<FriendsRequestsQuery.PageInfo> {
		/**
		 * Both cursors are optional, while hasNextPage and hasPreviousPage must be present.
		 */
		val responseFields = listOf(
			"endCursor",
			"hasNextPage",
			"hasPreviousPage",
			"startCursor"
		)
	
		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: FriendsRequestsQuery.PageInfo) {
			writer.name("endCursor")
			NullableStringAdapter.toJson(writer, adapters, value.endCursor)
			writer.name("hasNextPage")
			BooleanAdapter.toJson(writer, adapters, value.hasNextPage)
			writer.name("hasPreviousPage")
			BooleanAdapter.toJson(writer, adapters, value.hasPreviousPage)
			writer.name("startCursor")
			NullableStringAdapter.toJson(writer, adapters, value.startCursor)
		}
	
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendsRequestsQuery.PageInfo {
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
			// The preceding missingField checks let both flags be passed as non-null Boolean.
			return FriendsRequestsQuery.PageInfo(endCursor, hasNextPage, hasPreviousPage, startCursor)
		}
	}
}
