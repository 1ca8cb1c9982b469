package app.codec2

import app.codec2.CoursesWithLastContentQuery.RecommendedCourse
import app.query.FieldReader

object TermFieldMapper : Function1<FieldReader, RecommendedCourse> {
  override fun invoke(reader: FieldReader): RecommendedCourse {
    val typename: String = reader.readString(RecommendedCourse.RESPONSE_FIELDS[0])
    val fragments: RecommendedCourse.Fragments =
        RecommendedCourse.Fragments(reader.readObject(RecommendedCourse.Fragments.RESPONSE_FIELDS[0],
        JsonParserA1)!!)
    return RecommendedCourse(
      __typename = typename,
      fragments = fragments
    )
  }
}
