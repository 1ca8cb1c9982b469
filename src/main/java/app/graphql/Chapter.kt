/*
 * Holds a chapter's id, name and lessons, and writes them back through a ResponseFieldMarshaller.
 * The top-level marshaller writes the four FIELDS entries in order and gives each lesson to
 * Lesson.marshaller. That marshaller writes the lesson's type name and then hands off to the
 * ShortLesson fragment's own marshaller.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class Chapter(
    public val __typename: String,
    public val id: kotlin.String,
    public val name: kotlin.String,
    public val lessons: List<Lesson>
) {
  /**
   * Stores only the lesson's type name directly; all other lesson data comes from the shortLesson
   * fragment.
   */
  public data class Lesson(
      public val __typename: String,
      public val fragments: Fragments
  ) {
    public data class Fragments(
        public val shortLesson: ShortLesson
    ) {
      public companion object {
        public val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))
      }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(shortLesson.marshaller())
        }
    }

    public companion object {
      public val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null,
          false, null))
    }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], __typename)
          // The same writer is passed on, so the fragment's fields are written next to __typename
          // rather than as a nested object.
          fragments.marshaller().marshal(writer)
      }
  }

  public companion object {
    public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forList("lessons", "lessons", null, false, null))
  }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(FIELDS[2], name)
        // Each lesson goes out as its own object through the list item writer; `values?.` writes
        // no items when the callback receives null.
        writer.writeList(FIELDS[3], lessons) { values, listItemWriter ->
            values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
    }
}
