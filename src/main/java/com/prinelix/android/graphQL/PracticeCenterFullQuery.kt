/*
 * Describes one GraphQL read that fetches the full practice-center state of a lesson, chosen by
 * the id passed to the constructor. The text in the companion object selects course → lesson(id) →
 * practiceCenterV2, name and the lesson's own course, and the nested classes Data, Course, Lesson,
 * PracticeCenterV2 and Course1 repeat that shape level by level. The id is the only variable: b
 * hands it to the writer, and a returns an adapter built from
 * PracticeCenterFullQuery_ResponseAdapter.Data to read the reply into Data. Two instances are
 * equal, and hash alike, exactly when their ids match.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.PracticeCenterFullQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.PracticeCenterFullQuery_ResponseAdapter

class PracticeCenterFullQuery(
  val id: String,
) : Query<PracticeCenterFullQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID rather than anything derived from id, so every instance reports
   * the same value.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = PracticeCenterFullQuerySelections.courseField)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * Emits the single variable the document declares ($id): the key "id" goes to the writer first,
   * then the value through StringAdapter, so the key is handed over before the value it names.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  /**
   * The adapter is built on each call from the Data response adapter; nothing is cached in this
   * class.
   */
  override fun adapter(): ObjectAdapter<Data> = PracticeCenterFullQuery_ResponseAdapter.Data.obj(false)

  /**
   * Equality rests on id alone, which keeps it consistent with hashCode because id is the only
   * state the query holds; the identity check just short-circuits the same-instance case.
   */
  override fun equals(other:

      Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PracticeCenterFullQuery) {
      return false
    }

    if (id != other.id) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = id.hashCode()

  override fun toString(): String {
    return "PracticeCenterFullQuery(id=$id)"
  }

  /**
   * Root of the reply: the course field selected at the top of OPERATION_DOCUMENT.
   */
  data class Data(
    val course: Course,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }

      if (course != other.course) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = course.hashCode()

    override fun toString(): String {
      return "Data(course=$course)"
    }

  }

  data class Course(
    val lesson: Lesson,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Course) {
        return false
      }

      if (lesson != other.lesson) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = lesson.hashCode()

    override fun toString(): String {
      return "Course(lesson=$lesson)"
    }

  }

  /**
   * Holds the three fields selected under lesson(id: $id); practiceCenterV2 is the only nullable
   * one, so it can be null while name and course stay required.
   */
  data class Lesson(
    val practiceCenterV2: PracticeCenterV2?,
    val name: String,
    val course: Course1,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Lesson) {
        return false
      }

      if (practiceCenterV2 != other.practiceCenterV2) {
        return false
      }
      if (name != other.name) {
        return false
      }
      if (course != other.course) {
        return false
      }
      return true
    }

    /**
     * Standard 31-multiplier combine in field order; practiceCenterV2.hashCode() resolves to
     * Kotlin's Any?.hashCode, which gives 0 for null. Example: null center (0), name hashing to 5,
     * course to 7: 31*0+5 = 5, then 31*5+7 = 162. Large values wrap on Int overflow.
     */
    override fun hashCode(): Int {
      var __result = practiceCenterV2.hashCode()
      __result = 31 * __result + name.hashCode()
      __result = 31 * __result + course.hashCode()
      return __result
    }

    override fun toString(): String {
      return "Lesson(practiceCenterV2=$practiceCenterV2, name=$name, course=$course)"
    }

  }

  /**
   * Pairs the __typename the document asks for with the fields of the PracticeCenterV2 fragment;
   * the fragment type is written fully qualified because this nested class has the same simple
   * name and would shadow it.
   */
  data class PracticeCenterV2(
    val __typename: String,
    val fragment: com.prinelix.android.graphQL.fragment.PracticeCenterV2,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is PracticeCenterV2) {
        return false
      }

      if (__typename != other.__typename) {
        return false
      }
      if (fragment != other.fragment) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + fragment.hashCode()
      return __result
    }

    override fun toString(): String {
      // Labels follow the GraphQL names (__typename, practiceCenterV2) rather than the Kotlin
      // property names typename and fragment.
      return "PracticeCenterV2(__typename=$__typename, practiceCenterV2=$fragment)"
    }

  }

  /**
   * Numbered to keep it apart from the outer Course: this is the course nested inside lesson,
   * selecting only id and englishName.
   */
  data class Course1(
    val id: String,
    val englishName: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Course1) {
        return false
      }

      if (id != other.id) {
        return false
      }
      if (englishName != other.englishName) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var __result = id.hashCode()
      __result = 31 * __result + englishName.hashCode()
      return __result
    }

    override fun toString(): String {
      return "Course1(id=$id, englishName=$englishName)"
    }

  }

  companion object {
    const val OPERATION_ID: String =
        "0bc8ea2eda75583efc47013511f8d16949ef3f358cc4b30a8c99a6e5a3361d95"

    const val OPERATION_NAME: String = "PracticeCenterFull"

    /**
     * Raw string, so ${'$'} is how a literal dollar sign gets in; the text carries the query plus
     * both fragments it depends on, with PracticeCenterV2 spreading PracticeCenterQuestionPreview
     * for each question.
     */
    const val OPERATION_DOCUMENT: String = """query PracticeCenterFull(${'$'}id: ID!) { course { lesson(id: ${'$'}id) { practiceCenterV2 { __typename ...PracticeCenterV2 } name course { id englishName } } } }  fragment PracticeCenterQuestionPreview on PracticeCenterQuestion { id core difficulty questionPassing { __typename ... on PracticeCenterQuestionPassing { question { status } mistakeFixed } ... on CoreChallengeQuestionPassing { question { status } mistakeFixed } } video { name } }  fragment PracticeCenterV2 on PracticeCenterV2 { id questions { __typename ...PracticeCenterQuestionPreview } banner { subtext title } fixingMistakeQuestionsCount level nextLevelAnsweredCorrectlyQuestionsCount nextLevelQuestionsCount }"""
  }
}
