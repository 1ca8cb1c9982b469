/*
 * Models an object with three required strings and converts it in both directions. The companion
 * invoke reads one from a ResponseReader, and marshaller writes it back. Both directions use the
 * same responseFields indices, so reading and then marshalling carries the same three values to
 * the same fields.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

class Thumbnail(
  val typename: String,
  val large: String,
  val small: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Thumbnail) return false
    if (typename != other.typename) return false
    if (large != other.large) return false
    if (small != other.small) return false
    return true
  }

  /**
   * Combines the three string hashes with multiplier 31, consistent with equals, which compares
   * the same three fields.
   */
  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + large.hashCode()
    result = 31 * result + small.hashCode()
    return result
  }

  override fun toString(): String = "Thumbnail(__typename=$typename, large=$large, small=$small)"

  companion object {
    val responseFields: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false,
          null)
      ,
      ResponseField.forString("large", "large", null, false, null),
      ResponseField.forString("small", "small", null, false, null)
    )

    /**
     * As an operator invoke on the companion, this lets callers write Thumbnail(reader). Any of
     * the three strings missing makes its !! throw, so no partial Thumbnail is built.
     */
    operator fun invoke(reader: ResponseReader): Thumbnail {
      val typename = reader.readString(responseFields[0])!!
      val large = reader.readString(responseFields[1])!!
      val small = reader.readString(responseFields[2])!!
      return Thumbnail(
          typename = typename,
          large = large,
          small = small
      )
    }
  }

  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(responseFields[0], typename)
    writer.writeString(responseFields[1], large)
    writer.writeString(responseFields[2], small)
  }
}
