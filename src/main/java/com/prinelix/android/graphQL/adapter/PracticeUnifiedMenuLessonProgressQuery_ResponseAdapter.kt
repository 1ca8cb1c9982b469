/*
 * Converts the JSON response of the lesson progress query into nested
 * PracticeUnifiedMenuLessonProgressQuery value objects, and writes those objects back as JSON.
 * Each nested object holds one adapter, and its fromJson and toJson mirror each other. Parsing
 * starts at Data and goes down through course and lesson. From the lesson it branches into term
 * practice counts, subscription status, memorize collections, practice-center level and overall
 * practice percent. Every parent reaches its child through obj(false), which opens and closes the
 * child's JSON object, and also through nullable() where the child may be null. The adapters are
 * stateless singletons: all state lives in the locals of one fromJson call and in the reader or
 * writer passed in.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.PracticeUnifiedMenuLessonProgressQuery
import com.prinelix.android.graphQL.type.PracticeCenterProgressLevelEnum
import com.prinelix.android.graphQL.type.SubscriptionStatus
import com.prinelix.android.graphQL.type.adapter.PracticeCenterProgressLevelEnum_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.SubscriptionStatus_ResponseAdapter

/**
 * Holds one adapter per response shape, and the parent-to-child links are fixed. Adding a field
 * means updating RESPONSE_NAMES, the matching when branch and the toJson calls of one adapter
 * together.
 */
object PracticeUnifiedMenuLessonProgressQuery_ResponseAdapter {

  /**
   * Root adapter for the response's data object. It reads only "course", and because that field is
   * required, a response without it fails rather than giving a partial result.
   */
  object Data : Adapter<PracticeUnifiedMenuLessonProgressQuery.Data> {
    /**
     * The index of each name here is the branch number in fromJson, so the order of this list and
     * the when branches must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PracticeUnifiedMenuLessonProgressQuery.Data {
      var _course: PracticeUnifiedMenuLessonProgressQuery.Course? = null

      // Reads fields in whatever order the reader gives them. Any selectName result other than a
      // listed index leaves the loop. If a name appears twice, the later value overwrites the
      // earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _course = Course.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so the constructor is only reached when every required field was
      // seen. For example {"course": {...}} succeeds, while {} throws for "course".
      return PracticeUnifiedMenuLessonProgressQuery.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PracticeUnifiedMenuLessonProgressQuery.Data
    ) {
      // Writes only the name/value pair. Opening and closing the enclosing JSON object is the
      // caller's job, just as obj(false) does it for each child below.
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  /**
   * Follows the same single-field pattern as Data: "lesson" is required and is parsed inside its
   * own JSON object.
   */
  object Course : Adapter<PracticeUnifiedMenuLessonProgressQuery.Course> {
    val RESPONSE_NAMES: List<String> = listOf("lesson")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PracticeUnifiedMenuLessonProgressQuery.Course {
      var _lesson: PracticeUnifiedMenuLessonProgressQuery.Lesson? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lesson = Lesson.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PracticeUnifiedMenuLessonProgressQuery.Course(
        lesson = _lesson ?: missingField(reader, "lesson")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PracticeUnifiedMenuLessonProgressQuery.Course
    ) {
      writer.name("lesson")
      Lesson.obj(false).toJson(writer, customScalarAdapters, value.lesson)
    }
  }

  /**
   * Adapter for the lesson object, the widest shape in the response. It fans out to five child
   * adapters and reads three scalar fields.
   */
  object Lesson : Adapter<PracticeUnifiedMenuLessonProgressQuery.Lesson> {
    /**
     * The eight names map to branches 0 through 7. Inserting a name anywhere but the end shifts
     * every later branch index.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "free", "term", "course",
        "memorize", "practiceCenterV2", "practice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PracticeUnifiedMenuLessonProgressQuery.Lesson {
      // Each local stays null until its field is read, so required fields can be checked after the
      // loop whatever the field order.
      var _id: String? = null
      var _name: String? = null
      var _free: Boolean? = null
      var _term: PracticeUnifiedMenuLessonProgressQuery.Term? = null
      var _course: PracticeUnifiedMenuLessonProgressQuery.Course1? = null
      var _memorize: PracticeUnifiedMenuLessonProgressQuery.Memorize? = null
      var _practiceCenterV2: PracticeUnifiedMenuLessonProgressQuery.PracticeCenterV2? = null
      var _practice: PracticeUnifiedMenuLessonProgressQuery.Practice1? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _free = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _term = Term.obj(false).fromJson(reader, customScalarAdapters)
          4 -> _course = Course1.obj(false).fromJson(reader, customScalarAdapters)
          // memorize and practiceCenterV2 go through nullable(), so a JSON null gives a null
          // property instead of an error. The other object fields use obj(false) alone and must be
          // objects.
          5 -> _memorize = Memorize.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _practiceCenterV2 =
              PracticeCenterV2.obj(false).nullable().fromJson(reader, customScalarAdapters)
          7 -> _practice = Practice1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Six fields are required and two are optional. If "memorize" is absent and
      // "practiceCenterV2" is null, both become null and parsing goes on. If "term" is absent,
      // missingField("term") throws before the object is built.
      return PracticeUnifiedMenuLessonProgressQuery.Lesson(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        free = _free ?: missingField(reader, "free"),
        term = _term ?: missingField(reader, "term"),
        course = _course ?: missingField(reader, "course"),
        memorize = _memorize,
        practiceCenterV2 = _practiceCenterV2,
        practice = _practice ?: missingField(reader, "practice")
      )
    }

    /**
     * Always writes all eight names in list order. A null memorize or practiceCenterV2 is written
     * as JSON null rather than left out, so the output lists every field even when the input
     * omitted optional ones.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PracticeUnifiedMenuLessonProgressQuery.Lesson
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("free")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.free)
      writer.name("term")
      Term.obj(false).toJson(writer, customScalarAdapters, value.term)
      writer.name("course")
      Course1.obj(false).toJson(writer, customScalarAdapters, value.course)
      writer.name("memorize")
      Memorize.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.memorize)
      writer.name("practiceCenterV2")
      PracticeCenterV2.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.practiceCenterV2)
      writer.name("practice")
      Practice1.obj(false).toJson(writer, customScalarAdapters, value.practice)
    }
  }

  object Term : Adapter<PracticeUnifiedMenuLessonProgressQuery.Term> {
    val RESPONSE_NAMES: List<String> = listOf("practice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PracticeUnifiedMenuLessonProgressQuery.Term {
      var _practice: PracticeUnifiedMenuLessonProgressQuery.Practice? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _practice = Practice.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PracticeUnifiedMenuLessonProgressQuery.Term(
        practice = _practice ?: missingField(reader, "practice")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PracticeUnifiedMenuLessonProgressQuery.Term
    ) {
      writer.name("practice")
      Practice.obj(false).toJson(writer, customScalarAdapters, value.practice)
    }
  }

  /**
   * Adapter for the term-level practice counters, which mixes one required count with three
   * optional values.
   */
  object Practice : Adapter<PracticeUnifiedMenuLessonProgressQuery.Practice> {
    val RESPONSE_NAMES: List<String> = listOf("forgottenFlashCardsCollection",
        "fixingMistakeQuestionsCount", "questionsProgressPercent", "memorizeProgressPercent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PracticeUnifiedMenuLessonProgressQuery.Practice {
      // Optional object, set only when the key is present and its value is not null.
      var _forgottenFlashCardsCollection:
          PracticeUnifiedMenuLessonProgressQuery.ForgottenFlashCardsCollection? = null
      var _fixingMistakeQuestionsCount: Int? = null
      var _questionsProgressPercent: Int? = null
      var _memorizeProgressPercent: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _forgottenFlashCardsCollection =
              ForgottenFlashCardsCollection.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          // IntAdapter expects a number, so a JSON null here fails at this call and never reaches
          // the missingField check.
          1 -> _fixingMistakeQuestionsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter accepts a JSON null, so for the two percent fields an explicit null
          // and an absent key both end as null.
          2 -> _questionsProgressPercent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _memorizeProgressPercent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Worked case: {"fixingMistakeQuestionsCount": 3, "questionsProgressPercent": null} gives
      // forgottenFlashCardsCollection = null, fixingMistakeQuestionsCount = 3,
      // questionsProgressPercent = null and memorizeProgressPercent = null. Only a missing count
      // throws.
      return PracticeUnifiedMenuLessonProgressQuery.Practice(
        forgottenFlashCardsCollection = _forgottenFlashCardsCollection,
        fixingMistakeQuestionsCount = _fixingMistakeQuestionsCount
            ?: missingField(reader, "fixingMistakeQuestionsCount"),
        questionsProgressPercent = _questionsProgressPercent,
        memorizeProgressPercent = _memorizeProgressPercent
      )
    }

    /**
     * The nullable wrapper and NullableIntAdapter write JSON null for null values, so the output
     * object always has four keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PracticeUnifiedMenuLessonProgressQuery.Practice
    ) {
      writer.name("forgottenFlashCardsCollection")
      ForgottenFlashCardsCollection.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.forgottenFlashCardsCollection)
      writer.name("fixingMistakeQuestionsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.fixingMistakeQuestionsCount)
      writer.name("questionsProgressPercent")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.questionsProgressPercent)
      writer.name("memorizeProgressPercent")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.memorizeProgressPercent)
    }
  }

  /**
   * Wraps a single required count of forgotten cards.
   */
  object ForgottenFlashCardsCollection :
      Adapter<PracticeUnifiedMenuLessonProgressQuery.ForgottenFlashCardsCollection> {
    val RESPONSE_NAMES: List<String> = listOf("cardsCount")

    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PracticeUnifiedMenuLessonProgressQuery.ForgottenFlashCardsCollection {
      var _cardsCount: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or non-numeric value fails inside IntAdapter, and an absent key fails at
          // missingField below.
          0 -> _cardsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PracticeUnifiedMenuLessonProgressQuery.ForgottenFlashCardsCollection(
        cardsCount = _cardsCount ?: missingField(reader, "cardsCount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PracticeUnifiedMenuLessonProgressQuery.ForgottenFlashCardsCollection
    ) {
      writer.name("cardsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.cardsCount)
    }
  }

  /**
   * Parses the practice-center level as a PracticeCenterProgressLevelEnum. Mapping between JSON
   * values and enum constants is left entirely to PracticeCenterProgressLevelEnum_ResponseAdapter.
   */
  object PracticeCenterV2 : Adapter<PracticeUnifiedMenuLessonProgressQuery.PracticeCenterV2> {
    val RESPONSE_NAMES: List<String> = listOf("level")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PracticeUnifiedMenuLessonProgressQuery.PracticeCenterV2 {
      var _level: PracticeCenterProgressLevelEnum? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No obj wrapper is used, because the level is a scalar value rather than a nested
          // object.
          0 -> _level = PracticeCenterProgressLevelEnum_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return PracticeUnifiedMenuLessonProgressQuery.PracticeCenterV2(
        level = _level ?: missingField(reader, "level")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PracticeUnifiedMenuLessonProgressQuery.PracticeCenterV2
    ) {
      writer.name("level")
      PracticeCenterProgressLevelEnum_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.level)
    }
  }

  /**
   * Both fields are optional objects, so this adapter never calls missingField. An empty JSON
   * object parses into a Memorize with two null collections.
   */
  object Memorize : Adapter<PracticeUnifiedMenuLessonProgressQuery.Memorize> {
    val RESPONSE_NAMES: List<String> = listOf("flashCardsCollection",
        "matchingPairsCollection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PracticeUnifiedMenuLessonProgressQuery.Memorize {
      var _flashCardsCollection: PracticeUnifiedMenuLessonProgressQuery.FlashCardsCollection? = null
      var _matchingPairsCollection: PracticeUnifiedMenuLessonProgressQuery.MatchingPairsCollection?
          = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _flashCardsCollection =
              FlashCardsCollection.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _matchingPairsCollection =
              MatchingPairsCollection.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Worked case: {"flashCardsCollection": {"cardsCount": 10}} gives a flashCardsCollection
      // with cardsCount 10 and rememberedCount null, and a null matchingPairsCollection.
      return PracticeUnifiedMenuLessonProgressQuery.Memorize(
        flashCardsCollection = _flashCardsCollection,
        matchingPairsCollection = _matchingPairsCollection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PracticeUnifiedMenuLessonProgressQuery.Memorize
    ) {
      writer.name("flashCardsCollection")
      FlashCardsCollection.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.flashCardsCollection)
      writer.name("matchingPairsCollection")
      MatchingPairsCollection.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.matchingPairsCollection)
    }
  }

  /**
   * One required card count and one optional progress count, the same shape as
   * MatchingPairsCollection.
   */
  object FlashCardsCollection : Adapter<PracticeUnifiedMenuLessonProgressQuery.FlashCardsCollection>
      {
    val RESPONSE_NAMES: List<String> = listOf("cardsCount", "rememberedCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PracticeUnifiedMenuLessonProgressQuery.FlashCardsCollection {
      var _cardsCount: Int? = null
      var _rememberedCount: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cardsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // rememberedCount is optional, so null and absence both leave it null. Nothing here
          // checks it against cardsCount.
          1 -> _rememberedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PracticeUnifiedMenuLessonProgressQuery.FlashCardsCollection(
        cardsCount = _cardsCount ?: missingField(reader, "cardsCount"),
        rememberedCount = _rememberedCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PracticeUnifiedMenuLessonProgressQuery.FlashCardsCollection
    ) {
      writer.name("cardsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.cardsCount)
      writer.name("rememberedCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rememberedCount)
    }
  }

  /**
   * Pairs a required cardsCount with an optional passedCount, read and written in that order.
   */
  object MatchingPairsCollection :
      Adapter<PracticeUnifiedMenuLessonProgressQuery.MatchingPairsCollection> {
    val RESPONSE_NAMES: List<String> = listOf("cardsCount", "passedCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PracticeUnifiedMenuLessonProgressQuery.MatchingPairsCollection {
      var _cardsCount: Int? = null
      var _passedCount: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cardsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // An explicit null and an absent passedCount both give null, while cardsCount must be
          // present and numeric.
          1 -> _passedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PracticeUnifiedMenuLessonProgressQuery.MatchingPairsCollection(
        cardsCount = _cardsCount ?: missingField(reader, "cardsCount"),
        passedCount = _passedCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PracticeUnifiedMenuLessonProgressQuery.MatchingPairsCollection
    ) {
      writer.name("cardsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.cardsCount)
      writer.name("passedCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.passedCount)
    }
  }

  /**
   * Lesson-level practice progress, separate from the term-level Practice adapter. Its only field
   * is optional, so an empty object parses without error.
   */
  object Practice1 : Adapter<PracticeUnifiedMenuLessonProgressQuery.Practice1> {
    val RESPONSE_NAMES: List<String> = listOf("progressPercent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PracticeUnifiedMenuLessonProgressQuery.Practice1 {
      var _progressPercent: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _progressPercent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // progressPercent is passed through as read, with no range check, so a value outside 0 to
      // 100 is kept as it is.
      return PracticeUnifiedMenuLessonProgressQuery.Practice1(
        progressPercent = _progressPercent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PracticeUnifiedMenuLessonProgressQuery.Practice1
    ) {
      writer.name("progressPercent")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.progressPercent)
    }
  }

  /**
   * Adapter for the lesson's own course object, separate from the root Course adapter; it carries
   * only the user's subscription.
   */
  object Course1 : Adapter<PracticeUnifiedMenuLessonProgressQuery.Course1> {
    val RESPONSE_NAMES: List<String> = listOf("userSubscription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PracticeUnifiedMenuLessonProgressQuery.Course1 {
      var _userSubscription: PracticeUnifiedMenuLessonProgressQuery.UserSubscription? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userSubscription =
              UserSubscription.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // userSubscription may be null or absent, and either way Course1 is still built, so a
      // missing subscription never fails the lesson.
      return PracticeUnifiedMenuLessonProgressQuery.Course1(
        userSubscription = _userSubscription
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PracticeUnifiedMenuLessonProgressQuery.Course1
    ) {
      writer.name("userSubscription")
      UserSubscription.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.userSubscription)
    }
  }

  object UserSubscription :
      Adapter<PracticeUnifiedMenuLessonProgressQuery.UserSubscription> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PracticeUnifiedMenuLessonProgressQuery.UserSubscription {
      var _status: SubscriptionStatus? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A status value that is present but unreadable fails inside
          // SubscriptionStatus_ResponseAdapter, and an absent one fails at missingField.
          0 -> _status = SubscriptionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PracticeUnifiedMenuLessonProgressQuery.UserSubscription(
        status = _status ?: missingField(reader, "status")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PracticeUnifiedMenuLessonProgressQuery.UserSubscription
    ) {
      writer.name("status")
      // Writes status through the same enum adapter used for reading, so reading and writing stay
      // symmetric.
      SubscriptionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
