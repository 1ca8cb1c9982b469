/*
 * Maps one GraphQL course bundle order item between a response and Kotlin objects. Each class
 * keeps a FIELDS array of ResponseField descriptors. fromReader walks the outer FIELDS in order
 * and reads the nested images and price objects through lambdas that use the nested FIELDS. The
 * marshaller methods write the same descriptors back by the same indexes. Price carries its money
 * data as a fragment, read and written through Price.Fragments. Every read ends in !!, so a
 * missing value throws instead of producing a partial object.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * expiresOn is typed Any because fromReader reads it with readCustomType<Any>, so callers must
 * cast it to whatever the date scalar yields.
 */
data class CourseBundleOrderItem(
  val __typename: String,
  val id: String,
  val name: String,
  val expiresOn: Any,
  val gradeName: String,
  val images: Images,
  val price: Price
) {
  data class Images(
    val __typename: String,
    val large: String,
    val medium: String,
    val thumbnail: String
  ) {
    companion object {
      /**
       * fromReader and marshaller pick these entries by index, so positions 0 to 3 must stay
       * __typename, large, medium and thumbnail.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("large", "large", null, false, null),
        ResponseField.forString("medium", "medium", null, false, null),
        ResponseField.forString("thumbnail", "thumbnail", null, false, null)
      )
    }

    /**
     * Writes the four strings in FIELDS order into the writer that the parent's writeObject call
     * for images supplies.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], large)
      writer.writeString(FIELDS[2], medium)
      writer.writeString(FIELDS[3], thumbnail)
    }
  }

  data class Price(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val discountedMoney: DiscountedMoney
    ) {
      companion object {
        /**
         * This is the only entry, and fromReader passes it to readFragment for DiscountedMoney.
         */
        val FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }

      /**
       * Hands DiscountedMoney's own marshaller to writeFragment on the same writer, so its fields
       * are emitted inside the price object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(discountedMoney.marshaller())
      }
    }

    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      // Runs the fragment marshaller directly on this writer rather than through writeObject, so
      // the money fields join the price object after __typename.
      fragments.marshaller().marshal(writer)
    }
  }

  companion object {
    /**
     * Entries are used by position in fromReader and marshaller: FIELDS[5] is images and FIELDS[6]
     * is price. Inserting an entry shifts every later read and write.
     */
    val FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false,
          CustomScalarType.ID, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forCustomType("expiresOn", "expiresOn", null, false,
          CustomScalarType.ISO8601DATE, null),
      ResponseField.forString("gradeName", "gradeName", null, false, null),
      ResponseField.forObject("images", "images", null, false, null),
      ResponseField.forObject("price", "price", null, false, null)
    )

    /**
     * Reads in FIELDS order and throws NullPointerException through !! on the first null value,
     * for example a response whose gradeName is null.
     */
    fun fromReader(reader: ResponseReader): CourseBundleOrderItem {
      val __typename = reader.readString(FIELDS[0])!!
      // The ID custom scalar is read as a String. The cast holds because FIELDS[1] is built with
      // forCustomType.
      val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
      val name = reader.readString(FIELDS[2])!!
      val expiresOn = reader.readCustomType<Any>(FIELDS[3] as ResponseField.CustomTypeField)!!
      val gradeName = reader.readString(FIELDS[4])!!
      // The lambda's reader is scoped to the images object, so its __typename shadows the outer
      // one and the reads use Images.FIELDS rather than the top-level array.
      val images = reader.readObject<Images>(FIELDS[5]) { reader ->
        val __typename = reader.readString(Images.FIELDS[0])!!
        val large = reader.readString(Images.FIELDS[1])!!
        val medium = reader.readString(Images.FIELDS[2])!!
        val thumbnail = reader.readString(Images.FIELDS[3])!!
        Images(__typename, large, medium, thumbnail)
      }!!
      val price = reader.readObject<Price>(FIELDS[6]) { reader ->
        val __typename = reader.readString(Price.FIELDS[0])!!
        // DiscountedMoney is read from the price object itself through DiscountedMoneyParser.
        // A null result throws.
        val discountedMoney = reader.readFragment<DiscountedMoney>(Price.Fragments.FIELDS[0],
            DiscountedMoneyParser)!!
        Price(__typename, Price.Fragments(discountedMoney))
      }!!
      return CourseBundleOrderItem(__typename, id, name, expiresOn, gradeName, images, price)
    }
  }

  /**
   * Writes in the same index order that fromReader reads, and delegates images and price to their
   * own marshallers as nested objects.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(FIELDS[0], __typename)
    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(FIELDS[2], name)
    writer.writeCustom(FIELDS[3] as ResponseField.CustomTypeField, expiresOn)
    writer.writeString(FIELDS[4], gradeName)
    writer.writeObject(FIELDS[5], images.marshaller())
    writer.writeObject(FIELDS[6], price.marshaller())
  }
}
