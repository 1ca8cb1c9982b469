/*
 * Turns the exams query's JSON response into model objects and back, descending from Data through
 * marketing and gradeCalculator to the smartCalculateV2 list. Each list element is read in two
 * passes over one buffered object: first for __typename, then, after reader.rewind(), for the
 * inline fragment's college, passed and totalScore. College uses the same rewind trick to hand its
 * whole object to the shared College fragment adapter. Writing mirrors reading: fragment fields go
 * into the same JSON object right after __typename, never into a nested one.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.DreamUniversityCalculateExamsQuery
import com.prinelix.android.graphQL.fragment.CollegeImpl_ResponseAdapter

object DreamUniversityCalculateExamsQuery_ResponseAdapter {
    object Data : Adapter<DreamUniversityCalculateExamsQuery.Data> {
        val RESPONSE_KEYS = listOf("marketing")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityCalculateExamsQuery.Data {
            var _marketing: DreamUniversityCalculateExamsQuery.Marketing? = null

            while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> _marketing = Marketing.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return DreamUniversityCalculateExamsQuery.Data(
                marketing = _marketing ?: missingField(reader, "marketing")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DreamUniversityCalculateExamsQuery.Data) {
            writer.name("marketing")
            Marketing.obj().toJson(writer, customScalarAdapters, value.marketing)
        }
    }

    object Marketing : Adapter<DreamUniversityCalculateExamsQuery.Marketing> {
        val RESPONSE_KEYS = listOf("gradeCalculator")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityCalculateExamsQuery.Marketing {
            var _gradeCalculator: DreamUniversityCalculateExamsQuery.GradeCalculator? = null

            while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> _gradeCalculator = GradeCalculator.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return DreamUniversityCalculateExamsQuery.Marketing(
                gradeCalculator = _gradeCalculator ?: missingField(reader, "gradeCalculator")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DreamUniversityCalculateExamsQuery.Marketing) {
            writer.name("gradeCalculator")
            GradeCalculator.obj().toJson(writer, customScalarAdapters, value.gradeCalculator)
        }
    }

    object GradeCalculator : Adapter<DreamUniversityCalculateExamsQuery.GradeCalculator> {
        /**
         * smartCalculateV2 is a list, so the element adapter is wrapped in ListAdapter, which
         * reads a JSON array and applies the element adapter once per entry.
         */
        val RESPONSE_KEYS = listOf("smartCalculateV2")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityCalculateExamsQuery.GradeCalculator {
            var _smartCalculateV2: List<DreamUniversityCalculateExamsQuery.SmartCalculateV2>? = null

            while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    // obj(true) buffers each element object, which is what makes the
                    // reader.rewind() inside SmartCalculateV2.fromJson possible.
                    0 -> _smartCalculateV2 = ListAdapter(SmartCalculateV2.obj(true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return DreamUniversityCalculateExamsQuery.GradeCalculator(
                smartCalculateV2 = _smartCalculateV2 ?: missingField(reader, "smartCalculateV2")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DreamUniversityCalculateExamsQuery.GradeCalculator) {
            writer.name("smartCalculateV2")
             // Uses the same wrapping as fromJson so a round trip writes an array of objects.
             ListAdapter(SmartCalculateV2.obj(true))
                .toJson(writer, customScalarAdapters, value.smartCalculateV2)
        }
    }

    object SmartCalculateV2 : Adapter<DreamUniversityCalculateExamsQuery.SmartCalculateV2> {
        val RESPONSE_KEYS = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityCalculateExamsQuery.SmartCalculateV2 {
            var __typename: String? = null

            // The first pass looks only for __typename, so keys such as college or totalScore are
            // not stored here.
            while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the same object again for the inline fragment fields
            reader.rewind()
            // Called for every element whatever __typename holds, so each element needs college,
            // passed and totalScore or missingField inside readFrom throws. Example:
            // {"__typename":"T","passed":true,"totalScore":87.5,"college":{...}} gives typename T
            // after the first pass, then passed true and totalScore 87.5 after the rewind.
            val _onSmartCalculateResult = OnSmartCalculateResult.readFrom(reader, customScalarAdapters)

            return DreamUniversityCalculateExamsQuery.SmartCalculateV2(
                __typename = __typename ?: missingField(reader, "__typename"),
                onSmartCalculateResult = _onSmartCalculateResult
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DreamUniversityCalculateExamsQuery.SmartCalculateV2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No extra object is opened here: the fragment's fields are written into the same JSON
            // object right after __typename, mirroring how they were read.
            OnSmartCalculateResult.writeTo(writer, customScalarAdapters, value.onSmartCalculateResult)
        }
    }

    /**
     * Adapter for the college value inside a result; like SmartCalculateV2, it needs a buffered
     * reader because it rewinds.
     */
    object College : Adapter<DreamUniversityCalculateExamsQuery.College> {
        val RESPONSE_KEYS = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityCalculateExamsQuery.College {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the same object again for the fragment fields
            reader.rewind()
            // After the rewind, the College fragment adapter sees the whole object, __typename
            // included, and builds the fragment part from it.
            val _college = CollegeImpl_ResponseAdapter.College.fromJson(reader, customScalarAdapters)

            return DreamUniversityCalculateExamsQuery.College(
                __typename = __typename ?: missingField(reader, "__typename"),
                college = _college
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DreamUniversityCalculateExamsQuery.College) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields go into the same object after __typename, with no nested object.
            CollegeImpl_ResponseAdapter.College.toJson(writer, customScalarAdapters, value.college)
        }
    }

    /**
     * Holds the inline fragment's fields. readFrom and writeTo do the work, and fromJson and
     * toJson only forward to them. This lets SmartCalculateV2 call them directly on an object it
     * has already entered.
     */
    object OnSmartCalculateResult : Adapter<DreamUniversityCalculateExamsQuery.OnSmartCalculateResult> {
        /**
         * Indices 0, 1 and 2 map to college, passed and totalScore in the when below, so this
         * order must stay in step with it.
         */
        val FIELD_NAMES = listOf("college", "passed", "totalScore")

        fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityCalculateExamsQuery.OnSmartCalculateResult {
            var _college: DreamUniversityCalculateExamsQuery.College? = null
            var _passed: Boolean? = null
            var _totalScore: Double? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // obj(true) is needed because College.fromJson rewinds its reader.
                    0 -> _college = College.obj(true).fromJson(reader, customScalarAdapters)
                    1 -> _passed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Stored as a Double, so an integral score such as 90 comes back as 90.0.
                    2 -> _totalScore = DoubleAdapter.fromJson(reader,
                        customScalarAdapters)
                    else -> break
                }
            }

            // Any of the three keys being absent makes missingField throw, so a partial result is
            // never built.
            return DreamUniversityCalculateExamsQuery.OnSmartCalculateResult(
                college = _college ?: missingField(reader, "college"),
                passed = _passed ?: missingField(reader, "passed"),
                totalScore = _totalScore ?: missingField(reader, "totalScore")
            )
        }

        /**
         * Writes only the three names and values; the caller owns the surrounding object.
         */
        fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DreamUniversityCalculateExamsQuery.OnSmartCalculateResult) {
            writer.name("college")
            College.obj(true).toJson(writer, customScalarAdapters, value.college)
            writer.name("passed")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.passed)
            writer.name("totalScore")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.totalScore)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityCalculateExamsQuery.OnSmartCalculateResult {
            return readFrom(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DreamUniversityCalculateExamsQuery.OnSmartCalculateResult) {
            writeTo(writer, customScalarAdapters, value)
        }
    }
}
