/*
 * Converts the friendship-request mutation's JSON response to its Kotlin model objects and back,
 * with one adapter object per nested type. Reading starts at Data and goes down through Community
 * and FriendshipRequests to Create. Create reads the __typename first, then rewinds the buffered
 * object so that each inline-fragment adapter whose condition holds can read it again. Friend
 * rewinds in the same way to pass its whole object to FriendImpl_ResponseAdapter. Writing follows
 * the same tree, with fragment fields written into the parent object rather than nested. A missing
 * required field throws through check or Assertions.missingField, while optional fields stay null.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "unused", "USELESS_CAST", "USELESS_IS_CHECK", "CAST_NEVER_SUCCEEDS")

package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.fragment.FriendImpl_ResponseAdapter

/**
 * Only a container for the adapters. Each adapter is a Kotlin object with no mutable state, so one
 * instance of each is shared by every parse and write.
 */
public class CreateFriendshipRequestMutation_ResponseAdapter {
    /**
     * Adapter for the create result, a union-like object whose concrete shape is told apart by
     * __typename and then filled by the matching fragment adapters.
     */
    public object Create : Adapter<com.prinelix.android.graphQL.CreateFriendshipRequestMutation.Create> {
        /**
         * Only __typename is selected in the first pass. selectName skips every other field, and
         * the fragments read those fields later after a rewind.
         */
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * The reader must be buffered, because every matching fragment rewinds it.
         * FriendshipRequests provides this by wrapping this adapter in Create.obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.CreateFriendshipRequestMutation.Create {
            var typename: String? = null
            // The loop runs until selectName finds no more wanted names. If __typename appears
            // twice, the last value read is kept.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Throws IllegalStateException with this message when the object has no __typename,
            // before any fragment is read.
            check(typename != null) {
                "__typename was not found"
            }
            // Each matching inline fragment is read again from the start of the buffered object.
            val condition_onCommunityFriendshipRequestsCreateSuccess = possibleTypes("CommunityFriendshipRequestsCreateSuccess")

            // The fragment is read only when BooleanExpressions.b returns true for this condition,
            // the typename and the two customScalarAdapters values. The five checks are
            // independent, so none, one or several fragments may end up set.
            val condition_onCommunityFriendshipRequestsCreateSuccess_0 =
                    condition_onCommunityFriendshipRequestsCreateSuccess.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)
            // When the condition is false the property stays null and the reader is not rewound.
            val onCommunityFriendshipRequestsCreateSuccess = if (condition_onCommunityFriendshipRequestsCreateSuccess_0) {
                reader.rewind()
                OnCommunityFriendshipRequestsCreateSuccess.read(reader, customScalarAdapters)
                }else {
                null
            }
            // AlreadyFriendProblem's adapter also requires a friend object, so a match whose JSON
            // has no friend throws from missingField.
            val condition_onAlreadyFriendProblem = possibleTypes("AlreadyFriendProblem")

            val condition_onAlreadyFriendProblem_0 =
                    condition_onAlreadyFriendProblem.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)
            val onAlreadyFriendProblem = if (condition_onAlreadyFriendProblem_0) {
                reader.rewind()
                OnAlreadyFriendProblem.read(reader, customScalarAdapters)
                }else {
                null
            }
            // This fragment reads only an optional message, so a match without one still produces
            // a fragment whose message is null.
            val condition_onHasIncomingFriendshipRequestProblem = possibleTypes("HasIncomingFriendshipRequestProblem")

            val condition_onHasIncomingFriendshipRequestProblem_0 =
                    condition_onHasIncomingFriendshipRequestProblem.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)
            val onHasIncomingFriendshipRequestProblem = if (condition_onHasIncomingFriendshipRequestProblem_0) {
                reader.rewind()
                OnHasIncomingFriendshipRequestProblem.read(reader, customScalarAdapters)
                }else {
                null
            }
            // Same pattern for the outgoing-request problem. It rewinds again, so the result does
            // not depend on what the earlier fragments consumed.
            val condition_onHasOutgoingFriendshipRequestProblem = possibleTypes("HasOutgoingFriendshipRequestProblem")

            val condition_onHasOutgoingFriendshipRequestProblem_0 =
                    condition_onHasOutgoingFriendshipRequestProblem.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)
            val onHasOutgoingFriendshipRequestProblem = if (condition_onHasOutgoingFriendshipRequestProblem_0) {
                reader.rewind()
                OnHasOutgoingFriendshipRequestProblem.read(reader, customScalarAdapters)
                }else {
                null
            }
            // Last fragment check. Its rewind is the final one, and the reader is left wherever
            // OnRequestLimitExceededProblem.read stops.
            val condition_onRequestLimitExceededProblem = possibleTypes("RequestLimitExceededProblem")

            val condition_onRequestLimitExceededProblem_0 =
                    condition_onRequestLimitExceededProblem.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)
            val onRequestLimitExceededProblem = if (condition_onRequestLimitExceededProblem_0) {
                reader.rewind()
                OnRequestLimitExceededProblem.read(reader, customScalarAdapters)
                }else {
                null
            }
            // typename is non-null here because of the check above. Every fragment whose condition
            // was false is passed as null.
            return com.prinelix.android.graphQL.CreateFriendshipRequestMutation.Create(
                __typename = typename,
                onCommunityFriendshipRequestsCreateSuccess = onCommunityFriendshipRequestsCreateSuccess,

                onAlreadyFriendProblem = onAlreadyFriendProblem,

                onHasIncomingFriendshipRequestProblem = onHasIncomingFriendshipRequestProblem,

                onHasOutgoingFriendshipRequestProblem = onHasOutgoingFriendshipRequestProblem,

                onRequestLimitExceededProblem = onRequestLimitExceededProblem
            )
        }

        /**
         * Writes fields into an object the caller has already opened; the Adapters.obj wrapper
         * around this adapter adds the object's begin and end.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.CreateFriendshipRequestMutation.Create,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Each non-null fragment adds its fields to this same object rather than a nested one.
            // The order is success, already-friend, incoming, outgoing, then limit.
            var onCommunityFriendshipRequestsCreateSuccess = value.onCommunityFriendshipRequestsCreateSuccess
            if (onCommunityFriendshipRequestsCreateSuccess != null) {
                OnCommunityFriendshipRequestsCreateSuccess.write(writer, customScalarAdapters, onCommunityFriendshipRequestsCreateSuccess)
                }
            var onAlreadyFriendProblem = value.onAlreadyFriendProblem
            if (onAlreadyFriendProblem != null) {
                OnAlreadyFriendProblem.write(writer, customScalarAdapters, onAlreadyFriendProblem)
                }
            var onHasIncomingFriendshipRequestProblem = value.onHasIncomingFriendshipRequestProblem
            if (onHasIncomingFriendshipRequestProblem != null) {
                // The three problems that carry only a message are written inline here instead of
                // through their adapters. A null message is written as JSON null.
                writer.name("message")
                NullableStringAdapter.toJson(writer, customScalarAdapters, onHasIncomingFriendshipRequestProblem.message)
                }
            var onHasOutgoingFriendshipRequestProblem = value.onHasOutgoingFriendshipRequestProblem
            if (onHasOutgoingFriendshipRequestProblem != null) {
                writer.name("message")
                NullableStringAdapter.toJson(writer, customScalarAdapters, onHasOutgoingFriendshipRequestProblem.message)
                }
            var onRequestLimitExceededProblem = value.onRequestLimitExceededProblem
            if (onRequestLimitExceededProblem != null) {
                writer.name("message")
                NullableStringAdapter.toJson(writer, customScalarAdapters, onRequestLimitExceededProblem.message)
                }
        }
    }

    /**
     * Adapter for the success fragment, which selects only __typename. fromJson and toJson
     * delegate to read and write, and Create calls read and write directly.
     */
    public object OnCommunityFriendshipRequestsCreateSuccess :
            Adapter<com.prinelix.android.graphQL.CreateFriendshipRequestMutation.OnCommunityFriendshipRequestsCreateSuccess> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Reads from wherever the reader currently is. Create rewinds first, so every field of the
         * object is visible here.
         */
        public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.CreateFriendshipRequestMutation.OnCommunityFriendshipRequestsCreateSuccess {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Unlike Create, a missing __typename here goes through Assertions.missingField, which
            // throws instead of returning.
            return com.prinelix.android.graphQL.CreateFriendshipRequestMutation.OnCommunityFriendshipRequestsCreateSuccess(
                __typename = typename ?: missingField(reader, "__typename")
            )
        }

        public fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.CreateFriendshipRequestMutation.OnCommunityFriendshipRequestsCreateSuccess,
        ) {
            // Writes only __typename. When called from Create.toJson, this goes into the parent
            // object next to the name Create has already written.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.CreateFriendshipRequestMutation.OnCommunityFriendshipRequestsCreateSuccess =
                read(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.CreateFriendshipRequestMutation.OnCommunityFriendshipRequestsCreateSuccess,
        ) {
            write(writer, customScalarAdapters, value)
        }
    }

    /**
     * Adapter for the already-friend problem, which pairs an optional message with the required
     * friend who is already connected.
     */
    public object OnAlreadyFriendProblem :
            Adapter<com.prinelix.android.graphQL.CreateFriendshipRequestMutation.OnAlreadyFriendProblem> {
        /**
         * The indexes 0 and 1 in the when below follow this order, so reordering the list means
         * renumbering the branches.
         */
        public val RESPONSE_NAMES: List<String> = listOf("message", "friend")

        public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.CreateFriendshipRequestMutation.OnAlreadyFriendProblem {
            var message: String? = null

            var friend: com.prinelix.android.graphQL.CreateFriendshipRequestMutation.Friend? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // message accepts a JSON null and an absent field alike; both leave it null.
                    0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // friend is wrapped with obj(Friend, true) so that its object is buffered,
                    // because Friend.fromJson rewinds to read it again.
                    1 -> friend = Friend.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only friend is required. Without it missingField throws, even if message was read.
            return com.prinelix.android.graphQL.CreateFriendshipRequestMutation.OnAlreadyFriendProblem(
                message = message,
                friend = friend ?: missingField(reader, "friend")
            )
        }

        public fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.CreateFriendshipRequestMutation.OnAlreadyFriendProblem,
        ) {
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("friend")
            // friend is written as its own nested object, through the same obj wrapper used for
            // reading.
            Friend.obj(true).toJson(writer, customScalarAdapters, value.friend)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.CreateFriendshipRequestMutation.OnAlreadyFriendProblem =
                read(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.CreateFriendshipRequestMutation.OnAlreadyFriendProblem,
        ) {
            write(writer, customScalarAdapters, value)
        }
    }

    /**
     * Adapter for the friend object. It combines the friend's own __typename with the fields
     * parsed by the shared FriendImpl fragment adapter.
     */
    public object Friend : Adapter<com.prinelix.android.graphQL.CreateFriendshipRequestMutation.Friend> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.CreateFriendshipRequestMutation.Friend {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Goes back to the start of the friend object so that readFriend sees every field,
            // including those the loop skipped. This works only because obj(Friend, true) buffered
            // the object.
            reader.rewind()
            // readFriend runs before the __typename check below, so that check only happens after
            // readFriend has returned.
            val friend = FriendImpl_ResponseAdapter.Friend.readFriend(reader, customScalarAdapters)
            return com.prinelix.android.graphQL.CreateFriendshipRequestMutation.Friend(
                __typename = typename ?: missingField(reader, "__typename"),
                friend = friend
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.CreateFriendshipRequestMutation.Friend,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields follow __typename in the same object, written by the
            // FriendImpl adapter.
            FriendImpl_ResponseAdapter.Friend.writeFriend(writer, customScalarAdapters, value.friend)
        }
    }

    /**
     * Adapter for a problem that carries only an optional message. A missing message never makes
     * it throw.
     */
    public object OnHasIncomingFriendshipRequestProblem :
            Adapter<com.prinelix.android.graphQL.CreateFriendshipRequestMutation.OnHasIncomingFriendshipRequestProblem> {
        public val RESPONSE_NAMES: List<String> = listOf("message")

        public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.CreateFriendshipRequestMutation.OnHasIncomingFriendshipRequestProblem {
            var message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An absent or null message both give a fragment whose message is null.
            return com.prinelix.android.graphQL.CreateFriendshipRequestMutation.OnHasIncomingFriendshipRequestProblem(
                message = message
            )
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.CreateFriendshipRequestMutation.OnHasIncomingFriendshipRequestProblem =
                read(reader, customScalarAdapters)

        /**
         * This adapter has no separate write method, so toJson writes the field itself.
         * Create.toJson repeats these two calls inline.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.CreateFriendshipRequestMutation.OnHasIncomingFriendshipRequestProblem,
        ) {
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
            
        }
    }

    /**
     * Adapter for the outgoing-request problem, with the same single optional message and the same
     * null handling as the incoming one.
     */
    public object OnHasOutgoingFriendshipRequestProblem :
            Adapter<com.prinelix.android.graphQL.CreateFriendshipRequestMutation.OnHasOutgoingFriendshipRequestProblem> {
        public val RESPONSE_NAMES: List<String> = listOf("message")

        public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.CreateFriendshipRequestMutation.OnHasOutgoingFriendshipRequestProblem {
            var message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An absent message gives null here as well, and no field is required.
            return com.prinelix.android.graphQL.CreateFriendshipRequestMutation.OnHasOutgoingFriendshipRequestProblem(
                message = message
            )
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.CreateFriendshipRequestMutation.OnHasOutgoingFriendshipRequestProblem =
                read(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.CreateFriendshipRequestMutation.OnHasOutgoingFriendshipRequestProblem,
        ) {
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
            
        }
    }

    /**
     * Adapter for the request-limit problem, again holding only an optional message.
     */
    public object OnRequestLimitExceededProblem :
            Adapter<com.prinelix.android.graphQL.CreateFriendshipRequestMutation.OnRequestLimitExceededProblem> {
        public val RESPONSE_NAMES: List<String> = listOf("message")

        public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.CreateFriendshipRequestMutation.OnRequestLimitExceededProblem {
            var message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Like the other message-only problems, a missing message leaves null rather than
            // throwing.
            return com.prinelix.android.graphQL.CreateFriendshipRequestMutation.OnRequestLimitExceededProblem(
                message = message
            )
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.CreateFriendshipRequestMutation.OnRequestLimitExceededProblem =
                read(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.CreateFriendshipRequestMutation.OnRequestLimitExceededProblem,
        ) {
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
            
        }
    }

    /**
     * Adapter for the friendshipRequests object. Its only field, create, may be absent or JSON
     * null, and both give a null create.
     */
    public object FriendshipRequests :
            Adapter<com.prinelix.android.graphQL.CreateFriendshipRequestMutation.FriendshipRequests> {
        public val RESPONSE_NAMES: List<String> = listOf("create")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.CreateFriendshipRequestMutation.FriendshipRequests {
            var create: com.prinelix.android.graphQL.CreateFriendshipRequestMutation.Create? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable deals with a JSON null before obj is reached, and the true flag
                    // buffers the object so Create.fromJson can rewind.
                    0 -> create = Create.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.prinelix.android.graphQL.CreateFriendshipRequestMutation.FriendshipRequests(
                create = create
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.CreateFriendshipRequestMutation.FriendshipRequests,
        ) {
            writer.name("create")
            // A null create is written as JSON null through the same nullable wrapper.
            Create.obj(true).nullable().toJson(writer, customScalarAdapters, value.create)
        }
    }

    /**
     * Community and Data use obj with false, leaving the object unbuffered, since neither adapter
     * rewinds. Each has one required field.
     */
    public object Community : Adapter<com.prinelix.android.graphQL.CreateFriendshipRequestMutation.Community> {
        public val RESPONSE_NAMES: List<String> = listOf("friendshipRequests")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.CreateFriendshipRequestMutation.Community {
            var friendshipRequests: com.prinelix.android.graphQL.CreateFriendshipRequestMutation.FriendshipRequests? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> friendshipRequests = FriendshipRequests.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws if friendshipRequests was never seen while reading the object.
            return com.prinelix.android.graphQL.CreateFriendshipRequestMutation.Community(
                friendshipRequests = friendshipRequests ?: missingField(reader, "friendshipRequests")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.CreateFriendshipRequestMutation.Community,
        ) {
            writer.name("friendshipRequests")
            FriendshipRequests.obj(false).toJson(writer, customScalarAdapters, value.friendshipRequests)
        }
    }

    /**
     * Root adapter: parsing the mutation's data object starts here and goes down through
     * community.
     */
    public object Data : Adapter<com.prinelix.android.graphQL.CreateFriendshipRequestMutation.Data> {
        public val RESPONSE_NAMES: List<String> = listOf("community")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.CreateFriendshipRequestMutation.Data {
            var community: com.prinelix.android.graphQL.CreateFriendshipRequestMutation.Community? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> community = Community.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response whose data lacks community throws from missingField.
            return com.prinelix.android.graphQL.CreateFriendshipRequestMutation.Data(
                community = community ?: missingField(reader, "community")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.CreateFriendshipRequestMutation.Data,
        ) {
            writer.name("community")
            // Writes community as a nested object, which in turn writes friendshipRequests and
            // create beneath it.
            Community.obj(false).toJson(writer, customScalarAdapters, value.community)
        }
    }
}
