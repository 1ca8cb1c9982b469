/*
 * Holds a comment notification from a GraphQL response (counts, flags, comment text, course,
 * parent comment and a typed preview of the commented content) and writes it back through
 * ResponseFieldMarshaller. Every nested type pairs a companion FIELDS array with a marshaller()
 * that writes its values by index and nests child objects through their own marshallers. Reading
 * goes the other way: the companion's invoke hands the ResponseReader to ExtendedRecordReader.
 * Content is the one polymorphic part, with one type-conditioned fragment slot per preview kind.
 */
package app.graphql

import app.codec2.ExtendedRecordReader
import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The InboxNotification fragment (on CommentNotification) of the NotificationsV2 document. FIELDS
 * follow the document's selection order, which the readers index by position.
 */
data class InboxNotification(
  val __typename: String,
  val id: String,
  val lastUpdatedAt: Any,
  val newCommentsCount: Int,
  val hasNewAdminComment: Boolean,
  val commentText: String,
  val isAnswered: Boolean,
  val isRead: Boolean,
  val course: Course,
  val parentComment: ParentComment,
  val content: Content
) {
  /**
   * Writes the eleven values in FIELDS order, e.g. lastUpdatedAt goes through the ISO8601DATETIME
   * descriptor at index 2, so each write's index must track its descriptor's position.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(FIELDS[0], __typename)
    // The cast holds because index 1 is built by forCustomType; the same applies to index 2.
    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, lastUpdatedAt)
    writer.writeInt(FIELDS[3], newCommentsCount)
    writer.writeBoolean(FIELDS[4], hasNewAdminComment)
    writer.writeString(FIELDS[5], commentText)
    writer.writeBoolean(FIELDS[6], isAnswered)
    writer.writeBoolean(FIELDS[7], isRead)
    // The last three writes nest course, parentComment and content as objects, each serialized by
    // its own marshaller.
    writer.writeObject(FIELDS[8], course.marshaller())
    writer.writeObject(FIELDS[9], parentComment.marshaller())
    writer.writeObject(FIELDS[10], content.marshaller())
  }

  /**
   * The notification's course: a typename plus the ShortCourse fragment, whose fields are spread
   * into this same object.
   */
  data class Course(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val shortCourse: ShortCourse
    ) {
      companion object {
        /**
         * One fragment descriptor with no type condition, so the ShortCourse fragment is applied
         * whatever the course's typename.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(shortCourse.marshaller())
      }
    }

    companion object {
      /**
       * Both descriptors are named __typename; the marshaller below writes only index 0 directly,
       * and the fragment's marshaller supplies the other course fields.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      // Marshals into the same writer, not as a nested object, so the ShortCourse fields appear
      // beside __typename.
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * The comment this notification belongs to: typename, ID-scalar id and text, written in that
   * order.
   */
  data class ParentComment(
    val __typename: String,
    val id: String,
    val text: String
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
        ResponseField.forString("text", "text", null, false, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(FIELDS[2], text)
    }
  }

  /**
   * Exactly one of the three previews is set, by the content's __typename.
   */
  data class Content(
    val __typename: String,
    val asVideoPreview: AsVideoPreview?,
    val asQuestionPreview: AsQuestionPreview?,
    val asDrabeRexPreview: AsDrabeRexPreview?
  ) {
    companion object {
      /**
       * Index 0 is the plain typename; indices 1 to 3 are fragment descriptors, each conditioned
       * on one preview typename, in the same order as the three nullable preview properties.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("VideoPreview")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("QuestionPreview")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("DrabeRexPreview"))))
      )
    }

    /**
     * Writes the typename, then offers each preview's marshaller; the ?. passes null for absent
     * previews, so for a QuestionPreview content only asQuestionPreview contributes fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeFragment(asVideoPreview?.marshaller())
      writer.writeFragment(asQuestionPreview?.marshaller())
      writer.writeFragment(asDrabeRexPreview?.marshaller())
    }
  }

  /**
   * Video preview branch: id, name and its lesson, nested as a Lesson object.
   */
  data class AsVideoPreview(
    val __typename: String,
    val id: String,
    val name: String,
    val lesson: Lesson
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forObject("lesson", "lesson", null, false, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(FIELDS[2], name)
      writer.writeObject(FIELDS[3], lesson.marshaller())
    }
  }

  /**
   * Question preview branch; unlike the other two previews it has no name, and its lesson sits one
   * level deeper, inside Quiz.
   */
  data class AsQuestionPreview(
    val __typename: String,
    val id: String,
    val quiz: Quiz
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
        ResponseField.forObject("quiz", "quiz", null, false, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeObject(FIELDS[2], quiz.marshaller())
    }
  }

  /**
   * The quiz behind a question preview; its lesson is a LessonSummary, which holds the same
   * typename and id pair as Lesson.
   */
  data class Quiz(
    val __typename: String,
    val id: String,
    val name: String,
    val lesson: LessonSummary
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forObject("lesson", "lesson", null, false, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(FIELDS[2], name)
      writer.writeObject(FIELDS[3], lesson.marshaller())
    }
  }

  /** The quiz's lesson: __typename and id only. */
  data class LessonSummary(
    val __typename: String,
    val id: String
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    }
  }

  /**
   * Same shape as AsVideoPreview (typename, id, name, Lesson) but selected by the DrabeRexPreview
   * type condition.
   */
  data class AsDrabeRexPreview(
    val __typename: String,
    val id: String,
    val name: String,
    val lesson: Lesson
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forObject("lesson", "lesson", null, false, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(FIELDS[2], name)
      writer.writeObject(FIELDS[3], lesson.marshaller())
    }
  }

  /** The video's and the DrabeRex preview's lesson: __typename and id only. */
  data class Lesson(
    val __typename: String,
    val id: String
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    }
  }

  companion object {
    /**
     * Top-level descriptors in constructor order; each is marked non-null (the false flag), and
     * course, parentComment and content are object fields written through nested marshallers.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
      ResponseField.forCustomType("lastUpdatedAt", "lastUpdatedAt", null, false,
          CustomScalarType.ISO8601DATETIME, null),
      ResponseField.forInt("newCommentsCount", "newCommentsCount", null, false, null),
      ResponseField.forBoolean("hasNewAdminComment", "hasNewAdminComment", null, false, null),
      ResponseField.forString("commentText", "commentText", null, false, null),
      ResponseField.forBoolean("isAnswered", "isAnswered", null, false, null),
      ResponseField.forBoolean("isRead", "isRead", null, false, null),
      ResponseField.forObject("course", "course", null, false, null),
      ResponseField.forObject("parentComment", "parentComment", null, false, null),
      ResponseField.forObject("content", "content", null, false, null)
    )

    /**
     * Lets callers write InboxNotification(reader) like a constructor; the parsing itself is done
     * by ExtendedRecordReader.
     */
    operator fun invoke(reader: ResponseReader): InboxNotification = ExtendedRecordReader(reader)
  }
}
