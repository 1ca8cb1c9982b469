/*
 * Converts the JSON result of the test progress destroy mutation into nested data classes along
 * the path Data → Test → Progress → Destroy, and converts them back to JSON. Parsing enters at
 * Data.fromJson. Each adapter reads one listed key, delegates the nested object to the next
 * adapter, and stops when selectName no longer matches. toJson emits the same keys in the same
 * nesting. Test and Progress must be present, while destroy may be null and carries only its
 * __typename.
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
import com.prinelix.android.graphQLTest.TestProgressDestroyMutation

object TestProgressDestroyMutation_ResponseAdapter {

  object Data : Adapter<TestProgressDestroyMutation.Data> {
    val responseNames: List<String> = listOf(
            "test"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TestProgressDestroyMutation.Data {

      var test: TestProgressDestroyMutation.Test? = null

      // Any selectName result other than 0 ends reading this object, and a repeated key keeps its
      // last value.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> test = Test.obj(false).fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // A missing "test" key makes missingField fail instead of yielding a null test.
      return TestProgressDestroyMutation.Data(
              test = test ?: missingField(reader, "test")
      )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TestProgressDestroyMutation.Data
    ) {
      writer.name("test")
      Test.obj(false).toJson(writer, customScalarAdapters, value.test)
    }
  }

  object Test : Adapter<TestProgressDestroyMutation.Test> {
    val responseNames: List<String> = listOf(
            "progress"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TestProgressDestroyMutation.Test {

      var progress: TestProgressDestroyMutation.Progress? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // The progress object is required, so its fields are read by Progress.fromJson inside
          // its own braces.
          0 -> progress = Progress.obj(false).fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // For example, {"progress":{"destroy":null}} passes this check, while {} fails because
      // progress was never read.
      return TestProgressDestroyMutation.Test(
              progress = progress ?: missingField(reader, "progress")
      )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TestProgressDestroyMutation.Test
    ) {
      writer.name("progress")
      Progress.obj(false).toJson(writer, customScalarAdapters, value.progress)
    }
  }

  object Progress : Adapter<TestProgressDestroyMutation.Progress> {
    val responseNames: List<String> = listOf(
            "destroy"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TestProgressDestroyMutation.Progress {

      var destroy: TestProgressDestroyMutation.Destroy? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // A JSON null for destroy returns null directly through the nullable wrapper.
          0 -> destroy = Destroy.obj(false).nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // destroy has no missingField check, so it is null whether the key is absent or set to null.
      return TestProgressDestroyMutation.Progress(
              destroy = destroy
      )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TestProgressDestroyMutation.Progress
    ) {
      writer.name("destroy")
      // A null destroy is written as the name "destroy" followed by a JSON null.
      Destroy.obj(false).nullable().toJson(writer,
              customScalarAdapters, value.destroy)
    }
  }

  object Destroy : Adapter<TestProgressDestroyMutation.Destroy> {
    val responseNames: List<String> = listOf(
            "__typename"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TestProgressDestroyMutation.Destroy {

      var typeName: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A destroy object that is present still needs its __typename, which is stored as typeName.
      return TestProgressDestroyMutation.Destroy(
              __typename = typeName ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TestProgressDestroyMutation.Destroy
    ) {
      writer.name("__typename")
      // Only the type name is written, so the object emitted by toJson holds just that one key.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
