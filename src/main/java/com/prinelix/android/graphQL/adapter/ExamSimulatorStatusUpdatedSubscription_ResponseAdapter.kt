/*
 * Parses and writes the JSON payload of the exam-simulator status subscription, with one nested
 * adapter per object level. Data holds examSimulatorStatusUpdated, which holds examSimulator,
 * which holds an id and an optional passing object carrying a QuizProgressStatus. Each fromJson
 * scans the current object's keys with selectName, keeps the value for a known key in a local, and
 * builds the model once the scan stops. Each toJson writes keys in RESPONSE_NAMES order and hands
 * nested objects to the sibling adapter wrapped with obj(false). No mutable state is held, so the
 * objects can be shared across calls.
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
import com.prinelix.android.graphQL.ExamSimulatorStatusUpdatedSubscription
import com.prinelix.android.graphQL.type.QuizProgressStatus
import com.prinelix.android.graphQL.type.adapter.QuizProgressStatus_ResponseAdapter

object ExamSimulatorStatusUpdatedSubscription_ResponseAdapter {

    object Data : Adapter<ExamSimulatorStatusUpdatedSubscription.Data> {
        /**
         * A key's position in this list is the number selectName returns when it matches, so the
         * when branches below depend on this order.
         */
        val RESPONSE_NAMES: List<String> = listOf(
                "examSimulatorStatusUpdated",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExamSimulatorStatusUpdatedSubscription.Data {
            var examSimulatorStatusUpdated: ExamSimulatorStatusUpdatedSubscription.ExamSimulatorStatusUpdated? = null
            // The loop runs until selectName yields anything other than 0; if a key appears twice,
            // the later value overwrites the earlier one.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> examSimulatorStatusUpdated = com.prinelix.android.graphQL.adapter.ExamSimulatorStatusUpdatedSubscription_ResponseAdapter.ExamSimulatorStatusUpdated.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response without examSimulatorStatusUpdated reaches missingField, which ends
            // parsing instead of producing a Data with a null child.
            return ExamSimulatorStatusUpdatedSubscription.Data(
                    examSimulatorStatusUpdated = examSimulatorStatusUpdated ?: missingField(reader, "examSimulatorStatusUpdated")
            )
        }

        /**
         * Writes only the key and its value, not the object's braces, which the caller must
         * supply.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorStatusUpdatedSubscription.Data) {
            writer.name("examSimulatorStatusUpdated")
            com.prinelix.android.graphQL.adapter.ExamSimulatorStatusUpdatedSubscription_ResponseAdapter.ExamSimulatorStatusUpdated.obj(false).toJson(writer, customScalarAdapters, value.examSimulatorStatusUpdated)
        }
    }

    object Passing : Adapter<ExamSimulatorStatusUpdatedSubscription.Passing> {
        val RESPONSE_NAMES: List<String> = listOf(
                "status",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExamSimulatorStatusUpdatedSubscription.Passing {
            var status: QuizProgressStatus? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // status is decoded by the generated enum adapter; a missing status key falls
                    // through to missingField below.
                    0 -> status = QuizProgressStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ExamSimulatorStatusUpdatedSubscription.Passing(
                    status = status ?: missingField(reader, "status")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorStatusUpdatedSubscription.Passing) {
            writer.name("status")
            QuizProgressStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
        }
    }

    /**
     * Reads a required id string and an optional passing object. For {"id":"e1","passing":null}
     * the result has id "e1" and passing null, and the result is the same when passing is absent
     * altogether.
     */
    object ExamSimulator : Adapter<ExamSimulatorStatusUpdatedSubscription.ExamSimulator> {
        val RESPONSE_NAMES: List<String> = listOf(
                "id",
                "passing",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExamSimulatorStatusUpdatedSubscription.ExamSimulator {
            var id: String? = null
            var passing: ExamSimulatorStatusUpdatedSubscription.Passing? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() lets a JSON null pass through as Kotlin null, so the inner
                    // obj(false) adapter only runs for a real object.
                    1 -> passing = com.prinelix.android.graphQL.adapter.ExamSimulatorStatusUpdatedSubscription_ResponseAdapter.Passing.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only id is checked here; passing stays null without error when it is absent.
            return ExamSimulatorStatusUpdatedSubscription.ExamSimulator(
                    id = id ?: missingField(reader, "id"),
                    passing = passing
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorStatusUpdatedSubscription.ExamSimulator) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("passing")
            // A null passing is written as an explicit null under the key rather than being left
            // out.
            com.prinelix.android.graphQL.adapter.ExamSimulatorStatusUpdatedSubscription_ResponseAdapter.Passing.obj(false).nullable().toJson(writer, customScalarAdapters, value.passing)
        }
    }

    object ExamSimulatorStatusUpdated : Adapter<ExamSimulatorStatusUpdatedSubscription.ExamSimulatorStatusUpdated> {
        val RESPONSE_NAMES: List<String> = listOf(
                "examSimulator",
        )

        /**
         * Performs the same scan as Data, one level down; examSimulator has no nullable() wrapper,
         * so its absence ends in missingField.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExamSimulatorStatusUpdatedSubscription.ExamSimulatorStatusUpdated {
            var examSimulator: ExamSimulatorStatusUpdatedSubscription.ExamSimulator? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> examSimulator = com.prinelix.android.graphQL.adapter.ExamSimulatorStatusUpdatedSubscription_ResponseAdapter.ExamSimulator.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ExamSimulatorStatusUpdatedSubscription.ExamSimulatorStatusUpdated(
                    examSimulator = examSimulator ?: missingField(reader, "examSimulator")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorStatusUpdatedSubscription.ExamSimulatorStatusUpdated) {
            writer.name("examSimulator")
            com.prinelix.android.graphQL.adapter.ExamSimulatorStatusUpdatedSubscription_ResponseAdapter.ExamSimulator.obj(false).toJson(writer, customScalarAdapters, value.examSimulator)
        }
    }
}
