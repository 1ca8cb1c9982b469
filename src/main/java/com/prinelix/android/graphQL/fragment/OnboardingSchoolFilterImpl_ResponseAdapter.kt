/*
 * Reads and writes the JSON for a school filter fragment. The top-level adapter collects the id,
 * the names, an optional image, a showGrades flag and a list of grades. Each grade element goes to
 * the Grade adapter, which reads __typename, rewinds, and then has the grade filter adapter parse
 * the same object again. Writing follows the same path in reverse, with the grade filter fields
 * written into the grade's own object after its __typename. Because of the rewind, grade elements
 * must be read through the buffered obj(true) wrapper.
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

public object OnboardingSchoolFilterImpl_ResponseAdapter {
    /**
     * Builds one grades element from its typename and a full grade filter fragment read from the
     * same object.
     */
    public object Grade : Adapter<com.prinelix.android.graphQL.fragment.OnboardingSchoolFilter.Grade> {
        public val responseNames: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.OnboardingSchoolFilter.Grade {
            // Null here means the element had no __typename. That is only reported after the
            // nested grade filter has been parsed.
            var __typename: String? = null
            while (true) {
                // With a single listed name, any index other than 0 stops the loop.
                when (reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment adapter reads the same object again from its start
            reader.rewind()
            val onboardingGradeFilter = OnboardingGradeFilterImpl_ResponseAdapter.OnboardingGradeFilter.fromJson(reader, customScalarAdapters)

            // missingField returns Nothing, so past this line __typename is known to be non-null.
            if (__typename == null) missingField(reader, "__typename")

            return com.prinelix.android.graphQL.fragment.OnboardingSchoolFilter.Grade(
                typename = __typename,
                onboardingGradeFilter = onboardingGradeFilter
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.OnboardingSchoolFilter.Grade,
        ) {
            // The grade filter adapter does not open a new object, so its fields land beside
            // __typename inside the object the obj() wrapper opened.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            OnboardingGradeFilterImpl_ResponseAdapter.OnboardingGradeFilter.toJson(writer, customScalarAdapters, value.onboardingGradeFilter)
        }
    }

    /**
     * Parses the school image, whose only required field is src.
     */
    public object Image : Adapter<com.prinelix.android.graphQL.fragment.OnboardingSchoolFilter.Image> {
        public val responseNames: List<String> = listOf("src")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.OnboardingSchoolFilter.Image {
            var src: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (src == null) missingField(reader, "src")

            return com.prinelix.android.graphQL.fragment.OnboardingSchoolFilter.Image(
                src = src
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.OnboardingSchoolFilter.Image,
        ) {
            writer.name("src")
            StringAdapter.toJson(writer, customScalarAdapters, value.src)
        }
    }

    public object OnboardingSchoolFilter : Adapter<com.prinelix.android.graphQL.fragment.OnboardingSchoolFilter> {
        /**
         * The indexes 0 to 5 in fromJson follow this order, so "showGrades" is branch 4 and
         * "grades" is branch 5. The two lists must change together.
         */
        public val fieldNames: List<String> = listOf(
            "id",
            "name",
            "englishName",
            "image",
            "showGrades",
            "grades"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.OnboardingSchoolFilter {
            var id: String? = null
            var name: String? = null
            var englishName: String? = null
            // image is the only field left out of the required checks, so it may end up null.
            var image: com.prinelix.android.graphQL.fragment.OnboardingSchoolFilter.Image? = null
            var showGrades: Boolean? = null
            var grades: List<com.prinelix.android.graphQL.fragment.OnboardingSchoolFilter.Grade>? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The unbuffered obj(false) suffices since Image reads straight through, and
                    // nullable() turns a JSON null into a null image.
                    3 -> image = Image.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    4 -> showGrades = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The buffered Grade.obj(true) is needed because Grade.fromJson rewinds each
                    // element to read it twice.
                    5 -> grades = Grade.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Required fields are checked only after the object is fully read, and the first
            // missing one in this order is what gets reported.
            if (id == null) missingField(reader, "id")
            if (name == null) missingField(reader, "name")
            if (englishName == null) missingField(reader, "englishName")
            if (showGrades == null) missingField(reader, "showGrades")
            if (grades == null) missingField(reader, "grades")

            return com.prinelix.android.graphQL.fragment.OnboardingSchoolFilter(
                id = id,
                name = name,
                englishName = englishName,
                image = image,
                showGrades = showGrades,
                grades = grades
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.OnboardingSchoolFilter,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("englishName")
            StringAdapter.toJson(writer, customScalarAdapters, value.englishName)

            writer.name("image")
            // A null image is written as JSON null, matching the nullable read path.
            Image.obj(false).nullable().toJson(writer, customScalarAdapters, value.image)

            writer.name("showGrades")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.showGrades)

            writer.name("grades")
            // Writes the grades in stored order through the same buffered Grade wrapper used for
            // reading.
            ListAdapter(Grade.obj(true)).toJson(
                writer,
                customScalarAdapters,
                value.grades
            )
        }
    }
}
