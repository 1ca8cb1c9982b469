/*
 * Converts a video response, as read by Apollo Kotlin's JsonReader and written by its JsonWriter,
 * to and from the Video fragment model and its nested types. Each object below is a stateless
 * Adapter for one model type. The Video adapter reads the top-level fields by name and hands each
 * nested object to its own adapter, wrapped in ObjectAdapter, NullableAdapter or ListAdapter to
 * fit the field's shape. Nested types that carry a further fragment read __typename first, then
 * rewind the reader so the fragment's adapter can read the same object again; this works only
 * because their ObjectAdapter is created with buffering on. Writing mirrors reading, field by
 * field and in the same order.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.prinelix.android.graphQL.type.UserReaction
import com.prinelix.android.graphQL.type.adapter.UserReaction_ResponseAdapter

/**
 * Serves as a namespace for the adapter objects and has no members of its own beyond them.
 */
class VideoImpl_ResponseAdapter {
  
  /**
   * Reads and writes the fields of one Video object but never opens or closes the object itself;
   * the caller supplies the surrounding braces, while every nested adapter below is wrapped in
   * ObjectAdapter, which does that for it.
   */
  object Video : Adapter<com.prinelix.android.graphQL.fragment.Video> {
    /**
     * The position of each name is its branch number in fromJson: selectName returning 7 means the
     * key was "userReaction". Inserting or reordering a name here shifts every later branch, so
     * the when below must change to match.
     */
    val responseNames = listOf("__typename", "id", "name", "duration", "canNewContentQuestionValue",
        "canCreateContentQuestionValue", "contentQuestionsCount", "userReaction", "lessonV2", "course",
        "progress", "thumbnailImage", "thumbnailImageLarge", "questions", "streamManifest", "bookmarks",
        "bookmarksCount", "canNewBookmark", "licenseStorageKey", "thumbnailsSprite")
    
    /**
     * Fills one local per field while walking the object's keys in whatever order the JSON gives
     * them, then builds the Video once the keys run out. A key that appears twice leaves the later
     * value, since each branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Video {
      // Every local starts as null to mean "not seen yet". At the end, that null becomes an error
      // for required fields and the stored value for optional ones.
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      var duration: Int? = null
      var canNewContentQuestionValue: Boolean? = null
      var canCreateContentQuestionValue: Boolean? = null
      var contentQuestionsCount: Int? = null
      var userReaction: UserReaction? = null
      var lessonV2: com.prinelix.android.graphQL.fragment.Video.LessonV2? = null
      var course: com.prinelix.android.graphQL.fragment.Video.Course? = null
      var progress: com.prinelix.android.graphQL.fragment.Video.Progress? = null
      var thumbnailImage: com.prinelix.android.graphQL.fragment.Video.ThumbnailImage? = null
      var thumbnailImageLarge: com.prinelix.android.graphQL.fragment.Video.ThumbnailImageLarge? = null
      var questions: List<com.prinelix.android.graphQL.fragment.Video.Question>? = null
      var streamManifest: com.prinelix.android.graphQL.fragment.Video.StreamManifest? = null
      var bookmarks: com.prinelix.android.graphQL.fragment.Video.Bookmarks? = null
      var bookmarksCount: Int? = null
      var canNewBookmark: Boolean? = null
      var licenseStorageKey: String? = null
      var thumbnailsSprite: com.prinelix.android.graphQL.fragment.Video.ThumbnailsSprite? = null
      // Loops until selectName reports that the object has no more keys.
      while(true) {
        // selectName returns the index in responseNames of the next key, skipping keys that are
        // not in the list, and returns -1 once the object is exhausted; -1 falls to the else
        // branch and breaks the loop.
        when(reader.selectName(responseNames)) {
          // Plain StringAdapter, IntAdapter and BooleanAdapter are used for non-null fields and
          // expect a real value rather than a JSON null.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> canNewContentQuestionValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> canCreateContentQuestionValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> contentQuestionsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // userReaction may be JSON null, which NullableAdapter turns into null; any other value
          // goes to UserReaction_ResponseAdapter to become a UserReaction.
          7 -> userReaction = NullableAdapter(UserReaction_ResponseAdapter).fromJson(reader, customScalarAdapters)
          // lessonV2 may be null, whereas course on the next line is required. The false flag
          // streams these objects directly, because their adapters read in a single pass and never
          // rewind.
          8 -> lessonV2 = NullableAdapter(ObjectAdapter(LessonV2, false)).fromJson(reader, customScalarAdapters)
          9 -> course = ObjectAdapter(Course, false).fromJson(reader, customScalarAdapters)
          // progress is read with buffering on (true) because the Progress adapter rewinds to
          // parse the same object twice, and a plain streaming reader cannot go back. The same
          // holds for questions, streamManifest and thumbnailsSprite below.
          10 -> progress = NullableAdapter(ObjectAdapter(Progress, true)).fromJson(reader, customScalarAdapters)
          11 -> thumbnailImage = ObjectAdapter(ThumbnailImage, false).fromJson(reader, customScalarAdapters)
          12 -> thumbnailImageLarge = ObjectAdapter(ThumbnailImageLarge, false).fromJson(reader, customScalarAdapters)
          // Every element of questions is a non-null object. An empty JSON array yields an empty
          // list, which still counts as present.
          13 -> questions = ListAdapter(ObjectAdapter(Question, true)).fromJson(reader, customScalarAdapters)
          14 -> streamManifest = ObjectAdapter(StreamManifest, true).fromJson(reader, customScalarAdapters)
          15 -> bookmarks = ObjectAdapter(Bookmarks, false).fromJson(reader, customScalarAdapters)
          16 -> bookmarksCount = IntAdapter.fromJson(reader, customScalarAdapters)
          17 -> canNewBookmark = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // licenseStorageKey accepts a JSON null and, like the other nullable fields, stays null
          // when the key is absent.
          18 -> licenseStorageKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> thumbnailsSprite = NullableAdapter(ObjectAdapter(ThumbnailsSprite, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field still null here was missing from the response. missingField returns
      // Nothing, so it throws with the field's name instead of building a partial Video.
      // userReaction, lessonV2, progress, licenseStorageKey and thumbnailsSprite pass through even
      // when null.
      return com.prinelix.android.graphQL.fragment.Video(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        duration = duration ?: missingField(reader, "duration"),
        canNewContentQuestionValue = canNewContentQuestionValue ?: missingField(reader, "canNewContentQuestionValue"),
        canCreateContentQuestionValue = canCreateContentQuestionValue ?: missingField(reader, "canCreateContentQuestionValue"),
        contentQuestionsCount = contentQuestionsCount ?: missingField(reader, "contentQuestionsCount"),
        userReaction = userReaction,
        lessonV2 = lessonV2,
        course = course ?: missingField(reader, "course"),
        progress = progress,
        thumbnailImage = thumbnailImage ?: missingField(reader, "thumbnailImage"),
        thumbnailImageLarge = thumbnailImageLarge ?: missingField(reader, "thumbnailImageLarge"),
        questions = questions ?: missingField(reader, "questions"),
        streamManifest = streamManifest ?: missingField(reader, "streamManifest"),
        bookmarks = bookmarks ?: missingField(reader, "bookmarks"),
        bookmarksCount = bookmarksCount ?: missingField(reader, "bookmarksCount"),
        canNewBookmark = canNewBookmark ?: missingField(reader, "canNewBookmark"),
        licenseStorageKey = licenseStorageKey,
        thumbnailsSprite = thumbnailsSprite
      )
    }
    
    /**
     * Writes the keys in responseNames order, using the same wrapper for each field as fromJson so
     * the output has the shape fromJson expects. Like fromJson, it writes only the fields, and the
     * caller opens and closes the object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Video
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("canNewContentQuestionValue")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canNewContentQuestionValue)
      writer.name("canCreateContentQuestionValue")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canCreateContentQuestionValue)
      writer.name("contentQuestionsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.contentQuestionsCount)
      writer.name("userReaction")
      // Nullable fields are written as an explicit JSON null rather than left out, so every key
      // appears in the output.
      NullableAdapter(UserReaction_ResponseAdapter).toJson(writer, customScalarAdapters, value.userReaction)
      writer.name("lessonV2")
      NullableAdapter(ObjectAdapter(LessonV2, false)).toJson(writer, customScalarAdapters, value.lessonV2)
      writer.name("course")
      ObjectAdapter(Course, false).toJson(writer, customScalarAdapters, value.course)
      writer.name("progress")
      // Buffered to match fromJson; the Progress adapter writes __typename and then the
      // VideoProgress fields into this one object.
      NullableAdapter(ObjectAdapter(Progress, true)).toJson(writer, customScalarAdapters, value.progress)
      writer.name("thumbnailImage")
      ObjectAdapter(ThumbnailImage, false).toJson(writer, customScalarAdapters, value.thumbnailImage)
      writer.name("thumbnailImageLarge")
      ObjectAdapter(ThumbnailImageLarge, false).toJson(writer, customScalarAdapters, value.thumbnailImageLarge)
      writer.name("questions")
      ListAdapter(ObjectAdapter(Question, true)).toJson(writer, customScalarAdapters, value.questions)
      writer.name("streamManifest")
      ObjectAdapter(StreamManifest, true).toJson(writer, customScalarAdapters, value.streamManifest)
      writer.name("bookmarks")
      ObjectAdapter(Bookmarks, false).toJson(writer, customScalarAdapters, value.bookmarks)
      writer.name("bookmarksCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.bookmarksCount)
      writer.name("canNewBookmark")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canNewBookmark)
      writer.name("licenseStorageKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.licenseStorageKey)
      writer.name("thumbnailsSprite")
      NullableAdapter(ObjectAdapter(ThumbnailsSprite, true)).toJson(writer, customScalarAdapters, value.thumbnailsSprite)
    }
  }
  /**
   * Adapts one bookmark node. It reads only __typename itself, and the ContentBookmark fragment
   * reads everything else from the same JSON object. It relies on the caller wrapping it with
   * buffering, as Bookmarks does with ObjectAdapter(Node, true).
   */
  object Node : Adapter<com.prinelix.android.graphQL.fragment.Video.Node> {
    val responseNames = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Video.Node {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter starts again from the first key, so it sees __typename and all other
      // keys; keys it does not know are skipped by its own selectName.
      val contentBookmark = ContentBookmarkImpl_ResponseAdapter.ContentBookmark.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.Video.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        contentBookmark = contentBookmark
      )
    }
  
    /**
     * Writes __typename, then lets ContentBookmark write its own fields into the same still-open
     * object, so both parts end up as one JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Video.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ContentBookmarkImpl_ResponseAdapter.ContentBookmark.toJson(writer, customScalarAdapters, value.contentBookmark)
    }
  }
  /**
   * Adapts the optional lesson reference. When lessonV2 is present, both its id and its term are
   * required.
   */
  object LessonV2 : Adapter<com.prinelix.android.graphQL.fragment.Video.LessonV2> {
    val responseNames = listOf("id", "term")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      com.prinelix.android.graphQL.fragment.Video.LessonV2 {
      var id: String? = null
      var term: com.prinelix.android.graphQL.fragment.Video.Term? = null
      while(true) {
        when(reader.selectName(responseNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // term is a nested object handled by the Term adapter; false because Term reads in a
          // single pass.
          1 -> term = ObjectAdapter(Term, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.Video.LessonV2(
        id = id ?: missingField(reader, "id"),
        term = term ?: missingField(reader, "term")
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Video.LessonV2
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("term")
      ObjectAdapter(Term, false).toJson(writer, customScalarAdapters, value.term)
    }
  }
  /**
   * Holds only the id of a lesson's term; a term object without id fails through missingField.
   */
  object Term : Adapter<com.prinelix.android.graphQL.fragment.Video.Term> {
    val responseNames = listOf("id")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Video.Term {
      var id: String? = null
      while(true) {
        when(reader.selectName(responseNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.Video.Term(
        id = id ?: missingField(reader, "id")
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Video.Term
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
  /**
   * Required course reference carrying just an id, read the same way as Term.
   */
  object Course : Adapter<com.prinelix.android.graphQL.fragment.Video.Course> {
    val responseNames = listOf("id")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      com.prinelix.android.graphQL.fragment.Video.Course {
      var id: String? = null
      while(true) {
        when(reader.selectName(responseNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.Video.Course(
        id = id ?: missingField(reader, "id")
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Video.Course
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
  /**
   * Uses the same two-pass pattern as Node: __typename first, then the VideoProgress fragment over
   * the same object. The Video adapter wraps it with buffering so the rewind has recorded data to
   * return to.
   */
  object Progress : Adapter<com.prinelix.android.graphQL.fragment.Video.Progress> {
    val responseNames = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      com.prinelix.android.graphQL.fragment.Video.Progress {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the start of the buffered object so VideoProgress sees every key, including
      // those the loop above skipped.
      reader.rewind()
      val videoProgress = VideoProgressImpl_ResponseAdapter.VideoProgress.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.Video.Progress(
        __typename = __typename ?: missingField(reader, "__typename"),
        videoProgress = videoProgress
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Video.Progress
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // VideoProgress writes into the object that ObjectAdapter already opened, right after
      // __typename.
      VideoProgressImpl_ResponseAdapter.VideoProgress.toJson(writer, customScalarAdapters, value.videoProgress)
    }
  }
  /**
   * Reads an image object whose only field, src, is required; a missing src fails through
   * missingField.
   */
  object ThumbnailImage : Adapter<com.prinelix.android.graphQL.fragment.Video.ThumbnailImage> {
    val responseNames = listOf("src")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      com.prinelix.android.graphQL.fragment.Video.ThumbnailImage {
      var src: String? = null
      while(true) {
        when(reader.selectName(responseNames)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.Video.ThumbnailImage(
        src = src ?: missingField(reader, "src")
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Video.ThumbnailImage
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }
  /**
   * Same logic as ThumbnailImage, kept apart because it builds a different model class.
   */
  object ThumbnailImageLarge : Adapter<com.prinelix.android.graphQL.fragment.Video.ThumbnailImageLarge> {
    val responseNames = listOf("src")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      com.prinelix.android.graphQL.fragment.Video.ThumbnailImageLarge {
      var src: String? = null
      while(true) {
        when(reader.selectName(responseNames)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.Video.ThumbnailImageLarge(
        src = src ?: missingField(reader, "src")
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Video.ThumbnailImageLarge
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }
  /**
   * Each element of questions goes through this adapter: __typename first, then the VideoQuestion
   * fragment over the same buffered object.
   */
  object Question : Adapter<com.prinelix.android.graphQL.fragment.Video.Question> {
    val responseNames = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      com.prinelix.android.graphQL.fragment.Video.Question {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding works here only because the list elements are wrapped as ObjectAdapter(Question,
      // true) in the Video adapter.
      reader.rewind()
      val videoQuestion = VideoQuestionImpl_ResponseAdapter.VideoQuestion.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.Video.Question(
        __typename = __typename ?: missingField(reader, "__typename"),
        videoQuestion = videoQuestion
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Video.Question
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoQuestionImpl_ResponseAdapter.VideoQuestion.toJson(writer, customScalarAdapters, value.videoQuestion)
    }
  }
  /**
   * Reads streamManifest in two passes: __typename first, then StreamManifestInterface over the
   * same object, which the Video adapter buffers for this reason.
   */
  object StreamManifest : Adapter<com.prinelix.android.graphQL.fragment.Video.StreamManifest> {
    val responseNames = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      com.prinelix.android.graphQL.fragment.Video.StreamManifest {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val streamManifestInterface = StreamManifestInterfaceImpl_ResponseAdapter.StreamManifestInterface.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.Video.StreamManifest(
        __typename = __typename ?: missingField(reader, "__typename"),
        streamManifestInterface = streamManifestInterface
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Video.StreamManifest
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The interface fragment's fields land in the same object as __typename, matching the single
      // object fromJson reads twice.
      StreamManifestInterfaceImpl_ResponseAdapter.StreamManifestInterface.toJson(writer, customScalarAdapters, value.streamManifestInterface)
    }
  }
  /**
   * Wraps the bookmark list under the key nodes. nodes is required, though an empty array is
   * accepted.
   */
  object Bookmarks : Adapter<com.prinelix.android.graphQL.fragment.Video.Bookmarks> {
    val responseNames = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Video.Bookmarks {
      var nodes: List<com.prinelix.android.graphQL.fragment.Video.Node>? = null
      while(true) {
        when(reader.selectName(responseNames)) {
          // Each node is buffered (true) because the Node adapter rewinds so that ContentBookmark
          // can read it a second time.
          0 ->  nodes = ListAdapter(ObjectAdapter(Node, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.Video.Bookmarks(
        nodes = nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.Video.Bookmarks
    ) {
      writer.name("nodes")
      ListAdapter(ObjectAdapter(Node, true)).toJson(writer, customScalarAdapters, value.nodes)
    }
  }
  /**
   * Optional sprite object, read in two passes like Progress: __typename first, then the
   * ThumbnailSprite fragment.
   */
  object ThumbnailsSprite : Adapter<com.prinelix.android.graphQL.fragment.Video.ThumbnailsSprite> {
    val responseNames = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Video.ThumbnailsSprite {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object. When thumbnailsSprite is JSON null, the
      // NullableAdapter in Video returns null before this adapter runs.
      reader.rewind()
      val thumbnailSprite = ThumbnailSpriteImpl_ResponseAdapter.ThumbnailSprite.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.Video.ThumbnailsSprite(
        __typename = __typename ?: missingField(reader, "__typename"),
        thumbnailSprite = thumbnailSprite
      )
    }
    
    /**
     * Mirrors fromJson: __typename first, then the ThumbnailSprite fields in the same object. A
     * null thumbnailsSprite never reaches here, because NullableAdapter writes the null itself.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.Video.ThumbnailsSprite
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ThumbnailSpriteImpl_ResponseAdapter.ThumbnailSprite.toJson(writer, customScalarAdapters, value.thumbnailSprite)
    }
  }
}
