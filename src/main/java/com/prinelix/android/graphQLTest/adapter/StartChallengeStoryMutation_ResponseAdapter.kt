/*
 * Converts the JSON result of the start-challenge-story mutation into nested data classes along
 * the path Data → Test → Stories → StartChallengeStory, and converts them back to JSON.
 * Data.fromJson is the entry point: each level reads its single listed field and hands the reader
 * to the next adapter through Adapters.obj. toJson walks the same chain in the same order. The
 * Test and Stories objects are required, startChallengeStory may be null, and when present only
 * its __typename is kept.
 */
package com.prinelix.android.graphQLTest.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQLTest.StartChallengeStoryMutation

object StartChallengeStoryMutation_ResponseAdapter {

  object Data : Adapter<StartChallengeStoryMutation.Data> {
    val responseNames: List<String> = listOf(
            "test"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartChallengeStoryMutation.Data {

      var test: StartChallengeStoryMutation.Test? = null

      // Reading stops at the first result from selectName that is not 0, and a repeated "test" key
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> test = Test.obj(false).fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // If the "test" key is absent, missingField fails instead of returning Data with a null
      // test.
      return StartChallengeStoryMutation.Data(
              test = test ?: missingField(reader, "test")
      )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: StartChallengeStoryMutation.Data
    ) {
      writer.name("test")
      Test.obj(false).toJson(writer, customScalarAdapters, value.test)
    }
  }

  object Test : Adapter<StartChallengeStoryMutation.Test> {
    val responseNames: List<String> = listOf(
            "stories"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartChallengeStoryMutation.Test {

      var stories: StartChallengeStoryMutation.Stories? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // The nested object is parsed by Stories, and its fields must appear inside the braces
          // of "stories".
          0 -> stories = Stories.obj(false).fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // stories is required, so a response without that key fails at this level.
      return StartChallengeStoryMutation.Test(
              stories = stories ?: missingField(reader, "stories")
      )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: StartChallengeStoryMutation.Test
    ) {
      writer.name("stories")
      Stories.obj(false).toJson(writer, customScalarAdapters, value.stories)
    }
  }

  object Stories : Adapter<StartChallengeStoryMutation.Stories> {
    val responseNames: List<String> = listOf(
            "startChallengeStory"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartChallengeStoryMutation.Stories {

      var startChallengeStory: StartChallengeStoryMutation.StartChallengeStory? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // Because of the nullable wrapper, a JSON null here yields null without calling
          // StartChallengeStory.fromJson.
          0 -> startChallengeStory = StartChallengeStory.obj(false).nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check here, so an absent key and an explicit null both leave
      // startChallengeStory null.
      return StartChallengeStoryMutation.Stories(
              startChallengeStory = startChallengeStory
      )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: StartChallengeStoryMutation.Stories
    ) {
      writer.name("startChallengeStory")
      StartChallengeStory.obj(false).nullable().toJson(writer,
              customScalarAdapters, value.startChallengeStory)
    }
  }

  object StartChallengeStory : Adapter<StartChallengeStoryMutation.StartChallengeStory> {
    /**
     * The JSON key __typename fills the Kotlin property typeName.
     */
    val responseNames: List<String> = listOf(
            "__typename"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartChallengeStoryMutation.StartChallengeStory {

      var typeName: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object that is present but has no __typename fails here, even though the enclosing
      // field is nullable.
      return StartChallengeStoryMutation.StartChallengeStory(
              __typename = typeName ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: StartChallengeStoryMutation.StartChallengeStory
    ) {
      writer.name("__typename")
      // The name is always written as __typename, which matches the key that fromJson reads.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
