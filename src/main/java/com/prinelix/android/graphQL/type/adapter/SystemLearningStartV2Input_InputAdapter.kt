/*
 * Writes the learning-start input as GraphQL variables JSON: one content field that holds a nested
 * object.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.SystemLearningStartV2Input

object SystemLearningStartV2Input_InputAdapter : Adapter<SystemLearningStartV2Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SystemLearningStartV2Input {
    // error() throws IllegalStateException itself, so reading this type always fails.
    throw error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SystemLearningStartV2Input) {
    writer.name("content")
    // obj() wraps the nested adapter so that content's fields get their own enclosing braces.
    LearningContentInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.content)
  }
}
