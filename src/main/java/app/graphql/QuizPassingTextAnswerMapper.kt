package app.graphql

import g5.p_2
import app.query.o_2

// Reads a ShopSchool object from the response.
object QuizPassingTextAnswerMapper : (o_2) -> ShopSchool {

  override fun invoke(reader: o_2): ShopSchool {
    // Fields are read by index from ShopSchool.RESPONSE_FIELDS, so that order must match.
    val __typename = reader.f(ShopSchool.RESPONSE_FIELDS[0])!!
    val id = reader.c<String>(ShopSchool.RESPONSE_FIELDS[1] as p_2.c_2)!!
    val name = reader.f(ShopSchool.RESPONSE_FIELDS[2])!!
    val slug = reader.f(ShopSchool.RESPONSE_FIELDS[3])
    val certificateAvailable = bool.read(reader, ShopSchool.RESPONSE_FIELDS[4])
    // Both the list and each element must be non-null, or !! throws.
    val grades = reader.d(ShopSchool.RESPONSE_FIELDS[5], grade)!!.map { it!! }
    return ShopSchool(
        __typename = __typename,
        id = id,
        name = name,
        slug = slug,
        certificateAvailable = certificateAvailable,
        grades = grades
    )
  }
}
