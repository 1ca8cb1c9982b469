/*
 * Defines a GraphQL query that fetches one page of a course's content bookmarks for a term, along
 * with a hasDestroyed flag for a course. Apollo builds the request from document() and the values
 * that serializeVariables writes, then decodes the response through adapter() into the nested
 * classes: Data holds Course, Course holds ContentBookmarks, ContentBookmarks holds List, and List
 * holds PageInfo and Node wrappers around shared fragment models. Every class compares by value
 * over all its fields, so two results or two queries with the same contents are equal.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.ContentBookmarksQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.ContentBookmarksQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.ContentBookmark

/**
 * The four constructor values are the query's only state. All are non-null, matching the "!" on
 * every variable in the document, and each is both sent as a variable and used in equals and
 * hashCode.
 */
class ContentBookmarksQuery(
    val after: String,
    val termId: String,
    val courseId: String,
    val dpr: Int
) : Query<ContentBookmarksQuery.Data> {
    override fun id(): String = ID

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Query.type
    )
    .selections(selections = ContentBookmarksQuerySelections.courseSelections)
    .build()

    override fun name(): String = "ContentBookmarks"

    /**
     * hasDestroyed takes only $courseId, while list takes $after and $termId. $dpr is used only by
     * the two thumbnailImage selections for video previews. Every fragment spread in the operation
     * must be defined later in this same string, and the response adapter reads fields by the
     * names given here, so the two must change together.
     */
    override fun document(): String = "query ContentBookmarks(\$after: String!, \$termId: ID!, \$courseId: ID!, \$dpr: Int!) { course { contentBookmarks { hasDestroyed(courseId: \$courseId) list(after: \$after, termId: \$termId) { pageInfo { __typename ...PageInfo } nodes { __typename ...ContentBookmark } } } } }  fragment PageInfo on PageInfo { endCursor hasNextPage hasPreviousPage startCursor }  fragment ChapterPreview on ChapterPreview { id name }  fragment CoursePreview on CoursePreview { englishName id name }  fragment LessonPreview on LessonPreview { chapter { __typename ...ChapterPreview } course { __typename ...CoursePreview } free id name }  fragment ContentBookmarkContentPreview on ContentBookmarkContentPreview { __typename ... on DrabeRexPreview { id lesson { __typename ...LessonPreview } name } ... on QuestionPreview { id name } ... on QuizPreview { id lesson { __typename ...LessonPreview } name } ... on VideoPreview { id lessonV2 { __typename ...LessonPreview } thumbnailImage(width: _128, dpr: \$dpr) { src } name } }  fragment ContentBookmarkUnlinkedContentPreview on ContentBookmarkUnlinkedContentPreview { __typename ... on UnlinkedDrabeRexPreview { id name } ... on UnlinkedQuizPreview { id name } ... on UnlinkedQuestionPreview { id name } ... on UnlinkedVideoPreview { id name thumbnailImage(width: _128, dpr: \$dpr) { src } } }  fragment ContentBookmark on ContentBookmark { canUpdate content { __typename ...ContentBookmarkContentPreview } linkedContent { __typename ... on QuizPreview { id lesson { __typename ...LessonPreview } name } } unlinkedContent { __typename ...ContentBookmarkUnlinkedContentPreview } id isContentAvailable isContentUpdated text videoStartSeconds }"

    /**
     * The false argument to obj selects the unbuffered form of the object adapter that parses the
     * top-level Data.
     */
    override fun adapter(): ObjectAdapter<ContentBookmarksQuery.Data> =
        ContentBookmarksQuery_ResponseAdapter.Data.obj(false)

    /**
     * Writes name and value pairs into a JSON object that the caller has already opened, since no
     * begin or end call is made here. termId and courseId are declared as ID in the document but
     * are written with the String adapter, because an ID travels as a JSON string.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("after")
        StringAdapter.toJson(writer, customScalarAdapters, after)
        writer.name("termId")
        StringAdapter.toJson(writer, customScalarAdapters, termId)
        writer.name("courseId")
        StringAdapter.toJson(writer, customScalarAdapters, courseId)
        writer.name("dpr")
        IntAdapter.toJson(writer, customScalarAdapters, dpr)
    }

    /**
     * All four variables must match, so two queries with the same cursor but a different dpr are
     * unequal, since dpr changes the requested thumbnails.
     */
    override fun equals(other: Any?): Boolean = if (other is com.prinelix.android.graphQL.ContentBookmarksQuery) {
        after == other.after && termId == other.termId && courseId == other.courseId && dpr == other.dpr
    } else false

    /**
     * Folds the fields in with a factor of 31, in the same order that equals checks them. An Int
     * hashes to itself, so changing only dpr from 2 to 3 raises the result by exactly 1.
     */
    override fun hashCode(): Int {
        var result = after.hashCode()
        result = 31 * result + termId.hashCode()
        result = 31 * result + courseId.hashCode()
        result = 31 * result + dpr.hashCode()
        return result
    }

    override fun toString(): String =
        "ContentBookmarksQuery(after=$after, termId=$termId, courseId=$courseId, dpr=$dpr)"

    /**
     * Wraps the root course field, which selects nothing but contentBookmarks.
     */
    class Course(
        val contentBookmarks: ContentBookmarks
    ) {
        override fun equals(other: Any?): Boolean = if (other is com.prinelix.android.graphQL.ContentBookmarksQuery.Course)
            contentBookmarks == other.contentBookmarks
        else false

        override fun hashCode(): Int = contentBookmarks.hashCode()

        override fun toString(): String = "Course(contentBookmarks=$contentBookmarks)"
    }

    /**
     * hasDestroyed is answered for courseId, while list is a single page chosen by after and
     * termId. Inside this class, List means the nested page type, not kotlin.collections.List.
     */
    class ContentBookmarks(
        val hasDestroyed: Boolean,
        val list: List
    ) {
        override fun equals(other: Any?): Boolean = if (other is com.prinelix.android.graphQL.ContentBookmarksQuery.ContentBookmarks)
            hasDestroyed == other.hasDestroyed && list == other.list
        else false

        override fun hashCode(): Int {
            var result = hasDestroyed.hashCode()
            result = 31 * result + list.hashCode()
            return result
        }

        override fun toString(): String = "ContentBookmarks(hasDestroyed=$hasDestroyed, list=$list)"
    }

    /**
     * pageInfo carries the endCursor, hasNextPage, hasPreviousPage and startCursor fields selected
     * by the PageInfo fragment, and nodes holds the bookmarks of this page.
     */
    class List(
        val pageInfo: PageInfo,
        val nodes: kotlin.collections.List<Node>
    ) {
        override fun equals(other: Any?): Boolean = if (other is com.prinelix.android.graphQL.ContentBookmarksQuery.List)
            pageInfo == other.pageInfo && nodes == other.nodes
        else false

        override fun hashCode(): Int {
            var result = pageInfo.hashCode()
            result = 31 * result + nodes.hashCode()
            return result
        }

        override fun toString(): String = "List(pageInfo=$pageInfo, nodes=$nodes)"
    }

    /**
     * The root of the decoded response, and the type that adapter() produces.
     */
    class Data(
        val course: Course
    ) : Query.Data {
        override fun equals(other: Any?): Boolean = if (other is com.prinelix.android.graphQL.ContentBookmarksQuery.Data)
            course == other.course
        else false

        override fun hashCode(): Int = course.hashCode()

        override fun toString(): String = "Data(course=$course)"
    }

    /**
     * Pairs the __typename requested before the fragment spread with the fragment model. The
     * fragment type shares this class's name, so it has to be written out in full.
     */
    class PageInfo(
        val __typename: String,
        val pageInfo: com.prinelix.android.graphQL.fragment.PageInfo
    ) {
        override fun equals(other: Any?): Boolean = if (other is com.prinelix.android.graphQL.ContentBookmarksQuery.PageInfo)
            __typename == other.__typename && pageInfo == other.pageInfo
        else false

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + pageInfo.hashCode()
            return result
        }

        override fun toString(): String = "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"
    }

    /**
     * Each node keeps its __typename next to the ContentBookmark fragment, and equality needs both
     * to match.
     */
    class Node(
        val __typename: String,
        val contentBookmark: ContentBookmark
    ) {
        override fun equals(other: Any?): Boolean = if (other is com.prinelix.android.graphQL.ContentBookmarksQuery.Node)
            __typename == other.__typename && contentBookmark == other.contentBookmark
        else false

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + contentBookmark.hashCode()
            return result
        }

        override fun toString(): String = "Node(__typename=$__typename, contentBookmark=$contentBookmark)"
    }

    companion object {
        /**
         * The constant that id() returns for this operation.
         */
        const val ID: String = "db6140d679036c7ea3cbd85f0d9a15e874e848a8f34519395391d3c15f9ad0ac"
    }
}
