/*
 * Builds the compiled selection tree for a public calendar event, with eventFields as the root
 * list. Each nested object field points at a smaller list declared earlier: course at
 * courseSelections, link at linkSelections, streamRecordVideo at lessonSelections and teacher at
 * teacherFields, and these in turn reach statusFields, lessonIdFields and imageSrcFields. Because
 * object properties initialize in textual order, every list must be declared above the one that
 * references it. Course and link contents come from CoursePreviewSelections and
 * CalendarEventLinkSelections through type-conditioned fragments.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CalendarEventKindTypeV2
import com.prinelix.android.graphQL.type.CalendarEventLink
import com.prinelix.android.graphQL.type.CoursePreview
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.ISO8601DateTime
import com.prinelix.android.graphQL.type.LessonPreview
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.StreamStatusEnum
import com.prinelix.android.graphQL.type.SubscriptionStatus
import com.prinelix.android.graphQL.type.User
import com.prinelix.android.graphQL.type.UserSubscription
import com.prinelix.android.graphQL.type.VideoPreview

object CalendarEventPublicSelections {
  /**
   * Only the non-null subscription status is read from a course's userSubscription; this list is
   * declared first so courseSelections can reference it.
   */
  public val statusFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "status",
      type = SubscriptionStatus.type.notNull()
    )
    .build(),
  )

  /**
   * Mixes a CoursePreview fragment, applied only when __typename matches, with a plain
   * userSubscription field selected for any course type. userSubscription is nullable, so a course
   * without one yields null here.
   */
  public val courseSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
    ,
    CompiledFragment.Builder(
      typeCondition = "CoursePreview",
      possibleTypes = listOf("CoursePreview"),
    )
    .apply {
      selections(com.prinelix.android.graphQL.fragment.selections.CoursePreviewSelections.previewFieldSelections)
    }
    
    
    .build()
    ,
    CompiledField.Builder(
      name = "userSubscription",
      type = UserSubscription.type
    )
    .apply {
      selections(com.prinelix.android.graphQL.fragment.selections.CalendarEventPublicSelections.statusFields)
    }
    
    
    .build(),
  )

  /**
   * The link's fields come entirely from the CalendarEventLink fragment; __typename is selected so
   * the type condition can be tested.
   */
  public val linkSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
    ,
    CompiledFragment.Builder(
      typeCondition = "CalendarEventLink",
      possibleTypes = listOf("CalendarEventLink"),
    )
    .apply {
      selections(com.prinelix.android.graphQL.fragment.selections.CalendarEventLinkSelections.fields)
    }
    
    
    .build()
    ,
  )

  public val lessonIdFields: List<CompiledField> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    ,
  )

  /**
   * Selects the id and the nullable lessonV2, of which only the id is read.
   */
  public val lessonSelections: List<CompiledField> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    ,
    CompiledField.Builder(
      name = "lessonV2",
      type = LessonPreview.type
    )
    .apply {
      selections(com.prinelix.android.graphQL.fragment.selections.CalendarEventPublicSelections.lessonIdFields)
    }
    
    
    .build(),
  )

  public val imageSrcFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type.notNull()
    )
    .build(),
  )

  public val teacherFields: List<CompiledField> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    ,
    CompiledField.Builder(
      name = "image",
      type = OptimizedImage.type
    )
    .apply {
      // Image arguments come from User's constants, listed second before first. The image itself
      // is nullable and yields only its src.
      arguments(listOf(
        CompiledArgument.Builder(User.secondArgument).build(),
        CompiledArgument.Builder(User.firstArgument).build(),
        ))
      selections(com.prinelix.android.graphQL.fragment.selections.CalendarEventPublicSelections.imageSrcFields)
    }
    
    
    .build(),
  )

  /**
   * Root list for the fragment. Required values are id, title, course, englishTitle, kindV2,
   * startAt and the four boolean flags. description, link, streamId, streamStatus,
   * streamRecordVideo, teacherFullName and teacher may come back null.
   */
  public val eventFields: List<CompiledField> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    ,
    CompiledField.Builder("title", GraphQLString.type.notNull()).build()
    ,
    CompiledField.Builder(
      name = "course",
      type = CoursePreview.type.notNull()
    )
    .apply {
      selections(com.prinelix.android.graphQL.fragment.selections.CalendarEventPublicSelections.courseSelections)
    }
    
    
    .build()
    ,
    CompiledField.Builder(name = "description", type = GraphQLString.type).build(),
    CompiledField.Builder("englishTitle", GraphQLString.type.notNull()).build()
    ,
    CompiledField.Builder("kindV2", CalendarEventKindTypeV2.type.notNull()).build()
    ,
    CompiledField.Builder("startAt", ISO8601DateTime.type.notNull()).build()
    ,
    CompiledField.Builder(
      name = "link",
      type = CalendarEventLink.type
    )
    .apply {
      selections(com.prinelix.android.graphQL.fragment.selections.CalendarEventPublicSelections.linkSelections)
    }
    
    
    .build()
    ,
    CompiledField.Builder(name = "streamId", type = GraphQLString.type).build(),
    CompiledField.Builder("streamStatus", StreamStatusEnum.type).build()
    ,
    CompiledField.Builder("streamFree", GraphQLBoolean.type.notNull()).build()
    ,
    CompiledField.Builder("streamRecordWillBeAvailable",
        GraphQLBoolean.type.notNull()).build()
    ,
    CompiledField.Builder(
      name = "streamRecordVideo",
      type = VideoPreview.type
    )
    .apply {
      // For a recorded stream, only the video id and the id of its lessonV2 are fetched, via
      // lessonSelections.
      selections(com.prinelix.android.graphQL.fragment.selections.CalendarEventPublicSelections.lessonSelections)
    }
    
    
    .build()
    ,
    CompiledField.Builder("canAskQuestions", GraphQLBoolean.type.notNull()).build()
    ,
    CompiledField.Builder("canUserAskQuestions", GraphQLBoolean.type.notNull()).build()
    ,
    CompiledField.Builder(name = "teacherFullName", type = GraphQLString.type).build(),
    CompiledField.Builder(
      name = "teacher",
      type = User.type
    )
    .apply {
      // The teacher object yields its id and image src through teacherFields.
      selections(com.prinelix.android.graphQL.fragment.selections.CalendarEventPublicSelections.teacherFields)
    }
    
    
    .build()
    ,
  )
}
