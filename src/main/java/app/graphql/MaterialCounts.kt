/*
 * Holds four required values of a response object and compares them by value. marshaller writes
 * them back in the order fixed by responseFields, addressing each field by its index.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

class MaterialCounts(
  val typename: String,
  val offlineMaterials: Int,
  val quizzes: Int,
  val videos: Int
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MaterialCounts) return false
    if (typename != other.typename) return false
    if (offlineMaterials != other.offlineMaterials) return false
    if (quizzes != other.quizzes) return false
    if (videos != other.videos) return false
    return true
  }

  /**
   * Folds the fields with multiplier 31 in Int arithmetic, which wraps on overflow. For example,
   * typename hash 97 with counts 1, 2 and 3 gives 97*31+1=3008, then 3008*31+2=93250, then
   * 93250*31+3=2890753.
   */
  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + offlineMaterials
    result = 31 * result + quizzes
    result = 31 * result + videos
    return result
  }

  override fun toString(): String =
      "MaterialCounts(__typename=$typename, offlineMaterials=$offlineMaterials, quizzes=$quizzes, videos=$videos)"

  companion object {
    /**
     * Every field is declared non-null by the false fourth argument. marshaller writes by index,
     * so reordering this array changes which value goes to which field.
     */
    val responseFields: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false,
          null)
      ,
      ResponseField.forInt("offlineMaterials", "offlineMaterials", null, false, null),
      ResponseField.forInt("quizzes", "quizzes", null, false, null),
      ResponseField.forInt("videos", "videos", null, false, null)
    )
  }

  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(responseFields[0], typename)
    writer.writeInt(responseFields[1], offlineMaterials)
    writer.writeInt(responseFields[2], quizzes)
    writer.writeInt(responseFields[3], videos)
  }
}
