/*
 * Writes a CourseQuizPassingSubmitOfflinePassingFilesInput as request JSON: an array of file
 * objects, the sourceId string, and sourceType encoded by QuizPassingSourceEnum_ResponseAdapter.
 * All three fields are always written, and decoding always throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.CourseQuizPassingSubmitOfflinePassingFilesInput

public object CourseQuizPassingSubmitOfflinePassingFilesInput_InputAdapter :
    Adapter<CourseQuizPassingSubmitOfflinePassingFilesInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseQuizPassingSubmitOfflinePassingFilesInput,
  ) {
    // DirectUploadFileInput_InputAdapter writes each file as a JSON object via obj(), and list()
    // puts them in an array in list order. An empty list gives [].
    writer.name("files")
    DirectUploadFileInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.files)

    writer.name("sourceId")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.sourceId)

    writer.name("sourceType")
    QuizPassingSourceEnum_ResponseAdapter.toJson(writer, customScalarAdapters, `value`.sourceType)

  }

  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CourseQuizPassingSubmitOfflinePassingFilesInput =
      throw IllegalStateException("Input type used in output position")
}
