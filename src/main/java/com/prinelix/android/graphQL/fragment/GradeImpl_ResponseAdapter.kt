/*
 * Converts Grade fragment data between JSON and Kotlin objects with Apollo adapters.
 * Grade.fromJson collects id, name, englishName and departments by index and builds the result
 * when the reader reports no more listed fields. Each department element goes through Department,
 * which takes __typename and then rewinds so ShopDepartmentImpl_ResponseAdapter reads the same
 * object again. toJson writes the same fields back into an object the caller has opened.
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

object GradeImpl_ResponseAdapter {
    object Grade : Adapter<com.prinelix.android.graphQL.fragment.Grade> {
        /**
         * Indexes in this list drive the when branches below; both must change together or values
         * land in the wrong variables.
         */
        val responseNames = listOf(
            "id",
            "name",
            "englishName",
            "departments"
        )

        /**
         * All four fields are required: any one absent at the end makes missingField throw.
         * Example: an object with id, name and englishName but no departments reaches else with
         * departments null and fails there.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Grade {
            var id: String? = null
            var name: String? = null
            var englishName: String? = null
            var departments: ArrayList<com.prinelix.android.graphQL.fragment.Grade.Department>? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers every department object, which Department.fromJson needs
                    // for rewind(); an empty JSON array gives an empty list.
                    3 -> departments = ListAdapter(Department.obj(true)).fromJson(reader, customScalarAdapters) as ArrayList<com.prinelix.android.graphQL.fragment.Grade.Department>
                    else -> return com.prinelix.android.graphQL.fragment.Grade(
                        id = id ?: missingField(reader, "id"),
                        name = name ?: missingField(reader, "name"),
                        englishName = englishName ?: missingField(
                            reader,
                            "englishName"
                        ),
                        departments = departments ?: missingField(
                            reader,
                            "departments"
                        )
                    )
                }
            }
        }

        /**
         * Field order written here matches responseNames, and no surrounding object is opened or
         * closed by this method.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.Grade) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("englishName")
            StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
            writer.name("departments")
            ListAdapter(Department.obj(true)).toJson(writer, customScalarAdapters, value.departments)
        }
    }

    object Department : Adapter<com.prinelix.android.graphQL.fragment.Grade.Department> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Grade.Department {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // The fragment's fields live in the same object, so read it again from the start.
                        reader.rewind()
                        // After rewind() the ShopDepartment adapter reads the whole object from
                        // its start, including fields this loop skipped.
                        val shopDepartment = ShopDepartmentImpl_ResponseAdapter.ShopDepartment.fromJson(reader, customScalarAdapters)
                        return com.prinelix.android.graphQL.fragment.Grade.Department(
                            __typename = __typename ?: missingField(reader, "__typename"),
                            shopDepartment = shopDepartment
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.Grade.Department) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written straight into the same JSON object as __typename,
            // with no name key of their own.
            ShopDepartmentImpl_ResponseAdapter.ShopDepartment.toJson(writer, customScalarAdapters, value.shopDepartment)
        }

        val responseNames: List<String> = listOf("__typename")
    }
}
