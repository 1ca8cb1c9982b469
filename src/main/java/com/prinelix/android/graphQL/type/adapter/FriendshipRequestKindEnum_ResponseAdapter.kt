/*
 * Converts FriendshipRequestKindEnum to and from its raw JSON string. The instance methods
 * delegate to @JvmStatic companion helpers, so callers can run the conversion without an adapter
 * instance.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.FriendshipRequestKindEnum

object FriendshipRequestKindEnum_ResponseAdapter : Adapter<FriendshipRequestKindEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipRequestKindEnum = readFriendshipRequestKind(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipRequestKindEnum) = writeFriendshipRequestKind(writer, customScalarAdapters, value)

        @JvmStatic
        fun readFriendshipRequestKind(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipRequestKindEnum {
            // A JSON null here fails with a NullPointerException from the non-null assertion; it
            // does not become UNKNOWN__.
            val rawValue = reader.nextString()!!
            // Searches the entries one by one. A string that no entry carries, such as "NEW_KIND",
            // becomes UNKNOWN__ instead of failing.
            return FriendshipRequestKindEnum.entries.find { it.rawValue == rawValue } ?: FriendshipRequestKindEnum.UNKNOWN__
        }

        @JvmStatic
        fun writeFriendshipRequestKind(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipRequestKindEnum) {
            writer.value(value.rawValue)
        }
}
