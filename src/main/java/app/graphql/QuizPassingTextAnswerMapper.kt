/*
 * Builds a ShopSchool by reading six fields in the index order of ShopSchool.RESPONSE_FIELDS. It
 * can be passed anywhere a (ResponseReader) -> ShopSchool function is expected.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

// Reads a ShopSchool object from the response.
object QuizPassingTextAnswerMapper : (ResponseReader) -> ShopSchool {

  override fun invoke(reader: ResponseReader): ShopSchool {
    val __typename = reader.readString(ShopSchool.RESPONSE_FIELDS[0])!!
    val id = reader.readCustomType<String>(ShopSchool.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
    val name = reader.readString(ShopSchool.RESPONSE_FIELDS[2])!!
    val imageUrl = reader.readString(ShopSchool.RESPONSE_FIELDS[3])
    val showGrades = reader.readBoolean(ShopSchool.RESPONSE_FIELDS[4])!!
    // Each list item is read as an object through ShopSchoolGradeReader. A null list or any null
    // item throws, while imageUrl is the only field that may stay null.
    val grades = reader.readList(ShopSchool.RESPONSE_FIELDS[5]) { it.readObject(ShopSchoolGradeReader) }!!.map { it!! }
    return ShopSchool(
        __typename = __typename,
        id = id,
        name = name,
        imageUrl = imageUrl,
        showGrades = showGrades,
        grades = grades
    )
  }
}
