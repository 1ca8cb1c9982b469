/*
 * Turns a CourseSettingsSetVideoSpeedRateInput into a JSON request object holding the required
 * courseId string and videoSpeedRate number. Both keys are always written, courseId first. Parsing
 * throws because the type only serves as input.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseSettingsSetVideoSpeedRateInput

object CourseSettingsSetVideoSpeedRateInput_InputAdapter : Adapter<CourseSettingsSetVideoSpeedRateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseSettingsSetVideoSpeedRateInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseSettingsSetVideoSpeedRateInput,
  ) {
    writer.name("courseId")
    StringAdapter.toJson(writer, customScalarAdapters, value.courseId)
    writer.name("videoSpeedRate")
    // The speed rate is written as a JSON number through DoubleAdapter, so a value such as 1.5
    // goes out as 1.5 and not as a string.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.videoSpeedRate)
  }
}
