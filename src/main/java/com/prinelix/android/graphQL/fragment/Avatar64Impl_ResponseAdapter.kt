/*
 * Maps Apollo JSON to and from the Avatar64 model and its nested image. The outer adapter reads
 * fields by name in any order and delegates the image object to the Image adapter via obj(). It
 * constructs Avatar64 only once the reader runs out of known names. Serialization writes id, name
 * and image in that fixed order.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public class Avatar64Impl_ResponseAdapter {
    /**
     * @nodocs
     */
    public object Avatar64 : Adapter<com.prinelix.android.graphQL.fragment.Avatar64> {
        public override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): com.prinelix.android.graphQL.fragment.Avatar64 {
            // Each field starts as null so the constructor call below can tell which keys never
            // appeared; if a key repeats, the last value wins.
            var id: String? = null
            var name: String? = null
            var image: com.prinelix.android.graphQL.fragment.Avatar64.Image? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> image = Image.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A null here means the key was absent; missingField never returns normally, so the
            // whole read fails rather than yielding a half-filled Avatar64.
            return com.prinelix.android.graphQL.fragment.Avatar64(
                id = id ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name"),
                image = image ?: missingField(reader, "image"),
            )
        }

        /**
         * There is no beginObject or endObject here: the caller owns the enclosing object, while
         * obj() wraps the nested image.
         */
        public override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    `value`: com.prinelix.android.graphQL.fragment.Avatar64,
                ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("image")
            Image.obj().toJson(writer, customScalarAdapters, value.image)
        }

        /**
         * Order matters: fromJson maps index 0 to id, 1 to name and 2 to image.
         */
        val RESPONSE_NAMES: List<String> = listOf<String>("id", "name", "image")
    }

    /**
     * @nodocs
     */
    public object Image : Adapter<com.prinelix.android.graphQL.fragment.Avatar64.Image> {
        /**
         * Called through obj(), which has already entered the image object; only the src name is
         * recognised, and the loop ends on the first selectName result other than 0.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    com.prinelix.android.graphQL.fragment.Avatar64.Image {
            var src: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                src = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            return com.prinelix.android.graphQL.fragment.Avatar64.Image(
                src = src ?: missingField(reader, "src"),
            )
        }

        public override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    `value`: com.prinelix.android.graphQL.fragment.Avatar64.Image,
                ) {
            writer.name("src")
            StringAdapter.toJson(writer, customScalarAdapters, value.src)
        }

        val RESPONSE_NAMES: List<String> = listOf<String>("src")
    }
}
