/*
 * Converts the JSON response for the memo-cards lesson progress query into the nested
 * MemoCardsLessonProgressQuery model objects, and writes those objects back to JSON. Each nested
 * object is an adapter for one response type. Parsing starts at Data and goes down through Course
 * into Lesson. Lesson then branches to Term, Course1, Practice and Memorize1, which lead to the
 * count and subscription adapters. Every fromJson follows the same steps: it collects fields into
 * local nullable variables by name index, stops at the else branch, then rejects any absent
 * required field through missingField before building the model.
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
import com.prinelix.android.graphQL.MemoCardsLessonProgressQuery
import com.prinelix.android.graphQL.type.SubscriptionStatus
import com.prinelix.android.graphQL.type.adapter.SubscriptionStatus_ResponseAdapter

/**
 * Groups the per-type adapters. Child adapters are wrapped with obj() wherever a nested JSON
 * object is read or written, so each inner fromJson and toJson handles only the fields between
 * that object's braces.
 */
object MemoCardsLessonProgressQuery_ResponseAdapter {
    object Data : Adapter<MemoCardsLessonProgressQuery.Data> {
        /**
         * Field names this adapter recognises. The index selectName returns is the position in
         * this list, so reordering the list requires reordering the when branches in fromJson.
         */
        val RESPONSE_NAMES = listOf(
                "course"
        )

        /**
         * Reads the root object by taking names until selectName gives an index outside the list,
         * then requires that course was seen.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsLessonProgressQuery.Data {
            var _course: MemoCardsLessonProgressQuery.Course? = null
            while (true) {
                // Keys may arrive in any order. A repeated course key replaces the earlier value
                // because the variable is simply reassigned.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _course = Course.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField returns Nothing, so this line either yields a non-null Course or
            // throws, naming course as the absent field.
            val course0 = _course ?: missingField(reader, "course")
            return MemoCardsLessonProgressQuery.Data(
                    course = course0
            )
        }

        /**
         * Writes the same single key that fromJson expects, so output from toJson can be read back
         * by fromJson.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: MemoCardsLessonProgressQuery.Data,
        ) {
            writer.name("course")
            Course.obj().toJson(writer, customScalarAdapters, value.course)
        }
    }

    /**
     * Adapter for the top-level course object, which carries only the lesson. It is separate from
     * Course1, the course nested inside the lesson.
     */
    object Course : Adapter<MemoCardsLessonProgressQuery.Course> {
        val RESPONSE_NAMES = listOf(
                "lesson"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsLessonProgressQuery.Course {
            var _lesson: MemoCardsLessonProgressQuery.Lesson? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The nested lesson object is read through obj(), which opens and closes its
                    // braces around Lesson.fromJson.
                    0 -> _lesson = Lesson.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response that has course but lacks lesson fails here instead of producing a Course
            // with a null lesson.
            val lesson0 = _lesson ?: missingField(reader, "lesson")
            return MemoCardsLessonProgressQuery.Course(
                    lesson = lesson0
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: MemoCardsLessonProgressQuery.Course,
        ) {
            writer.name("lesson")
            Lesson.obj().toJson(writer, customScalarAdapters, value.lesson)
        }
    }

    object Lesson : Adapter<MemoCardsLessonProgressQuery.Lesson> {
        /**
         * Seven keys mapped by position to the when branches below: index 0 is id and index 6 is
         * memorize. Index 4, course, is decoded with Course1, not Course.
         */
        val RESPONSE_NAMES = listOf(
                "id",
                "name",
                "free",
                "term",
                "course",
                "practice",
                "memorize"
        )

        /**
         * Builds a Lesson from seven keys, six of them required. A lesson object with every key
         * except memorize yields a Lesson whose memorize is null. One that lacks free throws from
         * missingField before the constructor runs.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsLessonProgressQuery.Lesson {
            var _id: String? = null
            var _name: String? = null
            var _free: Boolean? = null
            var _term: MemoCardsLessonProgressQuery.Term? = null
            var _course: MemoCardsLessonProgressQuery.Course1? = null
            var _practice: MemoCardsLessonProgressQuery.Practice? = null
            var _memorize: MemoCardsLessonProgressQuery.Memorize1? = null
            // The loop exits only through the else branch, so any selectName result other than 0
            // to 6 ends field reading for this object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _free = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _term = Term.obj().fromJson(reader, customScalarAdapters)
                    4 -> _course = Course1.obj().fromJson(reader, customScalarAdapters)
                    5 -> _practice = Practice.obj().fromJson(reader, customScalarAdapters)
                    // memorize is the only field here read through nullable(), so it is the only
                    // one that can be absent or JSON null and still produce a Lesson.
                    6 -> _memorize = Memorize1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The required-field checks run in this order, so when several fields are missing the
            // exception names the first absent one among id, name, free, term, course and
            // practice.
            val id0 = _id ?: missingField(reader, "id")
            val name0 = _name ?: missingField(reader, "name")
            val free0 = _free ?: missingField(reader, "free")
            val term0 = _term ?: missingField(reader, "term")
            val course1 = _course ?: missingField(reader, "course")
            val practice1 = _practice ?: missingField(reader, "practice")
            return MemoCardsLessonProgressQuery.Lesson(
                    id = id0,
                    name = name0,
                    free = free0,
                    term = term0,
                    course = course1,
                    practice = practice1,
                    memorize = _memorize
            )
        }

        /**
         * Always writes all seven keys in the fixed list order, whatever the key order was in the
         * parsed input.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: MemoCardsLessonProgressQuery.Lesson,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("free")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.free)
            writer.name("term")
            Term.obj().toJson(writer, customScalarAdapters, value.term)
            writer.name("course")
            Course1.obj().toJson(writer, customScalarAdapters, value.course)
            writer.name("practice")
            Practice.obj().toJson(writer, customScalarAdapters, value.practice)
            // nullable() writes JSON null when the lesson has no memorize, so the key is present
            // in the output either way.
            writer.name("memorize")
            Memorize1.obj().nullable().toJson(writer, customScalarAdapters, value.memorize)
        }
    }

    /**
     * Adapter for the lesson-level memorize object. The similarly named Memorize adapter below
     * serves the memorize object under term and has different fields.
     */
    object Memorize1 : Adapter<MemoCardsLessonProgressQuery.Memorize1> {
        val RESPONSE_NAMES = listOf(
                "flashCardsCollection",
                "matchingPairsCollection"
        )

        /**
         * Both collections are optional, so this method never calls missingField. An empty object
         * yields a Memorize1 with both collections null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsLessonProgressQuery.Memorize1 {
            var _flashCardsCollection: MemoCardsLessonProgressQuery.FlashCardsCollection? = null
            var _matchingPairsCollection: MemoCardsLessonProgressQuery.MatchingPairsCollection? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _flashCardsCollection = FlashCardsCollection.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    1 -> _matchingPairsCollection = MatchingPairsCollection.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MemoCardsLessonProgressQuery.Memorize1(
                    flashCardsCollection = _flashCardsCollection,
                    matchingPairsCollection = _matchingPairsCollection
            )
        }

        /**
         * Writes both keys every time and emits null for a missing collection, so the written
         * object always has both names even if the parsed one did not.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: MemoCardsLessonProgressQuery.Memorize1,
        ) {
            writer.name("flashCardsCollection")
            FlashCardsCollection.obj().nullable().toJson(writer, customScalarAdapters, value.flashCardsCollection)
            writer.name("matchingPairsCollection")
            MatchingPairsCollection.obj().nullable().toJson(writer, customScalarAdapters, value.matchingPairsCollection)
        }
    }

    /**
     * Reads a flash-card collection in which cardsCount is required and rememberedCount is
     * optional.
     */
    object FlashCardsCollection : Adapter<MemoCardsLessonProgressQuery.FlashCardsCollection> {
        val RESPONSE_NAMES = listOf(
                "cardsCount",
                "rememberedCount"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsLessonProgressQuery.FlashCardsCollection {
            var _cardsCount: Int? = null
            var _rememberedCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _cardsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    // NullableIntAdapter lets rememberedCount be JSON null. An absent key also
                    // leaves the variable null, so the two cases cannot be told apart after
                    // parsing.
                    1 -> _rememberedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Worked case: an object holding only cardsCount 12 gives cardsCount 12 and
            // rememberedCount null. An object holding only rememberedCount 3 throws here.
            val cardsCount0 = _cardsCount ?: missingField(reader, "cardsCount")
            return MemoCardsLessonProgressQuery.FlashCardsCollection(
                    cardsCount = cardsCount0,
                    rememberedCount = _rememberedCount
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: MemoCardsLessonProgressQuery.FlashCardsCollection,
        ) {
            writer.name("cardsCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.cardsCount)
            writer.name("rememberedCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.rememberedCount)
        }
    }

    /**
     * Same shape as FlashCardsCollection, except the optional count is passedCount. Both adapters
     * read a key named cardsCount, but each keeps its own RESPONSE_NAMES list.
     */
    object MatchingPairsCollection : Adapter<MemoCardsLessonProgressQuery.MatchingPairsCollection> {
        val RESPONSE_NAMES = listOf(
                "cardsCount",
                "passedCount"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsLessonProgressQuery.MatchingPairsCollection {
            var _cardsCount: Int? = null
            var _passedCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _cardsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _passedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only cardsCount is enforced. passedCount stays null when its key is absent or null.
            val cardsCount0 = _cardsCount ?: missingField(reader, "cardsCount")
            return MemoCardsLessonProgressQuery.MatchingPairsCollection(
                    cardsCount = cardsCount0,
                    passedCount = _passedCount
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: MemoCardsLessonProgressQuery.MatchingPairsCollection,
        ) {
            writer.name("cardsCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.cardsCount)
            writer.name("passedCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.passedCount)
        }
    }

    /**
     * Adapter for the course nested inside a lesson. It reads only userSubscription and never
     * requires it.
     */
    object Course1 : Adapter<MemoCardsLessonProgressQuery.Course1> {
        val RESPONSE_NAMES = listOf(
                "userSubscription"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsLessonProgressQuery.Course1 {
            var _userSubscription: MemoCardsLessonProgressQuery.UserSubscription? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The subscription may be absent or null, and then Course1 is built with a
                    // null userSubscription because no missingField check follows.
                    0 -> _userSubscription = UserSubscription.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MemoCardsLessonProgressQuery.Course1(
                    userSubscription = _userSubscription
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: MemoCardsLessonProgressQuery.Course1,
        ) {
            writer.name("userSubscription")
            UserSubscription.obj().nullable().toJson(writer, customScalarAdapters, value.userSubscription)
        }
    }

    /**
     * Reads the subscription object, whose single required field is decoded by
     * SubscriptionStatus_ResponseAdapter.
     */
    object UserSubscription : Adapter<MemoCardsLessonProgressQuery.UserSubscription> {
        val RESPONSE_NAMES = listOf(
                "status"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsLessonProgressQuery.UserSubscription {
            var _status: SubscriptionStatus? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Conversion of the status value into SubscriptionStatus is left entirely to
                    // SubscriptionStatus_ResponseAdapter. This adapter only routes the key.
                    0 -> _status = SubscriptionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A subscription object without status throws, so a subscription that is present
            // always carries a status.
            val status0 = _status ?: missingField(reader, "status")
            return MemoCardsLessonProgressQuery.UserSubscription(
                    status = status0
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: MemoCardsLessonProgressQuery.UserSubscription,
        ) {
            writer.name("status")
            SubscriptionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
        }
    }

    /**
     * Adapter for the lesson's term, which wraps an optional Memorize. Lesson requires term
     * itself, but not its contents.
     */
    object Term : Adapter<MemoCardsLessonProgressQuery.Term> {
        val RESPONSE_NAMES = listOf(
                "memorize"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsLessonProgressQuery.Term {
            var _memorize: MemoCardsLessonProgressQuery.Memorize? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Term's memorize uses the Memorize adapter, not Memorize1. Swapping them
                    // would read the wrong field set.
                    0 -> _memorize = Memorize.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MemoCardsLessonProgressQuery.Term(
                    memorize = _memorize
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: MemoCardsLessonProgressQuery.Term,
        ) {
            writer.name("memorize")
            Memorize.obj().nullable().toJson(writer, customScalarAdapters, value.memorize)
        }
    }

    /**
     * Reads the term-level memorize object. Both fields are optional, so any subset of its keys is
     * accepted, including none.
     */
    object Memorize : Adapter<MemoCardsLessonProgressQuery.Memorize> {
        val RESPONSE_NAMES = listOf(
                "progressPercent",
                "forgottenFlashCardsCollection"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsLessonProgressQuery.Memorize {
            var _progressPercent: Int? = null
            var _forgottenFlashCardsCollection: MemoCardsLessonProgressQuery.ForgottenFlashCardsCollection? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // progressPercent is read as a plain nullable Int with no range check, so
                    // values outside 0 to 100 pass through unchanged.
                    0 -> _progressPercent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _forgottenFlashCardsCollection = ForgottenFlashCardsCollection.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MemoCardsLessonProgressQuery.Memorize(
                    progressPercent = _progressPercent,
                    forgottenFlashCardsCollection = _forgottenFlashCardsCollection
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: MemoCardsLessonProgressQuery.Memorize,
        ) {
            writer.name("progressPercent")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.progressPercent)
            writer.name("forgottenFlashCardsCollection")
            ForgottenFlashCardsCollection.obj().nullable().toJson(writer, customScalarAdapters, value.forgottenFlashCardsCollection)
        }
    }

    /**
     * Innermost adapter on the term path (Data, Course, Lesson, Term, Memorize, then this one),
     * which requires only cardsCount.
     */
    object ForgottenFlashCardsCollection : Adapter<MemoCardsLessonProgressQuery.ForgottenFlashCardsCollection> {
        val RESPONSE_NAMES = listOf(
                "cardsCount"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsLessonProgressQuery.ForgottenFlashCardsCollection {
            var _cardsCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _cardsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the forgotten collection object exists, its count must exist too. The collection
            // itself may still be null one level up in Memorize.
            val cardsCount0 = _cardsCount ?: missingField(reader, "cardsCount")
            return MemoCardsLessonProgressQuery.ForgottenFlashCardsCollection(
                    cardsCount = cardsCount0
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: MemoCardsLessonProgressQuery.ForgottenFlashCardsCollection,
        ) {
            writer.name("cardsCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.cardsCount)
        }
    }

    /**
     * Reads the lesson's practice object. Lesson requires practice, but its one field,
     * memorizeProgressPercent, is optional.
     */
    object Practice : Adapter<MemoCardsLessonProgressQuery.Practice> {
        val RESPONSE_NAMES = listOf(
                "memorizeProgressPercent"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsLessonProgressQuery.Practice {
            var _memorizeProgressPercent: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Absent and JSON null both leave memorizeProgressPercent null.
                    0 -> _memorizeProgressPercent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An empty practice object is valid and yields a Practice with a null
            // memorizeProgressPercent.
            return MemoCardsLessonProgressQuery.Practice(
                    memorizeProgressPercent = _memorizeProgressPercent
            )
        }

        /**
         * Writes the percentage key even when it is null, which keeps the output shape fixed.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: MemoCardsLessonProgressQuery.Practice,
        ) {
            writer.name("memorizeProgressPercent")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.memorizeProgressPercent)
        }
    }
}
