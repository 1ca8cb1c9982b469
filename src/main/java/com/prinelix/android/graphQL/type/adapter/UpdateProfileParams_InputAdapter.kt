/*
 * Writes profile-update parameters as GraphQL variables JSON and emits only the fields the caller
 * marked present, so one adapter serves partial updates. All seven fields are nullable strings,
 * written in the same fixed order inside an object the caller opens. Reading always throws
 * IllegalStateException.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.type.UpdateProfileParams

object UpdateProfileParams_InputAdapter : Adapter<UpdateProfileParams> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileParams {
    throw error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateProfileParams) {
    // Every field follows one rule: Optional.Absent skips both the name and the value, while
    // Present(null) writes an explicit null. For example, locale = Present(null) with every other
    // field absent yields only "locale": null.
    if (value.avatarId is Optional.Present) {
      writer.name("avatarId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.avatarId)
    }
    if (value.backgroundColor is Optional.Present) {
      writer.name("backgroundColor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.backgroundColor)
    }
    if (value.departmentId is Optional.Present) {
      writer.name("departmentId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.departmentId)
    }
    if (value.fullName is Optional.Present) {
      writer.name("fullName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fullName)
    }
    if (value.gradeId is Optional.Present) {
      writer.name("gradeId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.gradeId)
    }
    if (value.locale is Optional.Present) {
      writer.name("locale")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.locale)
    }
    if (value.schoolId is Optional.Present) {
      writer.name("schoolId")
      // If every field is absent, nothing is written here and the enclosing object stays empty.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.schoolId)
    }
  }
}
