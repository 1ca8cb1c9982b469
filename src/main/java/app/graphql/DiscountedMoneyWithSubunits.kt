/*
 * Converts a money value with an optional discount between Apollo response readers and writers.
 * Parsing starts at the outer companion invoke, which reads __typename and then each nested
 * object, handing it to that class's own invoke, which reads __typename and a MoneyWithSubunits
 * fragment through MoneyWithSubunitsParser. marshaller mirrors this in the same order and hands
 * fragments to MoneyWithSubunits.marshaller. Both paths index the same FIELDS arrays, so
 * reordering an array changes reading and writing together.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * discount and discountedAmount stay null when the response omits them, while originalAmount is
 * non-null because invoke throws instead of returning a missing one.
 */
data class DiscountedMoneyWithSubunits(
  val __typename: String,
  val discount: Discount?,
  val discountedAmount: DiscountedAmount?,
  val originalAmount: OriginalAmount
) {
  /**
   * Pairs a __typename with one MoneyWithSubunits fragment; DiscountedAmount and OriginalAmount
   * below repeat this shape and logic exactly.
   */
  data class Discount(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val moneyWithSubunits: MoneyWithSubunits
    ) {
      companion object {
        val FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )
      }

      /**
       * Writes only the fragment's fields; the enclosing marshaller writes __typename first and
       * then runs this on the same writer.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(moneyWithSubunits.marshaller())
      }
    }

    companion object {
      val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(fieldReader: ResponseReader): Discount {
        // __typename is read before the fragment, in the order marshaller writes them; if either
        // comes back null, the !! throws NullPointerException and parsing fails.
        val typename = fieldReader.readString(FIELDS[0])!!
        return Discount(
            __typename = typename,
            fragments = Fragments(
                moneyWithSubunits = fieldReader.readFragment(Fragments.FIELDS[0], MoneyWithSubunitsParser)!!
            )
        )
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      // marshal runs on the writer already in use, so the fragment's fields sit in the same object
      // as __typename.
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Same layout and logic as Discount.
   */
  data class DiscountedAmount(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val moneyWithSubunits: MoneyWithSubunits
    ) {
      companion object {
        val FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(moneyWithSubunits.marshaller())
      }
    }

    companion object {
      val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(fieldReader: ResponseReader): DiscountedAmount {
        val typename = fieldReader.readString(FIELDS[0])!!
        return DiscountedAmount(
            __typename = typename,
            fragments = Fragments(
                moneyWithSubunits = fieldReader.readFragment(Fragments.FIELDS[0], MoneyWithSubunitsParser)!!
            )
        )
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Same layout and logic as Discount, but required in the parent.
   */
  data class OriginalAmount(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val moneyWithSubunits: MoneyWithSubunits
    ) {
      companion object {
        val FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(moneyWithSubunits.marshaller())
      }
    }

    companion object {
      val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(fieldReader: ResponseReader): OriginalAmount {
        val typename = fieldReader.readString(FIELDS[0])!!
        return OriginalAmount(
            __typename = typename,
            fragments = Fragments(
                moneyWithSubunits = fieldReader.readFragment(Fragments.FIELDS[0], MoneyWithSubunitsParser)!!
            )
        )
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  companion object {
    /**
     * Index order is the order in which invoke reads and marshaller writes; the optional flag is
     * true for discount and discountedAmount and false for originalAmount.
     */
    val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("discount", "discount", null, true, null),
        ResponseField.forObject("discountedAmount", "discountedAmount", null, true,
            null),
        ResponseField.forObject("originalAmount", "originalAmount", null, false, null)
    )

    /**
     * Only originalAmount is forced with !!, so a response lacking it throws, while missing
     * discount objects just yield null.
     */
    operator fun invoke(fieldReader: ResponseReader): DiscountedMoneyWithSubunits {
      val typename = fieldReader.readString(FIELDS[0])!!
      return DiscountedMoneyWithSubunits(
          __typename = typename,
          discount = fieldReader.readObject<Discount>(FIELDS[1]) { reader -> Discount(reader) },
          discountedAmount = fieldReader.readObject<DiscountedAmount>(FIELDS[2]) { reader -> DiscountedAmount(reader) },
          originalAmount = fieldReader.readObject<OriginalAmount>(FIELDS[3]) { reader -> OriginalAmount(reader) }!!
      )
    }
  }

  /**
   * The safe calls pass null for absent optional objects, so writeObject gets null rather than a
   * marshaller.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(FIELDS[0], __typename)
    writer.writeObject(FIELDS[1], discount?.marshaller())
    writer.writeObject(FIELDS[2], discountedAmount?.marshaller())
    writer.writeObject(FIELDS[3], originalAmount.marshaller())
  }
}
