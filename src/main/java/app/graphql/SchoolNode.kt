/*
 * Models a GraphQL node holding one lesson, that lesson's chapter and a list of content items that
 * can each be a Video, Quiz or DrabeRex variant, and converts it to and from Apollo response
 * readers and writers. Each class pairs a positional companion `fields` array with a marshaller()
 * that writes its values against those same entries, and the readers read them back in the same
 * order. Reading runs top-down: SchoolNode.invoke reads the typename, id and lesson, handing the
 * lesson to LessonReader, which reads the chapter and every content item with per-variant fragment
 * readers. Writing mirrors that path, with each marshaller nesting its children's marshallers.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * Value holder for the top-level node; equals and hashCode compare all three properties, so two
 * nodes read from identical responses are equal.
 */
class SchoolNode(
  val __typename: String,
  val id: String,
  val lesson: Lesson,
) {

  override fun toString(): String =
    "ShortContent(__typename=$__typename, id=$id, lesson=$lesson)"

  /**
   * Combines the properties in declaration order with the 31 multiplier, covering the same
   * properties equals checks; e.g. hashes 1, 2 and 3 give (31*1+2)*31+3 = 1026.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (id.hashCode())
    result = 31 * result + (lesson.hashCode())
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SchoolNode) return false

    if (this.__typename != other.__typename) return false
    if (this.id != other.id) return false
    if (this.lesson != other.lesson) return false

    return true
  }

  /**
   * Only the typename and id of a chapter are modelled, so equality between chapters ignores
   * anything else the server might send.
   */
  class Chapter(
    val __typename: String,
    val id: String,
  ) {

    override fun toString(): String =
      "Chapter(__typename=$__typename, id=$id)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (id.hashCode())
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Chapter) return false

      if (this.__typename != other.__typename) return false
      if (this.id != other.id) return false

      return true
    }

    companion object {
      /**
       * Marshaller code indexes this array by position, so index 0 must stay the typename and
       * index 1 the ID custom-type field, or the cast in marshaller() fails.
       */
      val fields: Array<ResponseField> = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null)
      )
    }

    /**
     * Writes the same two fields the array declares, converting id through the ID custom scalar.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
    }
  }

  /**
   * A lesson owns its chapter and an ordered list of contents; list order takes part in both
   * equals and hashCode.
   */
  class Lesson(
    val __typename: String,
    val id: String,
    val chapter: Chapter,
    val contents: List<Content>,
  ) {

    override fun toString(): String =
      "Lesson(__typename=$__typename, id=$id, chapter=$chapter, contents=$contents)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (id.hashCode())
      result = 31 * result + (chapter.hashCode())
      result = 31 * result + (contents.hashCode())
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Lesson) return false

      if (this.__typename != other.__typename) return false
      if (this.id != other.id) return false
      if (this.chapter != other.chapter) return false
      if (this.contents != other.contents) return false

      return true
    }

    companion object {
      /**
       * The chapter entry is an object field and contents is a list field, and neither is
       * nullable; LessonReader reads these entries in this exact order.
       */
      val fields: Array<ResponseField> = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
        ResponseField.forObject("chapter", "chapter", null, false, null),
        ResponseField.forList("contents", "contents", null, false, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
      writer.writeObject(fields[2], chapter.marshaller())
      // Each Content is written as a nested object through its own marshaller, preserving list
      // order; the null-safe forEach writes nothing when the writer hands back a null list.
      writer.writeList(fields[3], contents) { values, listItemWriter ->
        values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }
  }

  /**
   * At most one variant property is expected to be non-null for a given typename; all three are
   * nullable because a variant is absent whenever the item is of another type.
   */
  class Content(
    val __typename: String,
    val asVideo: AsVideo?,
    val asQuiz: AsQuiz?,
    val asDrabeRex: AsDrabeRex?,
  ) {

    override fun toString(): String =
      "Content(__typename=$__typename, asVideo=$asVideo, asQuiz=$asQuiz, asDrabeRex=$asDrabeRex)"

    /**
     * Absent variants contribute 0, so an item with no variant set hashes to h*31*31*31 for
     * typename hash h; e.g. h = 1 gives 29791.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (asVideo?.hashCode() ?: 0)
      result = 31 * result + (asQuiz?.hashCode() ?: 0)
      result = 31 * result + (asDrabeRex?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Content) return false

      if (this.__typename != other.__typename) return false
      if (this.asVideo != other.asVideo) return false
      if (this.asQuiz != other.asQuiz) return false
      if (this.asDrabeRex != other.asDrabeRex) return false

      return true
    }

    companion object {
      // One fragment field per concrete content type, selected by __typename
      val fields: Array<ResponseField> = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("Video")))
        ),
        ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("Quiz")))
        ),
        ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("DrabeRex")))
        )
      )
    }

    /**
     * The typename is written first, then one fragment per variant in the same order as the fields
     * array.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(fields[0], __typename)
      // A null marshaller is passed for each absent variant, so only the variants set on this item
      // add fields to the output.
      writer.writeFragment(asVideo?.marshaller())
      writer.writeFragment(asQuiz?.marshaller())
      writer.writeFragment(asDrabeRex?.marshaller())
    }
  }

  /**
   * The Video variant carries only its typename and id; AsQuiz and AsDrabeRex below have the same
   * shape and differ only in which type condition selects them.
   */
  class AsVideo(
    val __typename: String,
    val id: String,
  ) {

    override fun toString(): String =
      "AsVideo(__typename=$__typename, id=$id)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (id.hashCode())
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsVideo) return false

      if (this.__typename != other.__typename) return false
      if (this.id != other.id) return false

      return true
    }

    companion object {
      val fields: Array<ResponseField> = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
    }
  }

  class AsQuiz(
    val __typename: String,
    val id: String,
  ) {

    override fun toString(): String =
      "AsQuiz(__typename=$__typename, id=$id)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (id.hashCode())
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsQuiz) return false

      if (this.__typename != other.__typename) return false
      if (this.id != other.id) return false

      return true
    }

    companion object {
      val fields: Array<ResponseField> = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
    }
  }

  class AsDrabeRex(
    val __typename: String,
    val id: String,
  ) {

    override fun toString(): String =
      "AsDrabeRex(__typename=$__typename, id=$id)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (id.hashCode())
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsDrabeRex) return false

      if (this.__typename != other.__typename) return false
      if (this.id != other.id) return false

      return true
    }

    companion object {
      val fields: Array<ResponseField> = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
    }
  }

  companion object {
    /**
     * Shared by invoke and marshaller(); the order is typename, ID custom scalar, then lesson
     * object, and both sides depend on it.
     */
    val fields: Array<ResponseField> = arrayOf<ResponseField>(
      ResponseField.forString(
        "__typename",
        "__typename",
        null,
        false,
        null
      ),
      ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
      ResponseField.forObject(
        "lesson",
        "lesson",
        null,
        false,
        null
      )
    )

    /**
     * Reads the fields in array order and builds the node; each !! turns a missing non-null field
     * into a NullPointerException instead of returning a partly filled node.
     */
    fun invoke(reader: ResponseReader): SchoolNode {

      val __typename: String = reader.readString(SchoolNode.fields[0])!!

      // The cast succeeds only while index 1 is the entry built with forCustomType.
      val id: String = reader.readCustomType<String>(SchoolNode.fields[1] as ResponseField.CustomTypeField)!!

      // LessonReader is passed as the object-reading function, so the nested lesson is parsed with
      // the lesson's own field array.
      val lesson: Lesson = reader.readObject(SchoolNode.fields[2], LessonReader)!!

      return SchoolNode(

        __typename = __typename,
        id = id,
        lesson = lesson
      )
    }

  }

  // Reads a lesson together with its chapter and all of its contents.
  object LessonReader : Function1<ResponseReader, Lesson> {
    /**
     * Reads the lesson's typename and id, then its chapter object, then the contents list, in the
     * order of Lesson.fields.
     */
    override fun invoke(reader: ResponseReader): Lesson {
      val __typename: String = reader.readString(Lesson.fields[0])!!

      val id: String = reader.readCustomType<String>(Lesson.fields[1] as ResponseField.CustomTypeField)!!

      // The chapter is read through SchoolNodeReader, while Chapter.marshaller() writes it back
      // using Chapter.fields.
      val chapter: Chapter = reader.readObject(Lesson.fields[2], SchoolNodeReader)!!

      // readList yields a nullable list of nullable items, and the trailing !! plus map { it!! }
      // make a missing list or any null entry throw. Each item is read as an object: its typename
      // first, then one fragment per variant, with the type conditions in Content.fields deciding
      // which variants apply.
      val contents: List<Content> = reader.readList(Lesson.fields[3]) { item ->
        item.readObject { r ->
          Content(r.readString(Content.fields[0])!!, r.readFragment(Content.fields[1], asVideoReader),
            r.readFragment(Content.fields[2], QuizTypenameParser), r.readFragment(Content.fields[3], NamedValueReader))
        }
      }!!.map { it!! }

      return Lesson(

        __typename = __typename,
        id = id,
        chapter = chapter,
        contents = contents
      )

    }

  }


  /**
   * Counterpart of invoke: writes typename, id and then the lesson, whose marshaller writes the
   * chapter and every content item in turn.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(fields[0], __typename)
    writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
    writer.writeObject(fields[2], lesson.marshaller())
  }
}
