/*
 * Converts the learning-stop mutation's JSON response to and from nested LearningStopMutation
 * objects, with one adapter per level. Data holds system, System holds learning, Learning holds
 * stop, and Stop holds only __typename. Each fromJson reads the fields of an object that the
 * obj(false) wrapper applied by its parent has already opened, then builds the value; toJson
 * writes the same names in the same order. A required field that never arrives ends in
 * missingField, which throws; only stop may be absent or null. For example,
 * {"system":{"learning":{"stop":null}}} becomes Data(System(Learning(stop = null))).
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
import com.prinelix.android.graphQL.LearningStopMutation

object LearningStopMutation_ResponseAdapter {
    object Data : Adapter<LearningStopMutation.Data> {
        /**
         * The names selectName matches against; the index it returns picks the branch in the when
         * below, so this list and those branches must stay in the same order.
         */
        val RESPONSE_FIELDS = listOf("system")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ) : LearningStopMutation.Data {
            var system: LearningStopMutation.System? = null
            // Runs until selectName returns no index from the list, which ends this object's
            // fields; keys may arrive in any order, and a repeated key overwrites the earlier
            // value.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    // obj(false) opens and closes the nested JSON object around System.fromJson,
                    // so System itself only reads field names and values.
                    0 -> system = System.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A null here means the key never matched, so missingField throws rather than building
            // a Data without a system.
            return LearningStopMutation.Data(
                    system = system ?: missingField(reader, "system")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value : LearningStopMutation.Data
        ) {
            // The name has to be written before its value; obj(false) then wraps the value in
            // begin-object and end-object calls.
            writer.name("system")
            System.obj(false).toJson(writer, customScalarAdapters, value.system)
        }
    }

    object System : Adapter<LearningStopMutation.System> {
        val RESPONSE_FIELDS = listOf("learning")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ) : LearningStopMutation.System {
            var learning: LearningStopMutation.Learning? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    // Same pattern one level down: the learning object is opened by the wrapper
                    // and filled by Learning.fromJson.
                    0 -> learning = Learning.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return LearningStopMutation.System(
                    learning = learning ?: missingField(reader, "learning")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value : LearningStopMutation.System
        ) {
            writer.name("learning")
            Learning.obj(false).toJson(writer, customScalarAdapters, value.learning)
        }
    }

    object Learning : Adapter<LearningStopMutation.Learning> {
        val RESPONSE_FIELDS = listOf("stop")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ) : LearningStopMutation.Learning {
            var stop: LearningStopMutation.Stop? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    // nullable() passes a JSON null through as a Kotlin null without entering
                    // Stop.fromJson, so stop needs no missingField check.
                    0 -> stop = Stop.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // stop stays null both when the key is absent and when its value is JSON null.
            return LearningStopMutation.Learning(
                    stop = stop
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value : LearningStopMutation.Learning
        ) {
            writer.name("stop")
            // Writes JSON null for a null stop; otherwise it writes an object that holds only
            // __typename.
            Stop.obj(false).nullable().toJson(writer, customScalarAdapters, value.stop)
        }
    }

    object Stop : Adapter<LearningStopMutation.Stop> {
        /**
         * Only the GraphQL __typename is selected, so a stop result carries nothing beyond the
         * object's type name.
         */
        val RESPONSE_FIELDS = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ) : LearningStopMutation.Stop {
            var typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    // StringAdapter reads a non-null string, unlike the nullable wrapper used for
                    // stop itself.
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return LearningStopMutation.Stop(
                    __typename = typename ?: missingField(reader, "__typename")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value : LearningStopMutation.Stop
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }
}
