/*
 * Converts the GradeWithLevelEducation fragment between JSON and its Kotlin data classes, with one
 * adapter object per nesting level. The grade adapter reads its four keys and passes the "level"
 * value to the Level adapter, which passes "education" to the Education adapter. Writing follows
 * the same chain and key order. Each nested adapter is wrapped with obj(false), so the wrapper
 * opens and closes the nested JSON object and the adapter only sees the keys inside it.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

class GradeWithLevelEducationImpl_ResponseAdapter {
  /**
   * Every field here is required: if a key never appears, fromJson fails through missingField
   * instead of returning a partial value.
   */
  object GradeWithLevelEducation : Adapter<com.prinelix.android.graphQL.fragment.GradeWithLevelEducation> {
    /**
     * selectName returns positions in this list, so the order must match the when branches in
     * fromJson; for example, index 3 is "level".
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "englishName", "level")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.prinelix.android.graphQL.fragment.GradeWithLevelEducation {
      var id: String? = null
      var name: String? = null
      var englishName: String? = null
      var level: com.prinelix.android.graphQL.fragment.GradeWithLevelEducation.Level? = null
      // Keys are matched by name, so they may arrive in any order, and a repeated key overwrites
      // the earlier value. For {"id":"g1","name":"n","englishName":"e","level":{...}}, selectName
      // yields 0, 1, 2 and 3, then a result outside those branches, which ends the loop.
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 ->
              level =
              GradeWithLevelEducationImpl_ResponseAdapter.Level.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The checks run in declaration order, so if both id and level are absent, the error names
      // id.
      return com.prinelix.android.graphQL.fragment.GradeWithLevelEducation(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        englishName = englishName ?: missingField(reader, "englishName"),
        level = level ?: missingField(reader, "level")
      )
    }

    /**
     * Writes only the keys and values; the enclosing braces come from the caller or the obj
     * wrapper, as on the read side.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.GradeWithLevelEducation
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
      writer.name("level")
      GradeWithLevelEducationImpl_ResponseAdapter.Level.obj(false).toJson(writer, customScalarAdapters, value.level)
    }
  }

  object Level : Adapter<com.prinelix.android.graphQL.fragment.GradeWithLevelEducation.Level> {
    val RESPONSE_NAMES: List<String> = listOf("education")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.prinelix.android.graphQL.fragment.GradeWithLevelEducation.Level {
      var education: com.prinelix.android.graphQL.fragment.GradeWithLevelEducation.Education? = null
      // Follows the same read pattern as the grade adapter, with a single required key; an empty
      // object ends in missingField for "education".
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->
              education =
              GradeWithLevelEducationImpl_ResponseAdapter.Education.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.GradeWithLevelEducation.Level(
        education = education ?: missingField(reader, "education")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.GradeWithLevelEducation.Level
    ) {
      writer.name("education")
      GradeWithLevelEducationImpl_ResponseAdapter.Education.obj(false).toJson(writer, customScalarAdapters, value.education)
    }
  }

  /**
   * This is the innermost level: a string under "englishName", separate from the grade's own
   * englishName key read above.
   */
  object Education : Adapter<com.prinelix.android.graphQL.fragment.GradeWithLevelEducation.Education> {
    val RESPONSE_NAMES: List<String> = listOf("englishName")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.prinelix.android.graphQL.fragment.GradeWithLevelEducation.Education {
      var englishName: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.GradeWithLevelEducation.Education(
        englishName = englishName ?: missingField(reader, "englishName")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.GradeWithLevelEducation.Education
    ) {
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
    }
  }
}
