package app.codec

import app.codec.CompleteDrabeRexMutation.DrabeRexMutationData
import app.codec.CompleteDrabeRexMutation.LessonDrabeRexData

import com.apollographql.apollo.api.internal.ResponseReader

object StringAndTypedReader2 : (ResponseReader) -> LessonDrabeRexData {
  /**
   * typename must be present or NullPointerException is thrown. drabeRex is passed on
   * as null when the field is null.
   */
  override fun invoke(reader: ResponseReader): LessonDrabeRexData = LessonDrabeRexData(
      typename = reader.readString(LessonDrabeRexData.FIELDS[0])!!,
      drabeRex = reader.readObject<DrabeRexMutationData>(LessonDrabeRexData.FIELDS[1], TwoPartRecordReader2)
  )
}
