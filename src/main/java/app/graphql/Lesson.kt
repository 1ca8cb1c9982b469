/*
 * Holds a lesson's GraphQL response data (its course, chapter, neighbouring lessons, progress and
 * content items) and writes it back out through Apollo's ResponseFieldMarshaller. Each class pairs
 * a companion FIELDS array with a marshaller(). Most marshallers write their properties to FIELDS
 * entries by index, so the order of FIELDS and the order of the write calls must agree.
 * Lesson.marshaller drives the whole tree, calling each child's marshaller for object fields and
 * each Content's marshaller for list items. Progress and Content write their typename and then let
 * a Fragments holder write fragment data on the same writer. Equality and hashing compare every
 * property by value.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import app.graphql.input.SubscriptionState
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * completed and progress are var, and equals and hashCode read their current values, so
 * reassigning either changes how an existing instance compares and hashes.
 */
class Lesson(
  val typename: String,
  val id: String,
  val name: String,
  var completed: Boolean,
  val free: Boolean,
  var progress: Progress?,
  val course: Course,
  val chapter: Chapter,
  val nextLesson: NextLesson?,
  val previousLesson: PreviousLesson?,
  val contents: List<Content>
) {
  /**
   * Checks fields in declaration order and stops at the first mismatch. Nested objects use their
   * own equals, and contents uses list equality, which is order-sensitive: the same Content items
   * in a different order make two lessons unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Lesson) return false
    if (typename != other.typename) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (completed != other.completed) return false
    if (free != other.free) return false
    if (progress != other.progress) return false
    if (course != other.course) return false
    if (chapter != other.chapter) return false
    if (nextLesson != other.nextLesson) return false
    if (previousLesson != other.previousLesson) return false
    if (contents != other.contents) return false
    return true
  }

  /**
   * Folds each field in with a multiplier of 31, using 1 or 0 for booleans and 0 for null optional
   * children; Int overflow wraps silently. For example, two lessons that differ only in free have
   * free followed by six more folds, so their hashes differ by 31^6 = 887503681 (mod 2^32).
   */
  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + (if (completed) 1 else 0)
    result = 31 * result + (if (free) 1 else 0)
    result = 31 * result + (progress?.hashCode() ?: 0)
    result = 31 * result + course.hashCode()
    result = 31 * result + chapter.hashCode()
    result = 31 * result + (nextLesson?.hashCode() ?: 0)
    result = 31 * result + (previousLesson?.hashCode() ?: 0)
    result = 31 * result + contents.hashCode()
    return result
  }

  override fun toString(): String =
      "Lesson(__typename=$typename, id=$id, name=$name, completed=$completed, free=$free, progress=$progress, course=$course, chapter=$chapter, nextLesson=$nextLesson, previousLesson=$previousLesson, contents=$contents)"

  /**
   * Wraps one LessonProgress fragment. typename falls back to "LessonProgress" when the caller
   * omits it.
   */
  class Progress(
    val typename: String = "LessonProgress",
    val fragments: Fragments
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Progress) return false
      if (typename != other.typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String = "Progress(__typename=$typename, fragments=$fragments)"

    /**
     * Holds exactly one required fragment, so unlike Content.Fragments there is no nullable
     * alternative.
     */
    class Fragments(
      val lessonProgress: LessonProgress
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (lessonProgress != other.lessonProgress) return false
        return true
      }

      override fun hashCode(): Int = lessonProgress.hashCode()

      override fun toString(): String = "Fragments(lessonProgress=$lessonProgress)"

      companion object {
        /**
         * A single fragment entry with an empty condition list, so no type condition gates it.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf())
        )
      }

      /**
       * Hands the writer to the LessonProgress fragment's own marshaller instead of writing fields
       * here.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(lessonProgress.marshaller())
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], typename)
      // Uses marshal(writer) on the same writer rather than writeObject, so the fragment's fields
      // land beside __typename at this level instead of under a nested key.
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Pairs a typename with a SubscriptionState; both are non-null, matching the false optional
   * flags in FIELDS.
   */
  class UserSubscription(
    val typename: String,
    val status: SubscriptionState
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UserSubscription) return false
      if (typename != other.typename) return false
      return status == other.status
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + status.hashCode()
      return result
    }

    override fun toString(): String = "UserSubscription(__typename=$typename, status=$status)"

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("status", "status", null, false, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], typename)
      // The enum is serialized as its rawValue string.
      writer.writeString(FIELDS[1], status.rawValue)
    }
  }

  /**
   * userSubscription is the only nullable child, and the true flag on FIELDS[3] marks that field
   * optional to match.
   */
  class Course(
    val typename: String,
    val id: String,
    val name: String,
    val userSubscription: UserSubscription?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Course) return false
      if (typename != other.typename) return false
      if (id != other.id) return false
      if (name != other.name) return false
      if (userSubscription != other.userSubscription) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + (userSubscription?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "Course(__typename=$typename, id=$id, name=$name, userSubscription=$userSubscription)"

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forObject("userSubscription", "userSubscription", null, true, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], typename)
      // The cast holds only because FIELDS[1] is built with forCustomType. Moving or replacing
      // that entry would make this cast throw ClassCastException when marshalling.
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(FIELDS[2], name)
      // A null userSubscription gives writeObject a null marshaller, which the optional field
      // declaration allows.
      writer.writeObject(FIELDS[3], userSubscription?.marshaller())
    }
  }

  class Chapter(
    val typename: String,
    val id: String,
    val name: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Chapter) return false
      if (typename != other.typename) return false
      if (id != other.id) return false
      if (name != other.name) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + name.hashCode()
      return result
    }

    override fun toString(): String = "Chapter(__typename=$typename, id=$id, name=$name)"

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
          ResponseField.forString("name", "name", null, false, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], typename)
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(FIELDS[2], name)
    }
  }

  /**
   * Has the same shape as PreviousLesson, but the type checks in each equals keep a NextLesson and
   * a PreviousLesson with identical values unequal.
   */
  class NextLesson(
    val typename: String,
    val id: String,
    val free: Boolean
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NextLesson) return false
      if (typename != other.typename) return false
      if (id != other.id) return false
      if (free != other.free) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + id.hashCode()
      // free is folded in last, so two otherwise equal NextLesson instances with free true and
      // false have hashes that differ by exactly 1.
      result = 31 * result + (if (free) 1 else 0)
      return result
    }

    override fun toString(): String = "NextLesson(__typename=$typename, id=$id, free=$free)"

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
          ResponseField.forBoolean("free", "free", null, false, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], typename)
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeBoolean(FIELDS[2], free)
    }
  }

  class PreviousLesson(
    val typename: String,
    val id: String,
    val free: Boolean
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PreviousLesson) return false
      if (typename != other.typename) return false
      if (id != other.id) return false
      if (free != other.free) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + (if (free) 1 else 0)
      return result
    }

    override fun toString(): String = "PreviousLesson(__typename=$typename, id=$id, free=$free)"

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
          ResponseField.forBoolean("free", "free", null, false, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], typename)
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeBoolean(FIELDS[2], free)
    }
  }

  /**
   * Wraps one content item: a typename plus whichever typed fragment the response held.
   */
  class Content(
    val typename: String,
    val fragments: Fragments
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Content) return false
      if (typename != other.typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String = "Content(__typename=$typename, fragments=$fragments)"

    /**
     * shortQuiz is var, so it can be replaced after construction, which also changes this object's
     * equals and hashCode.
     */
    class Fragments(
      val video: Video?,
      var shortQuiz: ShortQuiz?,
      val drabeRex: DrabeRex?
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (video != other.video) return false
        if (shortQuiz != other.shortQuiz) return false
        if (drabeRex != other.drabeRex) return false
        return true
      }

      override fun hashCode(): Int {
        // Starts from 0 when video is null. An instance with all three fragments null hashes to 0,
        // because every fold step is 31 * 0 + 0.
        var result = video?.hashCode() ?: 0
        result = 31 * result + (shortQuiz?.hashCode() ?: 0)
        result = 31 * result + (drabeRex?.hashCode() ?: 0)
        return result
      }

      override fun toString(): String =
          "Fragments(video=$video, shortQuiz=$shortQuiz, drabeRex=$drabeRex)"

      companion object {
        /**
         * Each entry is gated by a type condition, so only the fragment whose type matches
         * __typename (Video, Quiz or DrabeRex) is read. The others stay null.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename",
                listOf(ResponseField.Condition.typeCondition(arrayOf("Video")))),
            ResponseField.forFragment("__typename", "__typename",
                listOf(ResponseField.Condition.typeCondition(arrayOf("Quiz")))),
            ResponseField.forFragment("__typename", "__typename",
                listOf(ResponseField.Condition.typeCondition(arrayOf("DrabeRex"))))
        )
      }

      /**
       * Writes the fragments in the order video, shortQuiz, drabeRex. An absent fragment passes a
       * null marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(video?.marshaller())
        writer.writeFragment(shortQuiz?.marshaller())
        writer.writeFragment(drabeRex?.marshaller())
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], typename)
      // Follows the same pattern as Progress: the fragment fields are written onto this writer
      // after __typename, not nested.
      fragments.marshaller().marshal(writer)
    }
  }

  companion object {
    /**
     * marshaller addresses these entries by position 0 through 10, so inserting or reordering an
     * entry means updating every FIELDS[n] below. The true optional flags on progress, nextLesson
     * and previousLesson match the nullable properties.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forBoolean("completed", "completed", null, false, null),
        ResponseField.forBoolean("free", "free", null, false, null),
        ResponseField.forObject("progress", "progress", null, true, null),
        ResponseField.forObject("course", "course", null, false, null),
        ResponseField.forObject("chapter", "chapter", null, false, null),
        ResponseField.forObject("nextLesson", "nextLesson", null, true, null),
        ResponseField.forObject("previousLesson", "previousLesson", null, true, null),
        ResponseField.forList("contents", "contents", null, false, null)
    )
  }

  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(FIELDS[0], typename)
    // The cast relies on index 1 staying a forCustomType entry, as in Course and Chapter.
    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(FIELDS[2], name)
    writer.writeBoolean(FIELDS[3], completed)
    writer.writeBoolean(FIELDS[4], free)
    // Optional children are written with a null marshaller when absent; course and chapter are
    // required and always have one.
    writer.writeObject(FIELDS[5], progress?.marshaller())
    writer.writeObject(FIELDS[6], course.marshaller())
    writer.writeObject(FIELDS[7], chapter.marshaller())
    writer.writeObject(FIELDS[8], nextLesson?.marshaller())
    writer.writeObject(FIELDS[9], previousLesson?.marshaller())
    // Each Content becomes one object list item written by its own marshaller. When the callback
    // receives a null list, the safe call writes no items.
    writer.writeList(FIELDS[10], contents) { values, listItemWriter ->
      values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
  }
}
