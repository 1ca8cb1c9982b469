package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * All three fields are required; a missing one throws, and a wrong type fails its cast.
 */
public object ReadPhoneFragment : (ResponseReader) -> Any {
  override fun invoke(reader: ResponseReader): Any {
    val d = LessonDrabeRexCompleteData.RESPONSE_FIELDS
    return LessonDrabeRexCompleteData(
        reader.readString(d[0])!!,
        reader.readObject(d[1], ReadLessonDrabeRexCompleteDetails)!! as LessonDrabeRexCompleteDetails,
        reader.readObject(d[2], ReadQueryData)!! as QueryData
    )
  }
}
