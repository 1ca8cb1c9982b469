/*
 * Converts the public calendar event GraphQL fragment between JSON and its Kotlin model in both
 * directions, using one Apollo Adapter object for each nested selection. The top-level
 * CalendarEventPublic adapter matches each field name to an index and hands each nested object to
 * the matching adapter below. It builds the model once the object has no more names, and aborts
 * through missingField when a required field never arrived. PublicEventCourse and Link also embed
 * another fragment, so they are read through obj(true), which buffers the object and lets them
 * rewind and pass the same JSON to that fragment's adapter. Writing follows the same path,
 * emitting names in RESPONSE_NAMES order.
 */
package com.prinelix.android.graphQL.fragment

import adapters.localDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.CalendarEventKindTypeV2
import com.prinelix.android.graphQL.type.StreamStatusEnum
import com.prinelix.android.graphQL.type.SubscriptionStatus
import com.prinelix.android.graphQL.type.adapter.CalendarEventKindTypeV2_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.StreamStatusEnum_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.SubscriptionStatus_ResponseAdapter
import java.time.LocalDateTime

/**
 * Groups the adapters as singletons whose only property is a fixed name list, so no data is kept
 * between calls and one instance serves every parse.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveRedundantQualifierName", "RedundantVisibilityModifier")
public object CalendarEventPublicImpl_ResponseAdapter {
  /**
   * Reads and writes the whole event; it embeds no fragment of its own, so it never rewinds and
   * can return straight from inside its loop.
   */
  public object CalendarEventPublic : Adapter<com.prinelix.android.graphQL.fragment.CalendarEventPublic> {
    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * are keyed on those positions; for example "startAt" sits at 6, so branch 6 parses it.
     * Inserting or reordering a name without renumbering the branches would send values into the
     * wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "publicEventTitle",
      "publicEventCourse",
      "description",
      "publicEventEnglishTitle",
      "kindV2",
      "startAt",
      "link",
      "streamId",
      "streamStatus",
      "streamFree",
      "streamRecordWillBeAvailable",
      "streamRecordVideo",
      "canAskQuestions",
      "canUserAskQuestions",
      "teacherFullName",
      "teacher",
    )

    /**
     * It starts with selectName and never calls beginObject, so the reader must already be inside
     * the event object when this is called.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CalendarEventPublic {
      // Every slot starts as null so a field absent from the response can be detected at the end;
      // a key that appears twice overwrites the earlier value.
      var id: String? = null
      var publicEventTitle: String? = null
      var publicEventCourse: com.prinelix.android.graphQL.fragment.CalendarEventPublic.PublicEventCourse? = null
      var description: String? = null
      var publicEventEnglishTitle: String? = null
      var kindV2: CalendarEventKindTypeV2? = null
      var startAt: LocalDateTime? = null
      var link: com.prinelix.android.graphQL.fragment.CalendarEventPublic.Link? = null
      var streamId: String? = null
      var streamStatus: StreamStatusEnum? = null
      var streamFree: Boolean? = null
      var streamRecordWillBeAvailable: Boolean? = null
      var streamRecordVideo: com.prinelix.android.graphQL.fragment.CalendarEventPublic.StreamRecordVideo? = null
      var canAskQuestions: Boolean? = null
      var canUserAskQuestions: Boolean? = null
      var teacherFullName: String? = null
      var teacher: com.prinelix.android.graphQL.fragment.CalendarEventPublic.Teacher? = null

      // Takes one name per pass until selectName yields an index outside 0..16, so the order of
      // keys in the JSON does not matter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Required scalar; if the key never appears, id stays null and the constructor call
          // below aborts through missingField.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> publicEventTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) opens the nested object and buffers it, which PublicEventCourse needs
          // because it rewinds to feed the same object to the course preview fragment. Unlike
          // link, it has no nullable() wrapper, so it is read as a required object.
          2 -> publicEventCourse = PublicEventCourse.obj(true).fromJson(reader, customScalarAdapters)
          // description, streamId and teacherFullName use NullableStringAdapter, so a JSON null
          // gives null and they reach the model without a missingField check.
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> publicEventEnglishTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // kindV2 is required and its enum adapter has no nullable() wrapper, unlike streamStatus
          // below.
          5 -> kindV2 = CalendarEventKindTypeV2_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // startAt is a custom scalar that localDateTimeAdapter turns into a LocalDateTime; it is
          // required.
          6 -> startAt = localDateTimeAdapter.fromJson(reader, customScalarAdapters)
          // Buffered for the same rewind reason as publicEventCourse; nullable() stores null for a
          // JSON null before the object adapter is reached.
          7 -> link = Link.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> streamId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() hands only non-null values to the enum adapter, so a null status stays
          // null.
          9 -> streamStatus = StreamStatusEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The four Boolean flags are held as Boolean? locally so that a missing key can be told
          // apart from false; a missing flag triggers missingField below.
          10 -> streamFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> streamRecordWillBeAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) streams the nested object without buffering, because StreamRecordVideo
          // never rewinds; the same holds for teacher.
          12 -> streamRecordVideo = StreamRecordVideo.obj(false).nullable().fromJson(reader, customScalarAdapters)
          13 -> canAskQuestions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> canUserAskQuestions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> teacherFullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> teacher = Teacher.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> {
            // Reached once the object has no more names. Kotlin evaluates the arguments left to
            // right, so if several required fields are missing, the first one in this list is the
            // one named in the error. Optional fields are passed in as read.
            return com.prinelix.android.graphQL.fragment.CalendarEventPublic(
              id ?: missingField(reader, "id"),
              publicEventTitle ?: missingField(reader, "publicEventTitle"),
              publicEventCourse ?: missingField(reader, "publicEventCourse"),
              description,
              publicEventEnglishTitle ?: missingField(reader, "publicEventEnglishTitle"),
              kindV2 ?: missingField(reader, "kindV2"),
              startAt ?: missingField(reader, "startAt"),
              link,
              streamId,
              streamStatus,
              streamFree ?: missingField(reader, "streamFree"),
              streamRecordWillBeAvailable ?: missingField(reader, "streamRecordWillBeAvailable"),
              streamRecordVideo,
              canAskQuestions ?: missingField(reader, "canAskQuestions"),
              canUserAskQuestions ?: missingField(reader, "canUserAskQuestions"),
              teacherFullName,
              teacher
            )
          }
        }
      }
    }

    /**
     * Writes the event's fields only, in RESPONSE_NAMES order; like fromJson it never opens or
     * closes an object, so the caller must already have begun one on the writer.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CalendarEventPublic,
    ) {
      // Each value is preceded by writer.name, and the adapter used for it is the one fromJson
      // uses for that field.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("publicEventTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.publicEventTitle)

      writer.name("publicEventCourse")
      // The object adapter wraps the course fields in their own nested object on the writer.
      PublicEventCourse.obj(true).toJson(writer, customScalarAdapters, value.publicEventCourse)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("publicEventEnglishTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.publicEventEnglishTitle)

      writer.name("kindV2")
      CalendarEventKindTypeV2_ResponseAdapter.toJson(writer, customScalarAdapters, value.kindV2)

      writer.name("startAt")
      localDateTimeAdapter.toJson(writer, customScalarAdapters, value.startAt)

      writer.name("link")
      // nullable() writes a JSON null when the event has no link; otherwise the object adapter
      // writes it.
      Link.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)

      writer.name("streamId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streamId)

      writer.name("streamStatus")
      StreamStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.streamStatus)

      writer.name("streamFree")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.streamFree)

      writer.name("streamRecordWillBeAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.streamRecordWillBeAvailable)

      writer.name("streamRecordVideo")
      // A missing record video is written as JSON null; otherwise it is streamed as a nested
      // object.
      StreamRecordVideo.obj(false).nullable().toJson(writer, customScalarAdapters, value.streamRecordVideo)

      writer.name("canAskQuestions")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canAskQuestions)

      writer.name("canUserAskQuestions")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canUserAskQuestions)

      writer.name("teacherFullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teacherFullName)

      writer.name("teacher")
      // Same handling as the record video: null becomes JSON null, otherwise a nested object.
      Teacher.obj(false).nullable().toJson(writer, customScalarAdapters, value.teacher)
    }
  }

  /**
   * Reads a course object that carries both its own fields and the course preview fragment's
   * fields, and splits them into __typename, userSubscription and a nested coursePreview model.
   */
  public object PublicEventCourse : Adapter<com.prinelix.android.graphQL.fragment.CalendarEventPublic.PublicEventCourse> {
    /**
     * Lists only the fields selected directly here; the preview fragment's adapter reads what it
     * needs on the second pass.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "userSubscription",
    )

    /**
     * Needs a reader that can rewind, which the caller supplies through obj(true) by buffering the
     * object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CalendarEventPublic.PublicEventCourse {
      var __typename: String? = null
      var userSubscription: com.prinelix.android.graphQL.fragment.CalendarEventPublic.UserSubscription? = null

      // The loop breaks instead of returning, because the preview fragment still has to be parsed
      // after it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> userSubscription = UserSubscription.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The course preview fragment reads the same object again from the start.
      reader.rewind()
      // Parsed from the start of the same object, so coursePreview and the fields above come from
      // one JSON object.
      val coursePreview = CoursePreviewImpl_ResponseAdapter.CoursePreview.fromJson(reader, customScalarAdapters)

      // __typename is required; userSubscription stays null when it is absent or null.
      return com.prinelix.android.graphQL.fragment.CalendarEventPublic.PublicEventCourse(
        __typename ?: missingField(reader, "__typename"),
        userSubscription,
        coursePreview
      )
    }

    /**
     * Writes the course's own fields first, then the preview fragment's fields into the same
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CalendarEventPublic.PublicEventCourse,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("userSubscription")
      // A missing subscription is written as JSON null; otherwise it is streamed as a nested
      // object.
      UserSubscription.obj(false).nullable().toJson(writer, customScalarAdapters, value.userSubscription)

      // The fragment adapter writes into the open course object and adds no nested level, matching
      // the flat shape fromJson reads.
      CoursePreviewImpl_ResponseAdapter.CoursePreview.toJson(writer, customScalarAdapters, value.coursePreview)
    }
  }

  /**
   * Works like PublicEventCourse: it reads __typename, rewinds, and parses the link fragment from
   * the same object.
   */
  public object Link : Adapter<com.prinelix.android.graphQL.fragment.CalendarEventPublic.Link> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Depends on the buffering that obj(true) provides in CalendarEventPublic, since it calls
     * rewind after its loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CalendarEventPublic.Link {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The link fragment reads the same object again from the start.
      reader.rewind()
      // The link fragment's result is stored as calendarEventLink next to __typename.
      val calendarEventLink = CalendarEventLinkImpl_ResponseAdapter.CalendarEventLink.fromJson(reader, customScalarAdapters)

      return com.prinelix.android.graphQL.fragment.CalendarEventPublic.Link(
        __typename ?: missingField(reader, "__typename"),
        calendarEventLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CalendarEventPublic.Link,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the link fragment's fields to the same object after __typename.
      CalendarEventLinkImpl_ResponseAdapter.CalendarEventLink.toJson(writer, customScalarAdapters, value.calendarEventLink)
    }
  }

  /**
   * A plain nested object with a required id and an optional lesson; it embeds no fragment, so it
   * is read unbuffered and never rewinds.
   */
  public object StreamRecordVideo : Adapter<com.prinelix.android.graphQL.fragment.CalendarEventPublic.StreamRecordVideo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "lessonV2",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CalendarEventPublic.StreamRecordVideo {
      var id: String? = null
      var lessonV2: com.prinelix.android.graphQL.fragment.CalendarEventPublic.LessonV2? = null

      // Breaks once the names run out, then builds the model below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lessonV2 = LessonV2.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id aborts the parse; lessonV2 may be null.
      return com.prinelix.android.graphQL.fragment.CalendarEventPublic.StreamRecordVideo(
        id ?: missingField(reader, "id"),
        lessonV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CalendarEventPublic.StreamRecordVideo,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("lessonV2")
      LessonV2.obj(false).nullable().toJson(writer, customScalarAdapters, value.lessonV2)
    }
  }

  /**
   * Holds only the lesson's required id.
   */
  public object LessonV2 : Adapter<com.prinelix.android.graphQL.fragment.CalendarEventPublic.LessonV2> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CalendarEventPublic.LessonV2 {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.prinelix.android.graphQL.fragment.CalendarEventPublic.LessonV2(
        id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CalendarEventPublic.LessonV2,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Holds a required teacher id and an optional image.
   */
  public object Teacher : Adapter<com.prinelix.android.graphQL.fragment.CalendarEventPublic.Teacher> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "image",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CalendarEventPublic.Teacher {
      var id: String? = null
      var image: com.prinelix.android.graphQL.fragment.CalendarEventPublic.Image? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The image is read unbuffered, and a JSON null yields null.
          1 -> image = Image.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.prinelix.android.graphQL.fragment.CalendarEventPublic.Teacher(
        id ?: missingField(reader, "id"),
        image
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CalendarEventPublic.Teacher,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("image")
      Image.obj(false).nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Holds only the image's required src string.
   */
  public object Image : Adapter<com.prinelix.android.graphQL.fragment.CalendarEventPublic.Image> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "src",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CalendarEventPublic.Image {
      var src: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.prinelix.android.graphQL.fragment.CalendarEventPublic.Image(
        src ?: missingField(reader, "src")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CalendarEventPublic.Image,
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Reads the required status enum. When the whole subscription is absent or null, the course
   * adapter stores null instead of calling this.
   */
  public object UserSubscription : Adapter<com.prinelix.android.graphQL.fragment.CalendarEventPublic.UserSubscription> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "status",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CalendarEventPublic.UserSubscription {
      var status: SubscriptionStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter has no nullable() wrapper, so status must be present and non-null to
          // pass the check below.
          0 -> status = SubscriptionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.prinelix.android.graphQL.fragment.CalendarEventPublic.UserSubscription(
        status ?: missingField(reader, "status")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CalendarEventPublic.UserSubscription,
    ) {
      writer.name("status")
      // The same enum adapter is used for writing, so a value it wrote reads back with the adapter
      // used in fromJson.
      SubscriptionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
