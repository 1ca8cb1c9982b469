package app.codec

/**
 * Four fragment slots at d[1] to d[4] are read without !!, so each may be null.
 */
public object ReadFieldsObject : (i5.o_2) -> Any {
  override fun invoke(reader: i5.o_2): Any {
    val d = LessonQuizDislike.RESPONSE_FIELDS
    return LessonQuizDislike(
        reader.f(d[0])!!,
        reader.e(d[1], EdgeMapper),
        reader.e(d[2], LabeledRefWrapperDecoder),
        reader.e(d[3], LessonQuizDislikeFragmentReader),
        reader.e(d[4], StringWithChildReaderE)
    )
  }
}
