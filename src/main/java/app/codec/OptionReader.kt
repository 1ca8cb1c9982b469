package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object OptionReader : (ResponseReader) -> DislikeDrabeRexMutation.Lesson {
  override fun invoke(reader: ResponseReader): DislikeDrabeRexMutation.Lesson {
    val typename: String = reader.readString(
      DislikeDrabeRexMutation.Lesson.Companion.RESPONSE_FIELDS[0])!!
    // drabeRex may be absent. The null from readValue is kept rather than forced, so the
    // Lesson is still built.
    val drabeRex: DislikeDrabeRexMutation.DrabeRex? =
      reader.readObject(DislikeDrabeRexMutation.Lesson.Companion.RESPONSE_FIELDS[1], OneObjectMapper)
    return DislikeDrabeRexMutation.Lesson(
      __typename = typename,
      drabeRex = drabeRex
    )
  }
}
