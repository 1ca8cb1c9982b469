/*
 * Converts GradeFilter fragment data between JSON and Kotlin objects with Apollo adapters, one
 * nested adapter object per type. GradeFilter.fromJson matches field names by index and passes
 * image to Image, kind to the enum adapter and each departments element to Department. Department
 * reads only __typename, rewinds, and lets OnboardingDepartmentFilterImpl_ResponseAdapter parse
 * the same object again. This is why departments are wrapped with obj(true), which makes them
 * rewindable. toJson mirrors the same shape.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.GradeKindEnum
import com.prinelix.android.graphQL.type.adapter.GradeKindEnum_ResponseAdapter

object GradeFilterImpl_ResponseAdapter {
    object GradeFilter : Adapter<com.prinelix.android.graphQL.fragment.GradeFilter> {
        /**
         * Positions here are the indexes selectName returns, so they must stay in step with the
         * when branches below (0 is id, 5 is departments); reordering only one side stores values
         * in the wrong variables.
         */
        val responseNames = listOf(
            "id",
            "name",
            "englishName",
            "image",
            "kind",
            "departments"
        )

        /**
         * Field order in the JSON does not matter, and a repeated key keeps its last value.
         * Example: {"id":"7","name":"A","englishName":"A","departments":[]} yields 0, 1, 2, 5 and
         * then the exit branch, giving null image and kind and an empty list.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.GradeFilter {
            var id: String? = null
            var name: String? = null
            var englishName: String? = null
            var image: com.prinelix.android.graphQL.fragment.GradeFilter.Image? = null
            var kind: GradeKindEnum? = null
            var departments: ArrayList<com.prinelix.android.graphQL.fragment.GradeFilter.Department>? = null
            // The else branch both ends the loop and builds the result; a required field that
            // never arrived makes missingField throw instead of returning.
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() turns a JSON null into a Kotlin null; obj(false) reads without
                    // buffering because Image never rewinds.
                    3 -> image = Image.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    4 -> kind = GradeKindEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each department object so Department.fromJson can call
                    // rewind(); an empty list is accepted.
                    5 -> departments = ListAdapter(Department.obj(true)).fromJson(reader, customScalarAdapters) as ArrayList<com.prinelix.android.graphQL.fragment.GradeFilter.Department>
                    else -> return com.prinelix.android.graphQL.fragment.GradeFilter(
                        id = id ?: missingField(reader, "id"),
                        name = name ?: missingField(reader, "name"),
                        englishName = englishName ?: missingField(
                            reader,
                            "englishName"
                        ),
                        image = image,
                        kind = kind,
                        departments = departments ?: missingField(
                            reader,
                            "departments"
                        )
                    )
                }
            }
        }

        /**
         * Writes names and values only, with no beginObject or endObject, so the caller must
         * already have opened the object; a null image or kind becomes JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.GradeFilter) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("englishName")
            StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
            writer.name("image")
            Image.obj(false).nullable().toJson(writer, customScalarAdapters, value.image)
            writer.name("kind")
            GradeKindEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.kind)
            writer.name("departments")
            ListAdapter(Department.obj(true)).toJson(writer, customScalarAdapters, value.departments)
        }
    }

    /**
     * Inside this object responseNames resolves to the list declared at its bottom, so index 0
     * here means src.
     */
    object Image : Adapter<com.prinelix.android.graphQL.fragment.GradeFilter.Image> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.GradeFilter.Image {
            var src: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return com.prinelix.android.graphQL.fragment.GradeFilter.Image(
                        src = src ?: missingField(reader, "src")
                    )
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.GradeFilter.Image) {
            writer.name("src")
            StringAdapter.toJson(writer, customScalarAdapters, value.src)
        }

        val responseNames: List<String> = listOf("src")
    }

    object Department : Adapter<com.prinelix.android.graphQL.fragment.GradeFilter.Department> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.GradeFilter.Department {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // The fragment's fields live in the same object, so read it again from the start.
                        reader.rewind()
                        // Parses the whole department object a second time, so the fragment
                        // adapter sees fields that the loop above skipped; __typename is checked
                        // only after this parse.
                        val onboardingDepartmentFilter = OnboardingDepartmentFilterImpl_ResponseAdapter.OnboardingDepartmentFilter.fromJson(reader, customScalarAdapters)
                        return com.prinelix.android.graphQL.fragment.GradeFilter.Department(
                            __typename = __typename ?: missingField(reader, "__typename"),
                            onboardingDepartmentFilter = onboardingDepartmentFilter
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.GradeFilter.Department) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name precedes the fragment's fields, so they land in the same JSON object as
            // __typename, matching how fromJson reads both from one object.
            OnboardingDepartmentFilterImpl_ResponseAdapter.OnboardingDepartmentFilter.toJson(writer, customScalarAdapters, value.onboardingDepartmentFilter)
        }

        val responseNames: List<String> = listOf("__typename")
    }
}
