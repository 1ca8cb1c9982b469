/*
 * Converts the JSON response of InboxAskClearlyMutation to and from its Kotlin data classes, with
 * one adapter object per nested selection. Data's adapter calls Inbox's, which calls Students',
 * and so on down to CreateRelatedQuestion. CreateRelatedQuestion branches by __typename into a
 * success payload or one of two problem payloads; the success payload holds question and queryV2,
 * and queryV2 leads through account and currentUser to settings. Every fromJson walks its object
 * with selectName against its own RESPONSE_NAMES and then builds the result, and every toJson
 * writes the same names in the same order. The adapters keep no state between calls and share only
 * the reader or writer passed down to them.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.InboxAskClearlyMutation
import com.prinelix.android.graphQL.fragment.ContentQuestionWithParentIdImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.FormProblemImpl_ResponseAdapter

public object InboxAskClearlyMutation_ResponseAdapter {
  /**
   * Top-level adapter for the mutation's data object; its only field, inbox, is required.
   */
  public object Data : Adapter<InboxAskClearlyMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("inbox")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InboxAskClearlyMutation.Data {
      var _inbox: InboxAskClearlyMutation.Inbox? = null

      // Each pass picks up one field whose name is in RESPONSE_NAMES, where index 0 is inbox. Any
      // other result from selectName ends the loop, so an object without inbox leaves _inbox null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _inbox = Inbox.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A null _inbox makes Assertions.missingField throw, so a Data is never built without an
      // inbox.
      return InboxAskClearlyMutation.Data(
        inbox = _inbox ?: missingField(reader, "inbox")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InboxAskClearlyMutation.Data,
    ) {
      // This method writes no object braces of its own, only a field name followed by the nested
      // value.
      writer.name("inbox")
      Inbox.obj(false).toJson(writer, customScalarAdapters, value.inbox)
    }
  }

  /**
   * Inbox and Students follow the same single-required-field pattern as Data, each handing its
   * child to the next adapter through Adapters.obj with false.
   */
  public object Inbox : Adapter<InboxAskClearlyMutation.Inbox> {
    public val RESPONSE_NAMES: List<String> = listOf("students")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InboxAskClearlyMutation.Inbox {
      var _students: InboxAskClearlyMutation.Students? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _students = Students.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InboxAskClearlyMutation.Inbox(
        students = _students ?: missingField(reader, "students")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InboxAskClearlyMutation.Inbox,
    ) {
      writer.name("students")
      Students.obj(false).toJson(writer, customScalarAdapters, value.students)
    }
  }

  public object Students : Adapter<InboxAskClearlyMutation.Students> {
    public val RESPONSE_NAMES: List<String> = listOf("contentQuestions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InboxAskClearlyMutation.Students {
      var _contentQuestions: InboxAskClearlyMutation.ContentQuestions? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentQuestions =
              ContentQuestions.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InboxAskClearlyMutation.Students(
        contentQuestions = _contentQuestions ?: missingField(reader, "contentQuestions")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InboxAskClearlyMutation.Students,
    ) {
      writer.name("contentQuestions")
      ContentQuestions.obj(false).toJson(writer, customScalarAdapters,
          value.contentQuestions)
    }
  }

  /**
   * First optional link in the chain: createRelatedQuestion has no missingField check.
   */
  public object ContentQuestions : Adapter<InboxAskClearlyMutation.ContentQuestions> {
    public val RESPONSE_NAMES: List<String> = listOf("createRelatedQuestion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InboxAskClearlyMutation.ContentQuestions {
      var _createRelatedQuestion: InboxAskClearlyMutation.CreateRelatedQuestion? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The object adapter gets true here, the same flag given to Question below; the fromJson
          // of both CreateRelatedQuestion and Question calls reader.rewind().
          0 -> _createRelatedQuestion = CreateRelatedQuestion.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // If the field is absent, _createRelatedQuestion stays null and is passed on as null.
      return InboxAskClearlyMutation.ContentQuestions(
        createRelatedQuestion = _createRelatedQuestion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InboxAskClearlyMutation.ContentQuestions,
    ) {
      // The name is written even when value.createRelatedQuestion is null, and the value goes
      // through the same StringAdapter wrapper used for reading.
      writer.name("createRelatedQuestion")
      CreateRelatedQuestion.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.createRelatedQuestion)
    }
  }

  /**
   * Polymorphic result that holds __typename plus one nullable slot per inline fragment, each
   * filled only when its type condition passes. Example: for
   * {"__typename":"ReaskNotAvailableProblem","message":"m"}, the loop picks up only __typename. If
   * the ReaskNotAvailableProblem condition passes, the reader is rewound and
   * OnReaskNotAvailableProblem reads message "m". The other two slots stay null unless their own
   * conditions also pass.
   */
  public object CreateRelatedQuestion : Adapter<InboxAskClearlyMutation.CreateRelatedQuestion> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InboxAskClearlyMutation.CreateRelatedQuestion {
      var __typename: String? = null
      var onInboxStudentsContentQuestionsCreateRelatedQuestionSuccess:
          InboxAskClearlyMutation.OnInboxStudentsContentQuestionsCreateRelatedQuestionSuccess? = null
      var onReaskNotAvailableProblem: InboxAskClearlyMutation.OnReaskNotAvailableProblem? = null
      var onFormProblem: InboxAskClearlyMutation.OnFormProblem? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is picked up in this first pass; the fragment fields are read later,
          // after a rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the required fields elsewhere, a missing __typename fails here through check, which
      // throws IllegalStateException with the message below instead of going through
      // Assertions.missingField.
      val __typename0 = __typename
      check(__typename0 != null) {
        "__typename was not found"
      }

      // Each inline fragment whose type condition matches __typename is read again from the start
      if (possibleTypes("InboxStudentsContentQuestionsCreateRelatedQuestionSuccess").evaluate(customScalarAdapters.falseVariables, __typename0, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onInboxStudentsContentQuestionsCreateRelatedQuestionSuccess =
            OnInboxStudentsContentQuestionsCreateRelatedQuestionSuccess.fromJson(reader,
            customScalarAdapters)
      }

      // The three conditions are tested independently, not as else-if, so more than one fragment
      // slot can be filled when several conditions pass for the same __typename.
      if (possibleTypes("ReaskNotAvailableProblem").evaluate(customScalarAdapters.falseVariables, __typename0, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onReaskNotAvailableProblem = OnReaskNotAvailableProblem.fromJson(reader,
            customScalarAdapters)
      }

      // OnFormProblem's own fromJson rewinds again, so it depends on the reader still being
      // rewindable at this point.
      if (possibleTypes("FormProblem").evaluate(customScalarAdapters.falseVariables, __typename0, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onFormProblem = OnFormProblem.fromJson(reader, customScalarAdapters)
      }

      // Fragments whose conditions failed are passed as null.
      return InboxAskClearlyMutation.CreateRelatedQuestion(
        __typename = __typename0,
        onInboxStudentsContentQuestionsCreateRelatedQuestionSuccess =
            onInboxStudentsContentQuestionsCreateRelatedQuestionSuccess,
        onReaskNotAvailableProblem = onReaskNotAvailableProblem,
        onFormProblem = onFormProblem
      )
    }

    /**
     * Writes __typename, then writes the fields of each non-null fragment straight into the same
     * object, so the fragment slots never appear as separate JSON objects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InboxAskClearlyMutation.CreateRelatedQuestion,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The order matches fromJson's checks: success fields first, then ReaskNotAvailableProblem,
      // then FormProblem.
      value.onInboxStudentsContentQuestionsCreateRelatedQuestionSuccess?.let {
        OnInboxStudentsContentQuestionsCreateRelatedQuestionSuccess.toJson(writer,
            customScalarAdapters, it)
      }
      value.onReaskNotAvailableProblem?.let { OnReaskNotAvailableProblem.toJson(writer,
          customScalarAdapters, it) }
      value.onFormProblem?.let { OnFormProblem.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Success payload: question and queryV2 are both required, so a missing one throws through
   * Assertions.missingField.
   */
  public object OnInboxStudentsContentQuestionsCreateRelatedQuestionSuccess :
      Adapter<InboxAskClearlyMutation.OnInboxStudentsContentQuestionsCreateRelatedQuestionSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("question", "queryV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InboxAskClearlyMutation.OnInboxStudentsContentQuestionsCreateRelatedQuestionSuccess {
      var _question: InboxAskClearlyMutation.Question? = null
      var _queryV2: InboxAskClearlyMutation.QueryV2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // question is read with true, matching Question.fromJson's call to reader.rewind();
          // queryV2 uses false.
          0 -> _question = Question.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _queryV2 = QueryV2.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InboxAskClearlyMutation.OnInboxStudentsContentQuestionsCreateRelatedQuestionSuccess(
        question = _question ?: missingField(reader, "question"),
        queryV2 = _queryV2 ?: missingField(reader, "queryV2")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InboxAskClearlyMutation.OnInboxStudentsContentQuestionsCreateRelatedQuestionSuccess,
    ) {
      writer.name("question")
      Question.obj(true).toJson(writer, customScalarAdapters, value.question)
      writer.name("queryV2")
      QueryV2.obj(false).toJson(writer, customScalarAdapters, value.queryV2)
    }
  }

  /**
   * Reads __typename, then rewinds and hands the whole object to the ContentQuestionWithParentId
   * fragment adapter, so __typename and the fragment's fields come from the same JSON object.
   */
  public object Question : Adapter<InboxAskClearlyMutation.Question> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InboxAskClearlyMutation.Question {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val contentQuestionWithParentId = ContentQuestionWithParentIdImpl_ResponseAdapter.ContentQuestionWithParentId.fromJson(reader,
          customScalarAdapters)
      // The fragment is parsed before this constructor runs, so a failure inside the fragment
      // surfaces before any missing-__typename error.
      return InboxAskClearlyMutation.Question(
        __typename = __typename ?: missingField(reader, "__typename"),
        contentQuestionWithParentId = contentQuestionWithParentId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InboxAskClearlyMutation.Question,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written flat after __typename, mirroring the single object they
      // were read from.
      ContentQuestionWithParentIdImpl_ResponseAdapter.ContentQuestionWithParentId.toJson(writer, customScalarAdapters,
          value.contentQuestionWithParentId)
    }
  }

  /**
   * Problem payload with one optional message; a response without message yields an object whose
   * message is null.
   */
  public object OnReaskNotAvailableProblem : Adapter<InboxAskClearlyMutation.OnReaskNotAvailableProblem> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InboxAskClearlyMutation.OnReaskNotAvailableProblem {
      var _message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // message is read through NullableStringAdapter and has no missingField check.
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InboxAskClearlyMutation.OnReaskNotAvailableProblem(
        message = _message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InboxAskClearlyMutation.OnReaskNotAvailableProblem,
    ) {
      // The message name is always written, even when value.message is null.
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * Follows the same read-typename-then-rewind pattern as Question, delegating the rest of the
   * object to the FormProblem fragment adapter.
   */
  public object OnFormProblem : Adapter<InboxAskClearlyMutation.OnFormProblem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InboxAskClearlyMutation.OnFormProblem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This rewind runs after the one done in CreateRelatedQuestion, and both target the start of
      // this same object.
      reader.rewind()
      val formProblem = FormProblemImpl_ResponseAdapter.FormProblem.fromJson(reader, customScalarAdapters)
      return InboxAskClearlyMutation.OnFormProblem(
        __typename = __typename ?: missingField(reader, "__typename"),
        formProblem = formProblem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InboxAskClearlyMutation.OnFormProblem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // FormProblem's fields follow __typename in the same object.
      FormProblemImpl_ResponseAdapter.FormProblem.toJson(writer, customScalarAdapters, value.formProblem)
    }
  }

  /**
   * Required account leads into the optional currentUser and settings chain.
   */
  public object QueryV2 : Adapter<InboxAskClearlyMutation.QueryV2> {
    public val RESPONSE_NAMES: List<String> = listOf("account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InboxAskClearlyMutation.QueryV2 {
      var _account: InboxAskClearlyMutation.Account? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _account = Account.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InboxAskClearlyMutation.QueryV2(
        account = _account ?: missingField(reader, "account")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InboxAskClearlyMutation.QueryV2,
    ) {
      writer.name("account")
      Account.obj(false).toJson(writer, customScalarAdapters, value.account)
    }
  }

  public object Account : Adapter<InboxAskClearlyMutation.Account> {
    public val RESPONSE_NAMES: List<String> = listOf("currentUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InboxAskClearlyMutation.Account {
      var _currentUser: InboxAskClearlyMutation.CurrentUser? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // currentUser is optional: when it is absent it stays null, and no missingField check
          // follows.
          0 -> _currentUser = CurrentUser.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return InboxAskClearlyMutation.Account(
        currentUser = _currentUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InboxAskClearlyMutation.Account,
    ) {
      writer.name("currentUser")
      // The name is written even when value.currentUser is null.
      CurrentUser.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.currentUser)
    }
  }

  /**
   * Like Account, holds one optional child; settings may be null.
   */
  public object CurrentUser : Adapter<InboxAskClearlyMutation.CurrentUser> {
    public val RESPONSE_NAMES: List<String> = listOf("settings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InboxAskClearlyMutation.CurrentUser {
      var _settings: InboxAskClearlyMutation.Settings? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _settings = Settings.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return InboxAskClearlyMutation.CurrentUser(
        settings = _settings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InboxAskClearlyMutation.CurrentUser,
    ) {
      writer.name("settings")
      Settings.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.settings)
    }
  }

  /**
   * Leaf adapter: showReaskTip is required, so a settings object without it fails the whole parse
   * through missingField, even though settings itself is optional.
   */
  public object Settings : Adapter<InboxAskClearlyMutation.Settings> {
    public val RESPONSE_NAMES: List<String> = listOf("showReaskTip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InboxAskClearlyMutation.Settings {
      var _showReaskTip: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _showReaskTip = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InboxAskClearlyMutation.Settings(
        showReaskTip = _showReaskTip ?: missingField(reader, "showReaskTip")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InboxAskClearlyMutation.Settings,
    ) {
      writer.name("showReaskTip")
      // Written through the same BooleanAdapter that fromJson reads with.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showReaskTip)
    }
  }
}
