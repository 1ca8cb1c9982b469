/*
 * Reads and writes the JSON for a grade filter fragment. The top-level adapter reads the id, the
 * two names, an optional image, a department list and a flag. It hands the image to the Image
 * adapter and each list element to the Department adapter. Department reads its own __typename,
 * then rewinds so the department filter fragment adapter can parse the same object. On output it
 * writes __typename and lets that adapter add its fields to the same object. The list goes through
 * the buffered obj(true) wrapper so that the rewind can work.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object OnboardingGradeFilterImpl_ResponseAdapter {
    /**
     * Turns one departments element into a typename plus the nested department filter fragment,
     * and both come from the same JSON object.
     */
    public object Department : Adapter<com.prinelix.android.graphQL.fragment.OnboardingGradeFilter.Department> {
        public val responseNames: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.OnboardingGradeFilter.Department {
            // Stays null if the object has no __typename. The check runs only after the fragment
            // is parsed, so an error in that parse is reported first.
            var __typename: String? = null
            while (true) {
                // Only index 0 is listed, so any other result from selectName ends the scan.
                when (reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment adapter reads the same object again from its start
            reader.rewind()
            val onboardingDepartmentFilter = OnboardingDepartmentFilterImpl_ResponseAdapter.OnboardingDepartmentFilter.fromJson(reader, customScalarAdapters)

            // missingField throws, and its Nothing return type is what lets __typename be passed
            // below as a non-null String.
            if (__typename == null) missingField(reader, "__typename")

            return com.prinelix.android.graphQL.fragment.OnboardingGradeFilter.Department(
                __typename = __typename,
                onboardingDepartmentFilter = onboardingDepartmentFilter
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.OnboardingGradeFilter.Department,
        ) {
            // Only names and values are written here. The enclosing object is opened and closed by
            // the obj() wrapper the caller uses, and the fragment adapter then appends its own
            // fields to that same object.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            OnboardingDepartmentFilterImpl_ResponseAdapter.OnboardingDepartmentFilter.toJson(writer, customScalarAdapters, value.onboardingDepartmentFilter)
        }
    }

    /**
     * Reads the image object, which needs only its src string; src is required.
     */
    public object Image : Adapter<com.prinelix.android.graphQL.fragment.OnboardingGradeFilter.Image> {
        public val responseNames: List<String> = listOf("src")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.OnboardingGradeFilter.Image {
            var src: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (src == null) missingField(reader, "src")

            return com.prinelix.android.graphQL.fragment.OnboardingGradeFilter.Image(
                src = src
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.OnboardingGradeFilter.Image,
        ) {
            writer.name("src")
            StringAdapter.toJson(writer, customScalarAdapters, value.src)
        }
    }

    public object OnboardingGradeFilter : Adapter<com.prinelix.android.graphQL.fragment.OnboardingGradeFilter> {
        /**
         * The when branches in fromJson are keyed by position in this list, so "image" at index 3
         * maps to branch 3. Reordering or inserting names here must be matched there.
         */
        public val fieldNames: List<String> = listOf(
            "id",
            "name",
            "englishName",
            "image",
            "departments",
            "showDepartments"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.OnboardingGradeFilter {
            var id: String? = null
            var name: String? = null
            var englishName: String? = null
            // image gets no missingField check below, so a missing or JSON-null image stays null,
            // while every other field is required.
            var image: com.prinelix.android.graphQL.fragment.OnboardingGradeFilter.Image? = null
            var departments: List<com.prinelix.android.graphQL.fragment.OnboardingGradeFilter.Department>? = null
            var showDepartments: Boolean? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(false) is the unbuffered wrapper, which is enough because Image never
                    // rewinds; nullable() accepts a JSON null.
                    3 -> image = Image.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    // Department.obj(true) buffers each element so that Department.fromJson can
                    // rewind and read it a second time.
                    4 -> departments = Department.obj(true).list().fromJson(reader, customScalarAdapters)
                    5 -> showDepartments = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // These checks run only after the whole object is consumed, so the first absent
            // required field in this order is the one reported.
            if (id == null) missingField(reader, "id")
            if (name == null) missingField(reader, "name")
            if (englishName == null) missingField(reader, "englishName")
            if (departments == null) missingField(reader, "departments")
            if (showDepartments == null) missingField(reader, "showDepartments")

            return com.prinelix.android.graphQL.fragment.OnboardingGradeFilter(
                id = id,
                name = name,
                englishName = englishName,
                image = image,
                departments = departments,
                showDepartments = showDepartments
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.OnboardingGradeFilter,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("englishName")
            StringAdapter.toJson(writer, customScalarAdapters, value.englishName)

            writer.name("image")
            // Writes null when value.image is null, which mirrors the nullable read.
            Image.obj(false).nullable().toJson(writer, customScalarAdapters, value.image)

            writer.name("departments")
            // Uses the same buffered Department wrapper as the read path and writes the list in
            // its stored order.
            ListAdapter(Department.obj(true)).toJson(writer, customScalarAdapters, value.departments)

            writer.name("showDepartments")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.showDepartments)
        }
    }
}
