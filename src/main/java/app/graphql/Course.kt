/*
 * Holds the course data the Course query returns and writes it back out through Apollo's
 * ResponseFieldMarshaller. Every nested object except MaterialCounts follows one pattern: a
 * __typename plus a Fragments holder wrapping a shared fragment class, each with its own companion
 * FIELDS table. Each wrapper marshaller writes __typename and then delegates to the fragment's
 * marshaller. Parsing goes through the companion invoke, which hands the reader to SchoolMapper;
 * lastOpenContent is the only property that can be reassigned after parsing.
 */
package app.graphql

import app.codec2.SchoolMapper
import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The Course fragment (fragment Course on Course) of the Course query document. FIELDS follow the
 * document's selection order, which SchoolMapper reads by position.
 */
data class Course(
  val __typename: String,
  val lastOpenTerm: LastOpenTerm?,
  val freeLesson: FreeLesson,
  val grade: Grade,
  val id: String,
  val horizontalImageUrl: String?,
  val verticalImageUrl: String?,
  var lastOpenContent: LastOpenContent?,
  val materialCounts: MaterialCounts,
  val name: String,
  val terms: List<Term>,
  val userSubscription: UserSubscription?,
  val subscriptionOptions: List<SubscriptionOption>
) {
  /**
   * Writes the thirteen fields in the index order of the companion FIELDS, with nested objects
   * going through their own marshallers. The index used for each value must stay paired with the
   * entry of the same name.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(FIELDS[0], __typename)
    // Optional objects go through ?., so a null lastOpenTerm hands writeObject a null marshaller,
    // matching the nullable flag on entry 1.
    writer.writeObject(FIELDS[1], lastOpenTerm?.marshaller())
    writer.writeObject(FIELDS[2], freeLesson.marshaller())
    writer.writeObject(FIELDS[3], grade.marshaller())
    // The cast holds because entry 4 is built with forCustomType. Moving id without moving this
    // call fails with ClassCastException.
    writer.writeCustom(FIELDS[4] as ResponseField.CustomTypeField, id)
    writer.writeString(FIELDS[5], horizontalImageUrl)
    writer.writeString(FIELDS[6], verticalImageUrl)
    writer.writeObject(FIELDS[7], lastOpenContent?.marshaller())
    writer.writeObject(FIELDS[8], materialCounts.marshaller())
    writer.writeString(FIELDS[9], name)
    // Each term becomes one list item through its own marshaller. For a course with two terms, two
    // objects are written, each holding __typename followed by what PartTerm's marshaller writes;
    // an empty list adds no items.
    writer.writeList(FIELDS[10], terms) { values, listItemWriter ->
      values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
    writer.writeObject(FIELDS[11], userSubscription?.marshaller())
    // Each option item goes through SubscriptionOption's marshaller, which offers both fragment
    // variants to the writer.
    writer.writeList(FIELDS[12], subscriptionOptions) { values, listItemWriter ->
      values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
  }

  /**
   * Wraps a PartTerm fragment. The parent field is nullable, so a course may carry no last open
   * term.
   */
  data class LastOpenTerm(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Holds the fragment data spread into this object. Its FIELDS entry is a fragment marker on
     * __typename rather than a named field.
     */
    data class Fragments(
      val partTerm: PartTerm
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }

      /**
       * writeFragment lets PartTerm write its own fields into the same object, without an extra
       * nesting level.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(partTerm.marshaller())
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * __typename goes first. The fragments' marshaller then runs directly on the same writer, so
     * PartTerm's fields sit beside __typename in one object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Wraps a ShortLesson fragment. Its parent entry is marked non-optional and the property is
   * non-null.
   */
  data class FreeLesson(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val shortLesson: ShortLesson
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(shortLesson.marshaller())
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  /** The Grade fragment; its class here is Level. */
  data class Grade(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val grade: Level
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(grade.marshaller())
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Wraps a LastOpenedMaterial fragment. The parent property is a var, so this wrapper can be
   * swapped after parsing, and the next marshaller call writes the new one.
   */
  data class LastOpenContent(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val lastOpenedMaterial: LastOpenedMaterial
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }

      /**
       * Because fragments is a val, a different last opened material can only reach the output
       * through a new wrapper.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(lastOpenedMaterial.marshaller())
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * The one nested object without a fragment. Its counts are plain optional fields, so a missing
   * count stays null rather than becoming 0.
   */
  data class MaterialCounts(
    val __typename: String,
    val videos: Int?,
    val offlineMaterials: Int?,
    val quizzes: Int?
  ) {
    companion object {
      /**
       * Entries 1 to 3 are flagged optional to match the Int? properties. __typename is the only
       * required entry here.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("videos", "videos", null, true, null),
        ResponseField.forInt("offlineMaterials", "offlineMaterials", null, true, null),
        ResponseField.forInt("quizzes", "quizzes", null, true, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeInt(FIELDS[1], videos)
      writer.writeInt(FIELDS[2], offlineMaterials)
      writer.writeInt(FIELDS[3], quizzes)
    }
  }

  /**
   * One item of the terms list. It wraps a PartTerm fragment like LastOpenTerm does, so a term
   * reached either way carries the same fields.
   */
  data class Term(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val partTerm: PartTerm
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(partTerm.marshaller())
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * The fragment type is spelled app.graphql.UserSubscription because this nested class has the
   * same simple name and would otherwise shadow it.
   */
  data class UserSubscription(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userSubscription: app.graphql.UserSubscription
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(userSubscription.marshaller())
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  /** CourseIntervalSubscriptionOption2 and CourseExpirationSubscriptionOption are the two ...WithoutCourse fragments. */
  data class SubscriptionOption(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val courseIntervalSubscriptionOptionWithoutCourse: CourseIntervalSubscriptionOption2?,
      val courseExpirationSubscriptionOptionWithoutCourse: CourseExpirationSubscriptionOption?
    ) {
      companion object {
        /**
         * Each entry carries a type condition. For example, an option whose __typename is
         * CourseExpirationSubscriptionOption matches only the second condition, so only the
         * expiration fragment applies to it.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("CourseIntervalSubscriptionOption")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("CourseExpirationSubscriptionOption"))))
        )
      }

      /**
       * Both variants go to writeFragment through ?., so whichever is null contributes a null
       * marshaller, and the other writes its fields into this object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(courseIntervalSubscriptionOptionWithoutCourse?.marshaller())
        writer.writeFragment(courseExpirationSubscriptionOptionWithoutCourse?.marshaller())
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  companion object {
    /**
     * Indexes 0 to 12 are the ones marshaller uses. The optional entries (1, 5, 6, 7, 11) line up
     * with the nullable properties, so changing a flag here needs the matching property change.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("lastOpenTerm", "lastOpenTerm", null, true, null),
      ResponseField.forObject("freeLesson", "freeLesson", null, false, null),
      ResponseField.forObject("grade", "grade", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
      ResponseField.forString("horizontalImageUrl", "horizontalImageUrl", null, true, null),
      ResponseField.forString("verticalImageUrl", "verticalImageUrl", null, true, null),
      ResponseField.forObject("lastOpenContent", "lastOpenContent", null, true, null),
      ResponseField.forObject("materialCounts", "materialCounts", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forList("terms", "terms", null, false, null),
      ResponseField.forObject("userSubscription", "userSubscription", null, true, null),
      ResponseField.forList("subscriptionOptions", "subscriptionOptions", null, false, null)
    )

    /**
     * Course(reader) looks like a constructor call but runs SchoolMapper, so a failure while
     * parsing surfaces from there rather than from this class.
     */
    operator fun invoke(reader: ResponseReader): Course = SchoolMapper(reader)
  }
}
