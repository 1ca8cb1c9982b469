/*
 * Converts the JSON response of ContentQuestionsQuery into its Kotlin model and back. Parsing
 * walks down a chain of single-field objects, from Data to course to content to questions, where
 * Questions holds a PageInfo and a list of Node entries. Each level hands off to the next level's
 * adapter through obj(), which opens and closes the nested JSON object around it. Each Node reads
 * its __typename, rewinds, and passes the same object to the ContentQuestion fragment adapter, so
 * node objects must be buffered. Serialising writes the same fields in the same order.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.ContentQuestionsQuery
import com.prinelix.android.graphQL.fragment.ContentQuestionImpl_ResponseAdapter

object ContentQuestionsQuery_ResponseAdapter {
  object Data: Adapter<ContentQuestionsQuery.Data> {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson match on
     * those positions, so a new name here needs a branch with the matching index.
     */
    val RESPONSE_FIELDS: List<String> = listOf(
      "course"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentQuestionsQuery.Data {
      var _course: ContentQuestionsQuery.Course? = null

      // Keys not in the list are skipped, and the loop ends when selectName returns an index
      // outside the list, such as -1 once the object has no keys left; if the course key never
      // appears, _course stays null.
      while(true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _course = Course.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null course here means the key was absent, so missingField throws and no Data is built.
      return ContentQuestionsQuery.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ContentQuestionsQuery.Data) {
      writer.name("course")
      // obj() opens and closes the nested course object, while Course.toJson writes only the
      // fields inside it.
      Course.obj().toJson(writer, customScalarAdapters, value.course)
    }
  }

  object Course: Adapter<ContentQuestionsQuery.Course> {
    val RESPONSE_FIELDS: List<String> = listOf(
      "content"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentQuestionsQuery.Course {
      var _content: ContentQuestionsQuery.Content? = null

      while(true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _content = Content.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentQuestionsQuery.Course(
        content = _content ?: missingField(reader, "content")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ContentQuestionsQuery.Course) {
      writer.name("content")
      Content.obj().toJson(writer, customScalarAdapters, value.content)
    }
  }

  object Content: Adapter<ContentQuestionsQuery.Content> {
    val RESPONSE_FIELDS: List<String> = listOf(
      "questions"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentQuestionsQuery.Content {
      var _questions: ContentQuestionsQuery.Questions? = null

      while(true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _questions = Questions.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentQuestionsQuery.Content(
        questions = _questions ?: missingField(reader, "questions")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ContentQuestionsQuery.Content) {
      writer.name("questions")
      Questions.obj().toJson(writer, customScalarAdapters, value.questions)
    }
  }

  object Questions: Adapter<ContentQuestionsQuery.Questions> {
    /**
     * pageInfo maps to 0 and nodes to 1, whatever order the keys have in the JSON.
     */
    val RESPONSE_FIELDS: List<String> = listOf(
      "pageInfo",
      "nodes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentQuestionsQuery.Questions {
      var _pageInfo: ContentQuestionsQuery.PageInfo? = null
      var _nodes: List<ContentQuestionsQuery.Node>? = null

      while(true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each node object so that Node.fromJson can rewind and read it a
          // second time; without buffering, the rewind could not replay the stream.
          1 -> _nodes = ListAdapter(Node.obj(true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentQuestionsQuery.Questions(
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        nodes = _nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ContentQuestionsQuery.Questions) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      ListAdapter(Node.obj(true)).toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object Node: Adapter<ContentQuestionsQuery.Node> {
    val RESPONSE_FIELDS: List<String> = listOf(
      "__typename"
    )

    /**
     * The first pass keeps only __typename, and the rewind then returns to the first key of this
     * node so the fragment adapter sees every key, including those the first pass skipped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentQuestionsQuery.Node {
      var _typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val contentQuestion = ContentQuestionImpl_ResponseAdapter.ContentQuestion.fromJson(reader,
          customScalarAdapters)

      // __typename is required, so a node object that lacks it fails through missingField even
      // after the fragment has parsed.
      return ContentQuestionsQuery.Node(
        contentQuestion = contentQuestion,
        __typename = _typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ContentQuestionsQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object, right after __typename, with no nested key
      // of their own, which matches how fromJson read them.
      ContentQuestionImpl_ResponseAdapter.ContentQuestion.toJson(writer, customScalarAdapters, value.contentQuestion)
    }
  }

  object PageInfo: Adapter<ContentQuestionsQuery.PageInfo> {
    val RESPONSE_FIELDS: List<String> = listOf(
      "endCursor",
      "hasNextPage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentQuestionsQuery.PageInfo {
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          // endCursor is nullable, so a JSON null or an absent key both leave it null with no
          // missingField check, unlike hasNextPage.
          0 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentQuestionsQuery.PageInfo(
        endCursor = _endCursor,
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ContentQuestionsQuery.PageInfo) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }
}
