/*
 * Converts between Apollo JSON streams and the Avatar256 fragment model with its nested image.
 * Reading collects fields by name in any order, hands the nested object to the Image adapter
 * through obj(), and builds the model only after the loop ends. Writing emits the same fields in a
 * fixed order through the same adapters.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public class Avatar256Impl_ResponseAdapter {
    /**
     * @nodocs
     */
    public object Avatar256 : Adapter<com.prinelix.android.graphQL.fragment.Avatar256> {
        public override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): com.prinelix.android.graphQL.fragment.Avatar256 {
            // Nullable holders let keys arrive in any order, and a repeated key overwrites the
            // earlier value.
            var id: String? = null
            var name: String? = null
            var image: com.prinelix.android.graphQL.fragment.Avatar256.Image? = null
            while (true) {
                // The else branch leaves the loop as soon as selectName yields no index from
                // RESPONSE_NAMES.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> image = Image.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField returns Nothing, so any field still null here ends the parse with an
            // exception instead of producing a partial object.
            return com.prinelix.android.graphQL.fragment.Avatar256(
                id = id ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name"),
                image = image ?: missingField(reader, "image"),
            )
        }

        /**
         * Writes bare name/value pairs, so the caller must already have opened the enclosing
         * object; obj() opens and closes the nested image object itself.
         */
        public override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    `value`: com.prinelix.android.graphQL.fragment.Avatar256,
                ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("image")
            Image.obj().toJson(writer, customScalarAdapters, value.image)
        }

        /**
         * Positions must match the when branches in fromJson: 0 is id, 1 is name and 2 is image.
         */
        private val RESPONSE_NAMES: List<String> = listOf<String>("id", "name", "image")
    }

    /**
     * @nodocs
     */
    public object Image : Adapter<com.prinelix.android.graphQL.fragment.Avatar256.Image> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    com.prinelix.android.graphQL.fragment.Avatar256.Image {
            var src: String? = null
            // With a single known name, the loop repeats while selectName yields 0 and stops on
            // any other result.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                src = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            return com.prinelix.android.graphQL.fragment.Avatar256.Image(
                src = src ?: missingField(reader, "src"),
            )
        }

        public override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    `value`: com.prinelix.android.graphQL.fragment.Avatar256.Image,
                ) {
            writer.name("src")
            StringAdapter.toJson(writer, customScalarAdapters, value.src)
        }

        private val RESPONSE_NAMES: List<String> = listOf<String>("src")
    }
}
