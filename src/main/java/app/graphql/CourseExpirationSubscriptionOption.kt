/*
 * Holds one subscription option from a GraphQL response and converts it both ways with Apollo's
 * reader and marshaller API. The companion invoke reads each top-level field by its index in
 * FIELDS and builds Price and GooglePlayInformation from their fragment readers. marshaller writes
 * the same indices in the same order, so FIELDS, the constructor, invoke and marshaller must stay
 * aligned. Each nested type writes its __typename and then lets its Fragments holder write the
 * fragment's own fields into that same object.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * expiresOn is typed Any because invoke reads it with readCustomType<Any> as the ISO8601DATE
 * scalar, so its runtime type is whatever that scalar's adapter returns; marshaller writes it back
 * through the same scalar.
 */
data class CourseExpirationSubscriptionOption(
  val __typename: String,
  val id: String,
  val name: String,
  val expiresOn: Any,
  val price: Price,
  val googlePlayInformation: GooglePlayInformation?,
  val prolongsAccess: Boolean
) {
  /**
   * Wraps the Money fragment, which Money.fromReader builds from the same response object that
   * carries __typename.
   */
  data class Price(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val money: Money
    ) {
      companion object {
        val FIELDS = arrayOf(
          ResponseField.forFragment(responseName = "__typename", fieldName = "__typename",
              conditions = null)
        )
      }

      /**
       * writeFragment hands the writer to money's marshaller, so Money's fields land beside
       * __typename instead of in a nested object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(money.marshaller())
      }
    }

    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString(responseName = "__typename", fieldName = "__typename",
            arguments = null, optional = false, conditions = null),
        ResponseField.forString(responseName = "__typename", fieldName = "__typename",
            arguments = null, optional = false, conditions = null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      // marshal(writer) runs the fragment marshaller directly on this writer after __typename, so
      // both share one object.
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Holds the GooglePlayInformation fragment, which GooglePlayInfoDecoder builds during parsing.
   */
  data class GooglePlayInformation(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val googlePlayInformation: app.graphql.GooglePlayInformation
    ) {
      companion object {
        val FIELDS = arrayOf(
          ResponseField.forFragment(responseName = "__typename", fieldName = "__typename",
              conditions = null)
        )
      }

      /**
       * Writes the GooglePlayInformation fragment's fields into the enclosing object through its
       * own marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(googlePlayInformation.marshaller())
      }
    }

    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString(responseName = "__typename", fieldName = "__typename",
            arguments = null, optional = false, conditions = null),
        ResponseField.forString(responseName = "__typename", fieldName = "__typename",
            arguments = null, optional = false, conditions = null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Replaces the generated toString with a fixed label; price and googlePlayInformation print
   * through their own generated data-class toString.
   */
  override fun toString(): String =
      "CourseExpirationSubscriptionOptionWithoutCourse(__typename=$__typename, id=$id, name=$name, " +
      "expiresOn=$expiresOn, price=$price, googlePlayInformation=$googlePlayInformation, " +
      "prolongsAccess=$prolongsAccess)"

  companion object {
    /**
     * Entries are positional: indices 0 to 6 follow the constructor order and are used by both
     * invoke and marshaller. Only googlePlayInformation is optional.
     */
    val FIELDS = arrayOf(
      ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null,
          optional = false, conditions = null),
      ResponseField.forCustomType(responseName = "id", fieldName = "id", arguments = null, optional = false,
          scalarType = CustomScalarType.ID, conditions = null),
      ResponseField.forString(responseName = "name", fieldName = "name", arguments = null, optional = false,
          conditions = null),
      ResponseField.forCustomType(responseName = "expiresOn", fieldName = "expiresOn", arguments = null,
          optional = false, scalarType = CustomScalarType.ISO8601DATE, conditions = null),
      ResponseField.forObject(responseName = "price", fieldName = "price", arguments = null, optional = false,
          conditions = null),
      ResponseField.forObject(responseName = "googlePlayInformation", fieldName = "googlePlayInformation",
          arguments = null, optional = true, conditions = null),
      ResponseField.forBoolean(responseName = "prolongsAccess", fieldName = "prolongsAccess", arguments = null,
          optional = false, conditions = null)
    )

    /**
     * Every read except googlePlayInformation is forced with !!, so a missing or null required
     * field throws NullPointerException during parsing, while a null googlePlayInformation object
     * simply stays null.
     */
    operator fun invoke(reader: ResponseReader): CourseExpirationSubscriptionOption = reader.run {
      CourseExpirationSubscriptionOption(
        readString(FIELDS[0])!!,
        readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
        readString(FIELDS[2])!!,
        readCustomType<Any>(FIELDS[3] as ResponseField.CustomTypeField)!!,
        readObject(FIELDS[4]) { reader ->
          Price(
            reader.readString(Price.FIELDS[0])!!,
            Price.Fragments(reader.readFragment(Price.Fragments.FIELDS[0]) { reader ->
              Money.fromReader(reader)
            }!!)
          )
        }!!,
        readObject(FIELDS[5]) { reader ->
          GooglePlayInformation(
            reader.readString(GooglePlayInformation.FIELDS[0])!!,
            GooglePlayInformation.Fragments(reader.readFragment(GooglePlayInformation.Fragments.FIELDS[0],
                GooglePlayInfoDecoder)!!)
          )
        },
        readBoolean(FIELDS[6])!!
      )
    }
  }

  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(FIELDS[0], __typename)
    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(FIELDS[2], name)
    writer.writeCustom(FIELDS[3] as ResponseField.CustomTypeField, expiresOn)
    writer.writeObject(FIELDS[4], price.marshaller())
    // A null googlePlayInformation passes a null marshaller, so the field is written as null
    // rather than skipped.
    writer.writeObject(FIELDS[5], googlePlayInformation?.marshaller())
    writer.writeBoolean(FIELDS[6], prolongsAccess)
  }
}
