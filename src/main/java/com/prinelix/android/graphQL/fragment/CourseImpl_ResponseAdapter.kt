/*
 * Converts a course's GraphQL JSON to and from the Course model and its nested types, with one
 * Apollo Adapter object per nested type. Course.fromJson walks the object's keys with selectName
 * and passes each value to the matching nested adapter, wrapped by obj and sometimes nullable. It
 * then rejects the result through missingField if a required key never appeared. Nested adapters
 * that hold a fragment read __typename, rewind the reader and hand the same object to the
 * fragment's adapter, which needs the caller to have wrapped them with obj(true). toJson mirrors
 * this, writing each key before its value in RESPONSE_NAMES order.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.list

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.StreamStatusEnum
import com.prinelix.android.graphQL.type.adapter.StreamStatusEnum_ResponseAdapter

@Suppress(
        "UNCHECKED_CAST",
        "RemoveRedundantQualifierName"
)
/**
 * Every adapter here holds only a constant key list and no other state, so one instance serves
 * every call.
 */
object CourseImpl_ResponseAdapter {

    /**
     * Top-level adapter for Course. It relies on obj in its callers and its own nested calls to
     * open and close each JSON object, so none of the fromJson or toJson bodies here call
     * beginObject or endObject themselves.
     */
    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
    object Course : Adapter<com.prinelix.android.graphQL.fragment.Course> {
        /**
         * The position of a key in this list is the number its when branch in fromJson matches, so
         * "terms" at index 9 lands in branch 9. Reordering the list without renumbering the
         * branches would store values in the wrong variables.
         */
        val RESPONSE_NAMES: List<String> = listOf("lastOpenTerm", "defaultTerm", "grade",
                "id", "iconImage", "backgroundImage", "materialCounts", "name", "englishName",
                "terms", "userSubscription", "canSeeContentBookmarks", "userSettings", "searchable",
                "teacherProfiles", "liveStreamEvent")

        /**
         * Writes the keys in the same order as RESPONSE_NAMES. Optional parts go through
         * nullable(), so a null value is written as a JSON null under its key rather than the key
         * being left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.Course) {
            writer.name("lastOpenTerm")
            // obj(true) buffers the nested object, which LastOpenTerm needs because its value is
            // written and read together with a fragment that shares the same JSON object.
            LastOpenTerm.obj(true).nullable().toJson(writer,
                    customScalarAdapters, value.lastOpenTerm)
            writer.name("defaultTerm")
            DefaultTerm.obj(false).nullable().toJson(writer,
                    customScalarAdapters, value.defaultTerm)
            writer.name("grade")
            // No nullable() wrapper here, because grade is required and is always present on a
            // Course value.
            Grade.obj(true).toJson(writer, customScalarAdapters, value.grade)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("iconImage")
            IconImage.obj(false).nullable().toJson(writer,
                    customScalarAdapters, value.iconImage)
            writer.name("backgroundImage")
            BackgroundImage.obj(false).nullable().toJson(writer,
                    customScalarAdapters, value.backgroundImage)
            writer.name("materialCounts")
            MaterialCounts.obj(true).toJson(writer,
                    customScalarAdapters, value.materialCounts)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("englishName")
            StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
            writer.name("terms")
            // Writes a JSON array, each element through a buffered Term adapter, since Term also
            // carries a fragment on the same object.
            ListAdapter(Term.obj(true)).toJson(writer,
                    customScalarAdapters, value.terms)
            writer.name("userSubscription")
            UserSubscription.obj(true).nullable().toJson(writer,
                    customScalarAdapters, value.userSubscription)
            writer.name("canSeeContentBookmarks")
            // The key "userSettings" is passed to this helper, and this method never calls
            // writer.name("userSettings") itself. The next value therefore relies on the helper,
            // and changing its contract affects both this field and the next.
            BooleanAdapter.toJson(writer, customScalarAdapters, value.canSeeContentBookmarks)
            writer.name("userSettings")
            // Written right after the helper call, with no writer.name of its own, so it depends
            // on the key handed over above.
            UserSettings.obj(false).nullable().toJson(writer,
                    customScalarAdapters, value.userSettings)
            writer.name("searchable")
            // Same pattern as canSeeContentBookmarks: the helper is given "teacherProfiles", which
            // this method never writes itself before the list that follows.
            BooleanAdapter.toJson(writer, customScalarAdapters, value.searchable)
            writer.name("teacherProfiles")
            ListAdapter(TeacherProfile.obj(false)).toJson(writer,
                    customScalarAdapters, value.teacherProfiles)
            writer.name("liveStreamEvent")
            LiveStreamEvent.obj(false).nullable().toJson(writer,
                customScalarAdapters, value.liveStreamEvent)
        }

        /**
         * Reads the object's keys in any order and in one pass, keeping each value in a nullable
         * local. Required fields are checked only after the whole object has been consumed.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.Course {
            // Each local starts as null so that an absent key can be told apart from a present one
            // after the loop.
            var lastOpenTerm:
                    com.prinelix.android.graphQL.fragment.Course.LastOpenTerm? =
                            null
            var defaultTerm: com.prinelix.android.graphQL.fragment.Course.DefaultTerm? = null
            var grade: com.prinelix.android.graphQL.fragment.Course.Grade? = null
            var id: String? = null
            var iconImage: com.prinelix.android.graphQL.fragment.Course.IconImage? = null
            var backgroundImage:
                    com.prinelix.android.graphQL.fragment.Course.BackgroundImage? = null
            var materialCounts:
                    com.prinelix.android.graphQL.fragment.Course.MaterialCounts? =
                            null
            var name: String? = null
            var englishName: String? = null
            var terms: List<com.prinelix.android.graphQL.fragment.Course.Term>? =
                    null
            var userSubscription: com.prinelix.android.graphQL.fragment.Course.UserSubscription? =
                    null
            var canSeeContentBookmarks: Boolean? = null
            var userSettings: com.prinelix.android.graphQL.fragment.Course.UserSettings? = null
            var searchable: Boolean? = null
            var teacherProfiles: List<com.prinelix.android.graphQL.fragment.Course.TeacherProfile>? =
                    null
            var liveStreamEvent: com.prinelix.android.graphQL.fragment.Course.LiveStreamEvent? =
                    null
            // Repeats once per key in the object. A key appearing twice keeps only its last value,
            // since each branch simply reassigns.
            while (true) {
                // selectName gives the index of the next key in RESPONSE_NAMES. Any result without
                // a branch, which is what it returns when the object has no more names, falls to
                // else and ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> lastOpenTerm = LastOpenTerm.obj(
                            true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> defaultTerm = DefaultTerm.obj(
                            false).nullable().fromJson(reader, customScalarAdapters)
                    2 -> grade = Grade.obj(true).fromJson(reader,
                            customScalarAdapters)
                    3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> iconImage = IconImage.obj(
                            false).nullable().fromJson(reader, customScalarAdapters)
                    5 -> backgroundImage = BackgroundImage.obj(
                            false).nullable().fromJson(reader, customScalarAdapters)
                    6 -> materialCounts = MaterialCounts.obj(
                            true).fromJson(reader, customScalarAdapters)
                    7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Reading goes through ApolloComposeHelpers.readObjectList, while toJson uses
                    // ListAdapter. Both are given the same buffered Term adapter, and the two must
                    // stay in step for a written list to read back.
                    9 -> terms = Term.obj(true).list().fromJson(reader, customScalarAdapters)
                    10 -> userSubscription = UserSubscription.obj(
                            true).nullable().fromJson(reader, customScalarAdapters)
                    11 -> canSeeContentBookmarks = BooleanAdapter.fromJson(reader,
                            customScalarAdapters)
                    12 -> userSettings = UserSettings.obj(
                            false).nullable().fromJson(reader, customScalarAdapters)
                    13 -> searchable = BooleanAdapter.fromJson(reader,
                            customScalarAdapters)
                    14 -> teacherProfiles = TeacherProfile.obj(
                            false).list().fromJson(reader, customScalarAdapters)
                    15 -> liveStreamEvent = LiveStreamEvent.obj(
                        false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws, so each check either stops parsing or lets Kotlin smart-cast
            // the local to non-null for the constructor call. For example, a response with no
            // "grade" key fails here even if every other key is present. Keys checked after it are
            // never reached in that case.
            if (grade == null) {
                missingField(reader, "grade")
            }
            if (id == null) {
                missingField(reader, "id")
            }
            if (materialCounts == null) {
                missingField(reader, "materialCounts")
            }
            if (name == null) {
                missingField(reader, "name")
            }
            if (englishName == null) {
                missingField(reader, "englishName")
            }
            if (terms == null) {
                missingField(reader, "terms")
            }
            if (canSeeContentBookmarks == null) {
                missingField(reader, "canSeeContentBookmarks")
            }
            // Copies the Boolean into a val after the null check, so the constructor receives the
            // non-null value rather than the mutable var.
            val __canSeeContentBookmarks = canSeeContentBookmarks
            if (searchable == null) {
                missingField(reader, "searchable")
            }
            // Same capture for searchable, taken after its own missingField check has passed.
            val __searchable = searchable
            if (teacherProfiles == null) {
                missingField(reader, "teacherProfiles")
            }
            // Arguments are positional, so their order must match the Course constructor. Optional
            // parts such as lastOpenTerm, defaultTerm, iconImage, userSubscription and
            // liveStreamEvent may still be null here.
            return com.prinelix.android.graphQL.fragment.Course(lastOpenTerm,
                    defaultTerm, grade, id, iconImage, backgroundImage, materialCounts, name, englishName, terms,
                    userSubscription, __canSeeContentBookmarks, userSettings, __searchable,
                    teacherProfiles, liveStreamEvent)
        }
    }

    /**
     * Holds the course's lastOpenTerm: a __typename plus a PartTerm fragment parsed from the same
     * JSON object. Callers must use obj(true) so that the rewind in fromJson has a buffered object
     * to go back over.
     */
    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
    object LastOpenTerm : Adapter<com.prinelix.android.graphQL.fragment.Course.LastOpenTerm> {
        /**
         * Only __typename is read directly. Every other key of the object is left to the PartTerm
         * fragment adapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.Course.LastOpenTerm) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes the fragment's fields into the same object that already holds __typename, so
            // the two together form one JSON object.
            PartTermImpl_ResponseAdapter.PartTerm.toJson(writer,
                    customScalarAdapters, value.partTerm)
        }

        /**
         * Reads in two passes over one object: first it collects __typename, then it rewinds and
         * lets PartTerm read the same keys from the start.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.Course.LastOpenTerm {
            var typeName: String? = null
            // Keys other than __typename end up in the else branch, which stops this first pass.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Returns the buffered reader to the start of the current object. Without this, the
            // fragment adapter would begin after keys it needs and could miss them.
            reader.rewind()
            // Runs before the __typename check, so an error inside the fragment is raised before a
            // missing __typename would be.
            val partTerm = PartTermImpl_ResponseAdapter.PartTerm.fromJson(reader,
                    customScalarAdapters)
            // Reported only after the fragment has been read, so a fragment failure takes
            // precedence over this one.
            if (typeName == null) {
                missingField(reader, "__typename")
            }
            return com.prinelix.android.graphQL.fragment.Course.LastOpenTerm(typeName, partTerm)
        }
    }

    /**
     * Holds the default term's id and an optional freePreviewLesson. It carries no fragment and
     * never rewinds, so its callers use obj(false).
     */
    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
    object DefaultTerm : Adapter<com.prinelix.android.graphQL.fragment.Course.DefaultTerm> {
        val RESPONSE_NAMES: List<String> = listOf("id", "freePreviewLesson")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.Course.DefaultTerm) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("freePreviewLesson")
            // Uses obj(true) because FreePreviewLesson rewinds to read its ShortLesson fragment
            // from the same object.
            FreePreviewLesson.obj(
                true).nullable().toJson(writer, customScalarAdapters, value.freePreviewLesson)
        }

        /**
         * A single pass is enough here: id is required, and freePreviewLesson may be absent or
         * null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.Course.DefaultTerm {
            var id: String? = null
            var freePreviewLesson: com.prinelix.android.graphQL.fragment.Course.FreePreviewLesson? =
                    null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> freePreviewLesson = FreePreviewLesson.obj(
                            true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Only id is mandatory. An absent freePreviewLesson leaves null in the result.
            if (id == null) {
                missingField(reader, "id")
            }
            return com.prinelix.android.graphQL.fragment.Course.DefaultTerm(id,
                    freePreviewLesson)
        }
    }

    /**
     * Holds a __typename and an optional firstContentPreview, plus a ShortLesson fragment taken
     * from the same object, so callers must buffer it with obj(true).
     */
    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
    object FreePreviewLesson : Adapter<com.prinelix.android.graphQL.fragment.Course.FreePreviewLesson> {
        /**
         * Lists the two keys this adapter reads itself. Every other key is consumed by the
         * ShortLesson fragment after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename",
            "firstContentPreview")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.Course.FreePreviewLesson) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("firstContentPreview")
            FirstContentPreview.obj(
                true).nullable().toJson(writer, customScalarAdapters, value.firstContentPreview)
            // The fragment's adapter is called through write and read rather than toJson and
            // fromJson. The pair must match, or a written object will not read back.
            ShortLessonImpl_ResponseAdapter.ShortLesson.toJson(writer,
                    customScalarAdapters, value.shortLesson)
        }

        /**
         * The first pass fills __typename and firstContentPreview. The rewind then lets
         * ShortLesson reread the same object, including those two keys if it wants them.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.Course.FreePreviewLesson {
            var typeName: String? = null
            var firstContentPreview:
                    com.prinelix.android.graphQL.fragment.Course.FirstContentPreview? =
                            null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Nested buffered adapter, because FirstContentPreview also rewinds to read
                    // its own fragment.
                    1 -> firstContentPreview = FirstContentPreview.obj(
                            true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Goes back to the start of this object so the fragment sees every key, not only those
            // after the ones matched above.
            reader.rewind()
            val shortLesson = ShortLessonImpl_ResponseAdapter.ShortLesson.fromJson(reader,
                    customScalarAdapters)
            // Checked after the fragment read, just as in LastOpenTerm.
            if (typeName == null) {
                missingField(reader, "__typename")
            }
            return com.prinelix.android.graphQL.fragment.Course.FreePreviewLesson(typeName,
                    firstContentPreview, shortLesson)
        }
    }

    /**
     * Holds a __typename plus a LessonContentPreview fragment read from the same object. It is
     * only ever used wrapped with obj(true) and nullable.
     */
    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
    object FirstContentPreview : Adapter<com.prinelix.android.graphQL.fragment.Course.FirstContentPreview> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.Course.FirstContentPreview) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            LessonContentPreviewImpl_ResponseAdapter.LessonContentPreview.toJson(writer,
                    customScalarAdapters, value.lessonContentPreview)
        }

        /**
         * Reads __typename, rewinds, and hands the same object to the LessonContentPreview
         * fragment adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.Course.FirstContentPreview {
            var typeName: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Required for the fragment to start at the object's first key. This works only
            // because the caller buffered the object.
            reader.rewind()
            val lessonContentPreview = LessonContentPreviewImpl_ResponseAdapter.LessonContentPreview.fromJson(reader,
                    customScalarAdapters)
            if (typeName == null) {
                missingField(reader, "__typename")
            }
            return com.prinelix.android.graphQL.fragment.Course.FirstContentPreview(typeName,
                    lessonContentPreview)
        }
    }

    /**
     * Holds the course grade: a __typename plus a GradeWithLevelEducation fragment. Course
     * requires grade, and the buffered obj(true) wrapper is what makes the rewind below possible.
     */
    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
    object Grade : Adapter<com.prinelix.android.graphQL.fragment.Course.Grade> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.Course.Grade) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            GradeWithLevelEducationImpl_ResponseAdapter.GradeWithLevelEducation.toJson(writer,
                    customScalarAdapters, value.gradeWithLevelEducation)
        }

        /**
         * Uses the same two-pass read as the other fragment holders: __typename first, then the
         * fragment over the rewound object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.Course.Grade {
            var typeName: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            reader.rewind()
            // Reads the fragment from the start of the grade object, so it can use any of its
            // keys, __typename included.
            val gradeWithLevelEducation = GradeWithLevelEducationImpl_ResponseAdapter.GradeWithLevelEducation.fromJson(reader,
                    customScalarAdapters)
            if (typeName == null) {
                missingField(reader, "__typename")
            }
            return com.prinelix.android.graphQL.fragment.Course.Grade(typeName,
                    gradeWithLevelEducation)
        }
    }

    /**
     * Holds the course icon as a single required src string. It has no fragment, so an unbuffered
     * obj(false) is enough.
     */
    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    object IconImage : Adapter<com.prinelix.android.graphQL.fragment.Course.IconImage> {
        val RESPONSE_NAMES: List<String> = listOf("src")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.Course.IconImage) {
            writer.name("src")
            StringAdapter.toJson(writer, customScalarAdapters, value.src)
        }

        /**
         * Reads in one pass with no rewind. A key other than src ends the loop.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.Course.IconImage {
            var src: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // An icon object present but without src fails, whereas a null icon is accepted
            // earlier through nullable().
            if (src == null) {
                missingField(reader, "src")
            }
            return com.prinelix.android.graphQL.fragment.Course.IconImage(src)
        }
    }

    /**
     * Same shape as IconImage, for the background image: one required src string, read without
     * buffering.
     */
    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    object BackgroundImage : Adapter<com.prinelix.android.graphQL.fragment.Course.BackgroundImage> {
        val RESPONSE_NAMES: List<String> = listOf("src")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.Course.BackgroundImage) {
            writer.name("src")
            StringAdapter.toJson(writer, customScalarAdapters, value.src)
        }

        /**
         * Reads in one pass, exactly as IconImage does.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.Course.BackgroundImage {
            var src: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Rejects a background object that lacks src, while a null backgroundImage is allowed.
            if (src == null) {
                missingField(reader, "src")
            }
            return com.prinelix.android.graphQL.fragment.Course.BackgroundImage(src)
        }
    }

    /**
     * Holds a __typename plus a MaterialCounts fragment from MaterialCountsImpl_ResponseAdapter,
     * which is a different adapter from this object despite the shared name. Course requires it,
     * and it is used with obj(true).
     */
    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
    object MaterialCounts : Adapter<com.prinelix.android.graphQL.fragment.Course.MaterialCounts> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.Course.MaterialCounts) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Calls the fragment adapter's write, which has to pair with the read used in
            // fromJson.
            MaterialCountsImpl_ResponseAdapter.MaterialCounts.toJson(writer,
                    customScalarAdapters, value.materialCounts)
        }

        /**
         * Reads in two passes over the buffered object, as the other fragment holders do.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.Course.MaterialCounts {
            var typeName: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            reader.rewind()
            // Fully qualified, since the unqualified name MaterialCounts inside this object refers
            // to the enclosing adapter.
            val materialCounts = MaterialCountsImpl_ResponseAdapter.MaterialCounts.fromJson(reader,
                    customScalarAdapters)
            if (typeName == null) {
                missingField(reader, "__typename")
            }
            return com.prinelix.android.graphQL.fragment.Course.MaterialCounts(typeName,
                    materialCounts)
        }
    }

    /**
     * Adapter for each element of Course.terms: a __typename plus a PartTerm fragment, the same
     * layout as LastOpenTerm. It is always used buffered inside the list.
     */
    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
    object Term : Adapter<com.prinelix.android.graphQL.fragment.Course.Term> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.Course.Term) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PartTermImpl_ResponseAdapter.PartTerm.toJson(writer,
                    customScalarAdapters, value.partTerm)
        }

        /**
         * Called once per array element. Each element is a separate buffered object, so the rewind
         * below stays within that element.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.Course.Term {
            var typeName: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Rewinds only the current term object, letting PartTerm read its keys from the first
            // one.
            reader.rewind()
            val partTerm = PartTermImpl_ResponseAdapter.PartTerm.fromJson(reader,
                    customScalarAdapters)
            if (typeName == null) {
                missingField(reader, "__typename")
            }
            return com.prinelix.android.graphQL.fragment.Course.Term(typeName, partTerm)
        }
    }

    /**
     * Holds the user's subscription: a __typename plus a UserSubscription fragment from
     * UserSubscriptionImpl_ResponseAdapter. Course allows it to be null, and it is read with
     * obj(true).
     */
    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
    object UserSubscription : Adapter<com.prinelix.android.graphQL.fragment.Course.UserSubscription> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.Course.UserSubscription) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            UserSubscriptionImpl_ResponseAdapter.UserSubscription.toJson(writer,
                    customScalarAdapters, value.userSubscription)
        }

        /**
         * Reads __typename, rewinds, then reads the fragment through its read method.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.Course.UserSubscription {
            var typeName: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            reader.rewind()
            // Fully qualified for the same reason as MaterialCounts: the bare name would resolve
            // to this enclosing object.
            val userSubscription = UserSubscriptionImpl_ResponseAdapter.UserSubscription.fromJson(reader,
                    customScalarAdapters)
            if (typeName == null) {
                missingField(reader, "__typename")
            }
            return com.prinelix.android.graphQL.fragment.Course.UserSubscription(typeName,
                    userSubscription)
        }
    }

    /**
     * Holds the user's settings for the course: one required Double, read without buffering.
     */
    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    object UserSettings : Adapter<com.prinelix.android.graphQL.fragment.Course.UserSettings> {
        val RESPONSE_NAMES: List<String> = listOf("videoSpeedRate")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.Course.UserSettings) {
            writer.name("videoSpeedRate")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.videoSpeedRate)
        }

        /**
         * Reads in one pass, with no rewind.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.Course.UserSettings {
            var videoSpeedRate: Double? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // DoubleAdapter reads a JSON number as a Double, so a value such as 1.5 is
                    // kept as is.
                    0 -> videoSpeedRate = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Only reached when the settings object exists, since a null userSettings is handled
            // by nullable() in Course.
            if (videoSpeedRate == null) {
                missingField(reader, "videoSpeedRate")
            }
            return com.prinelix.android.graphQL.fragment.Course.UserSettings(videoSpeedRate)
        }
    }

    /**
     * Adapter for each element of Course.teacherProfiles. It has five required keys and no
     * fragment, so both the list element and the nested avatar use obj(false).
     */
    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
    object TeacherProfile : Adapter<com.prinelix.android.graphQL.fragment.Course.TeacherProfile> {
        val RESPONSE_NAMES: List<String> = listOf("slug", "fullName", "avatar", "name",
                "surname")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.Course.TeacherProfile) {
            writer.name("slug")
            StringAdapter.toJson(writer, customScalarAdapters, value.slug)
            writer.name("fullName")
            StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
            writer.name("avatar")
            // Avatar is required here, with no nullable() wrapper, unlike the course's icon and
            // background images.
            Avatar.obj(false).toJson(writer,
                    customScalarAdapters, value.avatar)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("surname")
            StringAdapter.toJson(writer, customScalarAdapters, value.surname)
        }

        /**
         * Reads all five keys in one pass, then rejects the profile if any of them was absent.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.Course.TeacherProfile {
            var slug: String? = null
            var fullName: String? = null
            var avatar: com.prinelix.android.graphQL.fragment.Course.Avatar? =
                    null
            var name: String? = null
            var surname: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> avatar = Avatar.obj(false).fromJson(reader,
                            customScalarAdapters)
                    3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> surname = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The checks run in list order, so a profile missing both slug and surname is reported
            // as missing slug.
            if (slug == null) {
                missingField(reader, "slug")
            }
            if (fullName == null) {
                missingField(reader, "fullName")
            }
            if (avatar == null) {
                missingField(reader, "avatar")
            }
            if (name == null) {
                missingField(reader, "name")
            }
            if (surname == null) {
                missingField(reader, "surname")
            }
            return com.prinelix.android.graphQL.fragment.Course.TeacherProfile(slug, fullName,
                    avatar, name, surname)
        }
    }

    /**
     * Holds a teacher's avatar as one required src string, read without buffering.
     */
    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
    object Avatar : Adapter<com.prinelix.android.graphQL.fragment.Course.Avatar> {
        val RESPONSE_NAMES: List<String> = listOf("src")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.Course.Avatar) {
            writer.name("src")
            StringAdapter.toJson(writer, customScalarAdapters, value.src)
        }

        /**
         * Reads in one pass. An avatar object with no src fails at the check below.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.Course.Avatar {
            var src: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            if (src == null) {
                missingField(reader, "src")
            }
            return com.prinelix.android.graphQL.fragment.Course.Avatar(src)
        }
    }

    /**
     * Holds the course's live stream event. Only id and streamFree are required, while streamId
     * and streamStatus may be null or absent.
     */
    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
    object LiveStreamEvent : Adapter<com.prinelix.android.graphQL.fragment.Course.LiveStreamEvent> {
        /**
         * The indices 0 to 3 match the when branches in fromJson, so "streamStatus" at index 3 is
         * read by the enum adapter.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "id", "streamId", "streamFree", "streamStatus")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.Course.LiveStreamEvent) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("streamId")
            // NullableStringAdapter writes a JSON null when streamId is null instead of failing.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.streamId)

            writer.name("streamFree")
            // The helper receives the key "streamStatus", which this method never writes itself
            // before the enum value that follows.
            BooleanAdapter.toJson(writer, customScalarAdapters, value.streamFree)
            writer.name("streamStatus")

            // The enum is wrapped with nullable(), so a null status is written as JSON null.
            StreamStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.streamStatus)
        }

        /**
         * Reads in one pass. The required keys are checked afterwards, while the optional ones
         * keep null when absent.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.Course.LiveStreamEvent {
            var id: String? = null
            var streamId:  String? = null
            var streamFree:  Boolean? = null
            var streamStatus:  StreamStatusEnum? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> streamId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> streamFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The enum adapter is wrapped with nullable(), so an explicit JSON null leaves
                    // streamStatus null instead of failing.
                    3 -> streamStatus = StreamStatusEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)

                    else -> break@loop
                }
            }

            // Only id and streamFree are checked. A response holding just those two still builds
            // an event with streamId and streamStatus set to null.
            if (id == null) {
                missingField(reader, "id")
            }
            if (streamFree == null) {
                missingField(reader, "streamFree")
            }

            // Named arguments tie each value to its parameter, so reordering the constructor's
            // parameters would not swap values here.
            return com.prinelix.android.graphQL.fragment.Course.LiveStreamEvent(
                id=id,
                streamId=streamId,
                streamFree=streamFree,
                streamStatus=streamStatus,
            )
        }
    }
}
