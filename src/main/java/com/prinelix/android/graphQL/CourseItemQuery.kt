/*
 * Describes the GraphQL read that loads one course by id through the Course fragment, which covers
 * terms, the free preview lesson, grade, images, counts, subscription, user settings, teacher
 * profiles and live stream. b writes its three variables. a supplies the
 * CourseItemQuery_ResponseAdapter entry that turns the reply into Data, whose course.item holds
 * the fragment as a typed Course. d, c and name return the companion constants.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.CourseItemQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.CourseItemQuery_ResponseAdapter
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

/**
 * courseSquareImageWidth sets the width of both iconImage and backgroundImage. dpr also applies to
 * the fixed-width teacher avatars. Because this is a data class, queries with equal variables are
 * equal.
 */
data class CourseItemQuery(
  val id: String,
  val courseSquareImageWidth: OptimizedImageSize,
  val dpr: Int
) : Query<CourseItemQuery.Data> {
  override fun adapter(): ObjectAdapter<Data> = CourseItemQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)

    writer.name("courseSquareImageWidth")
    // The enum is written through OptimizedImageSize_ResponseAdapter.toJson, so its form on the
    // wire is whatever that adapter produces, not a rawValue written here.
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, courseSquareImageWidth)

    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = CourseItemQuerySelections.courseRootSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  data class Course(
    val item: Item
  )

  /**
   * The fully qualified name is needed because this file's nested Course class already takes the
   * simple name.
   */
  data class Item(
    val __typename: String,
    val course: com.prinelix.android.graphQL.fragment.Course
  )

  data class Data(
    val course: Course
  ) : Query.Data

  companion object {
    final val OPERATION_ID: String =
        "b6893da38d59a7c3bd2daef4a5d3f6b1d31c7bad7681c082ad543990021f9ed4"

    /**
     * The document declares id, courseSquareImageWidth and dpr, matching the names b writes, and
     * ${'$'} yields a literal dollar sign inside the Kotlin string.
     */
    final val OPERATION_DOCUMENT: String =
        "query CourseItem(${'$'}id: ID!, ${'$'}courseSquareImageWidth: OptimizedImageSize!, ${'$'}dpr: Int!) { course { item(id: ${'$'}id) { __typename ...Course } } }  fragment PartTerm on Term { id name englishName }  fragment MaterialCounts on MaterialCounts { offlineMaterials quizzes videos }  fragment ShortLesson on Lesson { id term { __typename ...PartTerm } name completed free chapter { __typename ... on Chapter { id name } } materialCounts { __typename ...MaterialCounts } progress { score } }  fragment LessonContentPreview on LessonContentPreview { __typename ... on DrabeRexPreview { id name } ... on QuizPreview { id name } ... on VideoPreview { id name } }  fragment GradeWithLevelEducation on Grade { id name englishName level { education { englishName } } }  fragment UserSubscription on UserSubscription { expires expiresOn status timeRemaining }  fragment Course on Course { lastOpenTerm { __typename ...PartTerm } defaultTerm { id freePreviewLesson { __typename ...ShortLesson firstContentPreview { __typename ...LessonContentPreview } } } grade { __typename ...GradeWithLevelEducation } id iconImage(width: ${'$'}courseSquareImageWidth, dpr: ${'$'}dpr) { src } backgroundImage(width: ${'$'}courseSquareImageWidth, dpr: ${'$'}dpr) { src } materialCounts { __typename ...MaterialCounts } name englishName terms { __typename ...PartTerm } userSubscription { __typename ...UserSubscription } canSeeContentBookmarks userSettings { videoSpeedRate } searchable teacherProfiles { slug fullName avatar(width: _64, dpr: ${'$'}dpr) { src } name surname } liveStreamEvent { id streamId streamFree streamStatus } }"

    final val OPERATION_NAME: String = "CourseItem"
  }
}
