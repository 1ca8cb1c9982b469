/*
 * Models a GraphQL Country response and writes it back out through Apollo's
 * ResponseFieldMarshaller. The top-level marshaller writes the scalar fields in the order of the
 * companion fields array. It then hands locale, fallbackLocale and each school to their own
 * marshallers. Each nested wrapper writes its __typename and then delegates to its Fragments
 * class, which writes the wrapped app.graphql type's fields into the same writer.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class Country(
  val __typename: String,
  val code: String,
  val id: String,
  val name: String,
  val locale: Locale,
  val fallbackLocale: FallbackLocale,
  val schools: List<School>
) {
  companion object {
    /**
     * The marshaller looks these entries up by position, from 0 to 6. Reordering or inserting an
     * entry would write values under the wrong field names. Index 2 must stay the forCustomType
     * entry, because the marshaller casts it to CustomTypeField.
     */
    val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("code", "code", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forObject("locale", "locale", null, false, null),
        ResponseField.forObject("fallbackLocale", "fallbackLocale", null, false, null),
        ResponseField.forList("schools", "schools", null, false, null)
    )
  }

  data class Locale(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      /**
       * The marshaller below reads only fields[0]; the second entry is not referenced in this
       * file.
       */
      val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )
    }

    data class Fragments(
      val locale: app.graphql.Locale
    ) {
      companion object {
        // Fragment spread resolved by __typename
        val fields: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }

      /**
       * Writes no field of its own. writeFragment passes the writer to the wrapped Locale's
       * marshaller, so that type's fields land at the same level as __typename rather than in a
       * nested object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(locale.marshaller())
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(fields[0], __typename)
      // __typename is written first, and then the fragment writes into the same writer instead of
      // a child object.
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Same layout as Locale and also wraps a app.graphql.Locale. Only the Country property it fills
   * differs.
   */
  data class FallbackLocale(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )
    }

    data class Fragments(
      val locale: app.graphql.Locale
    ) {
      companion object {
        // Fragment spread resolved by __typename
        val fields: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(locale.marshaller())
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(fields[0], __typename)
      // Writes the same sequence as Locale: __typename first, then the wrapped Locale's fields at
      // the same level.
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Same two-entry __typename layout as Locale, but its Fragments holds a app.graphql.School.
   */
  data class School(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )
    }

    data class Fragments(
      val school: app.graphql.School
    ) {
      companion object {
        // Fragment spread resolved by __typename
        val fields: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }

      /**
       * Writes the wrapped School's fields flat into the current writer, in the same way as the
       * Locale fragments.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(school.marshaller())
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(fields[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Scalars go first, at fields 0 to 3. The two locale objects and the school list follow, each
   * through its own nested marshaller.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(fields[0], __typename)
    writer.writeString(fields[1], code)
    // The cast holds because fields[2] was built with forCustomType. id is passed through as a
    // String for CustomScalarType.ID.
    writer.writeCustom(fields[2] as ResponseField.CustomTypeField, id)
    writer.writeString(fields[3], name)
    writer.writeObject(fields[4], locale.marshaller())
    writer.writeObject(fields[5], fallbackLocale.marshaller())
    // A null list writes no items. Otherwise each School is written as one object through its
    // marshaller, in list order.
    writer.writeList(fields[6], schools) { values, listItemWriter ->
      values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
  }
}
