/*
 * Defines a GraphQL query that pages through a course's content bookmarks in the
 * withUnlinkedContentList list, selected only by a cursor and a course, with no term filter.
 * Apollo sends document() with the three variables written by serializeVariables and decodes the
 * reply through adapter() into the nested classes: Data holds Course, Course holds
 * ContentBookmarks, ContentBookmarks holds WithUnlinkedContentList, and that list holds PageInfo
 * and Node. Every class compares by value, so identical results and identical queries are equal.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.ContentBookmarksUnlinkedItemsQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.ContentBookmarksUnlinkedItemsQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinked

/**
 * The three non-null constructor values are the whole state of the query. They match the "!"
 * variables in the document, and there is no termId here.
 */
class ContentBookmarksUnlinkedItemsQuery(
    val after: String,
    val courseId: String,
    val dpr: Int
) : Query<ContentBookmarksUnlinkedItemsQuery.Data> {
    override fun id(): String = ID

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Query.type
    )
    .selections(selections = ContentBookmarksUnlinkedItemsQuerySelections.courseSelections)
    .build()

    override fun name(): String = "ContentBookmarksUnlinkedItems"

    /**
     * courseId is an argument to withUnlinkedContentList itself, next to after. dpr reaches only
     * the UnlinkedVideoPreview thumbnail. LessonPreview, ChapterPreview and CoursePreview must
     * stay defined because the QuizPreview branch of linkedContent spreads LessonPreview, which in
     * turn spreads the other two.
     */
    override fun document(): String = "query ContentBookmarksUnlinkedItems(\$after: String!, \$courseId: ID!, \$dpr: Int!) { course { contentBookmarks { withUnlinkedContentList(after: \$after, courseId: \$courseId) { pageInfo { __typename ...PageInfo } nodes { __typename ...ContentBookmarkUnlinked } } } } }  fragment PageInfo on PageInfo { endCursor hasNextPage hasPreviousPage startCursor }  fragment ContentBookmarkUnlinkedContentPreview on ContentBookmarkUnlinkedContentPreview { __typename ... on UnlinkedDrabeRexPreview { id name } ... on UnlinkedQuizPreview { id name } ... on UnlinkedQuestionPreview { id name } ... on UnlinkedVideoPreview { id name thumbnailImage(width: _128, dpr: \$dpr) { src } } }  fragment ChapterPreview on ChapterPreview { id name }  fragment CoursePreview on CoursePreview { englishName id name }  fragment LessonPreview on LessonPreview { chapter { __typename ...ChapterPreview } course { __typename ...CoursePreview } free id name }  fragment ContentBookmarkUnlinked on ContentBookmark { canUpdate id isContentAvailable isContentUpdated text unlinkedContent { __typename ...ContentBookmarkUnlinkedContentPreview } videoStartSeconds linkedContent { __typename ... on QuizPreview { id lesson { __typename ...LessonPreview } name } } }"

    /**
     * The false argument to obj selects the unbuffered object adapter that parses the top-level
     * Data.
     */
    override fun adapter(): ObjectAdapter<ContentBookmarksUnlinkedItemsQuery.Data> =
        ContentBookmarksUnlinkedItemsQuery_ResponseAdapter.Data.obj(false)

    /**
     * Writes three name and value pairs into a JSON object that the caller has already opened.
     * courseId is an ID in the document but goes out through the String adapter as a JSON string.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("after")
        StringAdapter.toJson(writer, customScalarAdapters, after)
        writer.name("courseId")
        StringAdapter.toJson(writer, customScalarAdapters, courseId)
        writer.name("dpr")
        IntAdapter.toJson(writer, customScalarAdapters, dpr)
    }

    /**
     * Two queries are equal only when the cursor, the course and dpr all match.
     */
    override fun equals(other: Any?): Boolean =
        if (other is com.prinelix.android.graphQL.ContentBookmarksUnlinkedItemsQuery) {
            after == other.after && courseId == other.courseId && dpr == other.dpr
        } else false

    /**
     * Combines the fields with a factor of 31, in the same order that equals checks them. An Int
     * hashes to itself, so two queries that differ only by dpr 1 versus 2 get hashes exactly 1
     * apart.
     */
    override fun hashCode(): Int {
        var result = after.hashCode()
        result = 31 * result + courseId.hashCode()
        result = 31 * result + dpr.hashCode()
        return result
    }

    override fun toString(): String =
        "ContentBookmarksUnlinkedItemsQuery(after=$after, courseId=$courseId, dpr=$dpr)"

    /**
     * Wraps the root course field, which selects nothing but contentBookmarks.
     */
    class Course(
        val contentBookmarks: ContentBookmarks
    ) {
        override fun equals(other: Any?): Boolean = if (other is com.prinelix.android.graphQL.ContentBookmarksUnlinkedItemsQuery.Course)
            contentBookmarks == other.contentBookmarks
        else false

        override fun hashCode(): Int = contentBookmarks.hashCode()

        override fun toString(): String = "Course(contentBookmarks=$contentBookmarks)"
    }

    /**
     * Holds only the unlinked list, because this document requests no hasDestroyed flag.
     */
    class ContentBookmarks(
        val withUnlinkedContentList: WithUnlinkedContentList
    ) {
        override fun equals(other: Any?): Boolean = if (other is com.prinelix.android.graphQL.ContentBookmarksUnlinkedItemsQuery.ContentBookmarks) {
            withUnlinkedContentList == other.withUnlinkedContentList
        } else false

        override fun hashCode(): Int = withUnlinkedContentList.hashCode()

        override fun toString(): String = "ContentBookmarks(withUnlinkedContentList=$withUnlinkedContentList)"
    }

    /**
     * The root of the decoded response, and the type that adapter() produces.
     */
    class Data(
        val course: Course
    ) : Query.Data {
        override fun equals(other: Any?): Boolean = if (other is com.prinelix.android.graphQL.ContentBookmarksUnlinkedItemsQuery.Data) {
            course == other.course
        } else false

        override fun hashCode(): Int = course.hashCode()

        override fun toString(): String = "Data(course=$course)"
    }

    /**
     * Pairs each node's __typename with the ContentBookmarkUnlinked fragment model, and equality
     * needs both to match.
     */
    class Node(
        val __typename: String,
        val contentBookmarkUnlinked: ContentBookmarkUnlinked
    ) {
        override fun equals(other: Any?): Boolean = if (other is com.prinelix.android.graphQL.ContentBookmarksUnlinkedItemsQuery.Node)
            __typename == other.__typename && contentBookmarkUnlinked == other.contentBookmarkUnlinked
        else false

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + contentBookmarkUnlinked.hashCode()
            return result
        }

        override fun toString(): String =
            "Node(__typename=$__typename, contentBookmarkUnlinked=$contentBookmarkUnlinked)"
    }

    /**
     * Keeps the __typename requested before the PageInfo spread next to the fragment model. The
     * fragment type shares this class's name, so it is written out in full.
     */
    class PageInfo(
        val __typename: String,
        val pageInfo: com.prinelix.android.graphQL.fragment.PageInfo
    ) {
        override fun equals(other: Any?): Boolean = if (other is com.prinelix.android.graphQL.ContentBookmarksUnlinkedItemsQuery.PageInfo)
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
     * One page of the list: pageInfo holds the cursors and the next and previous page flags, and
     * nodes holds the bookmarks on this page.
     */
    class WithUnlinkedContentList(
        val pageInfo: PageInfo,
        val nodes: List<Node>
    ) {
        override fun equals(other: Any?): Boolean =
            if (other is com.prinelix.android.graphQL.ContentBookmarksUnlinkedItemsQuery.WithUnlinkedContentList) {
                pageInfo == other.pageInfo && nodes == other.nodes
            } else false

        override fun hashCode(): Int {
            var result = pageInfo.hashCode()
            result = 31 * result + nodes.hashCode()
            return result
        }

        override fun toString(): String =
            "WithUnlinkedContentList(pageInfo=$pageInfo, nodes=$nodes)"
    }

    companion object {
        /**
         * The constant that id() returns for this operation.
         */
        const val ID: String = "0727e55d8aa0c6838ecfc2c7ee4b65367c0949df0ade68cb8095f3c4b955362b"
    }
}
