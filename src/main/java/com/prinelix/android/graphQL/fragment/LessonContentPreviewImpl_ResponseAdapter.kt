/*
 * Converts JSON for a lesson-content preview into LessonContentPreview objects and back. The
 * variant payloads it fills depend on the __typename the server sends. The outer adapter reads
 * __typename first. Then, for each of DrabeRexPreview, QuizPreview and VideoPreview, it
 * checks whether that type name matches; on a match it rewinds the reader to the start of the
 * object and passes it to the inner adapter, which reads id and name. Because of these rewinds,
 * the reader must allow the current object to be read more than once. Writing follows the same
 * shape: __typename, then the fields of every variant that is non-null.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

object LessonContentPreviewImpl_ResponseAdapter {

    /**
     * Adapter for the preview object, whose variant fields stay null unless __typename names their
     * type.
     */
    object LessonContentPreview : Adapter<com.prinelix.android.graphQL.fragment.LessonContentPreview> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.LessonContentPreview
        ) {
            // __typename is written first so that a reader can choose the variant before that
            // variant's own fields appear in the same object.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Variant fields are written flat into the same JSON object rather than nested under a
            // key, which matches how fromJson re-reads them from that object.
            value.onDrabeRexPreview?.let { OnDrabeRexPreview.toJson(writer, customScalarAdapters, it) }
            value.onQuizPreview?.let { OnQuizPreview.toJson(writer, customScalarAdapters, it) }
            value.onVideoPreview?.let { OnVideoPreview.toJson(writer, customScalarAdapters, it) }
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.prinelix.android.graphQL.fragment.LessonContentPreview {
            // Only __typename is collected in this pass. Any selectName result other than 0 ends
            // the loop, so the variant fields are left for the later passes.
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            val typename = __typename

            // A response without __typename fails here with an IllegalStateException, because no
            // variant could be chosen.
            checkNotNull(typename) {
                "__typename was not found"
            }

            var onDrabeRexPreview: com.prinelix.android.graphQL.fragment.LessonContentPreview.OnDrabeRexPreview? = null

            // The three checks are independent rather than else-if, so each one is tested. For
            // example, with typename "QuizPreview", only onQuizPreview ends up non-null.
            if (possibleTypes("DrabeRexPreview").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The first pass has already moved past some keys, so rewind goes back to the
                // start of the object before the variant adapter looks for id and name.
                reader.rewind()
                onDrabeRexPreview = OnDrabeRexPreview.fromJson(reader, customScalarAdapters)
            }

            var onQuizPreview: com.prinelix.android.graphQL.fragment.LessonContentPreview.OnQuizPreview? = null

            if (possibleTypes("QuizPreview").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onQuizPreview = OnQuizPreview.fromJson(reader, customScalarAdapters)
            }

            var onVideoPreview: com.prinelix.android.graphQL.fragment.LessonContentPreview.OnVideoPreview? = null

            if (possibleTypes("VideoPreview").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onVideoPreview = OnVideoPreview.fromJson(reader, customScalarAdapters)
            }

            return com.prinelix.android.graphQL.fragment.LessonContentPreview(
                __typename = typename,
                onDrabeRexPreview = onDrabeRexPreview,
                onQuizPreview = onQuizPreview,
                onVideoPreview = onVideoPreview
            )
        }

        /**
         * The position of each key sets the index that selectName returns, so __typename is 0.
         */
        val RESPONSE_NAMES = listOf("__typename")
    }

    /**
     * Reads and writes the id and name of the offline-material variant; both fields are required.
     */
    object OnDrabeRexPreview : Adapter<com.prinelix.android.graphQL.fragment.LessonContentPreview.OnDrabeRexPreview> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.LessonContentPreview.OnDrabeRexPreview
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.prinelix.android.graphQL.fragment.LessonContentPreview.OnDrabeRexPreview {
            // Null marks a key that has not been seen yet. Keys can arrive in any order, so both
            // are assigned inside the loop and checked only after it.
            var id: String? = null
            var name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If id or name is missing or null, missingField throws, naming the field and the
            // reader's current path.
            checkNotNull(id) {
                missingField(reader, "id")
            }

            checkNotNull(name) {
                missingField(reader, "name")
            }

            return com.prinelix.android.graphQL.fragment.LessonContentPreview.OnDrabeRexPreview(
                id = id,
                name = name
            )
        }

        /**
         * Index 0 maps to id and index 1 maps to name in the when above.
         */
        val RESPONSE_NAMES = listOf("id", "name")
    }

    /**
     * Quiz variant, with the same required id and name shape as the offline variant.
     */
    object OnQuizPreview : Adapter<com.prinelix.android.graphQL.fragment.LessonContentPreview.OnQuizPreview> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.LessonContentPreview.OnQuizPreview
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.prinelix.android.graphQL.fragment.LessonContentPreview.OnQuizPreview {
            var id: String? = null
            var name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            checkNotNull(id) {
                missingField(reader, "id")
            }

            checkNotNull(name) {
                missingField(reader, "name")
            }

            return com.prinelix.android.graphQL.fragment.LessonContentPreview.OnQuizPreview(
                id = id,
                name = name
            )
        }

        val RESPONSE_NAMES = listOf("id", "name")
    }

    /**
     * Video variant, with the same required id and name shape; each of the three adapters reads
     * only the keys in its own RESPONSE_NAMES.
     */
    object OnVideoPreview : Adapter<com.prinelix.android.graphQL.fragment.LessonContentPreview.OnVideoPreview> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.LessonContentPreview.OnVideoPreview
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.prinelix.android.graphQL.fragment.LessonContentPreview.OnVideoPreview {
            var id: String? = null
            var name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            checkNotNull(id) {
                missingField(reader, "id")
            }

            checkNotNull(name) {
                missingField(reader, "name")
            }

            return com.prinelix.android.graphQL.fragment.LessonContentPreview.OnVideoPreview(
                id = id,
                name = name
            )
        }

        val RESPONSE_NAMES = listOf("id", "name")
    }
}
