/*
 * Converts the JSON response of the StartLearningV2 mutation to and from its Kotlin model, with
 * one adapter object per nesting level: Data holds system, System holds learning, and Learning
 * holds a nullable startV2. Each fromJson collects the fields it knows by index in a read loop,
 * then builds the model, and each toJson writes the same keys in the same order by handing off to
 * the next level's adapter. StartV2 reads __typename first. Only for the success type does it
 * rewind the buffered object and pass it to OnSystemLearningStartV2Success. Required fields fail
 * through missingField when absent; only startV2 may end up null.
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
import com.prinelix.android.graphQL.StartLearningV2Mutation

/**
 * Serves only as a namespace; the nested singleton adapters keep no state between calls, so any
 * caller can share them.
 */
class StartLearningV2Mutation_ResponseAdapter {
  object Data : Adapter<StartLearningV2Mutation.Data> {
    /**
     * The position in this list is the index that selectName returns, so the when branches must
     * follow the same order; here 0 means system.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "system"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartLearningV2Mutation.Data {
      var _system: StartLearningV2Mutation.System? = null

      // Each pass stores one matched field in the local variable; the loop stops on any selectName
      // result other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads system as a plain nested JSON object without buffering, since nothing
          // at this level rewinds it.
          0 -> _system = System.obj(
            false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without system fails here through missingField instead of building a Data with
      // a null field.
      return StartLearningV2Mutation.Data(
        system = _system ?: missingField(reader, "system")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StartLearningV2Mutation.Data
    ) {
      // The key is written first; the System adapter then writes the nested object as its value.
      writer.name("system")
      System.obj(false).toJson(writer,
          customScalarAdapters, value.system)
    }
  }

  object System : Adapter<StartLearningV2Mutation.System> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "learning"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartLearningV2Mutation.System {
      var _learning: StartLearningV2Mutation.Learning? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _learning = Learning.obj(
            false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same rule as Data: a missing learning object stops parsing through missingField.
      return StartLearningV2Mutation.System(
        learning = _learning ?: missingField(reader, "learning")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StartLearningV2Mutation.System
    ) {
      writer.name("learning")
      Learning.obj(false).toJson(writer,
          customScalarAdapters, value.learning)
    }
  }

  object Learning : Adapter<StartLearningV2Mutation.Learning> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "startV2"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartLearningV2Mutation.Learning {
      var _startV2: StartLearningV2Mutation.StartV2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into Kotlin null, and obj(true) buffers the object so
          // StartV2.fromJson can rewind it to read the fragment.
          0 -> _startV2 = StartV2.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no missingField check here, so startV2 is null both when the JSON value is null
      // and when the key never appears.
      return StartLearningV2Mutation.Learning(
        startV2 = _startV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StartLearningV2Mutation.Learning
    ) {
      writer.name("startV2")
      // This uses the same nullable, buffered wrapper as reading, so a null startV2 is written as
      // JSON null instead of failing.
      StartV2.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.startV2)
    }
  }

  object StartV2 : Adapter<StartLearningV2Mutation.StartV2> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartLearningV2Mutation.StartV2 {
      var __typename: String? = null
      var _onSystemLearningStartV2Success: StartLearningV2Mutation.OnSystemLearningStartV2Success? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // __typename is checked before the type test because evaluate needs a non-null type name; an
      // object without it throws IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The inline fragment is only read when the concrete type matches
      if (possibleTypes("SystemLearningStartV2Success").evaluate(
        customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Example: __typename SystemLearningStartV2Success passes the test, so the reader goes
        // back to the object's first field and read() parses it again; any other type name leaves
        // the fragment null.
        reader.rewind()
        _onSystemLearningStartV2Success = OnSystemLearningStartV2Success.read(reader,
            customScalarAdapters)
      }

      return StartLearningV2Mutation.StartV2(
        __typename = __typename,
        onSystemLearningStartV2Success = _onSystemLearningStartV2Success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StartLearningV2Mutation.StartV2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are added to the same JSON object after __typename, and only when
      // the fragment was present.
      value.onSystemLearningStartV2Success?.let { OnSystemLearningStartV2Success.write(writer,
          customScalarAdapters, it) }
    }
  }

  object OnSystemLearningStartV2Success :
      Adapter<StartLearningV2Mutation.OnSystemLearningStartV2Success> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * read and write do the work, while fromJson and toJson just forward to them; StartV2 calls
     * read directly on the reader it has already rewound.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartLearningV2Mutation.OnSystemLearningStartV2Success {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // __typename is required inside the fragment as well, so the rewound object fails through
      // missingField if it lacks one.
      return StartLearningV2Mutation.OnSystemLearningStartV2Success(
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StartLearningV2Mutation.OnSystemLearningStartV2Success
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartLearningV2Mutation.OnSystemLearningStartV2Success = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StartLearningV2Mutation.OnSystemLearningStartV2Success
    ) {
      write(writer, customScalarAdapters, value)
    }
  }
}
