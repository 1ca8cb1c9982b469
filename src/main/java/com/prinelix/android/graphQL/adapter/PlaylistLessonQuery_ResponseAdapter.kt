/*
 * Converts the JSON response of the playlist-lesson query to and from the PlaylistLessonQuery
 * model classes, with one stateless adapter object per nested selection. Reading starts at Data,
 * which passes the "course" object to Course, then to Lesson, and Lesson hands each of its keys to
 * a scalar, enum or nested adapter; writing walks the same tree in the same key order. Each
 * fromJson loops over reader.selectName against its own RESPONSE_NAMES, keeps the last value seen
 * for each key, and then builds the model, calling missingField for any required key that never
 * appeared. Several adapters read __typename, rewind the reader, and let a fragment adapter read
 * the same object again. Those adapters are only reached through obj(true), whose buffering is
 * what lets the rewind return to the object's first key; adapters wrapped in obj(false) never
 * rewind.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.PlaylistLessonQuery
import com.prinelix.android.graphQL.fragment.ContentPreviewDrabeRex
import com.prinelix.android.graphQL.fragment.ContentPreviewDrabeRexImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.ContentPreviewQuiz
import com.prinelix.android.graphQL.fragment.ContentPreviewQuizImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.ContentPreviewVideo
import com.prinelix.android.graphQL.fragment.ContentPreviewVideoImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.LessonLinkImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.LessonProgressImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.PartTermImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.PracticeCenterPreviewImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.PracticeImpl_ResponseAdapter
import com.prinelix.android.graphQL.type.ChapterTypeV2Enum
import com.prinelix.android.graphQL.type.QuizProgressStatus
import com.prinelix.android.graphQL.type.SubscriptionStatus
import com.prinelix.android.graphQL.type.adapter.ChapterTypeV2Enum_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.QuizProgressStatus_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.SubscriptionStatus_ResponseAdapter

/**
 * Holds every adapter for this query. Only Data handles a whole response; the others are reached
 * through it, though they are public and can be called directly.
 */
public object PlaylistLessonQuery_ResponseAdapter {
  public object Data : Adapter<PlaylistLessonQuery.Data> {
    /**
     * Reads the single "course" key. Course is wrapped in obj(false) because Course.fromJson never
     * rewinds, so no buffering is needed. If the key is absent, missingField ends the read with an
     * error, so a Data is never built without a course.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistLessonQuery.Data {
      var _course: PlaylistLessonQuery.Course? = null

      while (true) {
        // selectName returns the position of the next matching key in RESPONSE_NAMES, so 0 means
        // "course". Any other result, including the end of the object, leaves the loop. Reordering
        // RESPONSE_NAMES requires renumbering these branches to match.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlaylistLessonQuery.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    /**
     * Writes the key name first and then delegates the value. Course must use the same obj(false)
     * wrapper as fromJson so that a written response reads back with the same shape.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistLessonQuery.Data,
    ) {
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }

    /**
     * The index of each name here is the branch number used in fromJson; for example, "course" is
     * 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "course"
    )
  }

  /**
   * Same shape as Data, one level down. "lesson" is required, and Lesson is read without buffering
   * because Lesson.fromJson does not rewind.
   */
  public object Course : Adapter<PlaylistLessonQuery.Course> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistLessonQuery.Course {
      var _lesson: PlaylistLessonQuery.Lesson? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lesson = Lesson.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlaylistLessonQuery.Course(
        lesson = _lesson ?: missingField(reader, "lesson")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistLessonQuery.Course,
    ) {
      writer.name("lesson")
      Lesson.obj(false).toJson(writer, customScalarAdapters, value.lesson)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "lesson"
    )
  }

  /**
   * Maps the fifteen lesson keys. Five of them (progress, nextLesson, previousLesson,
   * practiceCenterV2 and examSimulator) are optional, and the other ten are required.
   */
  public object Lesson : Adapter<PlaylistLessonQuery.Lesson> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistLessonQuery.Lesson {
      // Every local starts as null, so after the loop a null means the key was absent or held JSON
      // null. If a key appears twice, the later value overwrites the earlier one.
      var _id: String? = null
      var _name: String? = null
      var _free: Boolean? = null
      var _progress: PlaylistLessonQuery.Progress? = null
      var _course: PlaylistLessonQuery.Course1? = null
      var _chapter: PlaylistLessonQuery.Chapter? = null
      var _nextLesson: PlaylistLessonQuery.NextLesson? = null
      var _practice: PlaylistLessonQuery.Practice? = null
      var _previousLesson: PlaylistLessonQuery.PreviousLesson? = null
      var _contents: List<PlaylistLessonQuery.Content>? = null
      var _term: PlaylistLessonQuery.Term? = null
      var _practiceCenterV2: PlaylistLessonQuery.PracticeCenterV2? = null
      var _examSimulator: PlaylistLessonQuery.ExamSimulator? = null
      var _hasMemorize: Boolean? = null
      var _hasPracticeCenter: Boolean? = null

      while (true) {
        // Keys may come in any order. For an object starting {"name":"Intro","id":"L1",…},
        // selectName returns 1 and then 0. The branch number equals the key's position in
        // RESPONSE_NAMES, so "contents" is 9 and "hasPracticeCenter" is 14.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _free = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() accepts a JSON null for progress. obj(true) buffers the object because
          // Progress.fromJson rewinds the reader.
          3 -> _progress = Progress.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Course1, Chapter and Practice are required and carry no nullable() layer, but they are
          // still buffered, because each of them rewinds to read a fragment.
          4 -> _course = Course1.obj(true).fromJson(reader, customScalarAdapters)
          5 -> _chapter = Chapter.obj(true).fromJson(reader, customScalarAdapters)
          6 -> _nextLesson = NextLesson.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> _practice = Practice.obj(true).fromJson(reader, customScalarAdapters)
          8 -> _previousLesson = PreviousLesson.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // Each list element is read by its own buffered Content adapter, which needs buffering
          // for its per-fragment rewinds. Unlike the optional fields, the list has no nullable()
          // layer.
          9 -> _contents = Content.obj(true).list().fromJson(
              reader,
              customScalarAdapters
          )
          10 -> _term = Term.obj(true).fromJson(reader, customScalarAdapters)
          11 -> _practiceCenterV2 = PracticeCenterV2.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // ExamSimulator is the only nested object here wrapped in obj(false). Its fromJson reads
          // plain fields and never rewinds.
          12 -> _examSimulator = ExamSimulator.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          13 -> _hasMemorize = BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> _hasPracticeCenter = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Optional fields pass through as null. Each required field goes through missingField, and
      // the arguments are evaluated in order. So a lesson object missing both "free" and "term"
      // reports "free", because it comes first.
      return PlaylistLessonQuery.Lesson(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        free = _free ?: missingField(reader, "free"),
        progress = _progress,
        course = _course ?: missingField(reader, "course"),
        chapter = _chapter ?: missingField(reader, "chapter"),
        nextLesson = _nextLesson,
        practice = _practice ?: missingField(reader, "practice"),
        previousLesson = _previousLesson,
        contents = _contents ?: missingField(reader, "contents"),
        term = _term ?: missingField(reader, "term"),
        practiceCenterV2 = _practiceCenterV2,
        examSimulator = _examSimulator,
        hasMemorize = _hasMemorize ?: missingField(reader, "hasMemorize"),
        hasPracticeCenter = _hasPracticeCenter ?: missingField(reader, "hasPracticeCenter")
      )
    }

    /**
     * Writes all fifteen keys in RESPONSE_NAMES order, including optional ones whose value is
     * null, which their nullable() adapters emit as JSON null. Each wrapper chain matches the one
     * used in fromJson, so the output reads back into an equal structure.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistLessonQuery.Lesson,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("free")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.free)

      writer.name("progress")
      Progress.obj(true).nullable().toJson(writer, customScalarAdapters, value.progress)

      writer.name("course")
      Course1.obj(true).toJson(writer, customScalarAdapters, value.course)

      writer.name("chapter")
      Chapter.obj(true).toJson(writer, customScalarAdapters, value.chapter)

      writer.name("nextLesson")
      NextLesson.obj(true).nullable().toJson(writer, customScalarAdapters, value.nextLesson)

      writer.name("practice")
      Practice.obj(true).toJson(writer, customScalarAdapters, value.practice)

      writer.name("previousLesson")
      PreviousLesson.obj(true).nullable().toJson(writer, customScalarAdapters, value.previousLesson)

      writer.name("contents")
      // The obj(true).list() chain mirrors the reading side. Changing one side without the other
      // would make written data unreadable by this adapter.
      Content.obj(true).list().toJson(writer, customScalarAdapters, value.contents)

      writer.name("term")
      Term.obj(true).toJson(writer, customScalarAdapters, value.term)

      writer.name("practiceCenterV2")
      PracticeCenterV2.obj(true).nullable().toJson(writer, customScalarAdapters, value.practiceCenterV2)

      writer.name("examSimulator")
      ExamSimulator.obj(false).nullable().toJson(writer, customScalarAdapters, value.examSimulator)

      writer.name("hasMemorize")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMemorize)

      writer.name("hasPracticeCenter")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPracticeCenter)
    }

    /**
     * The order of this list fixes the branch numbers 0 to 14 in fromJson. Any insertion or
     * removal must be matched there.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "free",
      "progress",
      "course",
      "chapter",
      "nextLesson",
      "practice",
      "previousLesson",
      "contents",
      "term",
      "practiceCenterV2",
      "examSimulator",
      "hasMemorize",
      "hasPracticeCenter"
    )
  }

  /**
   * Wraps a fragment. The first loop collects only __typename, and the LessonProgress fragment
   * adapter then reads the whole object again.
   */
  public object Progress : Adapter<PlaylistLessonQuery.Progress> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistLessonQuery.Progress {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads its fields again from the start of the same object.
      reader.rewind()
      val _lessonProgress = LessonProgressImpl_ResponseAdapter.LessonProgress.fromJson(reader, customScalarAdapters)

      // __typename is required even though the fragment has already succeeded. The fragment's
      // result is stored alongside it rather than merged into this class.
      return PlaylistLessonQuery.Progress(
        __typename = _typename ?: missingField(reader, "__typename"),
        lessonProgress = _lessonProgress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistLessonQuery.Progress,
    ) {
      // No writer.name precedes the fragment call, so the fragment's keys are written into the
      // same JSON object, directly after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LessonProgressImpl_ResponseAdapter.LessonProgress.toJson(writer, customScalarAdapters, value.lessonProgress)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Unlike Course, this class does not map a nested key. It pairs __typename with OnCourse, which
   * reads the remaining fields from the same object after the rewind.
   */
  public object Course1 : Adapter<PlaylistLessonQuery.Course1> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistLessonQuery.Course1 {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The first loop only recognises __typename. Returning to the first key lets OnCourse match
      // id, name, englishName and userSubscription in the same object.
      reader.rewind()
      val _onCourse = OnCourse.fromJson(reader, customScalarAdapters)

      return PlaylistLessonQuery.Course1(
        __typename = _typename ?: missingField(reader, "__typename"),
        onCourse = _onCourse
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistLessonQuery.Course1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // OnCourse writes its keys into the object this adapter is already writing, following
      // __typename.
      OnCourse.toJson(writer, customScalarAdapters, value.onCourse)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Reads the course fields directly. It is called after a rewind, never through obj(), so it does
   * not open a nested object of its own. id, name and englishName are required, and
   * userSubscription may be absent or null.
   */
  public object OnCourse : Adapter<PlaylistLessonQuery.OnCourse> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistLessonQuery.OnCourse {
      var _id: String? = null
      var _name: String? = null
      var _englishName: String? = null
      var _userSubscription: PlaylistLessonQuery.UserSubscription? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because UserSubscription.fromJson rewinds, and nullable because a course may
          // have no subscription for the user.
          3 -> _userSubscription = UserSubscription.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return PlaylistLessonQuery.OnCourse(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        englishName = _englishName ?: missingField(reader, "englishName"),
        userSubscription = _userSubscription
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistLessonQuery.OnCourse,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)

      writer.name("userSubscription")
      UserSubscription.obj(true).nullable().toJson(writer, customScalarAdapters, value.userSubscription)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "englishName",
      "userSubscription"
    )
  }

  /**
   * Follows the same pattern as Course1: it reads __typename, rewinds, and lets OnUserSubscription
   * read the same object. It is only reached through obj(true) in OnCourse, which keeps the rewind
   * valid.
   */
  public object UserSubscription : Adapter<PlaylistLessonQuery.UserSubscription> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistLessonQuery.UserSubscription {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _onUserSubscription = OnUserSubscription.fromJson(reader, customScalarAdapters)

      return PlaylistLessonQuery.UserSubscription(
        __typename = _typename ?: missingField(reader, "__typename"),
        onUserSubscription = _onUserSubscription
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistLessonQuery.UserSubscription,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      OnUserSubscription.toJson(writer, customScalarAdapters, value.onUserSubscription)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Holds one required enum. Because it runs after a rewind in UserSubscription, it sees the same
   * object that __typename came from.
   */
  public object OnUserSubscription : Adapter<PlaylistLessonQuery.OnUserSubscription> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistLessonQuery.OnUserSubscription {
      var _status: SubscriptionStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter turns the JSON string into a SubscriptionStatus, and turns it back
          // into a string in toJson.
          0 -> _status = SubscriptionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlaylistLessonQuery.OnUserSubscription(
        status = _status ?: missingField(reader, "status")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistLessonQuery.OnUserSubscription,
    ) {
      writer.name("status")
      SubscriptionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "status"
    )
  }

  /**
   * Same typename-and-rewind wrapper as Course1. The chapter's own fields are left to OnChapter.
   */
  public object Chapter : Adapter<PlaylistLessonQuery.Chapter> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistLessonQuery.Chapter {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _onChapter = OnChapter.fromJson(reader, customScalarAdapters)

      return PlaylistLessonQuery.Chapter(
        __typename = _typename ?: missingField(reader, "__typename"),
        onChapter = _onChapter
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistLessonQuery.Chapter,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      OnChapter.toJson(writer, customScalarAdapters, value.onChapter)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * All three fields are required. A chapter object without "typeV2" fails through missingField
   * even if id and name are present.
   */
  public object OnChapter : Adapter<PlaylistLessonQuery.OnChapter> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistLessonQuery.OnChapter {
      var _id: String? = null
      var _name: String? = null
      var _typeV2: ChapterTypeV2Enum? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // typeV2 is converted by the ChapterTypeV2Enum adapter rather than being kept as a raw
          // string.
          2 -> _typeV2 = ChapterTypeV2Enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlaylistLessonQuery.OnChapter(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        typeV2 = _typeV2 ?: missingField(reader, "typeV2")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistLessonQuery.OnChapter,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("typeV2")
      ChapterTypeV2Enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.typeV2)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "typeV2"
    )
  }

  /**
   * NextLesson and PreviousLesson are built identically from the LessonLink fragment; only the
   * model class they produce differs. Both are optional in Lesson, so a lesson at either end of a
   * sequence can have null here.
   */
  public object NextLesson : Adapter<PlaylistLessonQuery.NextLesson> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistLessonQuery.NextLesson {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _lessonLink = LessonLinkImpl_ResponseAdapter.LessonLink.fromJson(reader, customScalarAdapters)

      return PlaylistLessonQuery.NextLesson(
        __typename = _typename ?: missingField(reader, "__typename"),
        lessonLink = _lessonLink
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistLessonQuery.NextLesson,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LessonLinkImpl_ResponseAdapter.LessonLink.toJson(writer, customScalarAdapters, value.lessonLink)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Differs from the other wrappers: besides __typename, the first pass also collects two
   * percentage fields, then rewinds so the Practice fragment adapter can read the same object.
   */
  public object Practice : Adapter<PlaylistLessonQuery.Practice> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistLessonQuery.Practice {
      var _typename: String? = null
      var _memorizeProgressPercent: Int? = null
      var _questionsProgressPercent: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter turns a JSON null into null, so these two fields end up null
          // whether the key is absent or explicitly null. They never go through missingField.
          1 -> _memorizeProgressPercent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _questionsProgressPercent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _practice = PracticeImpl_ResponseAdapter.Practice.fromJson(reader, customScalarAdapters)

      return PlaylistLessonQuery.Practice(
        __typename = _typename ?: missingField(reader, "__typename"),
        memorizeProgressPercent = _memorizeProgressPercent,
        questionsProgressPercent = _questionsProgressPercent,
        practice = _practice
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistLessonQuery.Practice,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("memorizeProgressPercent")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.memorizeProgressPercent)

      writer.name("questionsProgressPercent")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.questionsProgressPercent)

      // The fragment's keys follow the two percentage keys in the same object, because no key name
      // is written before this call.
      PracticeImpl_ResponseAdapter.Practice.toJson(writer, customScalarAdapters, value.practice)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "memorizeProgressPercent",
      "questionsProgressPercent"
    )
  }

  /**
   * Mirror of NextLesson: __typename, then a rewind, then the shared LessonLink fragment reads the
   * same object.
   */
  public object PreviousLesson : Adapter<PlaylistLessonQuery.PreviousLesson> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistLessonQuery.PreviousLesson {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _lessonLink = LessonLinkImpl_ResponseAdapter.LessonLink.fromJson(reader, customScalarAdapters)

      return PlaylistLessonQuery.PreviousLesson(
        __typename = _typename ?: missingField(reader, "__typename"),
        lessonLink = _lessonLink
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistLessonQuery.PreviousLesson,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LessonLinkImpl_ResponseAdapter.LessonLink.toJson(writer, customScalarAdapters, value.lessonLink)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Content is polymorphic. Only __typename is read in the first pass, and the fragments read
   * afterwards depend on that value.
   */
  public object Content : Adapter<PlaylistLessonQuery.Content> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistLessonQuery.Content {
      var _typename: String? = null
      var _contentPreviewVideo: ContentPreviewVideo? = null
      var _contentPreviewQuiz: ContentPreviewQuiz? = null
      var _contentPreviewDrabeRex: ContentPreviewDrabeRex? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the other wrappers, a missing __typename is reported through check, which throws
      // IllegalStateException with this message instead of going through missingField. After it
      // passes, _typename is treated as non-null.
      check(_typename != null) { "__typename was not found" }
      // Each fragment is read only when its type condition matches the __typename.
      if (possibleTypes("Video").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each fragment block rewinds first, because the previous read left the reader at the end
        // of the object. The three blocks are independent, so any number of fragments may be
        // filled, and a fragment whose condition is false stays null.
        reader.rewind()
        _contentPreviewVideo = ContentPreviewVideoImpl_ResponseAdapter.ContentPreviewVideo.fromJson(reader,
            customScalarAdapters)
      }

      if (possibleTypes("Quiz").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Same steps as the Video block. The reader position left behind by an earlier fragment
        // does not matter, because of the rewind.
        reader.rewind()
        _contentPreviewQuiz = ContentPreviewQuizImpl_ResponseAdapter.ContentPreviewQuiz.fromJson(reader,
            customScalarAdapters)
      }

      if (possibleTypes("DrabeRex").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _contentPreviewDrabeRex = ContentPreviewDrabeRexImpl_ResponseAdapter.ContentPreviewDrabeRex.fromJson(reader,
            customScalarAdapters)
      }


      // typename is passed directly because check has already ruled out null.
      return PlaylistLessonQuery.Content(
        __typename = _typename,
        contentPreviewVideo = _contentPreviewVideo,
        contentPreviewQuiz = _contentPreviewQuiz,
        contentPreviewDrabeRex = _contentPreviewDrabeRex
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistLessonQuery.Content,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only fragments that are present are written. For example, a Content read with only the
      // Video fragment writes back __typename plus that fragment's keys, and nothing for Quiz or
      // DrabeRex.
      if (value.contentPreviewVideo != null) {
        ContentPreviewVideoImpl_ResponseAdapter.ContentPreviewVideo.toJson(writer, customScalarAdapters, value.contentPreviewVideo)
      }

      if (value.contentPreviewQuiz != null) {
        ContentPreviewQuizImpl_ResponseAdapter.ContentPreviewQuiz.toJson(writer, customScalarAdapters, value.contentPreviewQuiz)
      }

      if (value.contentPreviewDrabeRex != null) {
        ContentPreviewDrabeRexImpl_ResponseAdapter.ContentPreviewDrabeRex.toJson(writer,
            customScalarAdapters, value.contentPreviewDrabeRex)
      }

    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Same typename-and-rewind wrapper, with the PartTerm fragment supplying the term's fields. Term
   * is required in Lesson.
   */
  public object Term : Adapter<PlaylistLessonQuery.Term> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistLessonQuery.Term {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _partTerm = PartTermImpl_ResponseAdapter.PartTerm.fromJson(reader, customScalarAdapters)

      return PlaylistLessonQuery.Term(
        __typename = _typename ?: missingField(reader, "__typename"),
        partTerm = _partTerm
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistLessonQuery.Term,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PartTermImpl_ResponseAdapter.PartTerm.toJson(writer, customScalarAdapters, value.partTerm)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Wraps the PracticeCenterPreview fragment in the same way. It is reached through
   * obj(true).nullable(), so a lesson without a practice center gives null without this adapter
   * running.
   */
  public object PracticeCenterV2 : Adapter<PlaylistLessonQuery.PracticeCenterV2> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistLessonQuery.PracticeCenterV2 {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _practiceCenterPreview = PracticeCenterPreviewImpl_ResponseAdapter.PracticeCenterPreview.fromJson(reader, customScalarAdapters)

      return PlaylistLessonQuery.PracticeCenterV2(
        __typename = _typename ?: missingField(reader, "__typename"),
        practiceCenterPreview = _practiceCenterPreview
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistLessonQuery.PracticeCenterV2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PracticeCenterPreviewImpl_ResponseAdapter.PracticeCenterPreview.toJson(writer, customScalarAdapters, value.practiceCenterPreview)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * A plain object with no fragment and no rewind. id is required and passing is optional.
   */
  public object ExamSimulator : Adapter<PlaylistLessonQuery.ExamSimulator> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistLessonQuery.ExamSimulator {
      var _id: String? = null
      var _passing: PlaylistLessonQuery.Passing? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Passing is read without buffering, since its fromJson never rewinds. nullable() allows
          // a JSON null when no passing result exists.
          1 -> _passing = Passing.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlaylistLessonQuery.ExamSimulator(
        id = _id ?: missingField(reader, "id"),
        passing = _passing
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistLessonQuery.ExamSimulator,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("passing")
      Passing.obj(false).nullable().toJson(writer, customScalarAdapters, value.passing)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "passing"
    )
  }

  /**
   * status is required and is converted to a QuizProgressStatus enum. score comes from
   * NullableIntAdapter, so an absent or null score gives null instead of an error.
   */
  public object Passing : Adapter<PlaylistLessonQuery.Passing> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistLessonQuery.Passing {
      var _status: QuizProgressStatus? = null
      var _score: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = QuizProgressStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _score = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlaylistLessonQuery.Passing(
        status = _status ?: missingField(reader, "status"),
        score = _score
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistLessonQuery.Passing,
    ) {
      writer.name("status")
      QuizProgressStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("score")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.score)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "status",
      "score"
    )
  }
}
