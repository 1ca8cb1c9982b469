/*
 * Reads and writes the JSON response of the matching-pair completion mutation by walking a fixed
 * chain of nested objects: course, then memoCard, then the nullable completeMemoGame result. Each
 * level's adapter reads its one field and passes the nested object to the next level's adapter
 * through obj(), which opens and closes the JSON braces around it. The completeMemoGame level is
 * wrapped with obj(true), so its object is buffered. That lets its adapter read __typename first
 * and then rewind to read the same object again as the success variant. Writing follows the same
 * chain in the same order.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.CompleteMatchingPairCardsMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "UNCHECKED_CAST")
object CompleteMatchingPairCardsMutation_ResponseAdapter {
  object Data : Adapter<CompleteMatchingPairCardsMutation.Data> {
    /**
     * A name's position in this list is the index selectName returns, so 0 stands for course.
     */
    public val RESPONSE_NAMES: List<String> = listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompleteMatchingPairCardsMutation.Data {
      var _course: CompleteMatchingPairCardsMutation.Course? = null
      // Reads field names until selectName gives any result other than 0, which with a single-name
      // list ends the loop once the object holds no further course field.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) consumes the nested braces without buffering, because the Course adapter
          // reads in one pass and never rewinds.
          0 -> _course = CompleteMatchingPairCardsMutation_ResponseAdapter.Course.obj(
              false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null here means course never appeared, and missingField then throws instead of building
      // Data, so a returned Data always has a course.
      return CompleteMatchingPairCardsMutation.Data(
          course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompleteMatchingPairCardsMutation.Data,
    ) {
      writer.name("course")
      CompleteMatchingPairCardsMutation_ResponseAdapter.Course.obj(
          false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  object Course : Adapter<CompleteMatchingPairCardsMutation.Course> {
    public val RESPONSE_NAMES: List<String> = listOf("memoCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompleteMatchingPairCardsMutation.Course {
      var _memoCard: CompleteMatchingPairCardsMutation.MemoCard? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same unbuffered pattern as Data; memoCard is required, and a missing one reaches
          // missingField below.
          0 -> _memoCard = CompleteMatchingPairCardsMutation_ResponseAdapter.MemoCard.obj(
              false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CompleteMatchingPairCardsMutation.Course(
          memoCard = _memoCard ?: missingField(reader, "memoCard")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompleteMatchingPairCardsMutation.Course,
    ) {
      writer.name("memoCard")
      CompleteMatchingPairCardsMutation_ResponseAdapter.MemoCard.obj(
          false).toJson(writer, customScalarAdapters, value.memoCard)
    }
  }

  object MemoCard : Adapter<CompleteMatchingPairCardsMutation.MemoCard> {
    public val RESPONSE_NAMES: List<String> = listOf("completeMemoGame")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompleteMatchingPairCardsMutation.MemoCard {
      var _completeMemoGame:
          CompleteMatchingPairCardsMutation.CompleteMemoGame? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers this object so CompleteMemoGame can rewind it, and nullable() turns
          // a JSON null into a null result instead of a parse error.
          0 -> _completeMemoGame =
              CompleteMatchingPairCardsMutation_ResponseAdapter.CompleteMemoGame.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The value is passed through as is, so both an absent field and an explicit null give a
      // MemoCard whose completeMemoGame is null.
      return CompleteMatchingPairCardsMutation.MemoCard(
          completeMemoGame = _completeMemoGame
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompleteMatchingPairCardsMutation.MemoCard,
    ) {
      writer.name("completeMemoGame")
      CompleteMatchingPairCardsMutation_ResponseAdapter.CompleteMemoGame.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.completeMemoGame)
    }
  }

  object CompleteMemoGame : Adapter<CompleteMatchingPairCardsMutation.CompleteMemoGame> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompleteMatchingPairCardsMutation.CompleteMemoGame {
      var __typename: String? = null
      var onCourseMemoCardCompleteMemoGameSuccess:
          CompleteMatchingPairCardsMutation.OnCourseMemoCardCompleteMemoGameSuccess? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type name decides which variant to read, so without it no variant can be chosen and
      // parsing stops with an exception.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // True only when __typename equals CourseMemoCardCompleteMemoGameSuccess under the current
      // skip, include and defer state. Any other type leaves the success field null. For example,
      // a __typename of "Other" yields a CompleteMemoGame holding only that name.
      if (possibleTypes("CourseMemoCardCompleteMemoGameSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Moves the buffered reader back to the object's start so the success reader sees every
        // field again; this only works because MemoCard wrapped this adapter with obj(true).
        reader.rewind()
        onCourseMemoCardCompleteMemoGameSuccess =
            CompleteMatchingPairCardsMutation_ResponseAdapter.OnCourseMemoCardCompleteMemoGameSuccess.fromReader(reader,
                customScalarAdapters)
      }

      return CompleteMatchingPairCardsMutation.CompleteMemoGame(
          __typename = __typename,
          onCourseMemoCardCompleteMemoGameSuccess = onCourseMemoCardCompleteMemoGameSuccess
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompleteMatchingPairCardsMutation.CompleteMemoGame,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The success fields go into the same object right after __typename, with no new braces,
      // which mirrors the flat shape read above.
      value.onCourseMemoCardCompleteMemoGameSuccess?.let {
        CompleteMatchingPairCardsMutation_ResponseAdapter.OnCourseMemoCardCompleteMemoGameSuccess.writeTo(writer,
            customScalarAdapters, it)
      }

    }
  }

  /**
   * Reads and writes the success variant's fields inside an object that is already open.
   * CompleteMemoGame therefore calls fromReader and writeTo directly, and the Adapter overrides
   * only delegate to them.
   */
  object OnCourseMemoCardCompleteMemoGameSuccess : Adapter<CompleteMatchingPairCardsMutation.OnCourseMemoCardCompleteMemoGameSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompleteMatchingPairCardsMutation.OnCourseMemoCardCompleteMemoGameSuccess {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws here, so the constructor below only runs with a non-null type name.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return CompleteMatchingPairCardsMutation.OnCourseMemoCardCompleteMemoGameSuccess(
          __typename = __typename
      )
    }

    fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompleteMatchingPairCardsMutation.OnCourseMemoCardCompleteMemoGameSuccess,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompleteMatchingPairCardsMutation.OnCourseMemoCardCompleteMemoGameSuccess =
        fromReader(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompleteMatchingPairCardsMutation.OnCourseMemoCardCompleteMemoGameSuccess,
    ) {
      writeTo(writer, customScalarAdapters, value)
    }
  }
}
