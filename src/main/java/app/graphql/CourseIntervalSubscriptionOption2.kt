/*
 * Models one subscription option read from a GraphQL response and can write it back out. The
 * companion read walks RESPONSE_FIELDS in index order and hands the nested price and
 * googlePlayInformation objects to PriceReader and GooglePlayInformationReader, which rebuild
 * Price and GooglePlayInformation around one wrapped fragment each. marshaller does the reverse,
 * writing the same eight fields in the same order, with each nested class supplying its own
 * marshaller. equals and hashCode cover every field, so two options read from identical responses
 * compare equal.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * Every property except googlePlayInformation is non-null, and read enforces this with !!. A
 * missing required field therefore throws NullPointerException rather than yielding a partial
 * object. expiresOn is typed Any because its runtime type is whatever the registered ISO8601DATE
 * custom type adapter returns.
 */
class CourseIntervalSubscriptionOption2(
  val typename: String,      val id: String,      val name: String,      val expiresOn: Any,      val interval: Int,      val price: Price,      val googlePlayInformation: GooglePlayInformation?,      val prolongsAccess: Boolean    ) {  override fun equals(other: Any?): Boolean {
    if (this === other) return true
        if (other !is CourseIntervalSubscriptionOption2) return false
    if (typename != other.typename) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (expiresOn != other.expiresOn) return false
    if (interval != other.interval) return false
    if (price != other.price) return false
    if (googlePlayInformation != other.googlePlayInformation) return false
    if (prolongsAccess != other.prolongsAccess) return false

    return true
  }

  /**
   * Uses the 31-multiplier combination over the same fields equals compares, so equal objects hash
   * equal. A null googlePlayInformation adds 0, and prolongsAccess adds 1 or 0. Example: with
   * every other field fixed, flipping prolongsAccess from false to true raises the result by
   * exactly 1.
   */
  override fun hashCode(): Int {
        var result = typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + expiresOn.hashCode()
    result = 31 * result + interval
    result = 31 * result + price.hashCode()
    result = 31 * result + (googlePlayInformation?.hashCode() ?: 0)
    result = 31 * result + (if (prolongsAccess) 1 else 0)
    return result
  }

  override fun toString(): String {
        return "CourseIntervalSubscriptionOptionWithoutCourse(__typename=$typename, id=$id, name=$name, expiresOn=$expiresOn, " +
        "interval=$interval, price=$price, googlePlayInformation=$googlePlayInformation, " +
        "prolongsAccess=$prolongsAccess)"
  }

  /**
   * Holds the price object's __typename plus the Money fragment inside Fragments. PriceReader
   * builds it, and marshaller writes the typename and then the fragment's fields.
   */
  class Price(
    val typename: String,
    val fragments: Fragments
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Price) return false
      if (typename != other.typename) return false
      if (fragments != other.fragments) return false

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String {
      return "Price(__typename=$typename, fragments=$fragments)"
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * Wraps the single Money fragment spread on price. Its marshaller emits that fragment through
     * writeFragment rather than as a nested object.
     */
    class Fragments (
      val money: Money
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (money != other.money) return false

        return true
      }

      override fun hashCode(): Int {
        var result = money.hashCode()
        return result
      }

      override fun toString(): String {
        return "Fragments(money=$money)"
      }

      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(money.marshaller())
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], typename)
      // The fragment marshaller is run against this same writer, so the Money fields land flat in
      // the price object instead of under a new key.
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Same shape as Price, but the wrapped fragment is the top-level GooglePlayInformation type,
   * rebuilt by GooglePlayInformationReader.
   */
  class GooglePlayInformation(
    val typename: String,
    val fragments: Fragments
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GooglePlayInformation) return false
      if (typename != other.typename) return false
      if (fragments != other.fragments) return false

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String {
      return "GooglePlayInformation(__typename=$typename, fragments=$fragments)"
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    class Fragments (
      val googlePlayInformation: app.graphql.GooglePlayInformation
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (googlePlayInformation != other.googlePlayInformation) return false

        return true
      }

      override fun hashCode(): Int {
        var result = googlePlayInformation.hashCode()
        return result
      }

      override fun toString(): String {
        return "Fragments(googlePlayInformation=$googlePlayInformation)"
      }

      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(googlePlayInformation.marshaller())
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], typename)
      // Flattens the fragment into the current object, as Price.marshaller does.
      fragments.marshaller().marshal(writer)
    }
  }

  companion object {
    val placeholder: CourseIntervalSubscriptionOption2? = null

    /**
     * Field positions are the contract shared by read and marshaller, since both address entries
     * by index; reordering or inserting an entry must be mirrored in both. Only
     * googlePlayInformation is declared optional, and it is the only field read without !!.
     */
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forCustomType("expiresOn", "expiresOn", null, false,
        CustomScalarType.ISO8601DATE, null),
      ResponseField.forInt("interval", "interval", null, false, null),
      ResponseField.forObject("price", "price", null, false, null),
      ResponseField.forObject("googlePlayInformation", "googlePlayInformation", null, true, null),
      ResponseField.forBoolean("prolongsAccess", "prolongsAccess", null, false, null)
    )

    /**
     * The CustomTypeField casts are needed because readCustomType and writeCustom take that
     * subtype. They hold because indexes 1 and 3 are built with forCustomType.
     */
    fun read(reader: ResponseReader): CourseIntervalSubscriptionOption2 {
      return with (reader) {
        CourseIntervalSubscriptionOption2(
          typename = readString(RESPONSE_FIELDS[0])!!, 
          id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          name = readString(RESPONSE_FIELDS[2])!!,
          expiresOn = readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
          interval = reader.readInt(RESPONSE_FIELDS[4])!!,
          price = readObject<Price>(RESPONSE_FIELDS[5]) { reader ->
              PriceReader(reader)
          }!!,
          googlePlayInformation = readObject<GooglePlayInformation>(RESPONSE_FIELDS[6]) { reader ->
              GooglePlayInformationReader(reader)
          },
          prolongsAccess = reader.readBoolean(RESPONSE_FIELDS[7])!!
        )
      }
    }
  }

  /**
   * Writes in the same index order that read consumes, so a marshalled option can be read back by
   * read.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[2], name)
    writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, expiresOn)
    writer.writeInt(RESPONSE_FIELDS[4], interval)
    writer.writeObject(RESPONSE_FIELDS[5], price.marshaller())
    // An absent googlePlayInformation passes a null marshaller to writeObject.
    writer.writeObject(RESPONSE_FIELDS[6], googlePlayInformation?.marshaller())
    writer.writeBoolean(RESPONSE_FIELDS[7], prolongsAccess)
  }
}
