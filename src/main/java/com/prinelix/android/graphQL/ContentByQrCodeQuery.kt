/*
 * Describes one GraphQL query that looks up course content by a scanned code, and the typed model
 * of its answer. serializeVariables writes the three variables as JSON, and document() carries the
 * query text that refers to them as $qrCode, $courseSquareImageWidth and $dpr. adapter() returns
 * the response adapter that turns the server's JSON into Data. The answer nests Data, Course,
 * Content and ByQrCode, and ByQrCode splits into one nullable field per "... on" branch of the
 * query.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.ContentByQrCodeQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.ContentByQrCodeQuery_ResponseAdapter
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

/**
 * The constructor parameters are exactly the query's variables, so two instances with equal
 * variables compare equal as data classes.
 */
data class ContentByQrCodeQuery (
    val qrCode: String,
    val courseSquareImageWidth: OptimizedImageSize,
    val dpr: Int
): Query<ContentByQrCodeQuery.Data> {
    override fun adapter(): ObjectAdapter<Data> = ContentByQrCodeQuery_ResponseAdapter.Data.obj()

    /**
     * Each name written here must match a $-variable declared in document(). The enum value goes
     * through OptimizedImageSize_ResponseAdapter so it is written in its GraphQL form rather than
     * as a Kotlin name.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("qrCode")
        StringAdapter.toJson(writer, customScalarAdapters, qrCode)
        writer.name("courseSquareImageWidth")
        OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, courseSquareImageWidth)
        writer.name("dpr")
        IntAdapter.toJson(writer, customScalarAdapters, dpr)
    }

    /**
     * A fixed identifier string returned for the query, separate from the query text.
     */
    override fun id(): String = "89a9e89041fd07947942fb96accf9ce60e74aabbcf67bb6df6646102f995e9b2"

    /**
     * courseSquareImageWidth sizes only the course icon and background in the
     * SubscriptionNotActiveProblem branch. The problem images use a fixed _384 by _384 size, and
     * every image also takes $dpr. The CourseContentPreviewV2 fragment is appended after the
     * query.
     */
    override fun document(): String = 
        "query ContentByQrCode(\$qrCode: String!, \$courseSquareImageWidth: OptimizedImageSize!, \$dpr: Int!) { course { content { byQrCode(number: \$qrCode) { __typename ... on ByQrCodeSuccess { courseContentPreviewV2 { __typename ...CourseContentPreviewV2 } } ... on MaterialQrCodeNotFoundProblem { details title image(width: _384, height: _384, dpr: \$dpr) { src } } ... on SubscriptionNotActiveProblem { lesson { name } course { id name grade { name } iconImage(width: \$courseSquareImageWidth, dpr: \$dpr) { src } backgroundImage(width: \$courseSquareImageWidth, dpr: \$dpr) { src } } message } ... on UnlinkedContentProblem { course { id } details title image(width: _384, height: _384, dpr: \$dpr) { src } } } } } }  fragment CourseContentPreviewV2 on CourseContentPreviewV2 { __typename ... on QuizPreview { id lesson { id course { id } } } ... on VideoPreview { id lessonV2 { id } course { id } } ... on DrabeRexPreview { id lesson { id course { id } } } ... on QuestionPreview { id course { id name englishName } } ... on PracticeCenterPreview { id lesson { id course { id } } } ... on ExamSimulatorPreview { id lesson { course { id } } } }"

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Query.type
    )
    .selections(selections = ContentByQrCodeQuerySelections.courseSelections)
    .build()

    override fun name(): String = "ContentByQrCode"

    data class Data(
        val course: Course
    ): Query.Data

    data class Course(
        val content: Content
    )

    /**
     * byQrCode is nullable, so a response may carry no lookup result at all.
     */
    data class Content(
        val byQrCode: ByQrCode?
    )

    /**
     * __typename names the concrete result type, and each on* field matches one inline fragment of
     * the query, so callers should check which field is non-null.
     */
    data class ByQrCode(
        val __typename: String,
        val onByQrCodeSuccess: OnByQrCodeSuccess?,
        val onMaterialQrCodeNotFoundProblem: OnMaterialQrCodeNotFoundProblem?,
        val onSubscriptionNotActiveProblem: OnSubscriptionNotActiveProblem?,
        val onUnlinkedContentProblem: OnUnlinkedContentProblem?
    )

    data class OnByQrCodeSuccess(
        val courseContentPreviewV2: CourseContentPreviewV2?
    )

    /**
     * Wraps the shared fragment model so the fragment's own selections are reached through
     * courseContentPreviewV2.
     */
    data class CourseContentPreviewV2(
        val __typename: String,
        val courseContentPreviewV2: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2
    )

    data class OnMaterialQrCodeNotFoundProblem(
        val details: String,
        val title: String,
        val image: Image
    )

    data class Image(
        val src: String
    )

    data class OnSubscriptionNotActiveProblem(
        val lesson: Lesson?,
        val course: Course1,
        val message: String?
    )

    data class Lesson(
        val name: String
    )

    /**
     * Course1 and Course2 are distinct types because the same course field selects different
     * subfields in the two problem branches.
     */
    data class Course1(
        val id: String,
        val name: String,
        val grade: Grade,
        val iconImage: IconImage?,
        val backgroundImage: BackgroundImage?
    )

    data class Grade(
        val name: String
    )

    data class IconImage(
        val src: String
    )

    data class BackgroundImage(
        val src: String
    )

    data class OnUnlinkedContentProblem(
        val course: Course2,
        val details: String,
        val title: String,
        val image: Image1
    )

    data class Course2(
        val id: String
    )

    data class Image1(
        val src: String
    )

    /**
     * The empty companion gives a place to declare extension functions on the type.
     */
    companion object
}
