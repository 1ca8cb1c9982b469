/*
 * Serializes a CourseContentBookmarksCreateInput into the fields of a GraphQL input object.
 * "content" is always written. linkedContent, text and videoStartSeconds are written only when
 * their Optional is Present. A caller can therefore omit a field entirely with Absent, or send an
 * explicit null with Present(null). Reading is unsupported, and fromJson always throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.type.CourseContentBookmarksCreateInput

object CourseContentBookmarksCreateInput_InputAdapter: Adapter<CourseContentBookmarksCreateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseContentBookmarksCreateInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseContentBookmarksCreateInput) {
    writer.name("content")
    // content is required. obj(false) wraps the nested input adapter so that its fields are
    // written inside their own braces.
    ContentBookmarkContentInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.content)
    // An Absent value skips both the name and the value. Writing the name alone would leave the
    // writer waiting for a value.
    value.linkedContent.let { if (it is Optional.Present) {
      writer.name("linkedContent")
      // present() unwraps the Optional, and nullable() lets Present(null) be written as JSON null
      // instead of a nested object.
      ContentBookmarkLinkedContentInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, it)
    }}
    value.text.let { if (it is Optional.Present) {
      writer.name("text")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, it)
    }}
    value.videoStartSeconds.let { if (it is Optional.Present) {
      writer.name("videoStartSeconds")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, it)
    }}
  }
}
