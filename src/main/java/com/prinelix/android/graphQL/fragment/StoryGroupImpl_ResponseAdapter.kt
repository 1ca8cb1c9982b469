/*
 * Converts the JSON of a story group response to and from typed StoryGroup objects and their
 * nested course, image and story entries. Each nested object has an adapter whose fromJson fills
 * one local variable per known key in a loop and then builds the value, failing on any required
 * field that never arrived. toJson writes the same keys back in a fixed order. The StoryGroup
 * adapter drives the whole tree: it calls Course, Image and StoriesV2, and StoriesV2 reads each
 * story object twice, once for its __typename and once for the Story fragment.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.StoryGroupKind
import com.prinelix.android.graphQL.type.adapter.StoryGroupKind_ResponseAdapter

/**
 * Groups the adapters so the generated StoryGroup types can be referenced by one qualified name;
 * none of the objects hold state, so they can be shared across threads and calls.
 */
object StoryGroupImpl_ResponseAdapter {
  object Course: Adapter<com.prinelix.android.graphQL.fragment.StoryGroup.Course> {
    /**
     * The position of each name in this list is the index selectName returns, so reordering it
     * would send values to the wrong branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "iconImage", "backgroundImage")

    /**
     * Reads the fields of an object already opened by the obj() wrapper; a key that appears twice
     * keeps its last value, and any key that is never seen leaves its variable null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.StoryGroup.Course {
      var id: String? = null
      var iconImage: com.prinelix.android.graphQL.fragment.StoryGroup.IconImage? = null
      var backgroundImage: com.prinelix.android.graphQL.fragment.StoryGroup.BackgroundImage? = null
      while(true) {
        // Any index that is not one of the listed branches ends the loop, so reading stops when
        // the names of this object are used up.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> iconImage = IconImage.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> backgroundImage = BackgroundImage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For input {"id":"c1","iconImage":null} the result is Course(id = "c1", iconImage = null,
      // backgroundImage = null); without "id", missingField, which returns Nothing, raises an
      // error instead of building the value.
      return com.prinelix.android.graphQL.fragment.StoryGroup.Course(
        id = id ?: missingField(reader, "id"),
        iconImage = iconImage,
        backgroundImage = backgroundImage
      )
    }

    /**
     * Writes only the key and value pairs; the enclosing braces come from the obj() wrapper that
     * callers put around this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.StoryGroup.Course) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("iconImage")
      IconImage.obj().nullable().toJson(writer, customScalarAdapters, value.iconImage)
      writer.name("backgroundImage")
      BackgroundImage.obj().nullable().toJson(writer, customScalarAdapters, value.backgroundImage)
    }
  }

  /**
   * Holds one required src string, and the same pattern is repeated in the IconImage and Image
   * adapters below.
   */
  object BackgroundImage: Adapter<com.prinelix.android.graphQL.fragment.StoryGroup.BackgroundImage> {
    val RESPONSE_NAMES: List<String> = listOf("src")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.StoryGroup.BackgroundImage {
      var src: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object such as {} gives no src, so missingField fails the whole parse rather than
      // returning an image with a null source.
      return com.prinelix.android.graphQL.fragment.StoryGroup.BackgroundImage(
        src = src ?: missingField(reader, "src")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.StoryGroup.BackgroundImage) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Has the same single src field and rules as BackgroundImage, but builds the icon type.
   */
  object IconImage: Adapter<com.prinelix.android.graphQL.fragment.StoryGroup.IconImage> {
    val RESPONSE_NAMES: List<String> = listOf("src")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.StoryGroup.IconImage {
      var src: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.StoryGroup.IconImage(
        src = src ?: missingField(reader, "src")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.StoryGroup.IconImage) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Reads the group's own image, which StoryGroup requires, unlike the two optional images of
   * Course.
   */
  object Image: Adapter<com.prinelix.android.graphQL.fragment.StoryGroup.Image> {
    val RESPONSE_NAMES: List<String> = listOf("src")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.StoryGroup.Image {
      var src: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.StoryGroup.Image(
        src = src ?: missingField(reader, "src")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.StoryGroup.Image) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Reads one story entry whose keys are shared between its __typename and the Story fragment
   * fields.
   */
  object StoriesV2: Adapter<com.prinelix.android.graphQL.fragment.StoryGroup.StoriesV2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Needs a reader that can rewind, which is why StoryGroup wraps this adapter with obj(true);
     * the first pass takes only __typename and the second pass hands the whole object to the Story
     * adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.StoryGroup.StoriesV2 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the Story fragment fields
      reader.rewind()
      val story = StoryImpl_ResponseAdapter.Story.fromJson(reader, customScalarAdapters)
      // The __typename check comes after the Story fragment has been read, so an entry missing
      // __typename is still parsed in full before it fails.
      return com.prinelix.android.graphQL.fragment.StoryGroup.StoriesV2(
        __typename ?: missingField(reader, "__typename"),
        story
      )
    }

    /**
     * Writes __typename and then lets the Story adapter add its keys into the same JSON object, so
     * one flat object comes out instead of a nested one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.StoryGroup.StoriesV2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StoryImpl_ResponseAdapter.Story.toJson(writer, customScalarAdapters, value.story)
    }
  }

  /**
   * Top-level adapter that reads a complete story group and calls the other adapters in this
   * object for its nested values.
   */
  object StoryGroup: Adapter<com.prinelix.android.graphQL.fragment.StoryGroup> {
    val RESPONSE_NAMES: List<String> = listOf("course", "hasNewStories", "id", "image", "name", "kind", "storiesV2", "hasStoryWithoutExpiration")

    /**
     * Only course may end up null; every other field goes through missingField, so one absent key
     * such as "name" fails the parse even when all the others are present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.StoryGroup {
      var course: com.prinelix.android.graphQL.fragment.StoryGroup.Course? = null
      var hasNewStories: Boolean? = null
      var id: String? = null
      var image: com.prinelix.android.graphQL.fragment.StoryGroup.Image? = null
      var name: String? = null
      var kind: StoryGroupKind? = null
      var storiesV2: List<com.prinelix.android.graphQL.fragment.StoryGroup.StoriesV2>? = null
      var hasStoryWithoutExpiration: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Course is nullable at this level, so a JSON null here gives a group without a course.
          0 -> course = Course.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> hasNewStories = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Image uses obj() without nullable(), matching the non-null image field of the result.
          3 -> image = Image.obj().fromJson(reader, customScalarAdapters)
          4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> kind = StoryGroupKind_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is buffered by obj(true) so that StoriesV2.fromJson can rewind it;
          // an empty array gives an empty list, which passes the missingField check.
          6 -> storiesV2 = StoriesV2.obj(true).list().fromJson(reader, customScalarAdapters)
          7 -> hasStoryWithoutExpiration = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.StoryGroup(
        course = course,
        hasNewStories = hasNewStories ?: missingField(reader, "hasNewStories"),
        id = id ?: missingField(reader, "id"),
        image = image ?: missingField(reader, "image"),
        name = name ?: missingField(reader, "name"),
        kind = kind ?: missingField(reader, "kind"),
        storiesV2 = storiesV2 ?: missingField(reader, "storiesV2"),
        hasStoryWithoutExpiration = hasStoryWithoutExpiration ?: missingField(reader, "hasStoryWithoutExpiration")
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES, and uses the same wrappers as
     * fromJson, so the output can be read back by this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.StoryGroup) {
      writer.name("course")
      Course.obj().nullable().toJson(writer, customScalarAdapters, value.course)
      writer.name("hasNewStories")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNewStories)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("image")
      Image.obj().toJson(writer, customScalarAdapters, value.image)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("kind")
      StoryGroupKind_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)
      writer.name("storiesV2")
      // The buffered obj(true) wrapper is kept here as well, so each list element is written with
      // the same wrapper used to read it.
      StoriesV2.obj(true).list().toJson(writer, customScalarAdapters, value.storiesV2)
      writer.name("hasStoryWithoutExpiration")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasStoryWithoutExpiration)
    }
  }
}
