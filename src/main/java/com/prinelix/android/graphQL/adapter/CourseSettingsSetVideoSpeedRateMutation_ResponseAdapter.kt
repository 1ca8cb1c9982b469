/*
 * Converts the JSON response of the set-video-speed-rate mutation into its nested model types and
 * writes those models back to JSON. Parsing descends Data, Course, Settings and SetVideoSpeedRate,
 * and each object adapter reads only the field names it lists before handing the nested value to
 * the next adapter. SetVideoSpeedRate reads __typename first and then re-reads the same JSON
 * object for each fragment whose condition holds, so the success branch and the form-problem
 * branch are both parsed from one object. Each toJson walks the same chain in the same field
 * order, writing the name before the value.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.CourseSettingsSetVideoSpeedRateMutation
import com.prinelix.android.graphQL.fragment.FormProblemImpl_ResponseAdapter

/**
 * @see [com.prinelix.android.graphQL.CourseSettingsSetVideoSpeedRateMutation]
 */
class CourseSettingsSetVideoSpeedRateMutation_ResponseAdapter {
    /**
     * @see [CourseSettingsSetVideoSpeedRateMutation.Data]
     */
    object Data: Adapter<CourseSettingsSetVideoSpeedRateMutation.Data> {
        /**
         * selectName returns a position in this list, so the 0 branch below means the "course" key
         * was found.
         */
        val responseNames = listOf("course")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseSettingsSetVideoSpeedRateMutation.Data {
            var course: CourseSettingsSetVideoSpeedRateMutation.Course? = null
            // The loop keeps reading while selectName returns 0, and any other result ends it; if
            // the key appears twice, the later value overwrites the earlier one.
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // course is still null only if the key never appeared, and only then is Assertions.a
            // called with the reader and the field name instead of a value.
            return CourseSettingsSetVideoSpeedRateMutation.Data(
                course = course ?: missingField(reader, "course")
            )
        }

        /**
         * The same Course.obj(false) expression used in fromJson writes the value, so
         * reading and writing handle the field the same way.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseSettingsSetVideoSpeedRateMutation.Data) {
            writer.name("course")
            Course.obj(false).toJson(writer, customScalarAdapters, value.course)
        }
    }

    /**
     * @see [CourseSettingsSetVideoSpeedRateMutation.Course]
     */
    object Course: Adapter<CourseSettingsSetVideoSpeedRateMutation.Course> {
        /**
         * The only field name this adapter reads; index 0 from selectName maps to "settings".
         */
        val responseNames = listOf("settings")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseSettingsSetVideoSpeedRateMutation.Course {
            var settings: CourseSettingsSetVideoSpeedRateMutation.Settings? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> settings = Settings.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A missing settings key sends the reader and "settings" to Assertions.a rather than
            // passing null to the model.
            return CourseSettingsSetVideoSpeedRateMutation.Course(
                settings = settings ?: missingField(reader, "settings")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseSettingsSetVideoSpeedRateMutation.Course) {
            writer.name("settings")
            Settings.obj(false).toJson(writer, customScalarAdapters, value.settings)
        }
    }

    /**
     * @see [CourseSettingsSetVideoSpeedRateMutation.Settings]
     */
    object Settings: Adapter<CourseSettingsSetVideoSpeedRateMutation.Settings> {
        /**
         * The only key here is "setVideoSpeedRate", whose value holds the __typename-dispatched
         * result object.
         */
        val responseNames = listOf("setVideoSpeedRate")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseSettingsSetVideoSpeedRateMutation.Settings {
            var setVideoSpeedRate: CourseSettingsSetVideoSpeedRateMutation.SetVideoSpeedRate? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    // Unlike course and settings, this inner adapter is built with true and then
                    // wrapped by StringAdapter; toJson uses the identical expression so both
                    // directions match.
                    0 -> setVideoSpeedRate = SetVideoSpeedRate.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Unlike the other fields, a missing setVideoSpeedRate is not sent through
            // Assertions.a, so the Settings model can receive null here.
            return CourseSettingsSetVideoSpeedRateMutation.Settings(
                setVideoSpeedRate = setVideoSpeedRate
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseSettingsSetVideoSpeedRateMutation.Settings) {
            writer.name("setVideoSpeedRate")
            SetVideoSpeedRate.obj(true).nullable().toJson(writer, customScalarAdapters, value.setVideoSpeedRate)
        }
    }

    /**
     * @see [CourseSettingsSetVideoSpeedRateMutation.SetVideoSpeedRate]
     */
    object SetVideoSpeedRate: Adapter<CourseSettingsSetVideoSpeedRateMutation.SetVideoSpeedRate> {
        /**
         * Only __typename is read in the loop; the fragment fields are read afterwards by
         * rewinding the reader.
         */
        val responseNames = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseSettingsSetVideoSpeedRateMutation.SetVideoSpeedRate {
            var __typename: kotlin.String? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both fragment conditions below need the typename, so a missing one stops parsing
            // here: checkNotNull throws IllegalStateException with this message.
            val __typename_ = checkNotNull(__typename) { "__typename was not found" }
            val onCourseSettingsSetVideoSpeedRateSuccess = run {
                // Each fragment is read only when the typename matches it
                val condition = possibleTypes("CourseSettingsSetVideoSpeedRateSuccess").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)
                if (condition) {
                    // The loop has already moved past the object's fields, so the reader is
                    // rewound to the start of the object before the fragment adapter reads the
                    // course field from it.
                    reader.rewind()
                    OnCourseSettingsSetVideoSpeedRateSuccess.fromJson(reader, customScalarAdapters)
                } else {
                    // null marks this fragment as not present, and toJson then skips it.
                    null
                }
            }
            val onFormProblem = run {
                // This second condition is computed independently of the first, from the
                // "FormProblem" literal, the typename and customScalarAdapters.falseVariables and .b.
                val condition = possibleTypes("FormProblem").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)
                if (condition) {
                    // This branch rewinds again because the success branch may already have
                    // consumed the object.
                    reader.rewind()
                    OnFormProblem.fromJson(reader, customScalarAdapters)
                } else {
                    null
                }
            }
            // onSuccess and onFormProblem are each null unless their own condition evaluated true.
            return CourseSettingsSetVideoSpeedRateMutation.SetVideoSpeedRate(
                __typename = __typename_,
                onCourseSettingsSetVideoSpeedRateSuccess = onCourseSettingsSetVideoSpeedRateSuccess,
                onFormProblem = onFormProblem
            )
        }

        /**
         * __typename is written first, and then each non-null fragment writes its fields into the
         * same object, so fragment fields sit flat beside __typename rather than nested under it.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseSettingsSetVideoSpeedRateMutation.SetVideoSpeedRate) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onCourseSettingsSetVideoSpeedRateSuccess?.let { OnCourseSettingsSetVideoSpeedRateSuccess.toJson(writer, customScalarAdapters, it) }
            value.onFormProblem?.let { OnFormProblem.toJson(writer, customScalarAdapters, it) }
        }
    }

    /**
     * @see [CourseSettingsSetVideoSpeedRateMutation.OnCourseSettingsSetVideoSpeedRateSuccess]
     */
    object OnCourseSettingsSetVideoSpeedRateSuccess: Adapter<CourseSettingsSetVideoSpeedRateMutation.OnCourseSettingsSetVideoSpeedRateSuccess> {
        /**
         * Reads course through Course1, a separate type from Course that carries only an id.
         */
        val responseNames = listOf("course")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseSettingsSetVideoSpeedRateMutation.OnCourseSettingsSetVideoSpeedRateSuccess {
            var course: CourseSettingsSetVideoSpeedRateMutation.Course1? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> course = Course1.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A missing course key is handed to Assertions.a along with the reader instead of
            // producing a null course.
            return CourseSettingsSetVideoSpeedRateMutation.OnCourseSettingsSetVideoSpeedRateSuccess(
                course = course ?: missingField(reader, "course")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseSettingsSetVideoSpeedRateMutation.OnCourseSettingsSetVideoSpeedRateSuccess) {
            writer.name("course")
            Course1.obj(false).toJson(writer, customScalarAdapters, value.course)
        }
    }

    /**
     * @see [CourseSettingsSetVideoSpeedRateMutation.Course1]
     */
    object Course1: Adapter<CourseSettingsSetVideoSpeedRateMutation.Course1> {
        /**
         * Course1 reads just the id string; any result other than 0 from selectName ends the loop.
         */
        val responseNames = listOf("id")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseSettingsSetVideoSpeedRateMutation.Course1 {
            var id: kotlin.String? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A missing id is handed to Assertions.a instead of building Course1 with null.
            return CourseSettingsSetVideoSpeedRateMutation.Course1(
                id = id ?: missingField(reader, "id")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseSettingsSetVideoSpeedRateMutation.Course1) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * @see [CourseSettingsSetVideoSpeedRateMutation.OnFormProblem]
     */
    object OnFormProblem: Adapter<CourseSettingsSetVideoSpeedRateMutation.OnFormProblem> {
        /**
         * Only __typename is read in the loop; the shared FormProblem fragment reads the rest
         * after a rewind.
         */
        val responseNames = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseSettingsSetVideoSpeedRateMutation.OnFormProblem {
            var __typename: kotlin.String? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The reader is rewound so FormProblemImpl_ResponseAdapter.FormProblem sees the whole
            // object from its start. No type condition is checked here because this adapter runs
            // only when SetVideoSpeedRate's FormProblem condition held.
            reader.rewind()
            val formProblem = FormProblemImpl_ResponseAdapter.FormProblem.fromJson(reader, customScalarAdapters)
            // __typename is checked only after the fragment has been parsed, so the fragment read
            // happens even when the name is missing.
            return CourseSettingsSetVideoSpeedRateMutation.OnFormProblem(
                __typename = __typename ?: missingField(reader, "__typename"),
                formProblem = formProblem
            )
        }

        /**
         * The fragment adapter writes its own fields into the same object right after __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseSettingsSetVideoSpeedRateMutation.OnFormProblem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            FormProblemImpl_ResponseAdapter.FormProblem.toJson(writer, customScalarAdapters, value.formProblem)
        }
    }
}
