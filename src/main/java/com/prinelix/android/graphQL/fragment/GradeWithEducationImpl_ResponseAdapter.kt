/*
 * Converts GradeWithEducation fragment data between JSON and Kotlin objects with Apollo adapters.
 * Parsing runs a name-index loop that fills local variables until no listed field remains, then
 * builds the data class. A missing required field, including education, makes missingField throw.
 * Departments are buffered objects: Department reads __typename, rewinds and hands the same object
 * to the ShopDepartment fragment adapter. toJson writes the fields back in responseNames order.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.EducationEnum
import com.prinelix.android.graphQL.type.adapter.EducationEnum_ResponseAdapter

object GradeWithEducationImpl_ResponseAdapter {
    object GradeWithEducation : Adapter<com.prinelix.android.graphQL.fragment.GradeWithEducation> {
        /**
         * Each position here is the index selectName returns for that key, tying this list to the
         * when branches; education is index 4.
         */
        val responseNames = listOf(
            "id",
            "name",
            "englishName",
            "departments",
            "education"
        )

        /**
         * JSON key order is free and a repeated key keeps its last value. Example: keys id, name,
         * englishName, departments, education give indexes 0 to 4, then the exit branch builds the
         * object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.GradeWithEducation {
            var id: String? = null
            var name: String? = null
            var englishName: String? = null
            var departments: ArrayList<com.prinelix.android.graphQL.fragment.GradeWithEducation.Department>? = null
            var education: EducationEnum? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) keeps each department object rewindable for Department.fromJson;
                    // an empty array gives an empty list.
                    3 -> departments = ListAdapter(Department.obj(true)).fromJson(reader, customScalarAdapters) as ArrayList<com.prinelix.android.graphQL.fragment.GradeWithEducation.Department>
                    // Unlike the nullable kind in GradeFilter, education uses the enum adapter
                    // directly, so leaving the key out ends in missingField.
                    4 -> education = EducationEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> return com.prinelix.android.graphQL.fragment.GradeWithEducation(
                        id = id ?: missingField(reader, "id"),
                        name = name ?: missingField(reader, "name"),
                        englishName = englishName ?: missingField(
                            reader,
                            "englishName"
                        ),
                        departments = departments ?: missingField(
                            reader,
                            "departments"
                        ),
                        education = education ?: missingField(reader, "education")
                    )
                }
            }
        }

        /**
         * The caller must already have opened the surrounding object, since only names and values
         * are written here.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.GradeWithEducation) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("englishName")
            StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
            writer.name("departments")
            ListAdapter(Department.obj(true)).toJson(writer, customScalarAdapters, value.departments)
            writer.name("education")
            EducationEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.education)
        }
    }

    object Department : Adapter<com.prinelix.android.graphQL.fragment.GradeWithEducation.Department> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.GradeWithEducation.Department {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // The fragment's fields live in the same object, so read it again from the start.
                        reader.rewind()
                        // Reads the department object again from its start, so the fragment sees
                        // every field, including those the loop skipped; __typename is checked
                        // afterward.
                        val shopDepartment = ShopDepartmentImpl_ResponseAdapter.ShopDepartment.fromJson(reader, customScalarAdapters)
                        return com.prinelix.android.graphQL.fragment.GradeWithEducation.Department(
                            __typename = __typename ?: missingField(reader, "__typename"),
                            shopDepartment = shopDepartment
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.GradeWithEducation.Department) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields share the JSON object with __typename, mirroring how fromJson
            // reads both from one object.
            ShopDepartmentImpl_ResponseAdapter.ShopDepartment.toJson(writer, customScalarAdapters, value.shopDepartment)
        }

        val responseNames: List<String> = listOf("__typename")
    }
}
