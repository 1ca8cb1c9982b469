/*
 * Converts the JSON response of ContentDiscussionStudentQuery to and from its typed Kotlin model.
 * Data is the entry point: it reads "account" and "inbox" and hands each nested object to the
 * matching adapter, which passes control further down to Settings, Discussion,
 * TeacherAutomatedQuestion and Students. Each fromJson loops over selectName with a fixed
 * RESPONSE_NAMES list, collects values in local nullable variables, then builds the model, calling
 * missingField for required keys that never appeared. TeacherAvatar and DiscussionQuestion read
 * their object twice, first for __typename and then, after rewind(), through a fragment adapter,
 * which depends on callers wrapping them with obj(true). Each toJson writes the same keys in a
 * fixed order.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.ContentDiscussionStudentQuery
import com.prinelix.android.graphQL.fragment.Avatar64Impl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.ContentQuestionWithParentIdImpl_ResponseAdapter

/**
 * Stateless singletons, one per model class of ContentDiscussionStudentQuery; each one reads and
 * writes only the keys in its own RESPONSE_NAMES.
 */
object ContentDiscussionStudentQuery_ResponseAdapter {
  object Data: Adapter<ContentDiscussionStudentQuery.Data> {
    /**
     * selectName returns the position in this list, so index 0 means "account" and 1 means "inbox"
     * in the when below; reordering the list changes which branch runs.
     */
    private val RESPONSE_NAMES: List<String> = listOf("account", "inbox")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentDiscussionStudentQuery.Data {
      var _account: ContentDiscussionStudentQuery.Account? = null
      var _inbox: ContentDiscussionStudentQuery.Inbox? = null
      // Keys may arrive in any order, so the loop keeps assigning until selectName gives anything
      // other than 0 or 1; if a key repeats, the last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // obj wraps the adapter so it begins and ends the nested JSON object itself; false
            // means no buffering, because Account never rewinds.
            _account = Account.obj(
                false
            ).fromJson(reader, customScalarAdapters)
          }
          1 -> _inbox = Inbox.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if either key never appeared, missingField throws instead of
      // building Data with a null.
      return ContentDiscussionStudentQuery.Data(
        account = _account ?: missingField(reader, "account"),
        inbox = _inbox ?: missingField(reader, "inbox")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentDiscussionStudentQuery.Data
    ) {
      // Keys are written in a fixed order into an object the caller has already opened; obj(false)
      // opens and closes each nested one.
      writer.name("account")
      Account.obj(false).toJson(writer, customScalarAdapters, value.account)
      writer.name("inbox")
      Inbox.obj(false).toJson(writer, customScalarAdapters, value.inbox)
    }
  }

  object Account: Adapter<ContentDiscussionStudentQuery.Account> {
    private val RESPONSE_NAMES: List<String> = listOf("currentUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentDiscussionStudentQuery.Account {
      var _currentUser: ContentDiscussionStudentQuery.CurrentUser? = null
      // With only one name, looping while the index is 0 does the same as the when-with-break
      // loops elsewhere.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // nullable() turns a JSON null into a null currentUser, and an absent key also leaves it
        // null, since no missingField check follows.
        _currentUser = CurrentUser.obj(false).nullable().fromJson(reader, customScalarAdapters)
      }
      return ContentDiscussionStudentQuery.Account(
        currentUser = _currentUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentDiscussionStudentQuery.Account
    ) {
      writer.name("currentUser")
      // Through nullable() a null currentUser is written as JSON null, so the key always appears
      // in the output.
      CurrentUser.obj(false).nullable().toJson(writer, customScalarAdapters, value.currentUser)
    }
  }

  object CurrentUser: Adapter<ContentDiscussionStudentQuery.CurrentUser> {
    private val RESPONSE_NAMES: List<String> = listOf("settings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentDiscussionStudentQuery.CurrentUser {
      var _settings: ContentDiscussionStudentQuery.Settings? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // Same rule as Account: settings may be JSON null or absent and ends up null either way.
        _settings = Settings.obj(false).nullable().fromJson(reader, customScalarAdapters)
      }
      return ContentDiscussionStudentQuery.CurrentUser(
        settings = _settings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentDiscussionStudentQuery.CurrentUser
    ) {
      writer.name("settings")
      Settings.obj(false).nullable().toJson(writer, customScalarAdapters, value.settings)
    }
  }

  object Settings: Adapter<ContentDiscussionStudentQuery.Settings> {
    private val RESPONSE_NAMES: List<String> = listOf("showReaskTip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentDiscussionStudentQuery.Settings {
      var _showReaskTip: Boolean? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _showReaskTip = BooleanAdapter.fromJson(reader, customScalarAdapters)
      }
      // showReaskTip is required; if the key never came, missingField throws.
      return ContentDiscussionStudentQuery.Settings(
        showReaskTip = _showReaskTip ?: missingField(reader, "showReaskTip")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentDiscussionStudentQuery.Settings
    ) {
      writer.name("showReaskTip")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showReaskTip)
    }
  }

  object Inbox: Adapter<ContentDiscussionStudentQuery.Inbox> {
    private val RESPONSE_NAMES: List<String> = listOf("discussion", "students")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentDiscussionStudentQuery.Inbox {
      var _discussion: ContentDiscussionStudentQuery.Discussion? = null
      var _students: ContentDiscussionStudentQuery.Students? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _discussion = Discussion.obj(
                false
            ).fromJson(reader, customScalarAdapters)
          }
          1 -> _students = Students.obj(
              false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both children are required, unlike the optional chain under Account.
      return ContentDiscussionStudentQuery.Inbox(
        discussion = _discussion ?: missingField(reader, "discussion"),
        students = _students ?: missingField(reader, "students")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentDiscussionStudentQuery.Inbox
    ) {
      writer.name("discussion")
      Discussion.obj(false).toJson(writer, customScalarAdapters, value.discussion)
      writer.name("students")
      Students.obj(false).toJson(writer, customScalarAdapters, value.students)
    }
  }

  object Discussion: Adapter<ContentDiscussionStudentQuery.Discussion> {
    private val RESPONSE_NAMES: List<String> = listOf("hasOnlyTeacherAutomatedQuestion",
        "teacherAutomatedQuestion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentDiscussionStudentQuery.Discussion {
      // The flag is required while the question object is optional, so only the first gets a
      // missingField check.
      var _hasOnlyTeacherAutomatedQuestion: Boolean? = null
      var _teacherAutomatedQuestion: ContentDiscussionStudentQuery.TeacherAutomatedQuestion? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasOnlyTeacherAutomatedQuestion =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> {
            // nullable() lets the question be JSON null; an absent key also leaves it null.
            _teacherAutomatedQuestion =
                TeacherAutomatedQuestion.obj(false).nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      return ContentDiscussionStudentQuery.Discussion(
        hasOnlyTeacherAutomatedQuestion = _hasOnlyTeacherAutomatedQuestion ?: missingField(reader, "hasOnlyTeacherAutomatedQuestion"),
        teacherAutomatedQuestion = _teacherAutomatedQuestion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentDiscussionStudentQuery.Discussion
    ) {
      writer.name("hasOnlyTeacherAutomatedQuestion")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOnlyTeacherAutomatedQuestion)
      writer.name("teacherAutomatedQuestion")
      TeacherAutomatedQuestion.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.teacherAutomatedQuestion)
    }
  }

  object TeacherAutomatedQuestion: Adapter<ContentDiscussionStudentQuery.TeacherAutomatedQuestion>
      {
    private val RESPONSE_NAMES: List<String> = listOf("teacherFullName", "teacherAvatar", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentDiscussionStudentQuery.TeacherAutomatedQuestion {
      var _teacherFullName: String? = null
      var _teacherAvatar: ContentDiscussionStudentQuery.TeacherAvatar? = null
      var _text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _teacherFullName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> {
            // obj(true) buffers the avatar object so TeacherAvatar.fromJson can rewind and read it
            // again for the fragment; a streaming reader with false could not go back.
            _teacherAvatar = TeacherAvatar.obj(
                true
            ).fromJson(reader, customScalarAdapters)
          }
          2 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three keys are required, so a response lacking any of them throws through
      // missingField.
      return ContentDiscussionStudentQuery.TeacherAutomatedQuestion(
        teacherFullName = _teacherFullName ?: missingField(reader, "teacherFullName"),
        teacherAvatar = _teacherAvatar ?: missingField(reader, "teacherAvatar"),
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentDiscussionStudentQuery.TeacherAutomatedQuestion
    ) {
      writer.name("teacherFullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.teacherFullName)
      writer.name("teacherAvatar")
      // The same buffered wrapper as in fromJson, so both directions treat the avatar object
      // alike.
      TeacherAvatar.obj(true).toJson(writer, customScalarAdapters, value.teacherAvatar)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  object TeacherAvatar: Adapter<ContentDiscussionStudentQuery.TeacherAvatar> {
    /**
     * Only __typename is picked out on the first pass; all other keys are left for the fragment
     * adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentDiscussionStudentQuery.TeacherAvatar {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // After rewind the Avatar64 fragment adapter starts again at the beginning of the same
      // buffered object and takes its own fields from it.
      val avatar64 = Avatar64Impl_ResponseAdapter.Avatar64.fromJson(reader, customScalarAdapters)

      // The check runs only after both passes, so a missing __typename is reported once the object
      // has been fully read.
      check(__typename != null) {
        missingField(reader, "__typename")
      }
      return ContentDiscussionStudentQuery.TeacherAvatar(
        `__typename` = __typename,
        avatar64 = avatar64
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentDiscussionStudentQuery.TeacherAvatar
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
      // The fragment adapter writes its fields straight into the current object with no name()
      // before it, so they sit flat beside __typename rather than under a nested key.
      Avatar64Impl_ResponseAdapter.Avatar64.toJson(writer, customScalarAdapters, value.avatar64)
    }
  }

  object Students: Adapter<ContentDiscussionStudentQuery.Students> {
    private val RESPONSE_NAMES: List<String> = listOf("discussionQuestions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentDiscussionStudentQuery.Students {
      var _discussionQuestions: List<ContentDiscussionStudentQuery.DiscussionQuestion>? =
          null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // ListAdapter reads a JSON array and passes each element through
        // DiscussionQuestion.obj(true), buffering every question on its own so each can be
        // rewound; an empty array yields an empty list.
        _discussionQuestions =
            ListAdapter(DiscussionQuestion.obj(true)).fromJson(reader, customScalarAdapters)
      }
      return ContentDiscussionStudentQuery.Students(
        discussionQuestions = _discussionQuestions ?: missingField(reader,
            "discussionQuestions")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentDiscussionStudentQuery.Students
    ) {
      writer.name("discussionQuestions")
      // Each list element is written through the same buffered wrapper used when reading.
      ListAdapter(DiscussionQuestion.obj(true)).toJson(writer, customScalarAdapters, value.discussionQuestions)
    }
  }

  object DiscussionQuestion: Adapter<ContentDiscussionStudentQuery.DiscussionQuestion> {
    /**
     * As in TeacherAvatar, only __typename is read directly and the rest of the object is left for
     * the fragment.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentDiscussionStudentQuery.DiscussionQuestion {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The rewound reader lets the ContentQuestionWithParentId fragment adapter read the whole
      // question object from its start.
      val contentQuestionWithParentId = ContentQuestionWithParentIdImpl_ResponseAdapter.ContentQuestionWithParentId.fromJson(reader, customScalarAdapters)

      // The check follows the fragment read, so a question lacking __typename throws only after
      // both passes.
      check(__typename != null) {
        missingField(reader, "__typename")
      }
      return ContentDiscussionStudentQuery.DiscussionQuestion(
        `__typename` = __typename,
        contentQuestionWithParentId = contentQuestionWithParentId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentDiscussionStudentQuery.DiscussionQuestion
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
      // The fragment's fields are written into the same object right after __typename, keeping the
      // output flat.
      ContentQuestionWithParentIdImpl_ResponseAdapter.ContentQuestionWithParentId.toJson(writer, customScalarAdapters, value.contentQuestionWithParentId)
    }
  }
}
