/*
 * Converts the JSON response of MemoCardsTermQuery into its nested Kotlin objects and back. Each
 * nested object has its own stateless adapter, and parsing walks down the tree: Data, Course,
 * Term, then the term's memorize summary, subscription holder and chapters, then each chapter's
 * lessons with their practice and memorize collections. Every fromJson runs the same loop: it
 * matches keys against RESPONSE_NAMES and hands each value to a child adapter, and required fields
 * are checked only after the object ends. Each toJson writes its fields in a fixed order, using
 * the same child adapters as the matching fromJson.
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
import com.prinelix.android.graphQL.MemoCardsTermQuery
import com.prinelix.android.graphQL.type.SubscriptionStatus
import com.prinelix.android.graphQL.type.adapter.SubscriptionStatus_ResponseAdapter

/**
 * Response adapters for MemoCardsTermQuery
 */
object MemoCardsTermQuery_ResponseAdapter {
  /**
   * Top-level adapter that holds the single required "course" object; the caller must open and
   * close the enclosing JSON object around it.
   */
  object Data : Adapter<MemoCardsTermQuery.Data> {
    /**
     * The position of each name in this list is the number the `when` branch below matches on, so
     * a new field must be appended here and get a branch with that same index.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "course"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsTermQuery.Data {
      var course: MemoCardsTermQuery.Course? = null

      // selectName gives the index of the current key in RESPONSE_NAMES, and any other result ends
      // the loop, so keys can come in any order. If a key appears twice, the later value
      // overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj wraps the Course adapter so that it opens and closes the nested JSON object before
          // and after reading its fields.
          0 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // course is still null here if the key never matched, and missingField then throws, so a
      // Data is never built without its course.
      return MemoCardsTermQuery.Data(
        course = course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsTermQuery.Data,
    ) {
      // Writes the key first and then the nested object, so the writer must already be inside an
      // object that an enclosing adapter opened.
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  /**
   * Holds the required "term" object, read and written the same way that Data handles "course".
   */
  object Course : Adapter<MemoCardsTermQuery.Course> {
    val RESPONSE_NAMES: List<String> = listOf(
        "term"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsTermQuery.Course {
      var term: MemoCardsTermQuery.Term? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> term = Term.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MemoCardsTermQuery.Course(
        term = term ?: missingField(reader, "term")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsTermQuery.Course,
    ) {
      writer.name("term")
      Term.obj(false).toJson(writer, customScalarAdapters, value.term)
    }
  }

  /**
   * Reads the term's optional memorize summary, its required Course1 holder and its required
   * chapter list.
   */
  object Term : Adapter<MemoCardsTermQuery.Term> {
    val RESPONSE_NAMES: List<String> = listOf(
        "memorize",
        "course",
        "chapters"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsTermQuery.Term {
      var memorize: MemoCardsTermQuery.Memorize? = null
      var course: MemoCardsTermQuery.Course1? = null
      var chapters: List<MemoCardsTermQuery.Chapter>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through as Kotlin null, and a missing key also leaves
          // memorize null, so the built object cannot tell those two cases apart.
          0 -> memorize = Memorize.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> course = Course1.obj(false).fromJson(reader, customScalarAdapters)
          // ListAdapter reads a JSON array and decodes each element with the Chapter object
          // adapter, so an empty array gives an empty list, not a missing field.
          2 -> chapters = ListAdapter(Chapter.obj(false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only course and chapters are checked with missingField here, because memorize is allowed
      // to be null.
      return MemoCardsTermQuery.Term(
        memorize = memorize,
        course = course ?: missingField(reader, "course"),
        chapters = chapters ?: missingField(reader, "chapters")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsTermQuery.Term,
    ) {
      // A null memorize is written as an explicit JSON null, so the key is always present in the
      // output.
      writer.name("memorize")
      Memorize.obj(false).nullable().toJson(writer, customScalarAdapters, value.memorize)
      writer.name("course")
      Course1.obj(false).toJson(writer, customScalarAdapters, value.course)
      writer.name("chapters")
      ListAdapter(Chapter.obj(false)).toJson(writer, customScalarAdapters, value.chapters)
    }
  }

  /**
   * Both fields are optional: progressPercent is a nullable Int and forgottenFlashCardsCollection
   * is a nullable object.
   */
  object Memorize : Adapter<MemoCardsTermQuery.Memorize> {
    val RESPONSE_NAMES: List<String> = listOf(
        "progressPercent",
        "forgottenFlashCardsCollection"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsTermQuery.Memorize {
      var progressPercent: Int? = null
      var forgottenFlashCardsCollection: MemoCardsTermQuery.ForgottenFlashCardsCollection? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter turns a JSON null into Kotlin null rather than failing, for example
          // {"progressPercent":null} gives progressPercent = null.
          0 -> progressPercent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> forgottenFlashCardsCollection = ForgottenFlashCardsCollection.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MemoCardsTermQuery.Memorize(
        progressPercent = progressPercent,
        forgottenFlashCardsCollection = forgottenFlashCardsCollection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsTermQuery.Memorize,
    ) {
      writer.name("progressPercent")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.progressPercent)
      writer.name("forgottenFlashCardsCollection")
      ForgottenFlashCardsCollection.obj(false).nullable().toJson(writer, customScalarAdapters, value.forgottenFlashCardsCollection)
    }
  }

  /**
   * Holds one required Int; if the key is absent, missingField throws after the loop.
   */
  object ForgottenFlashCardsCollection : Adapter<MemoCardsTermQuery.ForgottenFlashCardsCollection> {
    val RESPONSE_NAMES: List<String> = listOf(
        "cardsCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsTermQuery.ForgottenFlashCardsCollection {
      var cardsCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The non-null IntAdapter is used here, so a JSON null value for cardsCount is rejected
          // while it is read, not at the missingField check.
          0 -> cardsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MemoCardsTermQuery.ForgottenFlashCardsCollection(
        cardsCount = cardsCount ?: missingField(reader, "cardsCount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsTermQuery.ForgottenFlashCardsCollection,
    ) {
      writer.name("cardsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.cardsCount)
    }
  }

  /**
   * Adapter for Course1, a different type from Course, that holds only the optional
   * userSubscription.
   */
  object Course1 : Adapter<MemoCardsTermQuery.Course1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "userSubscription"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsTermQuery.Course1 {
      var userSubscription: MemoCardsTermQuery.UserSubscription? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing userSubscription both leave the field null, and the Course1 is still
          // built.
          0 -> userSubscription = UserSubscription.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No missingField check is needed, because userSubscription is the only field and it is
      // nullable.
      return MemoCardsTermQuery.Course1(
        userSubscription = userSubscription
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsTermQuery.Course1,
    ) {
      writer.name("userSubscription")
      UserSubscription.obj(false).nullable().toJson(writer, customScalarAdapters, value.userSubscription)
    }
  }

  object UserSubscription : Adapter<MemoCardsTermQuery.UserSubscription> {
    val RESPONSE_NAMES: List<String> = listOf(
        "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsTermQuery.UserSubscription {
      var status: SubscriptionStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The status value is decoded by the SubscriptionStatus response adapter, and it is
          // required once the object is present.
          0 -> status = SubscriptionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MemoCardsTermQuery.UserSubscription(
        status = status ?: missingField(reader, "status")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsTermQuery.UserSubscription,
    ) {
      writer.name("status")
      SubscriptionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Holds the required lessons array of one chapter.
   */
  object Chapter : Adapter<MemoCardsTermQuery.Chapter> {
    val RESPONSE_NAMES: List<String> = listOf(
        "lessons"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsTermQuery.Chapter {
      var lessons: List<MemoCardsTermQuery.Lesson>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element of the array is a JSON object decoded by the Lesson adapter, and the
          // array order is kept in the list.
          0 -> lessons = ListAdapter(Lesson.obj(false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MemoCardsTermQuery.Chapter(
        lessons = lessons ?: missingField(reader, "lessons")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsTermQuery.Chapter,
    ) {
      writer.name("lessons")
      ListAdapter(Lesson.obj(false)).toJson(writer, customScalarAdapters, value.lessons)
    }
  }

  /**
   * Reads one lesson: three required scalars, a required practice object and an optional memorize
   * object.
   */
  object Lesson : Adapter<MemoCardsTermQuery.Lesson> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "free",
        "practice",
        "memorize"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsTermQuery.Lesson {
      var id: String? = null
      var name: String? = null
      var free: Boolean? = null
      var practice: MemoCardsTermQuery.Practice? = null
      var memorize: MemoCardsTermQuery.Memorize1? = null

      // Worked example: for
      // {"id":"a","name":"b","free":true,"practice":{"memorizeProgressPercent":null}} the loop
      // matches indices 0, 1, 2 and 3, and the practice branch reads a nested object with a null
      // percent. The object then ends, so the loop exits with memorize still null, which is
      // allowed for memorize.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> free = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> practice = Practice.obj(false).fromJson(reader, customScalarAdapters)
          4 -> memorize = Memorize1.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The checks run in argument order, so when several required fields are missing, the
      // exception names the first of id, name, free and practice that is absent; memorize passes
      // through unchecked.
      return MemoCardsTermQuery.Lesson(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        free = free ?: missingField(reader, "free"),
        practice = practice ?: missingField(reader, "practice"),
        memorize = memorize
      )
    }

    /**
     * Writes all five keys in a fixed order, with memorize written as JSON null when it is absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsTermQuery.Lesson,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("free")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.free)
      writer.name("practice")
      Practice.obj(false).toJson(writer, customScalarAdapters, value.practice)
      writer.name("memorize")
      Memorize1.obj(false).nullable().toJson(writer, customScalarAdapters, value.memorize)
    }
  }

  /**
   * Holds a single nullable percentage, so any practice object, even an empty one, decodes without
   * error.
   */
  object Practice : Adapter<MemoCardsTermQuery.Practice> {
    val RESPONSE_NAMES: List<String> = listOf(
        "memorizeProgressPercent"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsTermQuery.Practice {
      var memorizeProgressPercent: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent key and a JSON null both leave memorizeProgressPercent null.
          0 -> memorizeProgressPercent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MemoCardsTermQuery.Practice(
        memorizeProgressPercent = memorizeProgressPercent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsTermQuery.Practice,
    ) {
      writer.name("memorizeProgressPercent")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.memorizeProgressPercent)
    }
  }

  /**
   * Groups two optional collection objects, and each may be null on its own.
   */
  object Memorize1 : Adapter<MemoCardsTermQuery.Memorize1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "flashCardsCollection",
        "matchingPairsCollection"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsTermQuery.Memorize1 {
      var flashCardsCollection: MemoCardsTermQuery.FlashCardsCollection? = null
      var matchingPairsCollection: MemoCardsTermQuery.MatchingPairsCollection? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> flashCardsCollection = FlashCardsCollection.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> matchingPairsCollection = MatchingPairsCollection.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Neither field is checked, so an empty JSON object gives a Memorize1 with both collections
      // null.
      return MemoCardsTermQuery.Memorize1(
        flashCardsCollection = flashCardsCollection,
        matchingPairsCollection = matchingPairsCollection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsTermQuery.Memorize1,
    ) {
      writer.name("flashCardsCollection")
      FlashCardsCollection.obj(false).nullable().toJson(writer, customScalarAdapters, value.flashCardsCollection)
      writer.name("matchingPairsCollection")
      MatchingPairsCollection.obj(false).nullable().toJson(writer, customScalarAdapters, value.matchingPairsCollection)
    }
  }

  /**
   * Holds a required total count and an optional remembered count for a flash-card collection.
   */
  object FlashCardsCollection : Adapter<MemoCardsTermQuery.FlashCardsCollection> {
    val RESPONSE_NAMES: List<String> = listOf(
        "cardsCount",
        "rememberedCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsTermQuery.FlashCardsCollection {
      var cardsCount: Int? = null
      var rememberedCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cardsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> rememberedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"cardsCount":10,"rememberedCount":null} gives cardsCount 10 and rememberedCount
      // null, while {"rememberedCount":3} alone throws from missingField for cardsCount.
      return MemoCardsTermQuery.FlashCardsCollection(
        cardsCount = cardsCount ?: missingField(reader, "cardsCount"),
        rememberedCount = rememberedCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsTermQuery.FlashCardsCollection,
    ) {
      writer.name("cardsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.cardsCount)
      writer.name("rememberedCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rememberedCount)
    }
  }

  /**
   * Same shape as FlashCardsCollection, but with passedCount as the optional second count.
   */
  object MatchingPairsCollection : Adapter<MemoCardsTermQuery.MatchingPairsCollection> {
    val RESPONSE_NAMES: List<String> = listOf(
        "cardsCount",
        "passedCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsTermQuery.MatchingPairsCollection {
      var cardsCount: Int? = null
      var passedCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cardsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> passedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // cardsCount must be present, and passedCount may be absent or null; for example
      // {"cardsCount":4} gives passedCount null.
      return MemoCardsTermQuery.MatchingPairsCollection(
        cardsCount = cardsCount ?: missingField(reader, "cardsCount"),
        passedCount = passedCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsTermQuery.MatchingPairsCollection,
    ) {
      // Both keys are always written, and a null passedCount is written as JSON null.
      writer.name("cardsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.cardsCount)
      writer.name("passedCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.passedCount)
    }
  }
}
