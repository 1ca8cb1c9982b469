/*
 * Converts the JSON response of the memo-card answer mutation into SubmitAnswerMemoCardMutation
 * objects and back, with one adapter object for each level of nesting. Parsing starts at Data,
 * which passes "course" to Course, then "memoCard" to MemoCard, then the nullable "submitAnswer"
 * to SubmitAnswer. From there a success branch leads to OnSubmitAnswerMemoCardSuccess and finally
 * to MemoCard1, which keeps only __typename. Each fromJson gathers keys into locals in a
 * selectName loop and then checks the required ones before building the model. SubmitAnswer is
 * read through a buffered wrapper so it can rewind over its own object, and toJson writes back the
 * same nesting.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "PropertyName", "EnumEntryName", "ClassName", "FunctionName", "PackageName")

package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.SubmitAnswerMemoCardMutation

/**
 * The adapters hold no state of their own, so every value produced during a parse lives in locals
 * of the current call.
 */
class SubmitAnswerMemoCardMutation_ResponseAdapter {
  object Course : Adapter<SubmitAnswerMemoCardMutation.Course> {
    /**
     * selectName returns an index into this list, so index 0 stands for "memoCard".
     */
    val responseNames: List<String> = listOf("memoCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitAnswerMemoCardMutation.Course {
      // Stays null until the key is seen; if the key appears twice, the later value overwrites the
      // earlier one.
      var _memoCard: SubmitAnswerMemoCardMutation.MemoCard? = null

      while (true) {
        // Any index other than 0 ends the loop.
        when (reader.selectName(responseNames)) {
          // obj(false) opens and closes the nested object without buffering it, which is enough
          // because MemoCard never rewinds.
          0 -> _memoCard = MemoCard.obj(
              false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val memoCard = _memoCard
      // missingField raises an error for the absent key instead of returning, which is why
      // memoCard can be passed on as non-null below.
      if (memoCard == null) {
        missingField(reader, "memoCard")
      }
      return SubmitAnswerMemoCardMutation.Course(
        memoCard = memoCard
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitAnswerMemoCardMutation.Course,
    ) {
      // The key is written first and the object after it, through the same unbuffered wrapper used
      // for reading, so the output has the shape of the input.
      writer.name("memoCard")
      MemoCard.obj(false).toJson(writer, customScalarAdapters, value.memoCard)
    }
  }

  object Data : Adapter<SubmitAnswerMemoCardMutation.Data> {
    val responseNames: List<String> = listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitAnswerMemoCardMutation.Data {
      // This is the root of the response, so a missing "course" fails the whole parse through
      // missingField.
      var _course: SubmitAnswerMemoCardMutation.Course? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _course = Course.obj(
              false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val course = _course
      if (course == null) {
        missingField(reader, "course")
      }
      return SubmitAnswerMemoCardMutation.Data(
        course = course
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitAnswerMemoCardMutation.Data,
    ) {
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  object MemoCard : Adapter<SubmitAnswerMemoCardMutation.MemoCard> {
    val responseNames: List<String> = listOf("submitAnswer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitAnswerMemoCardMutation.MemoCard {
      var _submitAnswer: SubmitAnswerMemoCardMutation.SubmitAnswer? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // obj(true) buffers the whole submitAnswer object so that SubmitAnswer.fromJson can
          // rewind and read it a second time; nullable() turns a JSON null into a Kotlin null.
          0 -> _submitAnswer = SubmitAnswer.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missing-field check here, so an absent submitAnswer and a null one both
      // produce a MemoCard whose submitAnswer is null.
      val submitAnswer = _submitAnswer
      return SubmitAnswerMemoCardMutation.MemoCard(
        submitAnswer = submitAnswer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitAnswerMemoCardMutation.MemoCard,
    ) {
      writer.name("submitAnswer")
      // The same nullable wrapper is used on write, so a null submitAnswer is written as JSON null
      // rather than left out.
      SubmitAnswer.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.submitAnswer)
    }
  }

  object MemoCard1 : Adapter<SubmitAnswerMemoCardMutation.MemoCard1> {
    /**
     * MemoCard1 carries only __typename and is the card found inside the success branch, separate
     * from MemoCard above.
     */
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitAnswerMemoCardMutation.MemoCard1 {
      var _typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val typename = _typename
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return SubmitAnswerMemoCardMutation.MemoCard1(
        __typename = typename
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitAnswerMemoCardMutation.MemoCard1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object SubmitAnswer : Adapter<SubmitAnswerMemoCardMutation.SubmitAnswer> {
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitAnswerMemoCardMutation.SubmitAnswer {
      // The first pass reads only __typename; the type-conditioned field is filled in a second
      // pass after a rewind.
      var _typename: kotlin.String? = null
      var _onSubmitAnswerMemoCardSuccess:
          SubmitAnswerMemoCardMutation.OnSubmitAnswerMemoCardSuccess? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val typename = _typename
      if (typename == null) {
        // An absent __typename throws IllegalStateException directly, because no type condition
        // can be tested without it.
        throw IllegalStateException("__typename was not found")
      }
      // Re-read the same object for the type-conditioned fields
      if (possibleTypes("SubmitAnswerMemoCardSuccess").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind goes back to the start of the buffered submitAnswer object, which works only
        // because MemoCard reads it through obj(true); fromReader then reads keys in place without
        // opening a new object.
        reader.rewind()
        _onSubmitAnswerMemoCardSuccess =
            OnSubmitAnswerMemoCardSuccess.fromReader(reader, customScalarAdapters)
      }
      // When the BooleanExpressions test returns false, the success field stays null, so the
      // result is SubmitAnswer(typename, null).
      return SubmitAnswerMemoCardMutation.SubmitAnswer(
        __typename = typename,
        onSubmitAnswerMemoCardSuccess = _onSubmitAnswerMemoCardSuccess
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitAnswerMemoCardMutation.SubmitAnswer,
    ) {
      // __typename is written first and then, if present, the success fields go into the same JSON
      // object, because writeTo emits names without opening an object of its own.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val onSubmitAnswerMemoCardSuccess = value.onSubmitAnswerMemoCardSuccess
      if (onSubmitAnswerMemoCardSuccess != null) {
        OnSubmitAnswerMemoCardSuccess.writeTo(writer, customScalarAdapters,
            onSubmitAnswerMemoCardSuccess)
      }
    }
  }

  object OnSubmitAnswerMemoCardSuccess :
      Adapter<SubmitAnswerMemoCardMutation.OnSubmitAnswerMemoCardSuccess> {
    val responseNames: List<String> = listOf("memoCard")

    /**
     * fromJson only delegates; SubmitAnswer calls fromReader after rewinding, while the reader is
     * already inside the open object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitAnswerMemoCardMutation.OnSubmitAnswerMemoCardSuccess = fromReader(reader, customScalarAdapters)

    fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitAnswerMemoCardMutation.OnSubmitAnswerMemoCardSuccess {
      var _memoCard: SubmitAnswerMemoCardMutation.MemoCard1? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _memoCard = MemoCard1.obj(
              false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val memoCard = _memoCard
      if (memoCard == null) {
        // A success branch without memoCard fails through missingField.
        missingField(reader, "memoCard")
      }
      return SubmitAnswerMemoCardMutation.OnSubmitAnswerMemoCardSuccess(
        memoCard = memoCard
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitAnswerMemoCardMutation.OnSubmitAnswerMemoCardSuccess,
    ) {
      // toJson and writeTo give identical output; SubmitAnswer calls writeTo to inline these
      // fields into its own object.
      writeTo(writer, customScalarAdapters, value)
    }

    fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitAnswerMemoCardMutation.OnSubmitAnswerMemoCardSuccess,
    ) {
      writer.name("memoCard")
      // obj(false) here matches the unbuffered read of MemoCard1.
      MemoCard1.obj(false).toJson(writer, customScalarAdapters, value.memoCard)
    }
  }
}
