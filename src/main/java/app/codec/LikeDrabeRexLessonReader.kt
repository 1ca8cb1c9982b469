package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the lesson object of the LikeDrabeRex response: its typename and the drabeRex.
 */
object LikeDrabeRexLessonReader : (ResponseReader) -> LikeDrabeRexMutation.Lesson {
  override fun invoke(reader: ResponseReader): LikeDrabeRexMutation.Lesson =
      LikeDrabeRexMutation.Lesson(
          reader.readString(LikeDrabeRexMutation.Lesson.RESPONSE_FIELDS[0])!!,
          reader.readObject(LikeDrabeRexMutation.Lesson.RESPONSE_FIELDS[1], NamedHolderAdapter)
      )
}
