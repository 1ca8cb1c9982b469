/*
 * Reads and writes the JSON form of a quiz fragment for Apollo. The Quiz adapter walks the
 * object's keys by index, fills one local variable per field, then builds the data class. Passing,
 * Progress and Node each read only __typename, rewind the reader and hand the same object to
 * another fragment adapter. Bookmarks reads a list of Node objects. Rewinding works only because
 * those nested objects are read through obj(true), which buffers them first.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.UserReaction
import com.prinelix.android.graphQL.type.adapter.UserReaction_ResponseAdapter

object QuizImpl_ResponseAdapter {

  object Quiz : Adapter<com.prinelix.android.graphQL.fragment.Quiz> {
    /**
     * Positions in this list are the numbers matched in fromJson's when branches, so inserting or
     * reordering a name shifts every later branch; for example, "passing" is index 7 and must stay
     * paired with branch 7.
     */
    val responseNames: List<String> = listOf("__typename",
        "id",
        "name",
        "questionsCount",
        "timeLimit",
        "timer",
        "userReaction",
        "passing",
        "progress",
        "bookmarks",
        "bookmarksCount",
        "canNewBookmark")

    /**
     * Keys may arrive in any order, and each recognised key sets its local variable. The else
     * branch ends the loop once selectName reports no further match. Required fields fall back to
     * missingField, which throws, so a response lacking, say, timeLimit fails here instead of
     * building a Quiz.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Quiz {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      var questionsCount: Int? = null
      var timeLimit: Int? = null
      var timer: Boolean? = null
      var userReaction: UserReaction? = null
      var passing: com.prinelix.android.graphQL.fragment.Quiz.Passing? = null
      var progress: com.prinelix.android.graphQL.fragment.Quiz.Progress? = null
      var bookmarks: com.prinelix.android.graphQL.fragment.Quiz.Bookmarks? = null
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
          // userReaction, passing and progress go through nullable(), so a JSON null leaves them
          // null. They are the only fields handed to the constructor without a missingField
          // fallback.
          6 -> userReaction = UserReaction_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so Passing.fromJson can rewind and reread it for
          // the QuizPassing fragment.
          7 -> passing = Passing.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> progress = Progress.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // obj(false) is enough because Bookmarks never rewinds. There is no nullable() wrapper,
          // so the value must be an object.
          9 -> bookmarks = Bookmarks.obj(false).fromJson(reader, customScalarAdapters)
          10 -> bookmarksCount = IntAdapter.fromJson(reader, customScalarAdapters)
          11 -> canNewBookmark = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.Quiz(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        questionsCount = questionsCount ?: missingField(reader, "questionsCount"),
        timeLimit = timeLimit ?: missingField(reader, "timeLimit"),
        timer = timer ?: missingField(reader, "timer"),
        userReaction = userReaction,
        passing = passing,
        progress = progress,
        bookmarks = bookmarks ?: missingField(reader, "bookmarks"),
        bookmarksCount = bookmarksCount ?: missingField(reader, "bookmarksCount"),
        canNewBookmark = canNewBookmark ?: missingField(reader, "canNewBookmark")
      )
    }

    /**
     * Only name/value pairs are written here; the enclosing object braces come from the obj()
     * wrapper that calls this adapter. Field order mirrors responseNames, and each nested adapter
     * uses the same buffered flag as in fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Quiz
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, adapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, adapters, value.name)
      writer.name("questionsCount")
      IntAdapter.toJson(writer, adapters, value.questionsCount)
      writer.name("timeLimit")
      IntAdapter.toJson(writer, adapters, value.timeLimit)
      writer.name("timer")
      BooleanAdapter.toJson(writer, adapters, value.timer)
      writer.name("userReaction")
      UserReaction_ResponseAdapter.nullable().toJson(writer, adapters,
          value.userReaction)
      writer.name("passing")
      Passing.obj(true).nullable().toJson(writer, adapters, value.passing)
      writer.name("progress")
      Progress.obj(true).nullable().toJson(writer, adapters, value.progress)
      writer.name("bookmarks")
      Bookmarks.obj(false).toJson(writer, adapters, value.bookmarks)
      writer.name("bookmarksCount")
      IntAdapter.toJson(writer, adapters, value.bookmarksCount)
      writer.name("canNewBookmark")
      BooleanAdapter.toJson(writer, adapters, value.canNewBookmark)
    }
  }

  /**
   * Reads __typename, then rewinds to the start of the same buffered object so
   * QuizPassingImpl_ResponseAdapter parses the fragment's fields from it. The result keeps both
   * the typename and the parsed fragment.
   */
  object Passing : Adapter<com.prinelix.android.graphQL.fragment.Quiz.Passing> {
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Quiz.Passing {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind, the QuizPassing adapter would start after the keys already consumed
      // and could miss fields.
      reader.rewind()
      val quizPassing = QuizPassingImpl_ResponseAdapter.QuizPassing.fromJson(reader,
          customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.Quiz.Passing(
        __typename = __typename ?: missingField(reader, "__typename"),
        quizPassing = quizPassing
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Quiz.Passing
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, so the
      // fragment is flattened back into its parent.
      QuizPassingImpl_ResponseAdapter.QuizPassing.toJson(writer, adapters, value.quizPassing)
    }
  }

  /**
   * Follows the same pattern as Passing, with QuizProgress as the fragment read after the rewind.
   */
  object Progress : Adapter<com.prinelix.android.graphQL.fragment.Quiz.Progress> {
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Quiz.Progress {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val quizProgress = QuizProgressImpl_ResponseAdapter.QuizProgress.fromJson(reader,
          customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.Quiz.Progress(
        __typename = __typename ?: missingField(reader, "__typename"),
        quizProgress = quizProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Quiz.Progress
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      QuizProgressImpl_ResponseAdapter.QuizProgress.toJson(writer, adapters, value.quizProgress)
    }
  }

  /**
   * Only nodes is expected. A missing nodes key throws via missingField, while an empty array
   * yields an empty list.
   */
  object Bookmarks : Adapter<com.prinelix.android.graphQL.fragment.Quiz.Bookmarks> {
    val responseNames: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Quiz.Bookmarks {
      var nodes: List<com.prinelix.android.graphQL.fragment.Quiz.Node>? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // Each list element is read through obj(true) so Node can rewind inside it; an array of
          // three objects gives three Node values.
          0 -> nodes = ListAdapter(Node.obj(true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.Quiz.Bookmarks(
        nodes = nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Quiz.Bookmarks
    ) {
      writer.name("nodes")
      // The element adapter is built with the same buffered flag as in fromJson, so reading and
      // writing share one shape.
      val adapter = Node.obj(true)
      ListAdapter(adapter).toJson(writer, adapters, value.nodes)
    }
  }

  /**
   * Pairs each element's __typename with a ContentBookmark fragment parsed from the same object
   * after the rewind.
   */
  object Node : Adapter<com.prinelix.android.graphQL.fragment.Quiz.Node> {
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Quiz.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val contentBookmark = ContentBookmarkImpl_ResponseAdapter.ContentBookmark.fromJson(reader,
          customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.Quiz.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        contentBookmark = contentBookmark
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Quiz.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      ContentBookmarkImpl_ResponseAdapter.ContentBookmark.toJson(writer, adapters,
          value.contentBookmark)
    }
  }
}
