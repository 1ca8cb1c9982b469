/*
 * Converts the JSON response of CancelFriendshipRequestMutation into model objects and back,
 * descending from community to friendshipRequests to cancel. Data, Community and
 * FriendshipRequests each read one field by looping on selectName; the first two throw via
 * missingField when their field is absent, while cancel may be null. Cancel reads __typename
 * first, then uses a type condition to decide whether to rewind and read the same object again as
 * OnCommunityFriendshipRequestsCancelSuccess. That variant is therefore present only for a
 * matching type. Writing mirrors reading and emits the variant's fields only when the variant is
 * set.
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
import com.prinelix.android.graphQL.CancelFriendshipRequestMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class CancelFriendshipRequestMutation_ResponseAdapter {
    object Data : Adapter<CancelFriendshipRequestMutation.Data> {
        /**
         * Index 0 of this list is the only field the loop below accepts.
         */
        val responseNames = listOf("community")

        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CancelFriendshipRequestMutation.Data {
            var community: CancelFriendshipRequestMutation.Community? = null
            while(true) {
                when(reader.selectName(responseNames)) {
                    // Community never rewinds, so obj(false) wraps it without buffering, and the
                    // wrapper consumes the object braces.
                    0 -> community = Community.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CancelFriendshipRequestMutation.Data(
                community = community ?: missingField(reader, "community")
            )
        }

        /**
         * Writes the field name, then the nested object through the same unbuffered wrapper used
         * for reading.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: CancelFriendshipRequestMutation.Data) {
            writer.name("community")
            Community.obj(false).toJson(writer, customScalarAdapters, value.community)
        }
    }

    object Community : Adapter<CancelFriendshipRequestMutation.Community> {
        val responseNames = listOf("friendshipRequests")

        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CancelFriendshipRequestMutation.Community {
            var friendshipRequests: CancelFriendshipRequestMutation.FriendshipRequests? = null
            while(true) {
                when(reader.selectName(responseNames)) {
                    // Required like community: if the field is absent, missingField below throws
                    // instead of building a Community with a null value.
                    0 -> friendshipRequests =
                            FriendshipRequests.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CancelFriendshipRequestMutation.Community(
                friendshipRequests = friendshipRequests ?: missingField(reader, "friendshipRequests")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: CancelFriendshipRequestMutation.Community) {
            writer.name("friendshipRequests")
            FriendshipRequests.obj(false).toJson(writer, customScalarAdapters, value.friendshipRequests)
        }
    }

    object FriendshipRequests : Adapter<CancelFriendshipRequestMutation.FriendshipRequests> {
        val responseNames = listOf("cancel")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CancelFriendshipRequestMutation.FriendshipRequests {
            var cancel: CancelFriendshipRequestMutation.Cancel? = null
            while(true) {
                when(reader.selectName(responseNames)) {
                    // obj(true) buffers the object because Cancel.fromJson rewinds it, and
                    // nullable() lets a JSON null through, which gives cancel = null with no
                    // missingField check.
                    0 -> cancel = Cancel.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CancelFriendshipRequestMutation.FriendshipRequests(
                cancel = cancel
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: CancelFriendshipRequestMutation.FriendshipRequests) {
            writer.name("cancel")
            // A null cancel is written as JSON null through the nullable() wrapper.
            Cancel.obj(true).nullable()
				.toJson(writer, customScalarAdapters, value.cancel)
        }
    }

    /**
     * Reads the nullable cancel object, whose extra fields depend on its runtime type.
     */
    object Cancel : Adapter<CancelFriendshipRequestMutation.Cancel> {
        val responseNames = listOf("__typename")

        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CancelFriendshipRequestMutation.Cancel {
            // Stays null unless the type condition below matches.
            var onCommunityFriendshipRequestsCancelSuccess:
					CancelFriendshipRequestMutation.OnCommunityFriendshipRequestsCancelSuccess? = null
            var typename: kotlin.String? = null
            while(true) {
                when(reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The type condition cannot be evaluated without the typename, so an absent typename
            // fails here with IllegalStateException rather than through missingField.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // Read the inline fragment only when the type condition matches
            if (possibleTypes("CommunityFriendshipRequestsCancelSuccess").evaluate(
                    customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {

                // The rewind works only because FriendshipRequests wrapped this adapter with
                // obj(true); the variant adapter then reads from the first field. For example, the
                // typename CommunityFriendshipRequestsCancelSuccess reaches this point, while any
                // other typename skips it and leaves the variant null.
                reader.rewind()
                onCommunityFriendshipRequestsCancelSuccess =
                        OnCommunityFriendshipRequestsCancelSuccess.fromJson(reader, customScalarAdapters)
			}
            // typename is smart-cast to non-null here because of the throw above.
            return CancelFriendshipRequestMutation.Cancel(
                __typename = typename,
                onCommunityFriendshipRequestsCancelSuccess =
						onCommunityFriendshipRequestsCancelSuccess
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: CancelFriendshipRequestMutation.Cancel) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Only a set variant adds fields, so a Cancel of any other type is written as
            // __typename alone.
            value.onCommunityFriendshipRequestsCancelSuccess?.let { __communityFriendshipRequestsCancelSuccess ->
			OnCommunityFriendshipRequestsCancelSuccess.toJson(writer, customScalarAdapters,
                    __communityFriendshipRequestsCancelSuccess)
			}
        }
    }

    object OnCommunityFriendshipRequestsCancelSuccess :
	Adapter<CancelFriendshipRequestMutation.OnCommunityFriendshipRequestsCancelSuccess> {
        val responseNames = listOf("__typename")

        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CancelFriendshipRequestMutation.OnCommunityFriendshipRequestsCancelSuccess {
            // After the rewind, this reads __typename again from the same buffered object.
            var typename: kotlin.String? = null
            while(true) {
                when(reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CancelFriendshipRequestMutation.OnCommunityFriendshipRequestsCancelSuccess(
                __typename = typename ?: missingField(reader, "__typename")
            )
        }

        /**
         * Writes only __typename, the one field this variant selects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: CancelFriendshipRequestMutation.OnCommunityFriendshipRequestsCancelSuccess) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }
}
