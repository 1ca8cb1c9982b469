/*
 * Describes a GraphQL query that fetches one lesson of a course by its id, and feeds dpr into
 * every image and thumbnail size argument in the document. The class holds the two variables and
 * exposes the fixed operation id, document text and name from its companion object. Writing the
 * variables and parsing the response are handed to the Apollo adapters it names. A parsed result
 * nests as Data, then Course, then Lesson, which wraps the typename and the shared Lesson fragment
 * type. Equality and hashing cover only the variables, so two instances built from the same id and
 * dpr compare and hash alike.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.CourseLessonQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.CourseLessonQuery_ResponseAdapter

/**
 * Both variables are non-null in the document ($id: ID!, $dpr: Int!), which matches the
 * non-nullable constructor types; id picks the lesson under course, and dpr goes to every image
 * and thumbnailImage field.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class CourseLessonQuery(
  val id: String,
  val dpr: Int
) : Query<CourseLessonQuery.Data> {
  // Persisted query hash.
  override fun id(): String = OPERATION_ID

  // GraphQL document text.
  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = CourseLessonQuerySelections.courseRootSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  // Writes the operation variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The keys are passed in the same order the document declares them, id first and then dpr, and
    // they must match the variable names in OPERATION_DOCUMENT; id is a String and dpr an Int, so
    // each value goes through its own Adapters member.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  // Response adapter for Data.
  override fun adapter(): ObjectAdapter<Data> = CourseLessonQuery_ResponseAdapter.Data.obj(false)

  /**
   * Compares only the two variables, with an identity check first as a shortcut; the document, id
   * and name are constant for every instance, so they take no part.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CourseLessonQuery) return false
    if (id != other.id) return false
    if (dpr != other.dpr) return false
    return true
  }

  /**
   * Combines the variables with the usual 31 multiplier to stay consistent with equals; for
   * example id "a" (hash 97) and dpr 2 give 31 * 97 + 2 = 3009.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + dpr.hashCode()
    return result
  }

  override fun toString(): String = "CourseLessonQuery(id=$id, dpr=$dpr)"

  companion object {
    /**
     * Kept as a fixed value beside OPERATION_DOCUMENT; editing the document text without replacing
     * this value leaves the two out of step.
     */
    const val OPERATION_ID: String = "64ef5deafe7ee8bf1cd41a15aa0466a6fe6a08ea46ec00d182d36c0c776db757"

    /**
     * Holds the whole query on one line together with every fragment that ...Lesson pulls in, down
     * to the Video, ShortQuiz and DrabeRex contents; each \$ escape stops Kotlin from
     * reading $id and $dpr as string templates, so the literal variable names stay in the text.
     */
    val OPERATION_DOCUMENT: String = "query CourseLesson(\$id: ID!, \$dpr: Int!) { course { lesson(id: \$id) { __typename ...Lesson } } }  fragment LessonProgress on LessonProgress { id status score }  fragment VideoProgress on VideoProgress { seconds status finished readyForPractice }  fragment VideoQuestionAnswer on VideoQuestionAnswer { id text correct }  fragment VideoQuestion on VideoQuestion { id displaySeconds explanationSeconds answers { __typename ...VideoQuestionAnswer } questionContent { __typename ... on ImageVideoQuestionContent { image(height: _640, dpr: \$dpr) { src } } ... on TextVideoQuestionContent { text } } }  fragment StreamManifestInterface on StreamManifestInterface { dash dashHevc }  fragment ChapterPreview on ChapterPreview { id name }  fragment CoursePreview on CoursePreview { englishName id name }  fragment LessonPreview on LessonPreview { chapter { __typename ...ChapterPreview } course { __typename ...CoursePreview } free id name }  fragment ContentBookmarkContentPreview on ContentBookmarkContentPreview { __typename ... on DrabeRexPreview { id lesson { __typename ...LessonPreview } name } ... on QuestionPreview { id name } ... on QuizPreview { id lesson { __typename ...LessonPreview } name } ... on VideoPreview { id lessonV2 { __typename ...LessonPreview } thumbnailImage(width: _128, dpr: \$dpr) { src } name } }  fragment ContentBookmarkUnlinkedContentPreview on ContentBookmarkUnlinkedContentPreview { __typename ... on UnlinkedDrabeRexPreview { id name } ... on UnlinkedQuizPreview { id name } ... on UnlinkedQuestionPreview { id name } ... on UnlinkedVideoPreview { id name thumbnailImage(width: _128, dpr: \$dpr) { src } } }  fragment ContentBookmark on ContentBookmark { canUpdate content { __typename ...ContentBookmarkContentPreview } linkedContent { __typename ... on QuizPreview { id lesson { __typename ...LessonPreview } name } } unlinkedContent { __typename ...ContentBookmarkUnlinkedContentPreview } id isContentAvailable isContentUpdated text videoStartSeconds }  fragment ThumbnailSprite on ThumbnailsSprite { urls interval thumbnailHeight thumbnailWidth thumbnailsCountX thumbnailsCountY }  fragment Video on Video { __typename id name duration canNewContentQuestionValue canCreateContentQuestionValue contentQuestionsCount userReaction lessonV2 { id term { id } } course { id } progress { __typename ...VideoProgress } thumbnailImage: thumbnailImage(width: _128, dpr: \$dpr) { src } thumbnailImageLarge: thumbnailImage(width: _1080, dpr: \$dpr) { src } questions { __typename ...VideoQuestion } streamManifest { __typename ...StreamManifestInterface } bookmarks { nodes { __typename ...ContentBookmark } } bookmarksCount canNewBookmark licenseStorageKey thumbnailsSprite { __typename ...ThumbnailSprite } }  fragment LessonForQuiz on Lesson { id completed progress { __typename ...LessonProgress } course { id englishName } term { id } }  fragment QuizLinkedContentV2 on QuizLinkedContentV2 { __typename ... on Video { lessonV2 { __typename ...LessonForQuiz } } ... on Lesson { __typename ...LessonForQuiz } ... on PracticeCenter { lesson { __typename ...LessonForQuiz } } }  fragment QuizProgress on QuizProgress { status finished score correctAnswers duration }  fragment ShortQuiz on Quiz { __typename id name questionsCount timeLimit timer userReaction linkedContentV2 { __typename ...QuizLinkedContentV2 } progress { __typename ...QuizProgress } thumbnailImage: thumbnailImage(width: _128, dpr: \$dpr) { src } thumbnailImageLarge: thumbnailImage(width: _1080, dpr: \$dpr) { src } bookmarks { nodes { __typename ...ContentBookmark } } bookmarksCount canNewBookmark }  fragment DrabeRexProgress on DrabeRexProgress { status finished }  fragment DrabeRex on DrabeRex { __typename id name kind fileSize fileName canCreateContentQuestionValue canNewContentQuestionValue contentQuestionsCount pages userReaction downloadUrlAuthorized urlAuthorized lesson { id course { id } term { id } } progress { __typename ...DrabeRexProgress } thumbnailImage: thumbnailImage(width: _128, dpr: \$dpr) { src } thumbnailImageLarge: thumbnailImage(width: _1080, dpr: \$dpr) { src } bookmarks { nodes { __typename ...ContentBookmark } } bookmarksCount canNewBookmark }  fragment PartTerm on Term { id name englishName }  fragment Lesson on Lesson { id name completed free progress { __typename ...LessonProgress } course { __typename ... on Course { id name englishName userSubscription { __typename ... on UserSubscription { status } } grade { name englishName } } } chapter { __typename ... on Chapter { id name } } contents { __typename ...Video ...ShortQuiz ...DrabeRex } term { __typename ...PartTerm } }"

    /**
     * Must match the name that follows the query keyword in OPERATION_DOCUMENT.
     */
    val OPERATION_NAME: String = "CourseLesson"
  }

  /**
   * Root of the parsed response; course and its lesson are both non-null, so a successful parse
   * always yields the full path Data.course.lesson.
   */
  data class Data(
    val course: Course
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (course != other.course) return false
      return true
    }

    override fun hashCode(): Int = course.hashCode()

    override fun toString(): String = "Data(course=$course)"
  }

  data class Course(
    val lesson: Lesson
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Course) return false
      if (lesson != other.lesson) return false
      return true
    }

    override fun hashCode(): Int = lesson.hashCode()

    override fun toString(): String = "Course(lesson=$lesson)"
  }

  /**
   * Keeps the returned __typename next to the fragment type, so the whole selection that the
   * document spreads as ...Lesson is reached through the lesson property; equals and hashCode
   * cover both fields, so the same lesson under another typename counts as different.
   */
  data class Lesson(
    val __typename: String,
    val lesson: com.prinelix.android.graphQL.fragment.Lesson
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Lesson) return false
      if (__typename != other.__typename) return false
      if (lesson != other.lesson) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + lesson.hashCode()
      return result
    }

    override fun toString(): String = "Lesson(__typename=$__typename, lesson=$lesson)"
  }
}
