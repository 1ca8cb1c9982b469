/*
 * Assembles the full selection tree requested for a video: scalar details, permissions and counts,
 * plus nested selections for its lesson, course, progress, thumbnails, questions, stream manifest,
 * bookmarks and thumbnail sprite. Small lists are built first in the init block and then nested
 * into videoFieldsAll, the one list that ties everything together. Several nested lists come from
 * other selection objects, such as VideoProgressSelections and VideoQuestionSelections, so
 * changing those objects changes what this selection requests. Each fragment-based child requests
 * __typename beside its fragment.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.ContentBookmark
import com.prinelix.android.graphQL.type.ContentBookmarkConnection
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.Term
import com.prinelix.android.graphQL.type.ThumbnailsSprite
import com.prinelix.android.graphQL.type.UserReaction
import com.prinelix.android.graphQL.type.Video
import com.prinelix.android.graphQL.type.VideoProgress
import com.prinelix.android.graphQL.type.VideoQuestion
import com.prinelix.android.graphQL.type.VideoStreamManifest

object VideoSelections {
    /**
     * Top-level list, opening with __typename so the video's concrete type is part of every
     * response. userReaction, lessonV2, progress and thumbnailsSprite lack notNull(), as does
     * licenseStorageKey, which is built through ApolloComposeHelpers; the rest are marked
     * non-null.
     */
    val videoFieldsAll: List<CompiledField>

    val idFields: List<CompiledField>
    val termFields: List<CompiledField>
    val courseFields: List<CompiledField>
    val progressSelections: List<CompiledSelection>
    val thumbnailSourceFields: List<CompiledField>
    val thumbnailSourceSelections: List<CompiledField>
    val questionSelections: List<CompiledSelection>
    val streamManifestSelections: List<CompiledSelection>
    val bookmarkFields: List<CompiledField>
    val bookmarkSelections: List<CompiledSelection>
    val thumbnailsSpriteSelections: List<CompiledSelection>

    /**
     * Assignment order follows dependency: each list is assigned before any later list that nests
     * it, since reading a val before its assignment in the init block would not compile. The
     * declaration order of the properties above plays no part.
     */
    init {
        idFields = listOf(
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull()
            ).build()
        )

        // Serves as the selection of lessonV2: the lesson's id plus its term, and from the term
        // only its id again, through idFields.
        termFields = listOf(
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "term",
                type = Term.type.notNull()
            ).selections(idFields).build()
        )

        // course selects nothing but its id.
        courseFields = listOf(
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull()
            ).build()
        )

        // Wraps VideoProgressSelections.fields in a fragment on VideoProgress. Reading that object
        // here initializes it on first access if nothing else has.
        progressSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "VideoProgress",
                possibleTypes = listOf("VideoProgress")
            ).selections(
                VideoProgressSelections.fields
            ).build()
        )

        // This list and thumbnailSourceSelections each select only a non-null src. Each one is the
        // nested selection of one thumbnailImage entry in videoFieldsAll.
        thumbnailSourceFields = listOf(
            CompiledField.Builder(
                name = "src",
                type = GraphQLString.type.notNull()
            ).build()
        )

        thumbnailSourceSelections = listOf(
            CompiledField.Builder(
                name = "src",
                type = GraphQLString.type.notNull()
            ).build()
        )

        // Reuses VideoQuestionSelections.questionFields for each question, so questions bring in
        // their answers and typed content exactly as defined there.
        questionSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "VideoQuestion",
                possibleTypes = listOf("VideoQuestion")
            ).selections(
                VideoQuestionSelections.questionFields
            ).build()
        )

        // The type condition is the interface StreamManifestInterface, and possibleTypes lists the
        // five concrete manifest types that satisfy it. A manifest whose __typename is any of
        // them, for example VideoStreamManifest, is read through
        // StreamManifestInterfaceSelections.dashFields.
        streamManifestSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "StreamManifestInterface",
                possibleTypes = listOf(
                    "GuideVideoStreamManifest",
                    "StoryStreamManifest",
                    "StreamManifest",
                    "TeacherVideoStreamManifest",
                    "VideoStreamManifest",
                )
            ).selections(
                StreamManifestInterfaceSelections.dashFields
            ).build()
        )

        // Assigned before bookmarkFields because bookmarkFields nests this list under nodes.
        bookmarkSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "ContentBookmark",
                possibleTypes = listOf("ContentBookmark")
            ).selections(
                ContentBookmarkSelections.bookmarkFields
            ).build()
        )

        // From the bookmarks connection only nodes is selected, typed through
        // ApolloComposeHelpers.nonNullObject over ContentBookmark.type. Each node
        // is read through the ContentBookmark fragment.
        bookmarkFields = listOf(
            CompiledField.Builder(
                name = "nodes",
                type = ContentBookmark.type.notNull().list().notNull()
            ).selections(bookmarkSelections).build()
        )

        // Delegates the sprite's fields to ThumbnailSpriteSelections.spriteFields behind a
        // ThumbnailsSprite fragment. The thumbnailsSprite field that uses it is nullable, so the
        // whole sprite may be absent.
        thumbnailsSpriteSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "ThumbnailsSprite",
                possibleTypes = listOf("ThumbnailsSprite")
            ).selections(
                ThumbnailSpriteSelections.spriteFields
            ).build()
        )

        // Built last because lessonV2, course, progress, both thumbnailImage entries, questions,
        // streamManifest, bookmarks and thumbnailsSprite each nest a list assigned above. Each
        // thumbnailImage entry passes the two arguments defined on Video, secondArgument first,
        // and selects only src.
        videoFieldsAll = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "name",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "duration",
                type = GraphQLInt.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "canNewContentQuestionValue",
                type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "canCreateContentQuestionValue",
                type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "contentQuestionsCount",
                type = GraphQLInt.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "userReaction",
                type = UserReaction.type
            ).build(),
            CompiledField.Builder(
                name = "lessonV2",
                type = Lesson.type
            ).selections(
                termFields
            ).build(),
            CompiledField.Builder(
                name = "course",
                type = Course.type.notNull()
            ).selections(
                courseFields
            ).build(),
            CompiledField.Builder(
                name = "progress",
                type = VideoProgress.type
            ).selections(
                progressSelections
            ).build(),
            CompiledField.Builder(
                name = "thumbnailImage",
                type = OptimizedImage.type.notNull()
            ).arguments(
                listOf(
                    CompiledArgument.Builder(
                        Video.secondArgument
                    ).build(),
                    CompiledArgument.Builder(
                        Video.firstArgument
                    ).build()
                )
            ).selections(
                thumbnailSourceFields
            ).build(),
            CompiledField.Builder(
                name = "thumbnailImage",
                type = OptimizedImage.type.notNull()
            ).arguments(
                listOf(
                    CompiledArgument.Builder(
                        Video.secondArgument
                    ).build(),
                    CompiledArgument.Builder(
                        Video.firstArgument
                    ).build()
                )
            ).selections(
                thumbnailSourceSelections
            ).build(),
            CompiledField.Builder(
                name = "questions",
                type = VideoQuestion.type.notNull().list().notNull()
            ).selections(questionSelections).build(),
            CompiledField.Builder(
                name = "streamManifest",
                type = VideoStreamManifest.type.notNull()
            ).selections(streamManifestSelections).build(),
            CompiledField.Builder(
                name = "bookmarks",
                type = ContentBookmarkConnection.type.notNull()
            ).selections(bookmarkFields).build(),
            CompiledField.Builder(
                name = "bookmarksCount",
                type = GraphQLInt.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "canNewBookmark",
                type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(name = "licenseStorageKey", type = GraphQLString.type).build(),
            CompiledField.Builder(
                name = "thumbnailsSprite",
                type = ThumbnailsSprite.type
            ).selections(thumbnailsSpriteSelections).build(),
        )
    }
}
