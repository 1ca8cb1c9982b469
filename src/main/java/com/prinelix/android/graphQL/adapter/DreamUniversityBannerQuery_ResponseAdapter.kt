/*
 * Turns the banner query's JSON response into nested model objects and back, with one adapter per
 * level: Data holds marketing, which holds gradeCalculator, which holds quduratBundle, whose only
 * field is the string id. Each fromJson walks its object's keys and passes a matched key's value
 * to the next level's adapter, wrapped by obj(). If a required key never appeared, it fails
 * through missingField. Each toJson writes the same keys in the same nesting, so reading and
 * writing mirror each other.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.DreamUniversityBannerQuery

object DreamUniversityBannerQuery_ResponseAdapter {
    object Data : Adapter<DreamUniversityBannerQuery.Data> {
        /**
         * Key position matters: selectName reports the index of the matched key in this list, and
         * the when below maps index 0 to marketing.
         */
        val RESPONSE_KEYS = listOf("marketing")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityBannerQuery.Data {
            // Stays null until the key is read, so a null after the loop means the response lacked
            // marketing.
            var _marketing: DreamUniversityBannerQuery.Marketing? = null

            // Loops until selectName gives anything other than 0; a repeated marketing key simply
            // overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    // obj() wraps the nested adapter so the reader enters and leaves the inner
                    // JSON object around Marketing.fromJson.
                    0 -> _marketing = Marketing.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField stands in as the non-null fallback and throws instead of building Data
            // with a missing child; for example
            // {"marketing":{"gradeCalculator":{"quduratBundle":{"id":"abc"}}}} yields a Data whose
            // innermost QuduratBundle.id is "abc".
            return DreamUniversityBannerQuery.Data(
                marketing = _marketing ?: missingField(reader, "marketing")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DreamUniversityBannerQuery.Data) {
            // The name must be written before its value; obj() opens and closes the nested object
            // around Marketing.toJson.
            writer.name("marketing")
            Marketing.obj().toJson(writer, customScalarAdapters, value.marketing)
        }
    }

    object Marketing : Adapter<DreamUniversityBannerQuery.Marketing> {
        val RESPONSE_KEYS = listOf("gradeCalculator")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityBannerQuery.Marketing {
            var _gradeCalculator: DreamUniversityBannerQuery.GradeCalculator? = null

            while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> _gradeCalculator = GradeCalculator.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An empty marketing object {} ends the loop at once and lands here with
            // gradeCalculator still null, so this throws.
            return DreamUniversityBannerQuery.Marketing(
                gradeCalculator = _gradeCalculator ?: missingField(reader, "gradeCalculator")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DreamUniversityBannerQuery.Marketing) {
            writer.name("gradeCalculator")
            GradeCalculator.obj().toJson(writer, customScalarAdapters, value.gradeCalculator)
        }
    }

    object GradeCalculator : Adapter<DreamUniversityBannerQuery.GradeCalculator> {
        val RESPONSE_KEYS = listOf("quduratBundle")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityBannerQuery.GradeCalculator {
            var _quduratBundle: DreamUniversityBannerQuery.QuduratBundle? = null

            while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> _quduratBundle = QuduratBundle.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return DreamUniversityBannerQuery.GradeCalculator(
                quduratBundle = _quduratBundle ?: missingField(reader, "quduratBundle")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DreamUniversityBannerQuery.GradeCalculator) {
            writer.name("quduratBundle")
            QuduratBundle.obj().toJson(writer, customScalarAdapters, value.quduratBundle)
        }
    }

    object QuduratBundle : Adapter<DreamUniversityBannerQuery.QuduratBundle> {
        val RESPONSE_KEYS = listOf("id")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityBannerQuery.QuduratBundle {
            var _id: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    // StringAdapter reads a non-null string, and the id is kept as that raw string
                    // with no parsing.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return DreamUniversityBannerQuery.QuduratBundle(
                id = _id ?: missingField(reader, "id")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DreamUniversityBannerQuery.QuduratBundle) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
