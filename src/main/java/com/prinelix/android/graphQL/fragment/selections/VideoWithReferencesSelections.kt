/*
 * Builds, once, the tree of Apollo compiled selections for a video together with its lesson,
 * course, progress, stream manifests, bookmarks, references, questions, practice progress,
 * thumbnail sprite and optional pre-roll. Leaf lists are built first and then attached with
 * selections() to the fields that contain them, ending in the public videoSelections. Polymorphic
 * children are always a __typename field followed by a CompiledFragment whose fields come from
 * another selections object. The init block must run in dependency order, because each list can
 * only reference lists already assigned above it.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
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
import com.prinelix.android.graphQL.type.PracticeAfterVideoMemorizeProgress
import com.prinelix.android.graphQL.type.PracticeAfterVideoProgress
import com.prinelix.android.graphQL.type.PracticeAfterVideoQuizProgress
import com.prinelix.android.graphQL.type.PracticeProgressStatusEnum
import com.prinelix.android.graphQL.type.PreRoll
import com.prinelix.android.graphQL.type.PreRollTypeEnum
import com.prinelix.android.graphQL.type.StreamManifest
import com.prinelix.android.graphQL.type.Term
import com.prinelix.android.graphQL.type.ThumbnailsSprite
import com.prinelix.android.graphQL.type.UserReaction
import com.prinelix.android.graphQL.type.Video
import com.prinelix.android.graphQL.type.VideoProgress
import com.prinelix.android.graphQL.type.VideoQuestion
import com.prinelix.android.graphQL.type.VideoReference
import com.prinelix.android.graphQL.type.VideoStreamManifest

/**
 * Kotlin creates this object lazily on first access, so all of these lists are built together the
 * first time videoSelections is read.
 */
object VideoWithReferencesSelections {
  /**
   * Selects only a non-null id. It is used as the child selection of term inside a lesson.
   */
  private val idSelections: List<CompiledSelection>

  /**
   * Child of lessonV2. It takes the lesson's own id plus a non-null term object, and the term is
   * narrowed to its id through idSelections.
   */
  private val termSelections: List<CompiledSelection>

  /**
   * Has the same shape as idSelections but is a separate list. It is the only selection under
   * course.
   */
  private val courseIdSelections: List<CompiledSelection>

  /**
   * Selecting __typename next to the fragment lets a response object be matched against
   * possibleTypes; only a VideoProgress gets the VideoProgressSelections fields.
   */
  private val progressSelections: List<CompiledSelection>

  /**
   * Child of thumbnailImage. A single non-null src string is the only part of the image this
   * selection reads.
   */
  private val srcSelections: List<CompiledSelection>

  /**
   * Applies to any of the five listed manifest types through the StreamManifestInterface
   * condition. An object whose __typename is outside that list gets only __typename.
   */
  private val streamManifestSelections: List<CompiledSelection>

  /**
   * Selections for each bookmark element. They are a __typename plus the ContentBookmarkSelections
   * fields, which apply only to ContentBookmark.
   */
  private val bookmarkSelections: List<CompiledSelection>

  /**
   * Wraps the bookmark elements in a non-null nodes list of non-null items, so bookmarks is read
   * as a connection with one field.
   */
  private val bookmarkNodes: List<CompiledSelection>

  /**
   * Selections for each element of videoReferences. The VideoReferenceSelections fields apply only
   * when __typename is VideoReference.
   */
  private val videoReferenceSelections: List<CompiledSelection>

  /**
   * Selections for each element of questions, using the same __typename-plus-fragment pattern as
   * the other polymorphic children.
   */
  private val questionSelections: List<CompiledSelection>

  /**
   * Child of memorizeProgress. All four counters and flags are non-null whenever the parent object
   * is present.
   */
  private val memorizeProgressSelections: List<CompiledSelection>

  /**
   * Child of quizProgress. It has the same four values as the memorize progress plus a non-null
   * quizId.
   */
  private val quizProgressSelections: List<CompiledSelection>

  /**
   * memorizeProgress and quizProgress are nullable, so either can be absent, while status is
   * always present.
   */
  private val practiceProgressSelections: List<CompiledSelection>

  /**
   * Selections for the nullable thumbnailsSprite, narrowed to the ThumbnailSpriteSelections fields
   * for the ThumbnailsSprite type.
   */
  private val thumbnailsSpriteSelections: List<CompiledSelection>

  /**
   * Same content as streamManifestSelections but a separate list, attached only to the pre-roll's
   * streamManifest field.
   */
  private val streamManifestFragmentSelections: List<CompiledSelection>

  /**
   * Child of the conditional preRoll field. In it, id is declared with the PreRollTypeEnum type
   * rather than GraphQLID.
   */
  private val preRollSelections: List<CompiledSelection>

  /**
   * The root selection set exposed to callers. Every other list in this object is reachable only
   * through it.
   */
  val videoSelections: List<CompiledSelection>
  /**
   * Assignment order follows dependencies, with leaves before parents. Moving a parent above a
   * child it references leaves that val unassigned at use, which Kotlin rejects at compile time.
   */
  init {
    idSelections = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build()
    )
    termSelections = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "term",
        type = Term.type.notNull()
      ).selections(idSelections).build()
    )
    courseIdSelections = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build()
    )
    // The progress field itself is nullable, so a video without progress yields null and these
    // child selections are skipped.
    progressSelections = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "VideoProgress",
        possibleTypes = listOf("VideoProgress")
      ).selections(VideoProgressSelections.fields).build()
    )
    srcSelections = listOf(
      CompiledField.Builder(
        name = "src",
        type = GraphQLString.type.notNull()
      ).build()
    )
    streamManifestSelections = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "StreamManifestInterface",
        possibleTypes = listOf("GuideVideoStreamManifest", "StoryStreamManifest",
          "StreamManifest", "TeacherVideoStreamManifest", "VideoStreamManifest")
      ).selections(StreamManifestInterfaceSelections.dashFields).build()
    )
    // The nesting here is bookmarks → nodes → each element → __typename plus the ContentBookmark
    // fragment.
    bookmarkSelections = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ContentBookmark",
        possibleTypes = listOf("ContentBookmark")
      ).selections(ContentBookmarkSelections.bookmarkFields).build()
    )
    bookmarkNodes = listOf(
      CompiledField.Builder(
        name = "nodes",
        type = ContentBookmark.type.notNull().list().notNull()
      ).selections(bookmarkSelections).build()
    )
    videoReferenceSelections = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "VideoReference",
        possibleTypes = listOf("VideoReference")
      ).selections(VideoReferenceSelections.videoReferenceFields).build()
    )
    questionSelections = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "VideoQuestion",
        possibleTypes = listOf("VideoQuestion")
      ).selections(VideoQuestionSelections.questionFields).build()
    )
    // Values are wrapped with notNull() and combined as type.notNull().list().notNull(), giving
    // GraphQL [X!]!: neither the list nor its items may be null.
    memorizeProgressSelections = listOf(
      CompiledField.Builder(
        name = "percent",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "completed",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "totalCount",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "passedCount",
        type = GraphQLInt.type.notNull()
      ).build()
    )
    quizProgressSelections = listOf(
      CompiledField.Builder(
        name = "quizId",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "percent",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "completed",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "totalCount",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "passedCount",
        type = GraphQLInt.type.notNull()
      ).build()
    )
    // Only status is wrapped with notNull(), so the two nested progress objects follow nullable
    // GraphQL typing.
    practiceProgressSelections = listOf(
      CompiledField.Builder(
        name = "memorizeProgress",
        type = PracticeAfterVideoMemorizeProgress.type
      ).selections(memorizeProgressSelections).build(),
      CompiledField.Builder(
        name = "quizProgress",
        type = PracticeAfterVideoQuizProgress.type
      ).selections(quizProgressSelections).build(),
      CompiledField.Builder(
        name = "status",
        type = PracticeProgressStatusEnum.type.notNull()
      ).build()
    )
    thumbnailsSpriteSelections = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ThumbnailsSprite",
        possibleTypes = listOf("ThumbnailsSprite")
      ).selections(ThumbnailSpriteSelections.spriteFields).build()
    )
    streamManifestFragmentSelections = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "StreamManifestInterface",
        possibleTypes = listOf("GuideVideoStreamManifest", "StoryStreamManifest",
          "StreamManifest", "TeacherVideoStreamManifest", "VideoStreamManifest")
      ).selections(StreamManifestInterfaceSelections.dashFields).build()
    )
    // The streamManifest field here is typed as StreamManifest, while the video's own manifest
    // field uses VideoStreamManifest. Both use the same interface fragment.
    preRollSelections = listOf(
      CompiledField.Builder(
        name = "id",
        type = PreRollTypeEnum.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "streamManifest",
        type = StreamManifest.type.notNull()
      ).selections(streamManifestFragmentSelections).build()
    )
    // Fields without notNull(), such as userReaction, lessonV2, progress, description,
    // licenseStorageKey, thumbnailsSprite, supportPhrase and preRoll, may come back null. All the
    // other fields are required in the response. thumbnailImage carries two arguments taken from
    // Video. In Apollo, field arguments are part of how a field's value is identified, so changing
    // them selects different data. preRoll has a CompiledCondition on variable preRollsEnabled
    // with inverted set to false, which corresponds to @include(if: $preRollsEnabled). The field
    // and its subtree are selected only when that variable is true and are left out otherwise.
    videoSelections = listOf(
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
      ).selections(termSelections).build(),
      CompiledField.Builder(
        name = "course",
        type = Course.type.notNull()
      ).selections(courseIdSelections).build(),
      CompiledField.Builder(
        name = "progress",
        type = VideoProgress.type
      ).selections(progressSelections).build(),
      CompiledField.Builder(
        name = "thumbnailImage",
        type = OptimizedImage.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(Video.thumbnailImageFirstArgument).build(),
        CompiledArgument.Builder(Video.thumbnailImageSecondArgument).build()
      )).selections(srcSelections).build(),
      CompiledField.Builder(
        name = "streamManifest",
        type = VideoStreamManifest.type.notNull()
      ).selections(streamManifestSelections).build(),
      CompiledField.Builder(
        name = "bookmarks",
        type = ContentBookmarkConnection.type.notNull()
      ).selections(bookmarkNodes).build(),
      CompiledField.Builder(
        name = "bookmarksCount",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "canNewBookmark",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "videoReferences",
        type = VideoReference.type.notNull().list().notNull()
      ).selections(videoReferenceSelections).build(),
      CompiledField.Builder(
        name = "questions",
        type = VideoQuestion.type.notNull().list().notNull()
      ).selections(questionSelections).build(),
      CompiledField.Builder(
        name = "description",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "licenseStorageKey",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "practiceProgress",
        type = PracticeAfterVideoProgress.type.notNull()
      ).selections(practiceProgressSelections).build(),
      CompiledField.Builder(
        name = "thumbnailsSprite",
        type = ThumbnailsSprite.type
      ).selections(thumbnailsSpriteSelections).build(),
      CompiledField.Builder(
        name = "teacherContentAnswersCount",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "supportPhrase",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "preRoll",
        type = PreRoll.type
      ).condition(
        listOf(CompiledCondition("preRollsEnabled", false))
      ).selections(preRollSelections).build()
    )
  }
}
