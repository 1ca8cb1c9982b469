/*
 * Converts the JSON of a GraphQL Story fragment to and from Kotlin objects through Apollo
 * adapters. Story's fromJson reads keys in a loop, hands nested objects to the Link and MediaV2
 * adapters, then checks the required fields; toJson writes the same fields back in a fixed order.
 * Link and StreamManifest read only __typename, then rewind the reader so an inner fragment
 * adapter can parse the same object again. MediaV2 reads __typename first and fills only the
 * fragment properties whose type condition holds, each read after a rewind, leaving the rest null.
 */
package com.prinelix.android.graphQL.fragment

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.BooleanExpressions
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
        when (reader.e2(RESPONSE_NAMES)) {
          // The JSON key is id, but it is passed to the Story constructor as storyId.
          0 -> id = Adapters.a.fromJson(reader, customScalarAdapters) as String
          1 -> isDraft = Adapters.d.fromJson(reader, customScalarAdapters) as Boolean
          2 -> isLinkVisited = Adapters.d.fromJson(reader, customScalarAdapters) as Boolean
          3 -> isWatched = Adapters.d.fromJson(reader, customScalarAdapters) as Boolean
          4 -> kind = StoryKind_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The outer wrapper allows the whole link object to be null, which is why the cast is to
          // a nullable Link and the field skips the required check below.
          5 -> link = Adapters.a(Adapters.b(Link, true)).fromJson(reader, customScalarAdapters) as com.prinelix.android.graphQL.fragment.Story.Link?
          6 -> mediaV2 = Adapters.b(MediaV2, true).fromJson(reader, customScalarAdapters) as com.prinelix.android.graphQL.fragment.Story.MediaV2
          7 -> title = Adapters.a.fromJson(reader, customScalarAdapters) as String
          8 -> subtypeV3 = StorySubtypeV3_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Cast to a nullable String, so internalName may be null or missing without failing the
          // read.
          9 -> internalName = Adapters.f.fromJson(reader, customScalarAdapters) as String?
          10 -> audience = Adapters.a(StoryAudience_ResponseAdapter.instance).fromJson(reader,
              customScalarAdapters) as StoryAudience?

          else -> break
        }
      }
      // Each required field that is still null goes to Assertions.a with its JSON name instead of
      // being passed through; link, internalName and audience are passed as they are, null
      // included.
      return com.prinelix.android.graphQL.fragment.Story(
        storyId = if (id == null) Assertions.a(reader,
            "id") else id,
        isDraft = if (isDraft == null) Assertions.a(reader,
            "isDraft") else isDraft,
        isLinkVisited = if (isLinkVisited == null) Assertions.a(
            reader, "isLinkVisited") else isLinkVisited,
        isWatched = if (isWatched == null) Assertions.a(reader,
            "isWatched") else isWatched,
        kind = if (kind == null) Assertions.a(reader, "kind")
        else kind,
        link = link,
        mediaV2 = if (mediaV2 == null) Assertions.a(reader,
            "mediaV2") else mediaV2,
        title = if (title == null) Assertions.a(reader,
            "title") else title,
        subtypeV3 = if (subtypeV3 == null) Assertions.a(reader,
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
      writer.m("id")
      Adapters.a.toJson(writer, customScalarAdapters, value.storyId)
      writer.m("isDraft")
      // Each of these three helper calls is handed the name of the field after it, and no separate
      // writer.m appears for isLinkVisited, isWatched or kind, so the calls must keep this order.
      ApolloComposeHelpers.writeBooleanField(
          value.isDraft,
          Adapters.d,
          writer,
          customScalarAdapters,
          "isLinkVisited"
      )
      ApolloComposeHelpers.writeBooleanField(
          value.isLinkVisited,
          Adapters.d,
          writer,
          customScalarAdapters,
          "isWatched"
      )
      ApolloComposeHelpers.writeBooleanField(
          value.isWatched,
          Adapters.d,
          writer,
          customScalarAdapters,
          "kind"
      )
      // kind and subtypeV3 are written as their rawValue strings.
      writer.d(value.kind.rawValue)
      writer.m("link")
      // The same wrapped adapter as in fromJson, so a null link is accepted here too.
      Adapters.a(Adapters.b(Link, true)).toJson(writer, customScalarAdapters, value.link)
      writer.m("mediaV2")
      Adapters.b(MediaV2, true).toJson(writer, customScalarAdapters, value.mediaV2)
      writer.m("title")
      Adapters.a.toJson(writer, customScalarAdapters, value.title)
      writer.m("subtypeV3")
      writer.d(value.subtypeV3.rawValue)
      writer.m("internalName")
      Adapters.f.toJson(writer, customScalarAdapters, value.internalName)
      writer.m("audience")
      Adapters.a(StoryAudience_ResponseAdapter.instance).toJson(writer, customScalarAdapters,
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
      while (reader.e2(RESPONSE_NAMES) == 0) {
        typename = Adapters.a.fromJson(reader, customScalarAdapters) as String
      }
      // Rewinding is needed because OnStoryLink looks for text and url, which may have been passed
      // over while looking for __typename.
      reader.rewind()
      val onStoryLink = OnStoryLink.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.Story.Link(
        typename = if (typename == null)
          Assertions.a(reader, "__typename") else typename,
        onStoryLink = onStoryLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Story.Link,
    ) {
      writer.m("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.typename)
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
      while (reader.e2(RESPONSE_NAMES) == 0) {
        typename = Adapters.a.fromJson(reader, customScalarAdapters) as String
      }
      // A missing __typename throws IllegalStateException through Kotlin's error, because without
      // it no type condition can be checked.
      typename ?: error("__typename was not found")

      // _rootField is the type name checked against each of the seven type conditions below.
      val _rootField = typename
      // Every fragment whose type condition matches re-reads the object from its start.
      return com.prinelix.android.graphQL.fragment.Story.MediaV2(
        typename = _rootField,
        onStoryMediaImage = takeIf { BooleanExpressions.b( BooleanExpressions.c("StoryMediaImage"),customScalarAdapters.a,_rootField, customScalarAdapters.b) }?.let {
          // Runs only when the takeIf condition holds; takeIf then yields this adapter object and
          // let reads the fragment, otherwise the property stays null.
          reader.rewind()
          OnStoryMediaImage.fromJson(reader, customScalarAdapters)
        },onStoryMediaVideo = takeIf { BooleanExpressions.b( BooleanExpressions.c("StoryMediaVideo"),customScalarAdapters.a,_rootField, customScalarAdapters.b) }?.let {
          reader.rewind()
          OnStoryMediaVideo.fromJson(reader, customScalarAdapters)
        },storyMediaSurvey = takeIf { BooleanExpressions.b( BooleanExpressions.c("StoryMediaSurvey"),customScalarAdapters.a,_rootField, customScalarAdapters.b) }?.let {
          reader.rewind()
          StoryMediaSurveyImpl_ResponseAdapter.StoryMediaSurvey.fromJson(reader, customScalarAdapters)
        },storyMediaQuiz = takeIf { BooleanExpressions.b( BooleanExpressions.c("StoryMediaQuiz"),customScalarAdapters.a,_rootField, customScalarAdapters.b) }?.let {
          reader.rewind()
          StoryMediaQuizImpl_ResponseAdapter.StoryMediaQuiz.fromJson(reader, customScalarAdapters)
        },storyMediaStudyDigestImage = takeIf { BooleanExpressions.b( BooleanExpressions.c("StoryMediaStudyDigestImage"),customScalarAdapters.a,_rootField, customScalarAdapters.b) }?.let {
          reader.rewind()
          StoryMediaStudyDigestImageImpl_ResponseAdapter.StoryMediaStudyDigestImage.fromJson(reader, customScalarAdapters)
        },storyMediaStudyDigestValue = takeIf { BooleanExpressions.b( BooleanExpressions.c("StoryMediaStudyDigestValue"),customScalarAdapters.a,_rootField, customScalarAdapters.b) }?.let {
          reader.rewind()
          StoryMediaStudyDigestValueImpl_ResponseAdapter.StoryMediaStudyDigestValue.fromJson(reader, customScalarAdapters)
        },storyMediaStudyDigestSummary = takeIf { BooleanExpressions.b( BooleanExpressions.c("StoryMediaStudyDigestSummary"),customScalarAdapters.a,_rootField, customScalarAdapters.b) }?.let {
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
      writer.m("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.typename)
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
        when (reader.e2(RESPONSE_NAMES)) {
          0 -> text = Adapters.a.fromJson(reader, customScalarAdapters) as String
          1 -> url = Adapters.a.fromJson(reader, customScalarAdapters) as String
          else -> break
        }
      }
      // Both text and url are required, so a link missing either one goes to Assertions.a.
      return com.prinelix.android.graphQL.fragment.Story.OnStoryLink(
        text = if (text == null) Assertions.a(reader,
            "text") else text,
        url = if (url == null) Assertions.a(reader, "url")
        else url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Story.OnStoryLink,
    ) {
      writer.m("text")
      Adapters.a.toJson(writer, customScalarAdapters, value.text)
      writer.m("url")
      Adapters.a.toJson(writer, customScalarAdapters, value.url)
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
      while (reader.e2(RESPONSE_NAMES) == 0) {
        image = Adapters.b(com.prinelix.android.graphQL.fragment.StoryImpl_ResponseAdapter.Image,
            false).fromJson(reader, customScalarAdapters) as com.prinelix.android.graphQL.fragment.Story.Image
      }
      return com.prinelix.android.graphQL.fragment.Story.OnStoryMediaImage(
        image = if (image == null) Assertions.a(reader,
            "image") else image
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Story.OnStoryMediaImage,
    ) {
      writer.m("image")
      Adapters.b(com.prinelix.android.graphQL.fragment.StoryImpl_ResponseAdapter.Image,
          false).toJson(writer, customScalarAdapters, value.image)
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
      while (reader.e2(RESPONSE_NAMES) == 0) {
        src = Adapters.a.fromJson(reader, customScalarAdapters) as String
      }
      return com.prinelix.android.graphQL.fragment.Story.Image(
        src = if (src == null) Assertions.a(reader, "src")
        else src
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Story.Image,
    ) {
      writer.m("src")
      Adapters.a.toJson(writer, customScalarAdapters, value.src)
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
        when (reader.e2(RESPONSE_NAMES)) {
          // The manifest is read through the StreamManifest adapter, which itself rewinds to parse
          // the interface fragment.
          0 -> streamManifest = Adapters.b(StreamManifest,
              true).fromJson(reader, customScalarAdapters) as com.prinelix.android.graphQL.fragment.Story.StreamManifest
          1 -> url = Adapters.a.fromJson(reader, customScalarAdapters) as String
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.Story.OnStoryMediaVideo(
        streamManifest = if (streamManifest == null)
          Assertions.a(reader, "streamManifest") else
          streamManifest,
        url = if (url == null) Assertions.a(reader, "url")
        else url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Story.OnStoryMediaVideo,
    ) {
      writer.m("streamManifest")
      Adapters.b(StreamManifest, true).toJson(writer, customScalarAdapters, value.streamManifest)
      writer.m("url")
      Adapters.a.toJson(writer, customScalarAdapters, value.url)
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
      while (reader.e2(RESPONSE_NAMES) == 0) {
        typename = Adapters.a.fromJson(reader, customScalarAdapters) as String
      }
      // Rewinds so the interface adapter sees every key of the manifest object, including those
      // that came before __typename.
      reader.rewind()
      val streamManifestInterface =
          StreamManifestInterfaceImpl_ResponseAdapter.StreamManifestInterface.fromJson(reader,
              customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.Story.StreamManifest(
        typename = if (typename == null)
          Assertions.a(reader, "__typename") else typename,
        streamManifestInterface = streamManifestInterface
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Story.StreamManifest,
    ) {
      writer.m("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.typename)
      // The interface fragment writes its fields into the manifest object already opened by
      // __typename.
      StreamManifestInterfaceImpl_ResponseAdapter.StreamManifestInterface.toJson(writer,
          customScalarAdapters, value.streamManifestInterface)
    }
  }
}
