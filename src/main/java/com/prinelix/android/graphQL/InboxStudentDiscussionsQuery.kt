/*
 * Defines the GraphQL query that loads a student's inbox discussions: a new-notifications flag,
 * the courses offered as filters, and one page of discussion nodes with cursor info. Optional
 * startFrom, filters and sort variables narrow or page the list, while courseSquareImageWidth and
 * dpr size the course images. The serializer writes only the variables that are present, and the
 * adapter accessor parses the reply into Data. To fetch the next page, pass the previous page's
 * endCursor back as startFrom, because the document feeds startFrom to list as its after argument.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.InboxStudentDiscussionsQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.InboxStudentDiscussionsQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.ContentDiscussion
import com.prinelix.android.graphQL.fragment.ShortCourseWithoutImage
import com.prinelix.android.graphQL.type.FiltersInput
import com.prinelix.android.graphQL.type.NotificationsSortEnum
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.FiltersInput_InputAdapter
import com.prinelix.android.graphQL.type.adapter.NotificationsSortEnum_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

import java.util.ArrayList

/**
 * startFrom, filters and sort are Optional so a caller can leave them out of the request entirely.
 * The last two constructor values are always sent.
 */
class InboxStudentDiscussionsQuery(
  public val startFrom: Optional<String?>,
  public val filters: Optional<FiltersInput?>,
  public val sort: Optional<NotificationsSortEnum?>,
  public val courseSquareImageWidth: OptimizedImageSize,
  public val dpr: Int,
) : Query<InboxStudentDiscussionsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = InboxStudentDiscussionsQuerySelections.inboxField)
  .build()


  public override fun name(): String = OPERATION_NAME

  /**
   * Each Optional variable is written, name first and then value, only when it is
   * Optional.Present; an absent one leaves no key at all in the variables object.
   * courseSquareImageWidth and dpr follow unconditionally because the document declares them
   * non-null. For example, a first-page call with only sort present writes sort,
   * courseSquareImageWidth and dpr.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    if(startFrom is Optional.Present){
      writer.name("startFrom")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, startFrom)
    }
    if(filters is Optional.Present){
      writer.name("filters")
      FiltersInput_InputAdapter.obj(false).nullable().present()
      .toJson(writer, customScalarAdapters, filters)
    }
    if(sort is Optional.Present){
      writer.name("sort")
      NotificationsSortEnum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, sort)
    }
    writer.name("courseSquareImageWidth")
    // The required enum goes straight through its own response adapter, with no Optional or
    // nullable wrapping.
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, courseSquareImageWidth)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  public override fun adapter(): ObjectAdapter<Data> = InboxStudentDiscussionsQuery_ResponseAdapter.Data.obj(false)

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InboxStudentDiscussionsQuery) return false
    if (startFrom != other.startFrom) return false
    if (filters != other.filters) return false
    if (sort != other.sort) return false
    if (courseSquareImageWidth != other.courseSquareImageWidth) return false
    if (dpr != other.dpr) return false
    return true
  }

  /**
   * Folds the five fields in declaration order, multiplying the running value by 31 before each
   * addition, so reordering these lines changes every hash.
   */
  public override fun hashCode(): Int {
    var result = startFrom.hashCode()
    result = 31 * result + filters.hashCode()
    result = 31 * result + sort.hashCode()
    result = 31 * result + courseSquareImageWidth.hashCode()
    result = 31 * result + dpr.hashCode()
    return result
  }

  public override fun toString(): String = "InboxStudentDiscussionsQuery(startFrom=$startFrom, filters=$filters, sort=$sort, courseSquareImageWidth=$courseSquareImageWidth, dpr=$dpr)"

  public data class Data(
    public val inbox: Inbox,
  ) : Query.Data

  public data class Inbox(
    public val hasNewNotifications: Boolean,
    public val students: Students,
  )

  public data class Students(
    public val discussions: Discussions,
  )

  /**
   * Both children sit under discussions(filters: $filters, sort: $sort), so the same filter and
   * sort apply to the course filter list and to the page of nodes.
   */
  public data class Discussions(
    public val filters: Filters,
    public val list: List,
  )

  /**
   * These courses use ShortCourseWithoutImage, which selects no image fields, so
   * courseSquareImageWidth has no effect on them.
   */
  public data class Filters(
    public val courses: kotlin.collections.List<Course>,
  )

  public data class Course(
    public val __typename: String,
    public val shortCourseWithoutImage: ShortCourseWithoutImage,
  )

  /**
   * Inside this query the simple name List resolves to this nested class, not
   * kotlin.collections.List, so any Kotlin list used within the class must be written with its
   * full name.
   */
  public data class List(
    public val pageInfo: PageInfo,
    public val nodes: kotlin.collections.List<Node>,
  )

  /**
   * Both cursors are nullable. Continue paging only when hasNextPage is true and endCursor is
   * non-null.
   */
  public data class PageInfo(
    public val endCursor: String?,
    public val hasNextPage: Boolean,
    public val hasPreviousPage: Boolean,
    public val startCursor: String?,
  )

  /**
   * Each discussion's course uses the ShortCourse fragment, whose icon and background images take
   * courseSquareImageWidth and dpr.
   */
  public data class Node(
    public val __typename: String,
    public val contentDiscussion: ContentDiscussion,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "9595fff2ad76dea8d4560021dcf4d3231014a4feee27fb4992e7c66a159b637a"

    public val OPERATION_DOCUMENT: String =
        "query InboxStudentDiscussions(\$startFrom: String, \$filters: FiltersInput, \$sort: NotificationsSortEnum, \$courseSquareImageWidth: OptimizedImageSize!, \$dpr: Int!) { inbox { hasNewNotifications students { discussions(filters: \$filters, sort: \$sort) { filters { courses { __typename ...ShortCourseWithoutImage } } list(after: \$startFrom) { pageInfo { endCursor hasNextPage hasPreviousPage startCursor } nodes { __typename ...ContentDiscussion } } } } } }  fragment ShopDepartment on Department { id name englishName specialization }  fragment Grade on Grade { id name englishName departments { __typename ...ShopDepartment } }  fragment UserSubscription on UserSubscription { expires expiresOn status timeRemaining }  fragment ShortCourseWithoutImage on Course { grade { __typename ...Grade } id name englishName userSubscription { __typename ...UserSubscription } userSettings { videoSpeedRate } }  fragment ShortCourse on Course { grade { __typename ...Grade } id iconImage(width: \$courseSquareImageWidth, dpr: \$dpr) { src } backgroundImage(width: \$courseSquareImageWidth, dpr: \$dpr) { src } name englishName userSubscription { __typename ...UserSubscription } userSettings { videoSpeedRate } }  fragment LinkedContent on LinkedContentPreview { __typename ... on QuizPreview { id name lesson { id name course { id } } } ... on ExamSimulatorPreview { id lesson { id name course { id } } } }  fragment ContentDiscussion on ContentDiscussion { id lastQuestionAt status text hasOnlyTeacherAutomatedQuestion teacherAutomatedQuestion { text } contentV2 { __typename ... on VideoPreview { id name lessonV2 { id } } ... on QuestionPreview { id name } } course { __typename ...ShortCourse } linkedContent { __typename ...LinkedContent } }"

    public val OPERATION_NAME: String = "InboxStudentDiscussions"
  }
}
