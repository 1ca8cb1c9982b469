/*
 * Converts the JSON of a teacher-profile response into TeacherProfileQuery model objects and
 * writes those objects back out as JSON. Each nested adapter handles one JSON object: fromJson
 * walks its keys with selectName, hands each value to a child adapter, and then checks that the
 * required fields arrived, while toJson writes every key in a fixed order. Data leads to
 * TeacherProfile and then BySlug, which fans out to Avatar, a list of Pill, CoverImage and
 * TeacherVideo, ending at StreamManifest. StreamManifest reads one in-memory copy twice, so
 * TeacherVideo must wrap it with obj(true) for its rewind to work.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.TeacherProfileQuery
import com.prinelix.android.graphQL.fragment.StreamManifestInterface
import com.prinelix.android.graphQL.fragment.StreamManifestInterfaceImpl_ResponseAdapter

public object TeacherProfileQuery_ResponseAdapter {
    public object Data : Adapter<TeacherProfileQuery.Data> {
        /**
         * The position of each key in this list is the index that selectName returns and that the
         * when branches in fromJson match on, so reordering the list without reordering the
         * branches would send values to the wrong fields.
         */
        public val RESPONSE_NAMES: List<String> = listOf(
            "teacherProfile"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                TeacherProfileQuery.Data {
            // Null means the key has not been read yet, and the check after the loop relies on
            // that.
            var _teacherProfile: TeacherProfileQuery.TeacherProfile? = null
            while (true) {
                // Keys may arrive in any order because each one is dispatched by its index. Any
                // result that is not a listed index ends the loop, and a key seen twice keeps its
                // last value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _teacherProfile = TeacherProfile.obj(false).fromJson(reader,
                        customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws instead of returning, so past this check the value is known to
            // be non-null and can go into the constructor.
            if (_teacherProfile == null) {
                missingField(reader, "teacherProfile")
            }
            return TeacherProfileQuery.Data(
                teacherProfile = _teacherProfile
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TeacherProfileQuery.Data
        ) {
            // Only the key and its value are written here; opening and closing the surrounding
            // object is left to the obj wrapper or to the caller.
            writer.name("teacherProfile")
            TeacherProfile.obj(false).toJson(writer, customScalarAdapters,
                value.teacherProfile)
        }
    }

    public object TeacherProfile : Adapter<TeacherProfileQuery.TeacherProfile> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "bySlug"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                TeacherProfileQuery.TeacherProfile {
            var _bySlug: TeacherProfileQuery.BySlug? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // bySlug goes through nullable(), so a JSON null yields null. Nothing checks
                    // it afterwards, so an absent key also leaves it null without an error.
                    0 -> _bySlug = BySlug.obj(false).nullable().fromJson(reader,
                        customScalarAdapters)
                    else -> break
                }
            }
            return TeacherProfileQuery.TeacherProfile(
                bySlug = _bySlug
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TeacherProfileQuery.TeacherProfile
        ) {
            // bySlug is always written, as JSON null when the value is null.
            writer.name("bySlug")
            BySlug.obj(false).nullable().toJson(writer, customScalarAdapters,
                value.bySlug)
        }
    }

    public object BySlug : Adapter<TeacherProfileQuery.BySlug> {
        /**
         * Indexes follow this order. For example, a key of "avatar" gives 2 and is parsed by the
         * Avatar adapter, and "coverImage" gives 6.
         */
        public val RESPONSE_NAMES: List<String> = listOf(
            "slug",
            "fullName",
            "avatar",
            "pills",
            "description",
            "instagramLink",
            "coverImage",
            "teacherVideo"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                TeacherProfileQuery.BySlug {
            var _slug: String? = null
            var _fullName: String? = null
            var _avatar: TeacherProfileQuery.Avatar? = null
            var _pills: List<TeacherProfileQuery.Pill>? = null
            var _description: String? = null
            var _instagramLink: String? = null
            var _coverImage: TeacherProfileQuery.CoverImage? = null
            var _teacherVideo: TeacherProfileQuery.TeacherVideo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter yields a non-null String, unlike the NullableStringAdapter
                    // used for instagramLink.
                    0 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _fullName = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _avatar = Avatar.obj(false).fromJson(reader,
                        customScalarAdapters)
                    // pills is a JSON array, and list() applies the Pill object adapter to each
                    // element. An empty array gives an empty list, which passes the null check
                    // below.
                    3 -> _pills = Pill.obj(false).list().fromJson(reader,
                        customScalarAdapters)
                    4 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
                    // instagramLink accepts JSON null, and because nothing checks it below, it may
                    // also be absent.
                    5 -> _instagramLink = NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                    6 -> _coverImage = CoverImage.obj(false).fromJson(reader,
                        customScalarAdapters)
                    // teacherVideo is optional in the same way. When it is present it is parsed by
                    // TeacherVideo, whose own required fields still apply.
                    7 -> _teacherVideo =
                        TeacherVideo.obj(false).nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // Six of the eight fields are required; instagramLink and teacherVideo are the only
            // ones allowed to end up null. The first missing field found, in this order, is the
            // one reported.
            if (_slug == null) {
                missingField(reader, "slug")
            }
            if (_fullName == null) {
                missingField(reader, "fullName")
            }
            if (_avatar == null) {
                missingField(reader, "avatar")
            }
            if (_pills == null) {
                missingField(reader, "pills")
            }
            if (_description == null) {
                missingField(reader, "description")
            }
            if (_coverImage == null) {
                missingField(reader, "coverImage")
            }
            return TeacherProfileQuery.BySlug(
                slug = _slug,
                fullName = _fullName,
                avatar = _avatar,
                pills = _pills,
                description = _description,
                instagramLink = _instagramLink,
                coverImage = _coverImage,
                teacherVideo = _teacherVideo
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TeacherProfileQuery.BySlug
        ) {
            // Keys are always written in the order of RESPONSE_NAMES, and the nullable fields are
            // still written, as JSON null when empty, so the output always carries all eight keys.
            writer.name("slug")
            StringAdapter.toJson(writer, customScalarAdapters, value.slug)
            writer.name("fullName")
            StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
            writer.name("avatar")
            Avatar.obj(false).toJson(writer, customScalarAdapters, value.avatar)
            writer.name("pills")
            Pill.obj(false).list().toJson(writer, customScalarAdapters,
                value.pills)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("instagramLink")
            NullableStringAdapter.toJson(writer, customScalarAdapters,
                value.instagramLink)
            writer.name("coverImage")
            CoverImage.obj(false).toJson(writer, customScalarAdapters, value.coverImage)
            writer.name("teacherVideo")
            TeacherVideo.obj(false).nullable().toJson(writer,
                customScalarAdapters, value.teacherVideo)
        }
    }

    public object Avatar : Adapter<TeacherProfileQuery.Avatar> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "src"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                TeacherProfileQuery.Avatar {
            // Avatar and CoverImage share this shape: a single required src string.
            var _src: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _src = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (_src == null) {
                missingField(reader, "src")
            }
            return TeacherProfileQuery.Avatar(
                src = _src
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TeacherProfileQuery.Avatar
        ) {
            writer.name("src")
            StringAdapter.toJson(writer, customScalarAdapters, value.src)
        }
    }

    public object Pill : Adapter<TeacherProfileQuery.Pill> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "name",
            "primary"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                TeacherProfileQuery.Pill {
            // For {"name":"Yoga","primary":true} this yields Pill(name="Yoga", primary=true). If
            // primary is missing, fromJson throws for primary even though name was read.
            var _name: String? = null
            var _primary: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _primary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (_name == null) {
                missingField(reader, "name")
            }
            if (_primary == null) {
                missingField(reader, "primary")
            }
            return TeacherProfileQuery.Pill(
                name = _name,
                primary = _primary
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TeacherProfileQuery.Pill
        ) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("primary")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.primary)
        }
    }

    public object CoverImage : Adapter<TeacherProfileQuery.CoverImage> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "src"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                TeacherProfileQuery.CoverImage {
            var _src: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _src = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (_src == null) {
                missingField(reader, "src")
            }
            return TeacherProfileQuery.CoverImage(
                src = _src
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TeacherProfileQuery.CoverImage
        ) {
            writer.name("src")
            StringAdapter.toJson(writer, customScalarAdapters, value.src)
        }
    }

    public object TeacherVideo : Adapter<TeacherProfileQuery.TeacherVideo> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "url",
            "streamManifest"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                TeacherProfileQuery.TeacherVideo {
            // url may be null or absent; only streamManifest is required.
            var _url: String? = null
            var _streamManifest: TeacherProfileQuery.StreamManifest? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) reads the whole streamManifest object into memory first. This is
                    // what lets StreamManifest.fromJson call rewind and read it a second time, so
                    // the second pass depends on this buffering.
                    1 -> _streamManifest = StreamManifest.obj(true).fromJson(reader,
                        customScalarAdapters)
                    else -> break
                }
            }
            if (_streamManifest == null) {
                missingField(reader, "streamManifest")
            }
            return TeacherProfileQuery.TeacherVideo(
                url = _url,
                streamManifest = _streamManifest
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TeacherProfileQuery.TeacherVideo
        ) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("streamManifest")
            // toJson also goes through the buffered wrapper, so the whole object is assembled in
            // memory before it reaches writer.
            StreamManifest.obj(true).toJson(writer, customScalarAdapters,
                value.streamManifest)
        }
    }

    public object StreamManifest : Adapter<TeacherProfileQuery.StreamManifest> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "durationSeconds"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                TeacherProfileQuery.StreamManifest {
            var __typename: String? = null
            var _durationSeconds: Int? = null
            // The labeled break exits the while loop; the other adapters here use an unlabeled
            // break to the same effect.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _durationSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The fragment adapter reads the same buffered object again from the start.
            reader.rewind()
            // After the rewind, the fragment adapter consumes the object from its first key, so it
            // sees __typename and durationSeconds again along with the keys it selects. Its result
            // is kept as a separate field of the model.
            val _streamManifestInterface: StreamManifestInterface =
                    StreamManifestInterfaceImpl_ResponseAdapter.StreamManifestInterface.fromJson(reader,
                    customScalarAdapters)
            // These checks come after the fragment read, so any error raised by the fragment
            // adapter surfaces before them.
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            if (_durationSeconds == null) {
                missingField(reader, "durationSeconds")
            }
            return TeacherProfileQuery.StreamManifest(
                __typename = __typename,
                durationSeconds = _durationSeconds,
                streamManifestInterface = _streamManifestInterface
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TeacherProfileQuery.StreamManifest
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("durationSeconds")
            IntAdapter.toJson(writer, customScalarAdapters, value.durationSeconds)
            // No writer.name call comes before this, so the fragment's fields are written straight
            // into the same JSON object beside __typename and durationSeconds rather than nested
            // under a key.
            StreamManifestInterfaceImpl_ResponseAdapter.StreamManifestInterface.toJson(writer,
                customScalarAdapters, value.streamManifestInterface)
        }
    }
}
