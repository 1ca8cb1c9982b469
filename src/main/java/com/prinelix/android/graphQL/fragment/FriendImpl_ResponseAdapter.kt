/*
 * Converts the Friend fragment between JSON and its Kotlin model in both directions. The Friend
 * adapter reads or writes the ten top-level fields and passes the nested grade, avatar, statistics
 * and studying-activity objects to the smaller adapters below. Each nested adapter first picks out
 * __typename, then rewinds and lets another fragment adapter read the same JSON object again. As a
 * result, the typename and that fragment's fields share one flat JSON object, while the Kotlin
 * value keeps them apart.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object FriendImpl_ResponseAdapter {
  object Friend : Adapter<com.prinelix.android.graphQL.fragment.Friend> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.Friend
      ) {
        // Delegates to writeFriend, which writes only names and values with no begin or end object
        // calls, so the caller must already have opened the enclosing object.
        FriendImpl_ResponseAdapter.Friend.writeFriend(writer, customScalarAdapters, value)
      }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Friend = FriendImpl_ResponseAdapter.Friend.readFriend(reader, customScalarAdapters)


      /**
       * Accepts the fields in whatever order the JSON object lists them, and each local stays null
       * until its name is seen. If a name appears twice, the later value overwrites the earlier
       * one.
       */
      fun readFriend(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Friend {
        var id: String? = null
        var fullName: String? = null
        var grade: com.prinelix.android.graphQL.fragment.Friend.Grade? = null
        var online: Boolean? = null
        var studyingActivity: com.prinelix.android.graphQL.fragment.Friend.StudyingActivity? = null
        var avatar: com.prinelix.android.graphQL.fragment.Friend.Avatar? = null
        var statistics: com.prinelix.android.graphQL.fragment.Friend.Statistics? = null
        var showCurrentUserStatistics: Boolean? = null
        var showFriendStatistics: Boolean? = null
        var backgroundColor: String? = null
        while (true) {
          // The returned index is the name's position in RESPONSE_NAMES, so these branch numbers
          // must stay in step with that list; for example, "online" sits at index 3 and lands in
          // branch 3.
          when (reader.selectName(Friend.RESPONSE_NAMES)) {
            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
            // obj(true) buffers the nested object so the Grade adapter can rewind over it. Unlike
            // studyingActivity and statistics, there is no nullable() wrapper, so a JSON null is
            // not accepted here.
            2 -> grade = Grade.obj(true).fromJson(reader, customScalarAdapters)
            3 -> online = BooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> studyingActivity = StudyingActivity.obj(true).nullable().fromJson(reader,
                customScalarAdapters)

            5 -> avatar = Avatar.obj(true).fromJson(reader, customScalarAdapters)
            6 -> statistics = Statistics.obj(true).nullable().fromJson(reader, customScalarAdapters)
            7 -> showCurrentUserStatistics = BooleanAdapter.fromJson(reader, customScalarAdapters)
            8 -> showFriendStatistics = BooleanAdapter.fromJson(reader, customScalarAdapters)
            9 -> backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Only the eight non-nullable fields are checked, and missingField throws. A response
        // lacking avatar, for instance, fails here instead of producing a Friend, while
        // studyingActivity and statistics may remain null.
        if (id == null) missingField(reader, "id")

        if (fullName == null) missingField(reader, "fullName")

        if (grade == null) missingField(reader, "grade")

        if (online == null) missingField(reader, "online")

        if (avatar == null) missingField(reader, "avatar")

        if (showCurrentUserStatistics == null) missingField(reader, "showCurrentUserStatistics")

        if (showFriendStatistics == null) missingField(reader, "showFriendStatistics")

        if (backgroundColor == null) missingField(reader, "backgroundColor")

        // Because missingField never returns, the checked locals are smart-cast to non-null types
        // here.
        return com.prinelix.android.graphQL.fragment.Friend(id, fullName, grade, online, studyingActivity, avatar, statistics,
            showCurrentUserStatistics, showFriendStatistics, backgroundColor)
      }

      /**
       * Writes every field in the same order as RESPONSE_NAMES, including the two nullable ones,
       * so a missing studying activity or statistics still produces its key.
       */
      fun writeFriend(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.Friend,
      ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("fullName")
        StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        writer.name("grade")
        Grade.obj(true).toJson(writer, customScalarAdapters, value.grade)
        writer.name("online")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.online)
        writer.name("studyingActivity")

        // nullable() writes a JSON null when there is no studying activity, instead of calling the
        // object adapter.
        StudyingActivity.obj(true).nullable().toJson(writer, customScalarAdapters,
            value.studyingActivity)

        writer.name("avatar")
        Avatar.obj(true).toJson(writer, customScalarAdapters, value.avatar)
        writer.name("statistics")
        Statistics.obj(true).nullable().toJson(writer, customScalarAdapters, value.statistics)
        writer.name("showCurrentUserStatistics")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.showCurrentUserStatistics)
        writer.name("showFriendStatistics")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.showFriendStatistics)
        writer.name("backgroundColor")
        StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
      }

    /**
     * Order matters: readFriend's when branches refer to these entries by index.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "fullName",
        "grade",
        "online",
        "studyingActivity",
        "avatar",
        "statistics",
        "showCurrentUserStatistics",
        "showFriendStatistics",
        "backgroundColor"
        )
  }

  /**
   * Grade, Avatar and Statistics follow one pattern. The JSON object holds __typename next to the
   * fields of another fragment, and the Kotlin value stores those two parts separately.
   */
  object Grade : Adapter<com.prinelix.android.graphQL.fragment.Friend.Grade> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.Friend.Grade
      ) {
        writer.name("__typename")

        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The nested fragment's fields go into the same object as __typename, not under a key of
        // their own.
        GradeImpl_ResponseAdapter.Grade.toJson(writer, customScalarAdapters, value.grade)
      }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Friend.Grade {
      var typename: String? = null
      // The loop ends as soon as selectName returns anything other than 0, that is, once no
      // further __typename entry is found in this object.
      while (reader.selectName(TYPENAME) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Going back to the start of the object, which the obj(true) buffering in readFriend allows,
      // lets the Grade fragment adapter read the fields from the beginning.
      reader.rewind()
      val grade = GradeImpl_ResponseAdapter.Grade.fromJson(reader, customScalarAdapters)
      // The check runs after the fragment is parsed, so a missing __typename is only reported once
      // the Grade fragment read has succeeded.
      if (typename == null) missingField(reader, "__typename")

      return com.prinelix.android.graphQL.fragment.Friend.Grade(
        typename,
        grade
      )
    }

    val TYPENAME: List<String> = listOf(
        "__typename"
      )
  }

  /**
   * Follows the same flow as Grade, with the Avatar256 fragment adapter supplying the rest of the
   * object.
   */
  object Avatar : Adapter<com.prinelix.android.graphQL.fragment.Friend.Avatar> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.Friend.Avatar
      ) {
        writer.name("__typename")

        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        Avatar256Impl_ResponseAdapter.Avatar256.toJson(writer, customScalarAdapters,
            value.avatar256)
      }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Friend.Avatar {
      var typename: String? = null
      while (reader.selectName(TYPENAME) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val avatar256 = Avatar256Impl_ResponseAdapter.Avatar256.fromJson(reader,
          customScalarAdapters)
      if (typename == null) missingField(reader, "__typename")

      return com.prinelix.android.graphQL.fragment.Friend.Avatar(
        typename,
        avatar256
      )
    }

    val TYPENAME: List<String> = listOf(
        "__typename"
      )
  }

  /**
   * Follows the same flow as Grade, with the UserStatistics fragment adapter parsing the object's
   * remaining fields.
   */
  object Statistics : Adapter<com.prinelix.android.graphQL.fragment.Friend.Statistics> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.Friend.Statistics
      ) {
        writer.name("__typename")

        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        UserStatisticsImpl_ResponseAdapter.UserStatistics.toJson(writer, customScalarAdapters, value.userStatistics)
      }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Friend.Statistics {
      var typename: String? = null
      while (reader.selectName(TYPENAME) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val userStatistics = UserStatisticsImpl_ResponseAdapter.UserStatistics.fromJson(reader, customScalarAdapters)
      if (typename == null) missingField(reader, "__typename")

      return com.prinelix.android.graphQL.fragment.Friend.Statistics(
        typename,
        userStatistics
      )
    }

    val TYPENAME: List<String> = listOf(
        "__typename"
      )
  }

  /**
   * Unlike the three adapters above, the nested fragment here is optional and is read only when
   * the typename check passes.
   */
  object StudyingActivity : Adapter<com.prinelix.android.graphQL.fragment.Friend.StudyingActivity> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.Friend.StudyingActivity
      ) {
        writer.name("__typename")

        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // When coursePreview is null, only __typename is written, and the object carries no
        // fragment fields.
        value.coursePreview?.let { CoursePreviewImpl_ResponseAdapter.CoursePreview.toJson(writer, customScalarAdapters, it) }
      }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Friend.StudyingActivity {
      var typename: String? = null
      while (reader.selectName(TYPENAME) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      val resolvedTypename = typename

      // check throws IllegalStateException immediately, before any rewind, whereas the other
      // adapters call missingField after the fragment has been parsed.
      check(resolvedTypename != null) {
        "__typename was not found"
      }
      // Stays null when the condition below is false. In that case the reader is not rewound and
      // the fragment's fields are left unread.
      var coursePreview: CoursePreview? = null
      // The CoursePreview fragment is only read when the typename matches it
      if (possibleTypes("CoursePreview").evaluate(customScalarAdapters.falseVariables, resolvedTypename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The typename scan has already consumed the object, so the reader must return to its
        // start before the fragment adapter can read it.
        reader.rewind()
        coursePreview = CoursePreviewImpl_ResponseAdapter.CoursePreview.fromJson(reader, customScalarAdapters)
      }
      return com.prinelix.android.graphQL.fragment.Friend.StudyingActivity(
        resolvedTypename,
        coursePreview
      )
    }

    val TYPENAME: List<String> = listOf(
        "__typename"
      )
  }
}
