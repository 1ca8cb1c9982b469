package app.codec

/**
 * All three fields are required; a missing one throws, and a wrong type fails its cast.
 */
public object ReadPhoneFragment : (i5.o_2) -> Any {
  override fun invoke(reader: i5.o_2): Any {
    val d = LessonDrabeRexCompleteData.RESPONSE_FIELDS
    return LessonDrabeRexCompleteData(
        reader.f(d[0])!!,
        reader.a(d[1], ReadLessonDrabeRexCompleteDetails)!! as LessonDrabeRexCompleteDetails,
        reader.a(d[2], ReadQueryData)!! as QueryData
    )
  }
}
