/*
 * Builds a GraphQL query that fetches one video by its id, with image sizes scaled by a device
 * pixel ratio, and describes the shape of the reply. The caller supplies videoId and dpr. The
 * runtime then reads the query text from d(), the operation id from c(), and the variables written
 * by b(), and parses the response with the adapter from a(). The parsed result nests Data, then
 * Course, then Video. Video holds the shared Video fragment next to summaries of the lesson and
 * the course. Two queries are equal only when both inputs match.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.InboxVideoQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.InboxVideoQuery_ResponseAdapter

// GraphQL query for retrieving an inbox video item by ID
class InboxVideoQuery(
    val videoId: String,
    val dpr: Int,
) : Query<InboxVideoQuery.Data> {

    // Response adapter for the query data
    override fun adapter(): ObjectAdapter<Data> = InboxVideoQuery_ResponseAdapter.Data.obj(false)

    // Writes the query variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Each name is written before its value, and the names must match $videoId and $dpr in the
        // text from d(). If either side is renamed alone, the request sends a variable the query
        // does not declare.
        writer.name("videoId")
        StringAdapter.toJson(writer, customScalarAdapters, videoId)
        writer.name("dpr")
        // Every image field in the query text takes this value as its dpr argument, for example
        // thumbnailImage at widths _128 and _1080. So a single number scales all returned image
        // sources.
        IntAdapter.toJson(writer, customScalarAdapters, dpr)
    }

    // Operation id
    override fun id(): String = "f8ba2b76739e99aab9c3412d1cd546a7d6f61511e15d6233f053a638029f1901"

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Query.type
    )
    .selections(selections = InboxVideoQuerySelections.courseField)
    .build()


    override fun name(): String = "InboxVideo"

    // Query document
    override fun document(): String =
        "query InboxVideo(\$videoId: ID!, \$dpr: Int!) { course { video(id: \$videoId) { __typename ...Video lessonV2 { id course { id englishName } } course { id englishName } } } }  fragment VideoProgress on VideoProgress { seconds status finished readyForPractice }  fragment VideoQuestionAnswer on VideoQuestionAnswer { id text correct }  fragment VideoQuestion on VideoQuestion { id displaySeconds explanationSeconds answers { __typename ...VideoQuestionAnswer } questionContent { __typename ... on ImageVideoQuestionContent { image(height: _640, dpr: \$dpr) { src } } ... on TextVideoQuestionContent { text } } }  fragment StreamManifestInterface on StreamManifestInterface { dash dashHevc }  fragment ChapterPreview on ChapterPreview { id name }  fragment CoursePreview on CoursePreview { englishName id name }  fragment LessonPreview on LessonPreview { chapter { __typename ...ChapterPreview } course { __typename ...CoursePreview } free id name }  fragment ContentBookmarkContentPreview on ContentBookmarkContentPreview { __typename ... on DrabeRexPreview { id lesson { __typename ...LessonPreview } name } ... on QuestionPreview { id name } ... on QuizPreview { id lesson { __typename ...LessonPreview } name } ... on VideoPreview { id lessonV2 { __typename ...LessonPreview } thumbnailImage(width: _128, dpr: \$dpr) { src } name } }  fragment ContentBookmarkUnlinkedContentPreview on ContentBookmarkUnlinkedContentPreview { __typename ... on UnlinkedDrabeRexPreview { id name } ... on UnlinkedQuizPreview { id name } ... on UnlinkedQuestionPreview { id name } ... on UnlinkedVideoPreview { id name thumbnailImage(width: _128, dpr: \$dpr) { src } } }  fragment ContentBookmark on ContentBookmark { canUpdate content { __typename ...ContentBookmarkContentPreview } linkedContent { __typename ... on QuizPreview { id lesson { __typename ...LessonPreview } name } } unlinkedContent { __typename ...ContentBookmarkUnlinkedContentPreview } id isContentAvailable isContentUpdated text videoStartSeconds }  fragment ThumbnailSprite on ThumbnailsSprite { urls interval thumbnailHeight thumbnailWidth thumbnailsCountX thumbnailsCountY }  fragment Video on Video { __typename id name duration canNewContentQuestionValue canCreateContentQuestionValue contentQuestionsCount userReaction lessonV2 { id term { id } } course { id } progress { __typename ...VideoProgress } thumbnailImage: thumbnailImage(width: _128, dpr: \$dpr) { src } thumbnailImageLarge: thumbnailImage(width: _1080, dpr: \$dpr) { src } questions { __typename ...VideoQuestion } streamManifest { __typename ...StreamManifestInterface } bookmarks { nodes { __typename ...ContentBookmark } } bookmarksCount canNewBookmark licenseStorageKey thumbnailsSprite { __typename ...ThumbnailSprite } }"

    /**
     * This is the root of the parsed reply, filled by the adapter that a() returns. Its nesting
     * follows the query's course { video { ... } } selection.
     */
    data class Data(
        val course: Course
    ) : Query.Data

    data class Course(
        val video: Video
    )

    /**
     * The Video fragment's fields sit in the nested video property rather than on this class.
     * lessonV2 is the only nullable field, so a video with no lesson still parses, but course must
     * be present.
     */
    data class Video(
        val __typename: String,
        val lessonV2: LessonV2?,
        val course: Course2,
        val video: com.prinelix.android.graphQL.fragment.Video
    )

    data class LessonV2(
        val id: String,
        val course: Course1
    )

    /**
     * Course1 comes from lessonV2 { course { ... } }, while Course2 comes from the video's own
     * course selection. They have the same fields but stay separate types because they sit at
     * different paths in the reply.
     */
    data class Course1(
        val id: String,
        val englishName: String
    )

    data class Course2(
        val id: String,
        val englishName: String
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InboxVideoQuery) return false
        
        /**
         * Only the two inputs decide equality, so queries built with the same videoId and dpr
         * count as the same request.
         */
        return videoId == other.videoId && dpr == other.dpr
    }

    override fun hashCode(): Int {
        var result = videoId.hashCode()
        // The hash is videoId.hashCode() * 31 + dpr, with Int overflow wrapping. For example, a
        // hash of 10 and dpr 2 give 312. It uses the same fields as equals, so equal queries hash
        // alike.
        result = 31 * result + dpr
        return result
    }

    override fun toString(): String = "InboxVideoQuery(videoId=$videoId, dpr=$dpr)"

    companion object;
}
