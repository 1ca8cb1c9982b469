/*
 * Converts the College fragment between Apollo JSON streams and its Kotlin data classes, with one
 * adapter object per class. College.fromJson reads fields by index into nullable locals and hands
 * each nested object or list to the matching adapter through obj() and list(). It then throws
 * through missingField for the first required field that is absent, and otherwise builds the
 * result. Specialization reads its typename, rewinds the buffered object and lets
 * CollegeSpecializationImpl_ResponseAdapter read the same object again. Each toJson writes every
 * field, nulls included, in RESPONSE_NAMES order, and leaves the object braces to the caller or to
 * the obj() wrapper.
 */
package com.prinelix.android.graphQL.fragment

import adapters.htmlStringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

class CollegeImpl_ResponseAdapter {
  /**
   * Adapter for the top-level College; its toJson writes only name and value pairs, so the writer
   * must already be inside an object.
   */
  object College : Adapter<com.prinelix.android.graphQL.fragment.College> {
    /**
     * Positions in this list are the numbers matched by the when below, so adding or reordering a
     * name means renumbering the branches; for example, index 7 is specializations.
     */
    val RESPONSE_NAMES: List<String> = listOf("applicationRequirements","englishName","id",
        "lastYearNumberOfAcceptedStudents","lastYearPassingScoreV2","name","nativeDescription",
        "specializations","university","weights")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.College {
      // Every local starts at null; required ones still null after the loop are reported, and
      // optional ones stay null whether the key was absent or its value was null.
      var _applicationRequirements: String? = null
      var englishName: String? = null
      var collegeId: String? = null
      var _lastYearNumberOfAcceptedStudents: Int? = null
      var _lastYearPassingScoreV2: Double? = null
      var name: String? = null
      var _nativeDescription: String? = null
      var specializations: ArrayList<com.prinelix.android.graphQL.fragment.College.Specialization>? =
          null
      var university: com.prinelix.android.graphQL.fragment.College.University? = null
      var weights: ArrayList<com.prinelix.android.graphQL.fragment.College.Weight>? = null
      // Each pass reads one field: selectName gives the index of that field in RESPONSE_NAMES, and
      // any other result ends the loop.
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null without calling htmlStringAdapter, so that
          // adapter only ever sees non-null values.
          0 -> _applicationRequirements =
              htmlStringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          // The JSON key id is held in collegeId and becomes the id property at construction.
          2 -> collegeId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lastYearNumberOfAcceptedStudents =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _lastYearPassingScoreV2 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _nativeDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so that Specialization.fromJson can rewind and read it
          // twice; the cast relies on list() building an ArrayList, which is the property's type.
          7 -> specializations =
              Specialization.obj(true).list().fromJson(reader, customScalarAdapters) as
              ArrayList<com.prinelix.android.graphQL.fragment.College.Specialization>
          // University and Weight never rewind, so they are read unbuffered with obj(false).
          8 -> university = University.obj(false).fromJson(reader, customScalarAdapters)
          9 -> weights =
              Weight.obj(false).list().fromJson(reader, customScalarAdapters) as
              ArrayList<com.prinelix.android.graphQL.fragment.College.Weight>
          else -> break@loop
        }
      }
      // missingField returns Nothing and throws, so only the first absent field in this order is
      // reported; for example, with both id and name absent the error names id. Because it returns
      // Nothing, the locals also smart-cast to non-null in the constructor call below.
      if (englishName == null) {
        missingField(reader, "englishName")
      }
      if (collegeId == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (specializations == null) {
        missingField(reader, "specializations")
      }
      if (university == null) {
        missingField(reader, "university")
      }
      if (weights == null) {
        missingField(reader, "weights")
      }
      return com.prinelix.android.graphQL.fragment.College(
        applicationRequirements = _applicationRequirements,
        englishName = englishName,
        id = collegeId,
        lastYearNumberOfAcceptedStudents = _lastYearNumberOfAcceptedStudents,
        lastYearPassingScoreV2 = _lastYearPassingScoreV2,
        name = name,
        nativeDescription = _nativeDescription,
        specializations = specializations,
        university = university,
        weights = weights
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order with nulls written out, so a value read by
     * fromJson can be written back with the same keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.College
    ) {
      writer.name("applicationRequirements")
      htmlStringAdapter.nullable().toJson(writer, customScalarAdapters, value.applicationRequirements)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("lastYearNumberOfAcceptedStudents")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.lastYearNumberOfAcceptedStudents)
      writer.name("lastYearPassingScoreV2")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lastYearPassingScoreV2)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nativeDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nativeDescription)
      writer.name("specializations")
      // obj(true) mirrors the read side, and each element's typename and fragment fields end up in
      // one JSON object.
      Specialization.obj(true).list().toJson(writer, customScalarAdapters, value.specializations)
      writer.name("university")
      University.obj(false).toJson(writer, customScalarAdapters, value.university)
      writer.name("weights")
      Weight.obj(false).list().toJson(writer, customScalarAdapters, value.weights)
    }
  }

  /**
   * Reads a specialization whose fragment fields sit next to __typename in the same object rather
   * than in a nested one.
   */
  object Specialization : Adapter<com.prinelix.android.graphQL.fragment.College.Specialization> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.College.Specialization {
      var __typename: String? = null
      // This pass looks only for __typename; the fragment's fields are left for the second pass
      // after the rewind.
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // rewind needs the map-buffered reader that obj(true) supplies. For example,
      // {"__typename":"T","englishName":"E","id":"1","name":"N"} yields T in the first pass, and
      // E, 1 and N here.
      val collegeSpecialization =
          CollegeSpecializationImpl_ResponseAdapter.CollegeSpecialization.fromJson(reader,
          customScalarAdapters)
      // The typename check runs after the fragment read, so a missing fragment field is reported
      // before a missing typename.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.prinelix.android.graphQL.fragment.College.Specialization(
        __typename = __typename,
        collegeSpecialization = collegeSpecialization
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.College.Specialization
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, which
      // matches how fromJson reads them back.
      CollegeSpecializationImpl_ResponseAdapter.CollegeSpecialization.toJson(writer,
          customScalarAdapters, value.collegeSpecialization)
    }
  }

  /**
   * Reads the university object; id, name and englishName are required, while logoImage may be
   * absent or null.
   */
  object University : Adapter<com.prinelix.android.graphQL.fragment.College.University> {
    val RESPONSE_NAMES: List<String> = listOf("id","name","englishName","logoImage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.College.University {
      var id: String? = null
      var name: String? = null
      var englishName: String? = null
      var logoImage: com.prinelix.android.graphQL.fragment.College.LogoImage? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null logo into null; an absent logoImage key also leaves null,
          // and neither case counts as missing.
          3 -> logoImage =
              LogoImage.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (englishName == null) {
        missingField(reader, "englishName")
      }
      return com.prinelix.android.graphQL.fragment.College.University(
        id = id,
        name = name,
        englishName = englishName,
        logoImage = logoImage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.College.University
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
      writer.name("logoImage")
      LogoImage.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.logoImage)
    }
  }

  /**
   * Reads the logo object, whose only field, src, is required.
   */
  object LogoImage : Adapter<com.prinelix.android.graphQL.fragment.College.LogoImage> {
    val RESPONSE_NAMES: List<String> = listOf("src")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.College.LogoImage {
      var src: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (src == null) {
        missingField(reader, "src")
      }
      return com.prinelix.android.graphQL.fragment.College.LogoImage(
        src = src
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.College.LogoImage
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Only code is required for a weight; a missing or null name or score yields null, even though
   * College's own name is required.
   */
  object Weight : Adapter<com.prinelix.android.graphQL.fragment.College.Weight> {
    val RESPONSE_NAMES: List<String> = listOf("code","minimumScoreRequiredV2","name","valueV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.College.Weight {
      var code: String? = null
      var minimumScoreRequiredV2: Double? = null
      var name: String? = null
      var valueV2: Double? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> minimumScoreRequiredV2 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> valueV2 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (code == null) {
        missingField(reader, "code")
      }
      return com.prinelix.android.graphQL.fragment.College.Weight(
        code = code,
        minimumScoreRequiredV2 = minimumScoreRequiredV2,
        name = name,
        valueV2 = valueV2
      )
    }

    /**
     * Nulls are written out explicitly, so fields that fromJson read as absent or null both come
     * back out as null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.College.Weight
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("minimumScoreRequiredV2")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minimumScoreRequiredV2)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("valueV2")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.valueV2)
    }
  }
}
