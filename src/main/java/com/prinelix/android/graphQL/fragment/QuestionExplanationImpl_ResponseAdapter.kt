/*
 * Converts the QuestionExplanation fragment between JSON and its Kotlin data classes with Apollo
 * Adapter objects. QuestionExplanation.fromJson reads __typename first. It then rewinds the reader
 * and re-reads the same object with OnVideoExplanation or OnPictureExplanation when the matching
 * type condition holds. StreamManifest works the same way, reading its typename and passing the
 * rewound object to StreamManifestInterfaceImpl_ResponseAdapter. Because of these rewinds, every
 * reader these adapters receive must support rewinding. Each toJson writes only names and values,
 * and leaves opening and closing the object to the obj wrapper or the caller.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.obj

class QuestionExplanationImpl_ResponseAdapter {
  object Image : com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.fragment.QuestionExplanation.Image> {
    val RESPONSE_NAMES: List<String> = listOf("src")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters:
        com.apollographql.apollo.api.CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuestionExplanation.Image {
      var src: String? = null
      // Any selectName result other than 0 ends the loop, including the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If src was never read, missingField throws instead of building an Image without a source.
      return com.prinelix.android.graphQL.fragment.QuestionExplanation.Image(
        src = src ?: com.apollographql.apollo.api.missingField(reader, "src")
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.QuestionExplanation.Image) {
      // No beginObject or endObject here: Image.obj(false) in OnPictureExplanation opens and
      // closes the nested object around this call.
      writer.name("src")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  object OnPictureExplanation : com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.fragment.QuestionExplanation.OnPictureExplanation> {
    val RESPONSE_NAMES: List<String> = listOf("image")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters:
        com.apollographql.apollo.api.CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuestionExplanation.OnPictureExplanation {
      var image: com.prinelix.android.graphQL.fragment.QuestionExplanation.Image? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) wraps Image so the nested JSON object is entered and left around
          // Image.fromJson; the unbuffered form is enough because Image never rewinds.
          0 -> image = Image.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.QuestionExplanation.OnPictureExplanation(
        image = image ?: com.apollographql.apollo.api.missingField(reader, "image")
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.QuestionExplanation.OnPictureExplanation) {
      writer.name("image")
      Image.obj(false).toJson(writer, customScalarAdapters, value.image)
    }
  }

  object OnVideoExplanation : com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.fragment.QuestionExplanation.OnVideoExplanation> {
    /**
     * The when branches in fromJson match positions in this list (id is 0, licenseStorageKey is
     * 4), so reordering the names means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "streamManifest", "duration",
        "licenseStorageKey")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters:
        com.apollographql.apollo.api.CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuestionExplanation.OnVideoExplanation {
      var id: String? = null
      var name: String? = null
      var streamManifest: com.prinelix.android.graphQL.fragment.QuestionExplanation.StreamManifest? = null
      var duration: Int? = null
      var licenseStorageKey: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) gives the buffered form, which StreamManifest.fromJson needs because it
          // rewinds the reader to read the same object a second time.
          2 -> streamManifest = StreamManifest.obj(true).fromJson(reader, customScalarAdapters)
          3 -> duration = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
          // licenseStorageKey is the only optional field: NullableStringAdapter accepts a JSON
          // null and no missingField check follows, so an absent key and a null value both leave
          // it null.
          4 -> licenseStorageKey = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are checked in argument order. For example, a response missing both
      // streamManifest and duration fails on streamManifest, so duration is never reported.
      return com.prinelix.android.graphQL.fragment.QuestionExplanation.OnVideoExplanation(
        id = id ?: com.apollographql.apollo.api.missingField(reader, "id"),
        name = name ?: com.apollographql.apollo.api.missingField(reader, "name"),
        streamManifest = streamManifest ?: com.apollographql.apollo.api.missingField(reader, "streamManifest"),
        duration = duration ?: com.apollographql.apollo.api.missingField(reader, "duration"),
        licenseStorageKey = licenseStorageKey
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.QuestionExplanation.OnVideoExplanation) {
      writer.name("id")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("streamManifest")
      StreamManifest.obj(true).toJson(writer, customScalarAdapters,
          value.streamManifest)
      writer.name("duration")
      com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.duration)
      // licenseStorageKey is always written, as an explicit null when it has no value, so the
      // output always carries all five names.
      writer.name("licenseStorageKey")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.licenseStorageKey)
    }
  }

  object QuestionExplanation : com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.fragment.QuestionExplanation> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters:
        com.apollographql.apollo.api.CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuestionExplanation {
      var __typename: String? = null
      var QuestionExplanation_onVideoExplanation: com.prinelix.android.graphQL.fragment.QuestionExplanation.OnVideoExplanation? = null
      var QuestionExplanation_onPictureExplanation: com.prinelix.android.graphQL.fragment.QuestionExplanation.OnPictureExplanation? = null
      // This first pass takes only __typename; the subtype fields are left for the adapters that
      // re-read the object after rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other adapters, a missing __typename throws IllegalStateException directly,
      // because both type checks below need it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The condition is built from the literal type name and evaluated by BooleanExpressions.b
      // with __typename and values from customScalarAdapters. When it holds, the rewind lets
      // OnVideoExplanation parse the whole object again from its first field.
      if (com.apollographql.apollo.api.possibleTypes("VideoExplanation").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        QuestionExplanation_onVideoExplanation =
            com.prinelix.android.graphQL.fragment.QuestionExplanationImpl_ResponseAdapter.OnVideoExplanation.fromJson(reader,
                customScalarAdapters)
      }
      // This check is independent of the video branch and is not an else-if. A typename that
      // satisfies neither condition leaves both properties null, and a fragment is still returned.
      if (com.apollographql.apollo.api.possibleTypes("PictureExplanation").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        QuestionExplanation_onPictureExplanation =
            com.prinelix.android.graphQL.fragment.QuestionExplanationImpl_ResponseAdapter.OnPictureExplanation.fromJson(reader,
                customScalarAdapters)
      }
      return com.prinelix.android.graphQL.fragment.QuestionExplanation(
        __typename = __typename,
        onVideoExplanation = QuestionExplanation_onVideoExplanation,
        onPictureExplanation = QuestionExplanation_onPictureExplanation
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.QuestionExplanation) {
      // __typename is written first. Each non-null subtype then writes its fields into the same
      // object with no nesting, matching how fromJson read them from a single object.
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onVideoExplanation?.let { QuestionExplanationImpl_ResponseAdapter.OnVideoExplanation.toJson(writer, customScalarAdapters, it) }
      value.onPictureExplanation?.let { QuestionExplanationImpl_ResponseAdapter.OnPictureExplanation.toJson(writer, customScalarAdapters, it) }
    }
  }

  object StreamManifest : com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.fragment.QuestionExplanation.StreamManifest> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters:
        com.apollographql.apollo.api.CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuestionExplanation.StreamManifest {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets StreamManifestInterface see the whole object again, __typename included.
      // It depends on the buffered reader that StreamManifest.obj(true) supplies in
      // OnVideoExplanation.
      reader.rewind()
      val streamManifestInterface =
          com.prinelix.android.graphQL.fragment.StreamManifestInterfaceImpl_ResponseAdapter.StreamManifestInterface.fromJson(reader,
          customScalarAdapters)
      // __typename is checked only after the interface adapter has consumed the object, so a
      // missing typename surfaces after that parse rather than before it.
      return com.prinelix.android.graphQL.fragment.QuestionExplanation.StreamManifest(
        __typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
        streamManifestInterface = streamManifestInterface
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.QuestionExplanation.StreamManifest) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The interface adapter writes its own fields into the same open object, after __typename.
      com.prinelix.android.graphQL.fragment.StreamManifestInterfaceImpl_ResponseAdapter.StreamManifestInterface.toJson(writer, customScalarAdapters, value.streamManifestInterface)
    }
  }
}
