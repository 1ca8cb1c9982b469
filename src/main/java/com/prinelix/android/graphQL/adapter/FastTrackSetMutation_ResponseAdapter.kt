/*
 * Decodes and encodes the result of the fast-track set mutation as a chain: Data, then course,
 * then settings, then setLastFastTrackByTerm, whose last level records only the __typename string.
 * Each fromJson collects known keys with selectName, stops at the first result that is not a
 * match, and rejects missing required fields through missingField. toJson walks the same chain and
 * writes keys in declaration order. setLastFastTrackByTerm is the only nullable link, so a
 * response whose settings lack it or carry null still parses.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.FastTrackSetMutation

object FastTrackSetMutation_ResponseAdapter {

    object Data : Adapter<FastTrackSetMutation.Data> {
        /**
         * Position 0 here is the course key matched by the when branch below.
         */
        val RESPONSE_NAMES: List<String> = listOf(
                "course",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FastTrackSetMutation.Data {
            var course: FastTrackSetMutation.Course? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> course = com.prinelix.android.graphQL.adapter.FastTrackSetMutation_ResponseAdapter.Course.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // course is required; a missing key ends in missingField instead of producing a Data
            // with null.
            return FastTrackSetMutation.Data(
                    course = course ?: missingField(reader, "course")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FastTrackSetMutation.Data) {
            writer.name("course")
            com.prinelix.android.graphQL.adapter.FastTrackSetMutation_ResponseAdapter.Course.obj(false).toJson(writer, customScalarAdapters, value.course)
        }
    }

    /**
     * Sits between Data and Settings; settings is required, exactly like course one level up.
     */
    object Course : Adapter<FastTrackSetMutation.Course> {
        val RESPONSE_NAMES: List<String> = listOf(
                "settings",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FastTrackSetMutation.Course {
            var settings: FastTrackSetMutation.Settings? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> settings = com.prinelix.android.graphQL.adapter.FastTrackSetMutation_ResponseAdapter.Settings.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FastTrackSetMutation.Course(
                    settings = settings ?: missingField(reader, "settings")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FastTrackSetMutation.Course) {
            writer.name("settings")
            com.prinelix.android.graphQL.adapter.FastTrackSetMutation_ResponseAdapter.Settings.obj(false).toJson(writer, customScalarAdapters, value.settings)
        }
    }

    object Settings : Adapter<FastTrackSetMutation.Settings> {
        val RESPONSE_NAMES: List<String> = listOf(
                "setLastFastTrackByTerm",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FastTrackSetMutation.Settings {
            var setLastFastTrackByTerm: FastTrackSetMutation.SetLastFastTrackByTerm? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Wrapped with nullable(), so JSON null yields Kotlin null; for
                    // {"setLastFastTrackByTerm":null} the Settings built below holds null.
                    0 -> setLastFastTrackByTerm = com.prinelix.android.graphQL.adapter.FastTrackSetMutation_ResponseAdapter.SetLastFastTrackByTerm.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // There is no missingField check, so an absent key and an explicit null both produce
            // the same Settings.
            return FastTrackSetMutation.Settings(
                    setLastFastTrackByTerm = setLastFastTrackByTerm
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FastTrackSetMutation.Settings) {
            writer.name("setLastFastTrackByTerm")
            // A null value is emitted as an explicit null under the key, so the output always
            // contains setLastFastTrackByTerm.
            com.prinelix.android.graphQL.adapter.FastTrackSetMutation_ResponseAdapter.SetLastFastTrackByTerm.obj(false).nullable().toJson(writer, customScalarAdapters, value.setLastFastTrackByTerm)
        }
    }

    /**
     * Keeps only __typename, so the decoded object carries the GraphQL type name the server
     * returned and nothing else.
     */
    object SetLastFastTrackByTerm : Adapter<FastTrackSetMutation.SetLastFastTrackByTerm> {
        val RESPONSE_NAMES: List<String> = listOf(
                "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FastTrackSetMutation.SetLastFastTrackByTerm {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is required; a response object without it fails through missingField.
            return FastTrackSetMutation.SetLastFastTrackByTerm(
                    __typename = __typename ?: missingField(reader, "__typename")
            )
        }

        /**
         * Writes the bare key and value; the enclosing object is the caller's to open and close.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FastTrackSetMutation.SetLastFastTrackByTerm) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }
}
