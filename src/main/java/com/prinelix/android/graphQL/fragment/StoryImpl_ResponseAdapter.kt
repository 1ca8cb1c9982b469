/*
 * Converts the JSON of a GraphQL Story fragment to and from Kotlin objects through Apollo
 * adapters. Story's fromJson reads keys in a loop, hands nested objects to the Link and MediaV2
 * adapters, then checks the required fields; toJson writes the same fields back in a fixed order.
 * Link and StreamManifest read only __typename, then rewind the reader so an inner fragment
 * adapter can parse the same object again. MediaV2 reads __typename first and fills only the
 * fragment properties whose type condition holds, each read after a rewind, leaving the rest null.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.StoryAudience
import com.prinelix.android.graphQL.type.StoryKind
import com.prinelix.android.graphQL.type.StorySubtypeV3
import com.prinelix.android.graphQL.type.adapter.StoryAudience_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.StoryKind_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.StorySubtypeV3_ResponseAdapter

/**
 * Groups one adapter per object level of the fragment; the nested adapters are referred to by name
 * from Story and from each other, so renaming one means updating every reference here.
 */
object StoryImpl_ResponseAdapter {

  /**
   * Maps the top-level Story object; eight of its fields are required and three (link,
   * internalName, audience) may be absent or null.
   */
  object Story : Adapter<com.prinelix.android.graphQL.fragment.Story> {
    /**
     * The position of each name is the index the when branches below match on, so for example
     * "kind" must stay at index 4 and "audience" at index 10; reordering or inserting a name
     * without renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "isDraft",
        "isLinkVisited",
        "isWatched",
        "kind",
        "link",
        "mediaV2",
        "title",
        "subtypeV3",
        "internalName",
        "audience",
    )

    /**
     * Every local starts as null, so after the loop a null still marks a key that never arrived,
     * which is how required fields are told apart from optional ones.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Story {
      var id: String? = null
      var isDraft: Boolean? = null
      var isLinkVisited: Boolean? = null
      var isWatched: Boolean? = null
      var kind: StoryKind? = null
      var link: com.prinelix.android.graphQL.fragment.Story.Link? = null
      var mediaV2: com.prinelix.android.graphQL.fragment.Story.MediaV2? = null
      var title: String? = null
      var subtypeV3: StorySubtypeV3? = null
      var internalName: String? = null
      var audience: StoryAudience? = null
      // Runs until the reader call returns a value with no branch, 0 through 10 being the eleven
      // RESPONSE_NAMES positions; keys may arrive in any order, and a repeated key overwrites the
      // earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The JSON key is id, but it is passed to the Story constructor as storyId.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String
          1 -> isDraft = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
          2 -> isLinkVisited = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
          3 -> isWatched = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
          4 -> kind = StoryKind_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The outer wrapper allows the whole link object to be null, which is why the cast is to
          // a nullable Link and the field skips the required check below.
          5 -> link = Link.obj(true).nullable().fromJson(reader, customScalarAdapters) as com.prinelix.android.graphQL.fragment.Story.Link?
          6 -> mediaV2 = MediaV2.obj(true).fromJson(reader, customScalarAdapters) as com.prinelix.android.graphQL.fragment.Story.MediaV2
          7 -> title = StringAdapter.fromJson(reader, customScalarAdapters) as String
          8 -> subtypeV3 = StorySubtypeV3_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Cast to a nullable String, so internalName may be null or missing without failing the
          // read.
          9 -> internalName = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          10 -> audience = StoryAudience_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters) as StoryAudience?

          else -> break
        }
      }
      // Each required field that is still null goes to Assertions.a with its JSON name instead of
      // being passed through; link, internalName and audience are passed as they are, null
      // included.
      return com.prinelix.android.graphQL.fragment.Story(
        id = if (id == null) missingField(reader,
            "id") else id,
        isDraft = if (isDraft == null) missingField(reader,
            "isDraft") else isDraft,
        isLinkVisited = if (isLinkVisited == null) missingField(
            reader, "isLinkVisited") else isLinkVisited,
        isWatched = if (isWatched == null) missingField(reader,
            "isWatched") else isWatched,
        kind = if (kind == null) missingField(reader, "kind")
        else kind,
        link = link,
        mediaV2 = if (mediaV2 == null) missingField(reader,
            "mediaV2") else mediaV2,
        title = if (title == null) missingField(reader,
            "title") else title,
        subtypeV3 = if (subtypeV3 == null) missingField(reader,
            "subtypeV3") else subtypeV3,
        internalName = internalName,
        audience = audience
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES, turning storyId back into the id key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Story,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isDraft")
      // Each of these three helper calls is handed the name of the field after it, and no separate
      // writer.m appears for isLinkVisited, isWatched or kind, so the calls must keep this order.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDraft)
      writer.name("isLinkVisited")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isLinkVisited)
      writer.name("isWatched")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWatched)
      writer.name("kind")
      // kind and subtypeV3 are written as their rawValue strings.
      writer.value(value.kind.rawValue)
      writer.name("link")
      // The same wrapped adapter as in fromJson, so a null link is accepted here too.
      Link.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
      writer.name("mediaV2")
      MediaV2.obj(true).toJson(writer, customScalarAdapters, value.mediaV2)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtypeV3")
      writer.value(value.subtypeV3.rawValue)
      writer.name("internalName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.internalName)
      writer.name("audience")
      StoryAudience_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.audience)
    }
  }

  /**
   * Reads the link object's __typename and then lets the OnStoryLink adapter read the text and url
   * of the same object.
   */
  object Link : Adapter<com.prinelix.android.graphQL.fragment.Story.Link> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Story.Link {
      var typename: String? = null
      // Loops only while the key just read is __typename, index 0; any other key ends the loop.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
      }
      // Rewinding is needed because OnStoryLink looks for text and url, which may have been passed
      // over while looking for __typename.
      reader.rewind()
      val onStoryLink = OnStoryLink.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.Story.Link(
        __typename = if (typename == null)
          missingField(reader, "__typename") else typename,
        onStoryLink = onStoryLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Story.Link,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // OnStoryLink writes text and url into the object that is already open, next to __typename,
      // rather than under a key of its own.
      OnStoryLink.toJson(writer, customScalarAdapters, value.onStoryLink)
    }
  }

  /**
   * Reads a media object whose concrete kind is decided by its __typename, such as image, video,
   * survey, quiz or one of three study digest kinds.
   */
  object MediaV2 : Adapter<com.prinelix.android.graphQL.fragment.Story.MediaV2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Story.MediaV2 {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
      }
      // A missing __typename throws IllegalStateException through Kotlin's error, because without
      // it no type condition can be checked.
      typename ?: error("__typename was not found")

      // _rootField is the type name checked against each of the seven type conditions below.
      val _rootField = typename
      // Every fragment whose type condition matches re-reads the object from its start.
      return com.prinelix.android.graphQL.fragment.Story.MediaV2(
        __typename = _rootField,
        onStoryMediaImage = takeIf { possibleTypes("StoryMediaImage").evaluate(customScalarAdapters.falseVariables, _rootField, customScalarAdapters.deferredFragmentIdentifiers, null) }?.let {
          // Runs only when the takeIf condition holds; takeIf then yields this adapter object and
          // let reads the fragment, otherwise the property stays null.
          reader.rewind()
          OnStoryMediaImage.fromJson(reader, customScalarAdapters)
        },onStoryMediaVideo = takeIf { possibleTypes("StoryMediaVideo").evaluate(customScalarAdapters.falseVariables, _rootField, customScalarAdapters.deferredFragmentIdentifiers, null) }?.let {
          reader.rewind()
          OnStoryMediaVideo.fromJson(reader, customScalarAdapters)
        },storyMediaSurvey = takeIf { possibleTypes("StoryMediaSurvey").evaluate(customScalarAdapters.falseVariables, _rootField, customScalarAdapters.deferredFragmentIdentifiers, null) }?.let {
          reader.rewind()
          StoryMediaSurveyImpl_ResponseAdapter.StoryMediaSurvey.fromJson(reader, customScalarAdapters)
        },storyMediaQuiz = takeIf { possibleTypes("StoryMediaQuiz").evaluate(customScalarAdapters.falseVariables, _rootField, customScalarAdapters.deferredFragmentIdentifiers, null) }?.let {
          reader.rewind()
          StoryMediaQuizImpl_ResponseAdapter.StoryMediaQuiz.fromJson(reader, customScalarAdapters)
        },storyMediaStudyDigestImage = takeIf { possibleTypes("StoryMediaStudyDigestImage").evaluate(customScalarAdapters.falseVariables, _rootField, customScalarAdapters.deferredFragmentIdentifiers, null) }?.let {
          reader.rewind()
          StoryMediaStudyDigestImageImpl_ResponseAdapter.StoryMediaStudyDigestImage.fromJson(reader, customScalarAdapters)
        },storyMediaStudyDigestValue = takeIf { possibleTypes("StoryMediaStudyDigestValue").evaluate(customScalarAdapters.falseVariables, _rootField, customScalarAdapters.deferredFragmentIdentifiers, null) }?.let {
          reader.rewind()
          StoryMediaStudyDigestValueImpl_ResponseAdapter.StoryMediaStudyDigestValue.fromJson(reader, customScalarAdapters)
        },storyMediaStudyDigestSummary = takeIf { possibleTypes("StoryMediaStudyDigestSummary").evaluate(customScalarAdapters.falseVariables, _rootField, customScalarAdapters.deferredFragmentIdentifiers, null) }?.let {
          reader.rewind()
          StoryMediaStudyDigestSummaryImpl_ResponseAdapter.StoryMediaStudyDigestSummary.fromJson(reader, customScalarAdapters)
        
      })
    }

    /**
     * Writes __typename, then lets each non-null fragment write its own fields into the same
     * object, so a value holding several matching fragments writes each of their fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Story.MediaV2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onStoryMediaImage?.let { OnStoryMediaImage.toJson(writer, customScalarAdapters, it) }
      value.onStoryMediaVideo?.let { OnStoryMediaVideo.toJson(writer, customScalarAdapters, it) }
      value.storyMediaSurvey?.let {
        StoryMediaSurveyImpl_ResponseAdapter.StoryMediaSurvey.toJson(writer, customScalarAdapters, it)
      }
      value.storyMediaQuiz?.let { StoryMediaQuizImpl_ResponseAdapter.StoryMediaQuiz.toJson(writer, customScalarAdapters, it) }
      value.storyMediaStudyDigestImage?.let { StoryMediaStudyDigestImageImpl_ResponseAdapter.StoryMediaStudyDigestImage.toJson(writer, customScalarAdapters, it) }
      value.storyMediaStudyDigestValue?.let { StoryMediaStudyDigestValueImpl_ResponseAdapter.StoryMediaStudyDigestValue.toJson(writer, customScalarAdapters, it) }
      value.storyMediaStudyDigestSummary?.let { StoryMediaStudyDigestSummaryImpl_ResponseAdapter.StoryMediaStudyDigestSummary.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads the two required strings of a link from the object that Link rewound.
   */
  object OnStoryLink : Adapter<com.prinelix.android.graphQL.fragment.Story.OnStoryLink> {
    val RESPONSE_NAMES: List<String> = listOf(
        "text",
        "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Story.OnStoryLink {
      var text: String? = null
      var url: String? = null
      // Accepts text and url in either order and stops at the first key outside the list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters) as String
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters) as String
          else -> break
        }
      }
      // Both text and url are required, so a link missing either one goes to Assertions.a.
      return com.prinelix.android.graphQL.fragment.Story.OnStoryLink(
        text = if (text == null) missingField(reader,
            "text") else text,
        url = if (url == null) missingField(reader, "url")
        else url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Story.OnStoryLink,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the one required image object of an image medium.
   */
  object OnStoryMediaImage : Adapter<com.prinelix.android.graphQL.fragment.Story.OnStoryMediaImage> {
    val RESPONSE_NAMES: List<String> = listOf(
        "image",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Story.OnStoryMediaImage {
      var image: com.prinelix.android.graphQL.fragment.Story.Image? = null
      // Loops only while the key is image, index 0, so the loop ends at any other key.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        image = com.prinelix.android.graphQL.fragment.StoryImpl_ResponseAdapter.Image.obj(false).fromJson(reader, customScalarAdapters) as com.prinelix.android.graphQL.fragment.Story.Image
      }
      return com.prinelix.android.graphQL.fragment.Story.OnStoryMediaImage(
        image = if (image == null) missingField(reader,
            "image") else image
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Story.OnStoryMediaImage,
    ) {
      writer.name("image")
      com.prinelix.android.graphQL.fragment.StoryImpl_ResponseAdapter.Image.obj(false).toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Reads the one required src string of an image.
   */
  object Image : Adapter<com.prinelix.android.graphQL.fragment.Story.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
        "src",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Story.Image {
      var src: String? = null
      // A key other than src ends the loop, and src then stays null unless it came first.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        src = StringAdapter.fromJson(reader, customScalarAdapters) as String
      }
      return com.prinelix.android.graphQL.fragment.Story.Image(
        src = if (src == null) missingField(reader, "src")
        else src
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Story.Image,
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Reads a video medium: a required streamManifest object and a required url string, in either
   * order.
   */
  object OnStoryMediaVideo : Adapter<com.prinelix.android.graphQL.fragment.Story.OnStoryMediaVideo> {
    val RESPONSE_NAMES: List<String> = listOf(
        "streamManifest",
        "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Story.OnStoryMediaVideo {
      var streamManifest: com.prinelix.android.graphQL.fragment.Story.StreamManifest? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The manifest is read through the StreamManifest adapter, which itself rewinds to parse
          // the interface fragment.
          0 -> streamManifest = StreamManifest.obj(true).fromJson(reader, customScalarAdapters) as com.prinelix.android.graphQL.fragment.Story.StreamManifest
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters) as String
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.Story.OnStoryMediaVideo(
        streamManifest = if (streamManifest == null)
          missingField(reader, "streamManifest") else
          streamManifest,
        url = if (url == null) missingField(reader, "url")
        else url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Story.OnStoryMediaVideo,
    ) {
      writer.name("streamManifest")
      StreamManifest.obj(true).toJson(writer, customScalarAdapters, value.streamManifest)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Like Link, reads __typename and then parses the same object again through the
   * StreamManifestInterface fragment adapter.
   */
  object StreamManifest : Adapter<com.prinelix.android.graphQL.fragment.Story.StreamManifest> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Story.StreamManifest {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
      }
      // Rewinds so the interface adapter sees every key of the manifest object, including those
      // that came before __typename.
      reader.rewind()
      val streamManifestInterface =
          StreamManifestInterfaceImpl_ResponseAdapter.StreamManifestInterface.fromJson(reader,
              customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.Story.StreamManifest(
        __typename = if (typename == null)
          missingField(reader, "__typename") else typename,
        streamManifestInterface = streamManifestInterface
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Story.StreamManifest,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The interface fragment writes its fields into the manifest object already opened by
      // __typename.
      StreamManifestInterfaceImpl_ResponseAdapter.StreamManifestInterface.toJson(writer,
          customScalarAdapters, value.streamManifestInterface)
    }
  }
}
