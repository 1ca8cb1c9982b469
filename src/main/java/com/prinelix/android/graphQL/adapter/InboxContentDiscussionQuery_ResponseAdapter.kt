/*
 * Converts the JSON response of InboxContentDiscussionQuery into its Data object and back, with
 * one adapter object for each nesting level. Data holds inbox, Inbox holds discussion, and
 * Discussion holds a __typename plus the fields of the ContentDiscussion fragment. Reading walks
 * down that chain, and each level scans its own keys before handing the nested object to the next
 * adapter. Writing walks the same chain in the same order. The discussion object is read twice,
 * first for __typename and then, after a rewind, by the fragment adapter, so it is wrapped as a
 * buffered object.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.InboxContentDiscussionQuery
import com.prinelix.android.graphQL.fragment.ContentDiscussionImpl_ResponseAdapter

object InboxContentDiscussionQuery_ResponseAdapter {
    // Data
    object Data : Adapter<InboxContentDiscussionQuery.Data> {
        /**
         * Scans the keys of the top-level object, where index 0 is inbox and is handed to Inbox
         * through obj(false). Any other result of selectName ends the loop. If inbox never
         * appeared, missingField raises an error rather than building Data with a null field.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxContentDiscussionQuery.Data {
            var inbox: InboxContentDiscussionQuery.Inbox? = null

            loop@ while (true) {
                when (reader.selectName(Data.RESPONSE_NAMES)) {
                    0 -> inbox = Inbox.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return InboxContentDiscussionQuery.Data(
                inbox = inbox ?: missingField(reader, "inbox")
            )
        }

        /**
         * Writes only the inbox key, and the obj wrapper puts the nested value inside its own
         * object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InboxContentDiscussionQuery.Data) {
            writer.name("inbox")
            Inbox.obj(false).toJson(writer, customScalarAdapters, value.inbox)
        }

        /**
         * selectName reports positions in this list, so index 0 in fromJson must stay inbox.
         */
        val RESPONSE_NAMES: List<String> = listOf("inbox")
    }

    // Inbox
    object Inbox : Adapter<InboxContentDiscussionQuery.Inbox> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxContentDiscussionQuery.Inbox {
            var discussion: InboxContentDiscussionQuery.Discussion? = null

            loop@ while (true) {
                when (reader.selectName(Inbox.RESPONSE_NAMES)) {
                    // obj(true) buffers the discussion object so that Discussion.fromJson can
                    // rewind it and read it a second time.
                    0 -> discussion = Discussion.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return InboxContentDiscussionQuery.Inbox(
                discussion = discussion ?: missingField(reader, "discussion")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InboxContentDiscussionQuery.Inbox) {
            writer.name("discussion")
            Discussion.obj(true).toJson(writer, customScalarAdapters, value.discussion)
        }

        val RESPONSE_NAMES: List<String> = listOf("discussion")
    }

    // Discussion
    object Discussion : Adapter<InboxContentDiscussionQuery.Discussion> {
        /**
         * The first pass collects only __typename, and any other selectName result ends that scan.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxContentDiscussionQuery.Discussion {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(Discussion.RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding to the start of the buffered object lets the ContentDiscussion fragment
            // adapter read its own fields from the beginning. The __typename check in the
            // constructor runs after that second read, so a missing __typename fails only once the
            // fragment has been parsed.
            reader.rewind()
            val contentDiscussion = ContentDiscussionImpl_ResponseAdapter.ContentDiscussion.fromJson(reader, customScalarAdapters)
            return InboxContentDiscussionQuery.Discussion(
                __typename = __typename ?: missingField(reader, "__typename"),
                contentDiscussion = contentDiscussion
            )
        }

        /**
         * Writes __typename first and then the fragment's fields into the same object, so the
         * fragment is flattened rather than nested under its own key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InboxContentDiscussionQuery.Discussion) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ContentDiscussionImpl_ResponseAdapter.ContentDiscussion.toJson(writer, customScalarAdapters, value.contentDiscussion)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
