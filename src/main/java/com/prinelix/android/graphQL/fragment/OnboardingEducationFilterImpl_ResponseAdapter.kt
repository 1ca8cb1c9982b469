/*
 * Converts OnboardingEducationFilter and its School entries between JSON and Kotlin for Apollo.
 * The outer adapter reads six fields by their index in RESPONSE_NAMES. It hands the schools array
 * to a ListAdapter that applies the wrapped School adapter to each element. Each School is read in
 * two passes over one JSON object: first for __typename, then, after a rewind, by
 * OnboardingSchoolFilterImpl_ResponseAdapter for the fragment's own fields. Writing mirrors this
 * and puts __typename and the fragment fields side by side in one object.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object OnboardingEducationFilterImpl_ResponseAdapter {
  public object OnboardingEducationFilter :
      Adapter<com.prinelix.android.graphQL.fragment.OnboardingEducationFilter> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.OnboardingEducationFilter {
      var _id: String? = null
      var _name: String? = null
      var _englishName: String? = null
      var _imageUrl: String? = null
      var _showSchools: Boolean? = null
      // The slot is typed as ArrayList to match the model, so the list the ListAdapter returns is
      // cast on assignment.
      var _schools: ArrayList<com.prinelix.android.graphQL.fragment.OnboardingEducationFilter.School>? =
          null
      while (true) {
        // A key's position in RESPONSE_NAMES selects the branch; for example, "showSchools" at
        // index 4 fills _showSchools. Reordering the list without the branches would mismatch
        // fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _showSchools = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each school object. That buffering is what lets School.fromJson call
          // reader.rewind() and scan the same object a second time.
          5 -> _schools = ListAdapter(School.obj(true)).fromJson(reader, customScalarAdapters)
              as ArrayList<com.prinelix.android.graphQL.fragment.OnboardingEducationFilter.School>
          else -> break
        }
      }
      // Any slot still null here, such as schools when that key never appeared, fails the read
      // through missingField rather than building a partial model.
      return com.prinelix.android.graphQL.fragment.OnboardingEducationFilter(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        englishName = _englishName ?: missingField(reader, "englishName"),
        imageUrl = _imageUrl ?: missingField(reader, "imageUrl"),
        showSchools = _showSchools ?: missingField(reader, "showSchools"),
        schools = _schools ?: missingField(reader, "schools")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.OnboardingEducationFilter
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)

      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("showSchools")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showSchools)

      writer.name("schools")
      // Writing uses the same buffered wrapper, so each school becomes one JSON object in the
      // array.
      ListAdapter(School.obj(true)).toJson(writer, customScalarAdapters, value.schools)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "englishName",
      "imageUrl",
      "showSchools",
      "schools"
    )
  }

  public object School : Adapter<com.prinelix.android.graphQL.fragment.OnboardingEducationFilter.School> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.OnboardingEducationFilter.School {
      // Only __typename is looked for in this first pass; the other keys are left for the second
      // pass.
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment's fields live in the same object, so read it again from the start
      reader.rewind()
      // After the rewind this call starts from the beginning of the object, so it sees every key
      // of the school, not only those after __typename.
      val onboardingSchoolFilter =
          OnboardingSchoolFilterImpl_ResponseAdapter.OnboardingSchoolFilter.fromJson(reader,
          customScalarAdapters)

      return com.prinelix.android.graphQL.fragment.OnboardingEducationFilter.School(
        __typename = __typename ?: missingField(reader, "__typename"),
        onboardingSchoolFilter = onboardingSchoolFilter
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.OnboardingEducationFilter.School
    ) {
      // This writes into the object the wrapper opened. writeTo then adds the fragment's fields to
      // that same object, with no nested object of their own.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      OnboardingSchoolFilterImpl_ResponseAdapter.OnboardingSchoolFilter.toJson(writer,
          customScalarAdapters, value.onboardingSchoolFilter)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
