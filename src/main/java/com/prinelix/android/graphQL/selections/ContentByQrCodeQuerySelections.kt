/*
 * Describes the response shape of looking up course content by a scanned QR code, as nested Apollo
 * compiled selections rooted at courseSelections and passing through content to a byQrCode field
 * that takes a document id. The payload is either a success holding a content preview or one of
 * three problems, each with its own field set built from the small lists above it. The parser
 * reads __typename to decide which of these fragments applies. Lists are declared before their
 * users because object properties initialize in textual order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.CourseContentPreviewV2Selections
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.CourseContentByQrCodePayload
import com.prinelix.android.graphQL.type.CourseContentPreviewV2
import com.prinelix.android.graphQL.type.CourseContentQScope
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.Grade
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.MaterialQrCodeNotFoundProblem
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.UnlinkedContentProblem

object ContentByQrCodeQuerySelections {

    /**
     * The preview fragment names six concrete preview types as possible types, so its shared
     * fields are applied only when the returned __typename is one of them; any other type name
     * gets only __typename.
     */
    val previewSelections = listOf(
		CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
		CompiledFragment.Builder("CourseContentPreviewV2", listOf("ExamSimulatorPreview", "DrabeRexPreview", "PracticeCenterPreview", "QuestionPreview", "QuizPreview", "VideoPreview"))
			.selections(CourseContentPreviewV2Selections.contentPreviewSelections)
			.build()
	)
    
    /**
     * courseContentPreviewV2 is nullable, so a success may carry no preview.
     */
    val courseContentPreviewSelections = listOf(CompiledField.Builder("courseContentPreviewV2", CourseContentPreviewV2.type)
		.selections(previewSelections)
		.build())
    
    val previewSrcSelections = listOf(CompiledField.Builder("src", GraphQLString.type.notNull()).build())
    
    /**
     * Fields for the not-found problem: the image is required, and its crop mode, height and width
     * come from argument definitions on MaterialQrCodeNotFoundProblem.
     */
    val previewDetailSelections = listOf(
		CompiledField.Builder("details", GraphQLString.type.notNull()).build(),
		CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
		CompiledField.Builder("image", OptimizedImage.type.notNull())
			.arguments(listOf(
				CompiledArgument.Builder(MaterialQrCodeNotFoundProblem.cropModeArgument).build(),
				CompiledArgument.Builder(MaterialQrCodeNotFoundProblem.heightArgument).build(),
				CompiledArgument.Builder(MaterialQrCodeNotFoundProblem.widthArgument).build()
			))
			.selections(previewSrcSelections)
			.build()
	)
    
    val lessonNameSelections = listOf(CompiledField.Builder("name", GraphQLString.type.notNull()).build())
    
    val gradeNameSelections = listOf(CompiledField.Builder("name", GraphQLString.type.notNull()).build())
    
    val iconSrcSelections = listOf(CompiledField.Builder("src", GraphQLString.type.notNull()).build())
    
    val backgroundSrcSelections = listOf(CompiledField.Builder("src", GraphQLString.type.notNull()).build())
    
    /**
     * Course summary used by the subscription problem: id, name and grade are required, while icon
     * and background images are nullable, and each image takes its own crop mode and height
     * definitions but no width.
     */
    val courseFieldSelections = listOf(
		CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
		CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
		CompiledField.Builder("grade", Grade.type.notNull())
			.selections(gradeNameSelections)
			.build(),
		CompiledField.Builder("iconImage", OptimizedImage.type)
			.arguments(listOf(
				CompiledArgument.Builder(Course.iconImageCropModeArgument).build(),
				CompiledArgument.Builder(Course.iconImageHeightArgument).build()
			))
			.selections(iconSrcSelections)
			.build(),
		CompiledField.Builder("backgroundImage", OptimizedImage.type)
			.arguments(listOf(
				CompiledArgument.Builder(Course.backgroundImageCropModeArgument).build(),
				CompiledArgument.Builder(Course.backgroundImageHeightArgument).build()
			))
			.selections(backgroundSrcSelections)
			.build()
	)
    
    /**
     * Field set for SubscriptionNotActiveProblem: lesson may be null, while course and message are
     * declared non-null.
     */
    val lessonCourseSelections = listOf(
		CompiledField.Builder("lesson", Lesson.type)
			.selections(lessonNameSelections)
			.build(),
		CompiledField.Builder("course", Course.type.notNull())
			.selections(courseFieldSelections)
			.build(),
		CompiledField.Builder("message", GraphQLString.type.notNull()).build()
	)
    
    val courseIdSelections = listOf(CompiledField.Builder("id", GraphQLID.type.notNull()).build())
    
    val unlinkedImageSrcSelections = listOf(CompiledField.Builder("src", GraphQLString.type.notNull()).build())
    
    /**
     * The unlinked-content problem carries only the course id, plus details, title and a required
     * image sized by the UnlinkedContentProblem argument definitions.
     */
    val unlinkedContentSelections = listOf(
		CompiledField.Builder("course", Course.type.notNull())
			.selections(courseIdSelections)
			.build(),
		CompiledField.Builder("details", GraphQLString.type.notNull()).build(),
		CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
		CompiledField.Builder("image", OptimizedImage.type.notNull())
			.arguments(listOf(
				CompiledArgument.Builder(UnlinkedContentProblem.cropModeArgument).build(),
				CompiledArgument.Builder(UnlinkedContentProblem.heightArgument).build(),
				CompiledArgument.Builder(UnlinkedContentProblem.widthArgument).build()
			))
			.selections(unlinkedImageSrcSelections)
			.build()
	)
    
    /**
     * Four fragments, one per result type; each names a single distinct possible type, so at most
     * one matches the returned __typename.
     */
    val byQrCodeSelections = listOf(
		CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
		CompiledFragment.Builder("ByQrCodeSuccess", listOf("ByQrCodeSuccess"))
			.selections(courseContentPreviewSelections)
			.build(),
		CompiledFragment.Builder("MaterialQrCodeNotFoundProblem", listOf("MaterialQrCodeNotFoundProblem"))
			.selections(previewDetailSelections)
			.build(),
		CompiledFragment.Builder("SubscriptionNotActiveProblem", listOf("SubscriptionNotActiveProblem"))
			.selections(lessonCourseSelections)
			.build(),
		CompiledFragment.Builder("UnlinkedContentProblem", listOf("UnlinkedContentProblem"))
			.selections(unlinkedContentSelections)
			.build()
	)
    
    /**
     * byQrCode has no notNull, so a null payload parses as null rather than failing.
     */
    val byQrCodePayloadSelections = listOf(CompiledField.Builder("byQrCode", CourseContentByQrCodePayload.type)
		.arguments(listOf(
			CompiledArgument.Builder(CourseContentQScope.documentId).build()
		))
		.selections(byQrCodeSelections)
		.build())
    
    val contentSelections = listOf(CompiledField.Builder("content", CourseContentQScope.type.notNull())
		.selections(byQrCodePayloadSelections)
		.build())
    
    val courseSelections = listOf(
		CompiledField.Builder("course", CourseQScope.type.notNull())
			.selections(contentSelections)
			.build()
	)

}
