/*
 * Models a term with an ID, a name and two required lists, chapters and study guides. Each list
 * item wraps a fragment of the top-level type with the same name. Serialization runs top-down:
 * Term.marshaller writes its scalars by FIELDS index, then writes each list item through that
 * item's marshaller. That marshaller writes the item's __typename and then passes the same writer
 * to its Fragments marshaller, which emits the fragment's own fields.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class Term(
  val __typename: String,
  val id: String,
  val chapters: List<Chapter>,
  val name: String,
  val studyGuides: List<LannoZa>
) {
  companion object {
    /**
     * marshaller looks these entries up by index, so the order must stay as it is: 0 __typename, 1
     * id, 2 chapters, 3 name, 4 studyGuides.
     */
    val FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
      ResponseField.forList("chapters", "chapters", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forList("studyGuides", "studyGuides", null, false, null)
    )
  }

  data class LannoZa(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )
    }

    /**
     * The type is fully qualified as app.graphql.LannoZa because the enclosing nested LannoZa
     * class would otherwise shadow the top-level name.
     */
    data class Fragments(
      val lannoZa: app.graphql.LannoZa
    ) {
      companion object {
        val FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(lannoZa.marshaller())
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      // The fragment's fields go into this same writer rather than a nested object, so they sit
      // beside __typename in one object.
      fragments.marshaller().marshal(writer)
    }
  }

  data class Chapter(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      /**
       * Same two-entry __typename layout as LannoZa.FIELDS; readers rely on index order.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )
    }

    /**
     * The type is qualified as app.graphql.Chapter because the enclosing Chapter class would
     * otherwise shadow the top-level type.
     */
    data class Fragments(
      val chapter: app.graphql.Chapter
    ) {
      companion object {
        val FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(chapter.marshaller())
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(FIELDS[0], __typename)
    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    // values?.forEach writes nothing when the list lambda receives null. Otherwise each chapter is
    // written as an object through Chapter.marshaller.
    writer.writeList(FIELDS[2], chapters) { values, listItemWriter ->
      values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
    writer.writeString(FIELDS[3], name)
    // Study guides are written the same way as chapters, with each item going through
    // LannoZa.marshaller.
    writer.writeList(FIELDS[4], studyGuides) { values, listItemWriter ->
      values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
  }
}
