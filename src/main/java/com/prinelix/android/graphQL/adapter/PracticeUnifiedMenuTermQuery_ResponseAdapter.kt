/*
 * Converts the JSON response of PracticeUnifiedMenuTermQuery into its Kotlin model classes and
 * back, with one adapter object per nested object type. Parsing starts at Data and goes down
 * through course and term. From the term it reads a practice summary, a second course view holding
 * the subscription, and the chapters; each chapter holds lessons with optional memorize and
 * practice-center data. Every fromJson gathers fields into local nullable variables in whatever
 * order they arrive, then builds the model once the object ends, throwing through missingField for
 * any required field that never arrived. Every toJson writes the same fields in the fixed order of
 * its responseNames and hands nested objects to the adapter for that type.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.PracticeUnifiedMenuTermQuery
import com.prinelix.android.graphQL.type.PracticeCenterProgressLevelEnum
import com.prinelix.android.graphQL.type.SubscriptionStatus
import com.prinelix.android.graphQL.type.adapter.PracticeCenterProgressLevelEnum_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.SubscriptionStatus_ResponseAdapter

/**
 * The adapters hold no mutable state: each one's only field is its fixed responseNames list, and
 * all parse progress lives in the JsonReader passed in.
 */
object PracticeUnifiedMenuTermQuery_ResponseAdapter {
  /**
   * Like every adapter here it reads only the inside of an object; the opening and closing braces
   * are left to an obj wrapper or another caller.
   */
  object Data : Adapter<PracticeUnifiedMenuTermQuery.Data> {
    /**
     * Position in this list is the number selectName returns, so it must stay in step with the
     * when branches below; adding a field means appending a name and a matching branch.
     */
    val responseNames: List<String> = listOf("course")

    /**
     * Reads field by field until the object has no more names; course is mandatory, so a response
     * with no course key ends in an exception rather than in a Data without a course.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeUnifiedMenuTermQuery.Data {
      var course: PracticeUnifiedMenuTermQuery.Course? = null

      // selectName returns the index of the next known key, skips the value of any key not in
      // responseNames, and gives -1 once the object is exhausted, which reaches the else branch
      // and stops the loop.
      while(true) {
        when (reader.selectName(responseNames)) {
          // obj(false) opens the nested JSON object before Course reads it and closes it
          // afterwards; if the key appears twice, the later value replaces the earlier one.
          0 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws instead of returning, so the elvis yields a value only when course was
      // actually read; course is non-null in the model.
      return PracticeUnifiedMenuTermQuery.Data(
        course = course ?: missingField(reader, "course")
      )
    }

    /**
     * Writes only the name/value pairs; the enclosing braces come from the caller, which is why
     * the nested adapters are wrapped in obj.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PracticeUnifiedMenuTermQuery.Data) {
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  /**
   * Reads the course object, which holds only the term; the term key is required just as course is
   * at the root.
   */
  object Course : Adapter<PracticeUnifiedMenuTermQuery.Course> {
    val responseNames: List<String> = listOf("term")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeUnifiedMenuTermQuery.Course {
      var term: PracticeUnifiedMenuTermQuery.Term? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> term = Term.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PracticeUnifiedMenuTermQuery.Course(
        term = term ?: missingField(reader, "term")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PracticeUnifiedMenuTermQuery.Course) {
      writer.name("term")
      Term.obj(false).toJson(writer, customScalarAdapters, value.term)
    }
  }

  object Term : Adapter<PracticeUnifiedMenuTermQuery.Term> {
    /**
     * The term gathers three required keys: a practice summary, a second course view (Course1,
     * holding the subscription) and the chapter list.
     */
    val responseNames: List<String> = listOf("practice", "course", "chapters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeUnifiedMenuTermQuery.Term {
      var practice: PracticeUnifiedMenuTermQuery.Practice? = null
      var course: PracticeUnifiedMenuTermQuery.Course1? = null
      var chapters: List<PracticeUnifiedMenuTermQuery.Chapter>? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> practice = Practice.obj(false).fromJson(reader, customScalarAdapters)
          1 -> course = Course1.obj(false).fromJson(reader, customScalarAdapters)
          // ListAdapter reads a JSON array and converts each element with Chapter wrapped in obj;
          // an empty array yields an empty list, which is not null and so passes the missingField
          // check below.
          2 -> chapters = ListAdapter(Chapter.obj(false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PracticeUnifiedMenuTermQuery.Term(
        practice = practice ?: missingField(reader, "practice"),
        course = course ?: missingField(reader, "course"),
        chapters = chapters ?: missingField(reader, "chapters")
      )
    }

    /**
     * Output order is always practice, course, chapters, whatever order the fields were read in; a
     * round trip keeps every model field but not keys that selectName skipped on read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PracticeUnifiedMenuTermQuery.Term) {
      writer.name("practice")
      Practice.obj(false).toJson(writer, customScalarAdapters, value.practice)
      writer.name("course")
      Course1.obj(false).toJson(writer, customScalarAdapters, value.course)
      writer.name("chapters")
      ListAdapter(Chapter.obj(false)).toJson(writer, customScalarAdapters, value.chapters)
    }
  }

  object Practice : Adapter<PracticeUnifiedMenuTermQuery.Practice> {
    /**
     * Only fixingMistakeQuestionsCount is required here; the collection and both percentages may
     * be absent or null and then stay null in the model.
     */
    val responseNames: List<String> = listOf("forgottenFlashCardsCollection", "fixingMistakeQuestionsCount", "questionsProgressPercent", "memorizeProgressPercent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeUnifiedMenuTermQuery.Practice {
      var forgottenFlashCardsCollection: PracticeUnifiedMenuTermQuery.ForgottenFlashCardsCollection? = null
      var fixingMistakeQuestionsCount: Int? = null
      var questionsProgressPercent: Int? = null
      var memorizeProgressPercent: Int? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          // nullable() turns a JSON null into a Kotlin null instead of passing it to obj, which
          // expects an object.
          0 -> forgottenFlashCardsCollection = ForgottenFlashCardsCollection.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // IntAdapter expects a number and does not accept null; an absent key instead leaves the
          // variable null, and the parse fails later at missingField.
          1 -> fixingMistakeQuestionsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter accepts a number or null, so a null percentage and a missing
          // percentage both end up as null.
          2 -> questionsProgressPercent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> memorizeProgressPercent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"fixingMistakeQuestionsCount":3,"questionsProgressPercent":null} sets the count
      // to 3 and the percentage to null, building Practice(null, 3, null, null); the same input
      // without the count key throws here.
      return PracticeUnifiedMenuTermQuery.Practice(
        forgottenFlashCardsCollection = forgottenFlashCardsCollection,
        fixingMistakeQuestionsCount = fixingMistakeQuestionsCount ?: missingField(reader, "fixingMistakeQuestionsCount"),
        questionsProgressPercent = questionsProgressPercent,
        memorizeProgressPercent = memorizeProgressPercent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PracticeUnifiedMenuTermQuery.Practice) {
      writer.name("forgottenFlashCardsCollection")
      ForgottenFlashCardsCollection.obj(false).nullable().toJson(writer, customScalarAdapters, value.forgottenFlashCardsCollection)
      writer.name("fixingMistakeQuestionsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.fixingMistakeQuestionsCount)
      writer.name("questionsProgressPercent")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.questionsProgressPercent)
      writer.name("memorizeProgressPercent")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.memorizeProgressPercent)
    }
  }

  object ForgottenFlashCardsCollection : Adapter<PracticeUnifiedMenuTermQuery.ForgottenFlashCardsCollection> {
    val responseNames: List<String> = listOf("cardsCount")

    /**
     * cardsCount is required whenever this object is present, even though the collection itself is
     * optional in Practice.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeUnifiedMenuTermQuery.ForgottenFlashCardsCollection {
      var cardsCount: Int? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> cardsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PracticeUnifiedMenuTermQuery.ForgottenFlashCardsCollection(
        cardsCount = cardsCount ?: missingField(reader, "cardsCount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PracticeUnifiedMenuTermQuery.ForgottenFlashCardsCollection) {
      writer.name("cardsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.cardsCount)
    }
  }

  /**
   * Course1 never throws over missing data of its own: its single field is nullable, so an empty
   * object {} yields Course1 with userSubscription null.
   */
  object Course1 : Adapter<PracticeUnifiedMenuTermQuery.Course1> {
    val responseNames: List<String> = listOf("userSubscription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeUnifiedMenuTermQuery.Course1 {
      var userSubscription: PracticeUnifiedMenuTermQuery.UserSubscription? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> userSubscription = UserSubscription.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PracticeUnifiedMenuTermQuery.Course1(
        userSubscription = userSubscription
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PracticeUnifiedMenuTermQuery.Course1) {
      writer.name("userSubscription")
      UserSubscription.obj(false).nullable().toJson(writer, customScalarAdapters, value.userSubscription)
    }
  }

  object UserSubscription : Adapter<PracticeUnifiedMenuTermQuery.UserSubscription> {
    val responseNames: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeUnifiedMenuTermQuery.UserSubscription {
      var status: SubscriptionStatus? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          // Enum conversion is handed to SubscriptionStatus_ResponseAdapter; this adapter only
          // checks that some status arrived.
          0 -> status = SubscriptionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PracticeUnifiedMenuTermQuery.UserSubscription(
        status = status ?: missingField(reader, "status")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PracticeUnifiedMenuTermQuery.UserSubscription) {
      writer.name("status")
      SubscriptionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Each chapter needs a lessons array and carries nothing else, so any other chapter keys in the
   * response are skipped by selectName.
   */
  object Chapter : Adapter<PracticeUnifiedMenuTermQuery.Chapter> {
    val responseNames: List<String> = listOf("lessons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeUnifiedMenuTermQuery.Chapter {
      var lessons: List<PracticeUnifiedMenuTermQuery.Lesson>? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> lessons = ListAdapter(Lesson.obj(false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PracticeUnifiedMenuTermQuery.Chapter(
        lessons = lessons ?: missingField(reader, "lessons")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PracticeUnifiedMenuTermQuery.Chapter) {
      writer.name("lessons")
      ListAdapter(Lesson.obj(false)).toJson(writer, customScalarAdapters, value.lessons)
    }
  }

  object Lesson : Adapter<PracticeUnifiedMenuTermQuery.Lesson> {
    /**
     * Lesson mixes scalars, two optional objects and one required object; index 5, practice, uses
     * Practice1 rather than the term-level Practice adapter, since the two read different fields.
     */
    val responseNames: List<String> = listOf("id", "name", "free", "memorize", "practiceCenterV2", "practice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeUnifiedMenuTermQuery.Lesson {
      var id: String? = null
      var name: String? = null
      var free: Boolean? = null
      var memorize: PracticeUnifiedMenuTermQuery.Memorize? = null
      var practiceCenterV2: PracticeUnifiedMenuTermQuery.PracticeCenterV2? = null
      var practice: PracticeUnifiedMenuTermQuery.Practice1? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> free = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> memorize = Memorize.obj(false).nullable().fromJson(reader, customScalarAdapters)
          4 -> practiceCenterV2 = PracticeCenterV2.obj(false).nullable().fromJson(reader, customScalarAdapters)
          5 -> practice = Practice1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example:
      // {"name":"A","id":"1","free":true,"memorize":null,"practice":{"progressPercent":40}} gives
      // indices 1, 0, 2, 3, 5 and then -1; practiceCenterV2 never appears and stays null, which is
      // allowed, so the result is Lesson("1", "A", true, null, null, Practice1(40)). Removing free
      // would throw instead.
      return PracticeUnifiedMenuTermQuery.Lesson(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        free = free ?: missingField(reader, "free"),
        memorize = memorize,
        practiceCenterV2 = practiceCenterV2,
        practice = practice ?: missingField(reader, "practice")
      )
    }

    /**
     * Writes all six keys, with null optional objects written as JSON null, so the output always
     * has the full key set even when the input lacked some keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PracticeUnifiedMenuTermQuery.Lesson) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("free")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.free)
      writer.name("memorize")
      Memorize.obj(false).nullable().toJson(writer, customScalarAdapters, value.memorize)
      writer.name("practiceCenterV2")
      PracticeCenterV2.obj(false).nullable().toJson(writer, customScalarAdapters, value.practiceCenterV2)
      writer.name("practice")
      Practice1.obj(false).toJson(writer, customScalarAdapters, value.practice)
    }
  }

  /**
   * Both collections are optional, so an empty memorize object parses to Memorize(null, null) and
   * never throws here; failures can only come from inside a collection that is present.
   */
  object Memorize : Adapter<PracticeUnifiedMenuTermQuery.Memorize> {
    val responseNames: List<String> = listOf("flashCardsCollection", "matchingPairsCollection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeUnifiedMenuTermQuery.Memorize {
      var flashCardsCollection: PracticeUnifiedMenuTermQuery.FlashCardsCollection? = null
      var matchingPairsCollection: PracticeUnifiedMenuTermQuery.MatchingPairsCollection? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> flashCardsCollection = FlashCardsCollection.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> matchingPairsCollection = MatchingPairsCollection.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PracticeUnifiedMenuTermQuery.Memorize(
        flashCardsCollection = flashCardsCollection,
        matchingPairsCollection = matchingPairsCollection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PracticeUnifiedMenuTermQuery.Memorize) {
      writer.name("flashCardsCollection")
      FlashCardsCollection.obj(false).nullable().toJson(writer, customScalarAdapters, value.flashCardsCollection)
      writer.name("matchingPairsCollection")
      MatchingPairsCollection.obj(false).nullable().toJson(writer, customScalarAdapters, value.matchingPairsCollection)
    }
  }

  /**
   * cardsCount is required and rememberedCount optional: {"cardsCount":20} parses to
   * FlashCardsCollection(20, null), while {"rememberedCount":5} throws at missingField.
   */
  object FlashCardsCollection : Adapter<PracticeUnifiedMenuTermQuery.FlashCardsCollection> {
    val responseNames: List<String> = listOf("cardsCount", "rememberedCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeUnifiedMenuTermQuery.FlashCardsCollection {
      var cardsCount: Int? = null
      var rememberedCount: Int? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> cardsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> rememberedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PracticeUnifiedMenuTermQuery.FlashCardsCollection(
        cardsCount = cardsCount ?: missingField(reader, "cardsCount"),
        rememberedCount = rememberedCount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PracticeUnifiedMenuTermQuery.FlashCardsCollection) {
      writer.name("cardsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.cardsCount)
      writer.name("rememberedCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rememberedCount)
    }
  }

  /**
   * Same shape as FlashCardsCollection, with passedCount as the optional count; the two stay
   * separate model types, so one cannot be passed where the other is expected.
   */
  object MatchingPairsCollection : Adapter<PracticeUnifiedMenuTermQuery.MatchingPairsCollection> {
    val responseNames: List<String> = listOf("cardsCount", "passedCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeUnifiedMenuTermQuery.MatchingPairsCollection {
      var cardsCount: Int? = null
      var passedCount: Int? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> cardsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> passedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PracticeUnifiedMenuTermQuery.MatchingPairsCollection(
        cardsCount = cardsCount ?: missingField(reader, "cardsCount"),
        passedCount = passedCount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PracticeUnifiedMenuTermQuery.MatchingPairsCollection) {
      writer.name("cardsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.cardsCount)
      writer.name("passedCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.passedCount)
    }
  }

  /**
   * level is required and converted through PracticeCenterProgressLevelEnum_ResponseAdapter, so a
   * practiceCenterV2 object without level fails even though practiceCenterV2 itself is optional in
   * Lesson.
   */
  object PracticeCenterV2 : Adapter<PracticeUnifiedMenuTermQuery.PracticeCenterV2> {
    val responseNames: List<String> = listOf("level")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeUnifiedMenuTermQuery.PracticeCenterV2 {
      var level: PracticeCenterProgressLevelEnum? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> level = PracticeCenterProgressLevelEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PracticeUnifiedMenuTermQuery.PracticeCenterV2(
        level = level ?: missingField(reader, "level")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PracticeUnifiedMenuTermQuery.PracticeCenterV2) {
      writer.name("level")
      PracticeCenterProgressLevelEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.level)
    }
  }

  /**
   * Practice1 accepts an empty object and yields progressPercent null; only a missing practice
   * object, checked in Lesson, causes a failure.
   */
  object Practice1 : Adapter<PracticeUnifiedMenuTermQuery.Practice1> {
    val responseNames: List<String> = listOf("progressPercent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeUnifiedMenuTermQuery.Practice1 {
      var progressPercent: Int? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> progressPercent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PracticeUnifiedMenuTermQuery.Practice1(
        progressPercent = progressPercent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PracticeUnifiedMenuTermQuery.Practice1) {
      writer.name("progressPercent")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.progressPercent)
    }
  }
}
