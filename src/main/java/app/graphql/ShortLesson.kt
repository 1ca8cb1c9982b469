/*
 * Maps a GraphQL lesson summary between a response and Kotlin objects. fromReader reads the
 * top-level FIELDS by index and builds Chapter, MaterialCounts and the optional Progress from
 * nested readers, each using its own FIELDS. Each marshaller writes the same descriptors back in
 * the same order. MaterialCounts holds its data as a fragment, read and written through
 * MaterialCounts.Fragments. completed and progress are var, so a marshaller call writes whatever
 * values they hold at that moment, which may differ from what was read.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * Two types are named MaterialCounts. The nested one wraps the response object, while
 * app.graphql.MaterialCounts is the fragment type that the nested one carries.
 */
data class ShortLesson(
  val __typename: String,
  val id: String,
  val name: String,
  var completed: Boolean,
  val free: Boolean,
  val chapter: Chapter,
  val materialCounts: MaterialCounts,
  var progress: Progress?
) {
  data class Chapter(
    val __typename: String,
    val id: String,
    val name: String
  ) {
    companion object {
      /**
       * Positions are fixed: fromReader and marshaller use 0 for __typename, 1 for id and 2 for
       * name.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false,
            CustomScalarType.ID, null),
        ResponseField.forString("name", "name", null, false, null)
      )
    }

    /**
     * Writes id with writeCustom and the ID descriptor, mirroring the custom-type read in
     * fromReader.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(FIELDS[2], name)
    }
  }

  data class MaterialCounts(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val materialCounts: app.graphql.MaterialCounts
    ) {
      companion object {
        val FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }

      /**
       * Passes the fragment's marshaller to writeFragment on the same writer, so its fields are
       * emitted inside the materialCounts object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(materialCounts.marshaller())
      }
    }

    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * Calls the fragment marshaller directly on this writer instead of through writeObject, so the
     * fragment's fields join this object after __typename.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  data class Progress(
    val __typename: String = "LessonProgress",
    val score: Int
  ) {
    companion object {
      /**
       * score is non-null here, even though the progress object itself is nullable in the parent's
       * FIELDS[7].
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("score", "score", null, false, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeInt(FIELDS[1], score)
    }
  }

  companion object {
    /**
     * FIELDS[7] is the only entry built with true as its nullable flag. This matches progress
     * being the only readObject in fromReader without !!.
     */
    val FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false,
            CustomScalarType.ID, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forBoolean("completed", "completed", null, false, null),
      ResponseField.forBoolean("free", "free", null, false, null),
      ResponseField.forObject("chapter", "chapter", null, false, null),
      ResponseField.forObject("materialCounts", "materialCounts", null,
            false, null),
      ResponseField.forObject("progress", "progress", null, true, null)
    )

    /**
     * Reads all eight fields in index order. A null in any of the first seven throws through !!,
     * while a null progress is kept as null.
     */
    fun fromReader(reader: ResponseReader): ShortLesson {
      val __typename = reader.readString(FIELDS[0])!!
      // The cast holds because forCustomType builds a ResponseField.CustomTypeField. Switching FIELDS[1] to
      // another factory makes it throw ClassCastException.
      val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
      val name = reader.readString(FIELDS[2])!!
      // readBoolean returns a nullable Boolean, so !! turns a null completed into a
      // NullPointerException.
      val completed = reader.readBoolean(FIELDS[3])!!
      val free = reader.readBoolean(FIELDS[4])!!
      // The lambda's reader is scoped to the chapter object, so its __typename, id and name shadow
      // the outer values and are read with Chapter.FIELDS.
      val chapter = reader.readObject<Chapter>(FIELDS[5]) { reader ->
        val __typename = reader.readString(Chapter.FIELDS[0])!!
        val id = reader.readCustomType<String>(Chapter.FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(Chapter.FIELDS[2])!!
        Chapter(__typename, id, name)
      }!!
      val materialCounts = reader.readObject<MaterialCounts>(FIELDS[6]) { reader ->
        val __typename = reader.readString(MaterialCounts.FIELDS[0])!!
        // The fragment is parsed from the same object that supplied __typename, through
        // MoneyWithSubunitsReader. A null result throws.
        val materialCounts =
            reader.readFragment<app.graphql.MaterialCounts>(MaterialCounts.Fragments.FIELDS[0],
                MoneyWithSubunitsReader)!!
        MaterialCounts(__typename, MaterialCounts.Fragments(materialCounts))
      }!!
      // Progress is optional and may be absent from the response
      val progress = reader.readObject<Progress>(FIELDS[7]) { reader ->
        val __typename = reader.readString(Progress.FIELDS[0])!!
        val score = reader.readInt(Progress.FIELDS[1])!!
        Progress(__typename, score)
      }
      return ShortLesson(__typename, id, name, completed, free, chapter, materialCounts, progress)
    }
  }

  /**
   * Writes in the same index order that fromReader reads, so the mutable completed and progress
   * are emitted with their current values.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(FIELDS[0], __typename)
    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(FIELDS[2], name)
    writer.writeBoolean(FIELDS[3], completed)
    writer.writeBoolean(FIELDS[4], free)
    writer.writeObject(FIELDS[5], chapter.marshaller())
    writer.writeObject(FIELDS[6], materialCounts.marshaller())
    // When progress is null, the safe call passes a null marshaller, so the field is written as
    // null. Otherwise the nested Progress fields are written.
    writer.writeObject(FIELDS[7], progress?.marshaller())
  }
}
