/*
 * Converts the ShortQuiz fragment and its nested selections between Apollo JSON and Kotlin models.
 * Each nested adapter loops on selectName against its responseNames and keeps matched values in
 * nullable locals. It then builds the model, calling missingField for any required field left
 * unset. Node, LinkedContentV2 and Progress also carry a nested fragment, so after reading
 * __typename they rewind the reader and pass the same object to that fragment's adapter. Their
 * callers reach them through obj(true), which buffers the object so that the rewind can replay it.
 * toJson mirrors the read side and writes fields in responseNames order.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.UserReaction
import com.prinelix.android.graphQL.type.adapter.UserReaction_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ShortQuizImpl_ResponseAdapter {
  /**
   * Adapter for one bookmark node: its __typename plus the contentBookmark fragment, both taken
   * from the same JSON object.
   */
  object Node : Adapter<com.prinelix.android.graphQL.fragment.ShortQuiz.Node> {
    val responseNames: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ShortQuiz.Node {
      var __typename: String? = null
      // selectName returns the index of the next name found in responseNames, and -1 once the
      // object has no more fields; the else branch turns that into the loop exit.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the start of the same object
      reader.rewind()
      // This needs a rewindable reader. Bookmarks reads each Node through obj(true), which buffers
      // the node object so the rewind above can replay its fields for the fragment adapter.
      val contentBookmark = ContentBookmarkImpl_ResponseAdapter.ContentBookmark.readFrom(reader, customScalarAdapters)

      // __typename is checked only after the fragment has been read, so a node without it still
      // fails here through missingField.
      return com.prinelix.android.graphQL.fragment.ShortQuiz.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        contentBookmark = contentBookmark
      )
    }

    /**
     * No beginObject or endObject is called here, so the enclosing obj wrapper must already have
     * opened the object that both the typename and the fragment fields go into.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ShortQuiz.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields are written into the same object
      ContentBookmarkImpl_ResponseAdapter.ContentBookmark.writeTo(writer, customScalarAdapters, value.contentBookmark)
    }
  }

  object Bookmarks : Adapter<com.prinelix.android.graphQL.fragment.ShortQuiz.Bookmarks> {
    val responseNames: List<String> = listOf(
      "nodes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ShortQuiz.Bookmarks {
      var nodes: List<com.prinelix.android.graphQL.fragment.ShortQuiz.Node>? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // Each array element is read as a buffered, non-null Node; there is no nullable() in
          // this chain, so nodes must be an array of objects.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty array gives an empty list; only a response that never supplies nodes reaches
      // missingField.
      return com.prinelix.android.graphQL.fragment.ShortQuiz.Bookmarks(
        nodes = nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ShortQuiz.Bookmarks) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Same shape as Node: __typename plus the quizLinkedContentV2 fragment, read from one shared
   * object.
   */
  object LinkedContentV2 : Adapter<com.prinelix.android.graphQL.fragment.ShortQuiz.LinkedContentV2> {
    val responseNames: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ShortQuiz.LinkedContentV2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the start of the same object
      reader.rewind()
      // The fragment adapter receives the reader positioned back at the first field, so it sees
      // __typename and every other field again.
      val quizLinkedContentV2 = QuizLinkedContentV2Impl_ResponseAdapter.QuizLinkedContentV2.fromReader(reader, customScalarAdapters)

      return com.prinelix.android.graphQL.fragment.ShortQuiz.LinkedContentV2(
        __typename = __typename ?: missingField(reader, "__typename"),
        quizLinkedContentV2 = quizLinkedContentV2
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ShortQuiz.LinkedContentV2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields are written into the same object
      QuizLinkedContentV2Impl_ResponseAdapter.QuizLinkedContentV2.writeTo(writer, customScalarAdapters, value.quizLinkedContentV2)
    }
  }

  /**
   * Wraps the QuizProgress fragment together with __typename in one object; ShortQuiz reads it
   * through obj(true) for the same rewind reason as Node.
   */
  object Progress : Adapter<com.prinelix.android.graphQL.fragment.ShortQuiz.Progress> {
    val responseNames: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ShortQuiz.Progress {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the start of the same object
      reader.rewind()
      // Here the fragment's own fromJson runs on the rewound reader, so the QuizProgress fields
      // share the object with __typename instead of sitting in a nested one.
      val quizProgress = QuizProgressImpl_ResponseAdapter.QuizProgress.fromJson(reader, customScalarAdapters)

      return com.prinelix.android.graphQL.fragment.ShortQuiz.Progress(
        __typename = __typename ?: missingField(reader, "__typename"),
        quizProgress = quizProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ShortQuiz.Progress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields are written into the same object
      QuizProgressImpl_ResponseAdapter.QuizProgress.toJson(writer, customScalarAdapters, value.quizProgress)
    }
  }

  /**
   * Plain single-field adapter with no fragment and no rewind, so ShortQuiz wraps it in obj()
   * without buffering.
   */
  object ThumbnailImage : Adapter<com.prinelix.android.graphQL.fragment.ShortQuiz.ThumbnailImage> {
    val responseNames: List<String> = listOf(
      "src"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ShortQuiz.ThumbnailImage {
      var src: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.ShortQuiz.ThumbnailImage(
        src = src ?: missingField(reader, "src")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ShortQuiz.ThumbnailImage) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Same structure as ThumbnailImage for the larger thumbnail; both require src and fail through
   * missingField without it.
   */
  object ThumbnailImageLarge : Adapter<com.prinelix.android.graphQL.fragment.ShortQuiz.ThumbnailImageLarge> {
    val responseNames: List<String> = listOf(
      "src"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ShortQuiz.ThumbnailImageLarge {
      var src: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.ShortQuiz.ThumbnailImageLarge(
        src = src ?: missingField(reader, "src")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ShortQuiz.ThumbnailImageLarge) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Top-level adapter that ties the nested adapters above together for the whole ShortQuiz
   * fragment.
   */
  object ShortQuiz : Adapter<com.prinelix.android.graphQL.fragment.ShortQuiz> {
    /**
     * Each position in this list is the index that selectName returns and that the when branches
     * below match on. Reordering the list without reordering the branches would store values in
     * the wrong fields.
     */
    val responseNames: List<String> = listOf(
      "__typename",
      "id",
      "name",
      "questionsCount",
      "timeLimit",
      "timer",
      "userReaction",
      "linkedContentV2",
      "progress",
      "thumbnailImage",
      "thumbnailImageLarge",
      "bookmarks",
      "bookmarksCount",
      "canNewBookmark"
    )

    /**
     * If a name appears twice, the later value overwrites the earlier one, because each branch
     * simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ShortQuiz {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      var questionsCount: Int? = null
      var timeLimit: Int? = null
      var timer: Boolean? = null
      var userReaction: UserReaction? = null
      var linkedContentV2: com.prinelix.android.graphQL.fragment.ShortQuiz.LinkedContentV2? = null
      var progress: com.prinelix.android.graphQL.fragment.ShortQuiz.Progress? = null
      var thumbnailImage: com.prinelix.android.graphQL.fragment.ShortQuiz.ThumbnailImage? = null
      var thumbnailImageLarge: com.prinelix.android.graphQL.fragment.ShortQuiz.ThumbnailImageLarge? = null
      var bookmarks: com.prinelix.android.graphQL.fragment.ShortQuiz.Bookmarks? = null
      var bookmarksCount: Int? = null
      var canNewBookmark: Boolean? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> questionsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> timeLimit = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> timer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // userReaction goes through nullable(), so a JSON null is accepted; it is also built
          // without missingField, so an absent field likewise leaves it null.
          6 -> userReaction = UserReaction_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers because LinkedContentV2.fromJson rewinds. The thumbnail and bookmark
          // objects use plain obj() because their adapters never rewind.
          7 -> linkedContentV2 = LinkedContentV2.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() sits outside obj(true), so a JSON null progress is consumed and returned as
          // null before any object buffering starts. Like userReaction, progress may also simply
          // be absent.
          8 -> progress = Progress.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> thumbnailImage = ThumbnailImage.obj().fromJson(reader, customScalarAdapters)
          10 -> thumbnailImageLarge = ThumbnailImageLarge.obj().fromJson(reader, customScalarAdapters)
          11 -> bookmarks = Bookmarks.obj().fromJson(reader, customScalarAdapters)
          12 -> bookmarksCount = IntAdapter.fromJson(reader, customScalarAdapters)
          13 -> canNewBookmark = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every required field still null throws through missingField with its name. For example, a
      // response lacking timeLimit fails here even if all other thirteen fields parsed.
      return com.prinelix.android.graphQL.fragment.ShortQuiz(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        questionsCount = questionsCount ?: missingField(reader, "questionsCount"),
        timeLimit = timeLimit ?: missingField(reader, "timeLimit"),
        timer = timer ?: missingField(reader, "timer"),
        userReaction = userReaction,
        linkedContentV2 = linkedContentV2 ?: missingField(reader, "linkedContentV2"),
        progress = progress,
        thumbnailImage = thumbnailImage ?: missingField(reader, "thumbnailImage"),
        thumbnailImageLarge = thumbnailImageLarge ?: missingField(reader, "thumbnailImageLarge"),
        bookmarks = bookmarks ?: missingField(reader, "bookmarks"),
        bookmarksCount = bookmarksCount ?: missingField(reader, "bookmarksCount"),
        canNewBookmark = canNewBookmark ?: missingField(reader, "canNewBookmark")
      )
    }

    /**
     * Fields are written in responseNames order. With no beginObject call here, the caller must
     * already have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ShortQuiz) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("questionsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.questionsCount)
      writer.name("timeLimit")
      IntAdapter.toJson(writer, customScalarAdapters, value.timeLimit)
      writer.name("timer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.timer)
      writer.name("userReaction")
      UserReaction_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.userReaction)
      writer.name("linkedContentV2")
      // The same obj(true) wrappers as on the read side are used, so each nested value is written
      // as its own JSON object.
      LinkedContentV2.obj(true).toJson(writer, customScalarAdapters, value.linkedContentV2)
      writer.name("progress")
      // A null progress is written as JSON null by nullable(); a non-null one becomes an object
      // holding __typename and the QuizProgress fields.
      Progress.obj(true).nullable().toJson(writer, customScalarAdapters, value.progress)
      writer.name("thumbnailImage")
      ThumbnailImage.obj().toJson(writer, customScalarAdapters, value.thumbnailImage)
      writer.name("thumbnailImageLarge")
      ThumbnailImageLarge.obj().toJson(writer, customScalarAdapters, value.thumbnailImageLarge)
      writer.name("bookmarks")
      Bookmarks.obj().toJson(writer, customScalarAdapters, value.bookmarks)
      writer.name("bookmarksCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.bookmarksCount)
      writer.name("canNewBookmark")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canNewBookmark)
    }
  }
}
