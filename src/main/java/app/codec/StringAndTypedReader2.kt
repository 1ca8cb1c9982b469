package app.codec

import app.codec.LessonDrabeRexMutation.LessonDrabeRexData
import app.codec.LessonDrabeRexMutation.DrabeRexMutationData
import com.apollographql.apollo.api.internal.ResponseReader

object StringAndTypedReader2 : (ResponseReader) -> Any? {
  /**
   * id must be present or NullPointerException is thrown. drabeRexMutationData is passed on
   * as null when the field is null.
   */
  override fun invoke(reader: ResponseReader): Any? = LessonDrabeRexData(
      id = reader.readString(LessonDrabeRexData.FIELDS[0])!!,
      drabeRexMutationData = reader.readObject<DrabeRexMutationData>(LessonDrabeRexData.FIELDS[1]) { reader ->
        DrabeRexMutationData(reader)
      }
  )
}
