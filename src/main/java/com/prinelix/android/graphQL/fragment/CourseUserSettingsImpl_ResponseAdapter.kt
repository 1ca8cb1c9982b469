/*
 * Converts CourseUserSettings to and from JSON with Apollo adapters. The outer adapter reads the
 * count and the label list, and hands the optional teacher object to the nested
 * LabelsAssignedTeacher adapter. Each adapter loops over selectName with its RESPONSE_NAMES list,
 * stores values by index, and builds the object as soon as no listed name is selected.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.StudentLabelsEnum
import com.prinelix.android.graphQL.type.adapter.StudentLabelsEnum_ResponseAdapter

object CourseUserSettingsImpl_ResponseAdapter {

    object CourseUserSettings : Adapter<com.prinelix.android.graphQL.fragment.CourseUserSettings> {
        /**
         * The loop returns from inside the else branch instead of breaking, so the object is built
         * exactly when selectName yields no index in RESPONSE_NAMES. By then contentQuestionsCount
         * and labels must have been seen or missingField fails, while an absent teacher stays
         * null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CourseUserSettings {
            var _contentQuestionsCount: Int? = null
            var _labels: kotlin.collections.List<StudentLabelsEnum>? = null
            var _labelsAssignedTeacher: com.prinelix.android.graphQL.fragment.CourseUserSettings.LabelsAssignedTeacher? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _contentQuestionsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    // Each element is read through StudentLabelsEnum_ResponseAdapter. Unlike the
                    // teacher, the list is not wrapped in nullable(), so a null labels value is
                    // not accepted as null.
                    1 -> _labels = ListAdapter(StudentLabelsEnum_ResponseAdapter).fromJson(reader, customScalarAdapters)
                    2 -> _labelsAssignedTeacher = LabelsAssignedTeacher.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> return com.prinelix.android.graphQL.fragment.CourseUserSettings(
                        _contentQuestionsCount ?: missingField(reader, "contentQuestionsCount"),
                        _labels ?: missingField(reader, "labels"),
                        _labelsAssignedTeacher
                    )
                }
            }
        }

        /**
         * Fields are written in the same order as RESPONSE_NAMES, with labels as a JSON array of
         * enum values. The surrounding braces are left to the caller.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.CourseUserSettings) {
            writer.name("contentQuestionsCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.contentQuestionsCount)
            writer.name("labels")
            ListAdapter(StudentLabelsEnum_ResponseAdapter).toJson(writer, customScalarAdapters, value.labels)
            writer.name("labelsAssignedTeacher")
            LabelsAssignedTeacher.obj(false).nullable().toJson(writer, customScalarAdapters, value.labelsAssignedTeacher)
        }

        /**
         * Indices 0 to 2 of this list are the when branches in fromJson, so the two must change
         * together.
         */
        val RESPONSE_NAMES = listOf(
            "contentQuestionsCount",
            "labels",
            "labelsAssignedTeacher"
        )
    }

    object LabelsAssignedTeacher : Adapter<com.prinelix.android.graphQL.fragment.CourseUserSettings.LabelsAssignedTeacher> {
        /**
         * Both id and fullName are required, and a teacher object missing either one fails the
         * whole read through missingField.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CourseUserSettings.LabelsAssignedTeacher {
            var _id: String? = null
            var _fullName: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _fullName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return com.prinelix.android.graphQL.fragment.CourseUserSettings.LabelsAssignedTeacher(
                        _id ?: missingField(reader, "id"),
                        _fullName ?: missingField(reader, "fullName")
                    )
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.CourseUserSettings.LabelsAssignedTeacher) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("fullName")
            StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        }

        val RESPONSE_NAMES = listOf(
            "id",
            "fullName"
        )
    }
}
