/*
 * Converts the JSON response of the story answer mutation into SubmitAnswerStoryMutation objects
 * and back. Data holds "home", Home holds "stories", and Stories holds a nullable "submitAnswer"
 * that is read through a buffered wrapper. SubmitAnswer reads __typename first and then, for each
 * type condition whose test passes, rewinds and re-reads the same object. This fills a success
 * branch holding a story or a problem branch holding a message; the two checks run independently,
 * so either, both or neither may be set. Story likewise reads __typename and rewinds so
 * StoryImpl_ResponseAdapter can read the fragment fields from the same object, and toJson writes
 * the branch fields inline.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "PropertyName", "EnumEntryName", "ClassName", "FunctionName", "PackageName")

package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.SubmitAnswerStoryMutation
import com.prinelix.android.graphQL.fragment.StoryImpl_ResponseAdapter

class SubmitAnswerStoryMutation_ResponseAdapter {
  object Data : Adapter<SubmitAnswerStoryMutation.Data> {
    /**
     * This is the root of the response, so a missing "home" fails the parse through missingField.
     */
    val responseNames: List<String> = listOf("home")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitAnswerStoryMutation.Data {
      var _home: SubmitAnswerStoryMutation.Home? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // obj(false) opens and closes the nested object without buffering it, since Home never
          // rewinds.
          0 -> _home = Home.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val home = _home
      if (home == null) {
        missingField(reader, "home")
      }
      return SubmitAnswerStoryMutation.Data(
        home = home
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitAnswerStoryMutation.Data,
    ) {
      writer.name("home")
      Home.obj(false).toJson(writer, customScalarAdapters, value.home)
    }
  }

  object Home : Adapter<SubmitAnswerStoryMutation.Home> {
    val responseNames: List<String> = listOf("stories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitAnswerStoryMutation.Home {
      var _stories: SubmitAnswerStoryMutation.Stories? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _stories = Stories.obj(
              false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val stories = _stories
      if (stories == null) {
        // missingField raises for an absent key, so stories is non-null by the time it is passed
        // on.
        missingField(reader, "stories")
      }
      return SubmitAnswerStoryMutation.Home(
        stories = stories
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitAnswerStoryMutation.Home,
    ) {
      writer.name("stories")
      Stories.obj(false).toJson(writer, customScalarAdapters, value.stories)
    }
  }

  object Stories : Adapter<SubmitAnswerStoryMutation.Stories> {
    val responseNames: List<String> = listOf("submitAnswer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitAnswerStoryMutation.Stories {
      var _submitAnswer: SubmitAnswerStoryMutation.SubmitAnswer? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // obj(true) buffers the object because SubmitAnswer.fromJson rewinds over it; nullable()
          // turns a JSON null into a null submitAnswer.
          0 -> _submitAnswer = SubmitAnswer.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent submitAnswer and a null one give the same result: Stories with submitAnswer set
      // to null.
      val submitAnswer = _submitAnswer
      return SubmitAnswerStoryMutation.Stories(
        submitAnswer = submitAnswer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitAnswerStoryMutation.Stories,
    ) {
      writer.name("submitAnswer")
      // A null submitAnswer is written as JSON null through the same nullable wrapper used on
      // read.
      SubmitAnswer.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.submitAnswer)
    }
  }

  object Story : Adapter<SubmitAnswerStoryMutation.Story> {
    /**
     * Only __typename is listed here; the story's other fields come from the fragment adapter
     * after the rewind.
     */
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitAnswerStoryMutation.Story {
      var _typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val typename = _typename
      // Re-read the same object for the fragment fields
      reader.rewind()
      // The fragment reader starts again from the beginning of the object, which works only
      // because OnHomeStoriesSubmitAnswerSuccess reads Story through obj(true); its result becomes
      // the story field.
      val story = StoryImpl_ResponseAdapter.Story.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        // An absent __typename fails through missingField.
        missingField(reader, "__typename")
      }
      return SubmitAnswerStoryMutation.Story(
        __typename = typename,
        story = story
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitAnswerStoryMutation.Story,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written into the same object right after __typename, with no
      // nested object, matching how they were read.
      StoryImpl_ResponseAdapter.Story.toJson(writer, customScalarAdapters, value.story)
    }
  }

  object SubmitAnswer : Adapter<SubmitAnswerStoryMutation.SubmitAnswer> {
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitAnswerStoryMutation.SubmitAnswer {
      var _typename: kotlin.String? = null
      var _onHomeStoriesSubmitAnswerSuccess:
          SubmitAnswerStoryMutation.OnHomeStoriesSubmitAnswerSuccess? = null
      // Each branch stays null unless its type-condition test returns true.
      var _onProblem: SubmitAnswerStoryMutation.OnProblem? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val typename = _typename
      if (typename == null) {
        // An absent __typename throws IllegalStateException, because both type conditions are
        // tested against it.
        throw IllegalStateException("__typename was not found")
      }
      // Re-read the same object for each matching type condition
      if (possibleTypes("HomeStoriesSubmitAnswerSuccess").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding before each branch returns the reader to the start of the buffered object,
        // because the first pass or an earlier branch may already have consumed its keys.
        reader.rewind()
        _onHomeStoriesSubmitAnswerSuccess =
            OnHomeStoriesSubmitAnswerSuccess.fromReader(reader, customScalarAdapters)
      }
      if (possibleTypes("Problem").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onProblem = OnProblem.fromReader(reader, customScalarAdapters)
      }
      // For example, if only the Problem test returns true, the result is SubmitAnswer(typename,
      // null, OnProblem(message)).
      return SubmitAnswerStoryMutation.SubmitAnswer(
        __typename = typename,
        onHomeStoriesSubmitAnswerSuccess = _onHomeStoriesSubmitAnswerSuccess,
        onProblem = _onProblem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitAnswerStoryMutation.SubmitAnswer,
    ) {
      // The branch fields are inlined into this object after __typename; the problem branch writes
      // its "message" key here directly rather than going through OnProblem.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val onHomeStoriesSubmitAnswerSuccess = value.onHomeStoriesSubmitAnswerSuccess
      if (onHomeStoriesSubmitAnswerSuccess != null) {
        OnHomeStoriesSubmitAnswerSuccess.writeTo(writer, customScalarAdapters,
            onHomeStoriesSubmitAnswerSuccess)
      }
      val onProblem = value.onProblem
      if (onProblem != null) {
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, onProblem.message)
      }
    }
  }

  object OnHomeStoriesSubmitAnswerSuccess :
      Adapter<SubmitAnswerStoryMutation.OnHomeStoriesSubmitAnswerSuccess> {
    val responseNames: List<String> = listOf("story")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitAnswerStoryMutation.OnHomeStoriesSubmitAnswerSuccess =
        fromReader(reader, customScalarAdapters)

    /**
     * Reads keys from the current position inside an already opened object, which is how
     * SubmitAnswer calls it after a rewind; fromJson only delegates here.
     */
    fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitAnswerStoryMutation.OnHomeStoriesSubmitAnswerSuccess {
      var _story: SubmitAnswerStoryMutation.Story? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // Story is read through obj(true) so that Story.fromJson can rewind to read its
          // fragment.
          0 -> _story = Story.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val story = _story
      if (story == null) {
        // A success branch without story fails through missingField.
        missingField(reader, "story")
      }
      return SubmitAnswerStoryMutation.OnHomeStoriesSubmitAnswerSuccess(
        story = story
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitAnswerStoryMutation.OnHomeStoriesSubmitAnswerSuccess,
    ) {
      writeTo(writer, customScalarAdapters, value)
    }

    /**
     * Emits the "story" key without opening an object, so SubmitAnswer can inline it into its own
     * object.
     */
    fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitAnswerStoryMutation.OnHomeStoriesSubmitAnswerSuccess,
    ) {
      writer.name("story")
      // Uses the same buffered wrapper as the read side.
      Story.obj(true).toJson(writer, customScalarAdapters, value.story)
    }
  }

  object OnProblem : Adapter<SubmitAnswerStoryMutation.OnProblem> {
    val responseNames: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitAnswerStoryMutation.OnProblem = fromReader(reader, customScalarAdapters)

    /**
     * message is nullable and has no missing-field check, so an absent key and a JSON null both
     * give a null message.
     */
    fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitAnswerStoryMutation.OnProblem {
      var _message: kotlin.String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val message = _message
      return SubmitAnswerStoryMutation.OnProblem(
        message = message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitAnswerStoryMutation.OnProblem,
    ) {
      writer.name("message")
      // NullableStringAdapter writes JSON null when message is null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
