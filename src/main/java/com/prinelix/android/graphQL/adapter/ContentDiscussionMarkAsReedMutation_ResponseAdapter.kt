/*
 * Converts the JSON response of ContentDiscussionMarkAsReedMutation to and from its typed model,
 * with one adapter object per nested level. Reading goes down inbox, students, discussions,
 * markAsRead and then discussion. At each level fromJson scans the object's keys with selectName
 * and hands the matching value to the next adapter down. A required key that never appears ends in
 * Assertions.missingField. Writing follows the same order. The two levels that read __typename
 * first and then reread the same object depend on reader.rewind(), so their enclosing adapters
 * pass true to Adapters.obj.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.ContentDiscussionMarkAsReedMutation
import com.prinelix.android.graphQL.fragment.ContentDiscussion
import com.prinelix.android.graphQL.fragment.ContentDiscussionImpl_ResponseAdapter

/**
 * Serves only as a namespace for the nested adapter objects; it has no members of its own.
 */
class ContentDiscussionMarkAsReedMutation_ResponseAdapter {
  object Data : Adapter<ContentDiscussionMarkAsReedMutation.Data> {
    /**
     * selectName returns an index into this list, so 0 stands for "inbox"; any other result
     * reaches the else branch and ends the key loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("inbox")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentDiscussionMarkAsReedMutation.Data {
      var _inbox: ContentDiscussionMarkAsReedMutation.Inbox? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the key appears more than once, each later value overwrites the one read before it.
          0 -> _inbox = Inbox.obj(false).fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // A response without "inbox" fails here, so a built Data never holds a null inbox.
      return ContentDiscussionMarkAsReedMutation.Data(
        _inbox ?: missingField(reader, "inbox")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentDiscussionMarkAsReedMutation.Data
    ) {
      writer.name("inbox")
      // Unlike the reading side, no key check happens here; value.inbox is written as it stands.
      Inbox.obj(false).toJson(writer, customScalarAdapters, value.inbox)
    }
  }

  object Inbox : Adapter<ContentDiscussionMarkAsReedMutation.Inbox> {
    val RESPONSE_NAMES: List<String> = listOf("students")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentDiscussionMarkAsReedMutation.Inbox {
      var _students: ContentDiscussionMarkAsReedMutation.Students? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same pattern as Data: the last "students" value wins, and absence fails in the
          // assertion below.
          0 -> _students = Students.obj(false).fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      return ContentDiscussionMarkAsReedMutation.Inbox(
        _students ?: missingField(reader, "students")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentDiscussionMarkAsReedMutation.Inbox
    ) {
      writer.name("students")
      Students.obj(false).toJson(writer, customScalarAdapters, value.students)
    }
  }

  object Students : Adapter<ContentDiscussionMarkAsReedMutation.Students> {
    val RESPONSE_NAMES: List<String> = listOf("discussions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentDiscussionMarkAsReedMutation.Students {
      var _discussions: ContentDiscussionMarkAsReedMutation.Discussions? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Discussions is read with false like the levels above, because its fromJson never
          // rewinds.
          0 -> _discussions = Discussions.obj(false).fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      return ContentDiscussionMarkAsReedMutation.Students(
        _discussions ?: missingField(reader, "discussions")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentDiscussionMarkAsReedMutation.Students
    ) {
      writer.name("discussions")
      Discussions.obj(false).toJson(writer, customScalarAdapters, value.discussions)
    }
  }

  object Discussions : Adapter<ContentDiscussionMarkAsReedMutation.Discussions> {
    /**
     * markAsRead is the only field in this chain that is not asserted, so an absent key leaves it
     * null.
     */
    val RESPONSE_NAMES: List<String> = listOf("markAsRead")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentDiscussionMarkAsReedMutation.Discussions {
      var _markAsRead: ContentDiscussionMarkAsReedMutation.MarkAsRead? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // true goes with MarkAsRead, whose fromJson rewinds the reader to reread the same object
          // for its type-conditional part.
          0 -> _markAsRead = MarkAsRead.obj(true).nullable().fromJson(reader,
              customScalarAdapters) 
          else -> break
        }
      }
      // No missingField check: a response lacking "markAsRead" builds Discussions with null rather
      // than failing.
      return ContentDiscussionMarkAsReedMutation.Discussions(
        _markAsRead
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentDiscussionMarkAsReedMutation.Discussions
    ) {
      writer.name("markAsRead")
      MarkAsRead.obj(true).nullable().toJson(writer, customScalarAdapters, value.markAsRead)
    }
  }

  object MarkAsRead : Adapter<ContentDiscussionMarkAsReedMutation.MarkAsRead> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentDiscussionMarkAsReedMutation.MarkAsRead {
      var _typename: String? = null
      // Stays null unless the type check below passes, which makes it the marker for which variant
      // the response carried.
      var onInboxStudentsDiscussionsMarkAsReadSuccess:
          ContentDiscussionMarkAsReedMutation.OnInboxStudentsDiscussionsMarkAsReadSuccess? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // __typename is mandatory because the variant choice below depends on it; this throws
      // IllegalStateException instead of going through Assertions.missingField.
      if (_typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The check weighs the type name just read against the
      // InboxStudentsDiscussionsMarkAsReadSuccess condition. When it fails, the result keeps only
      // the type name.
      if (possibleTypes("InboxStudentsDiscussionsMarkAsReadSuccess").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The key loop above has already consumed the object, so without this rewind the nested
        // adapter would start past its end and never see "discussion".
        reader.rewind()
        onInboxStudentsDiscussionsMarkAsReadSuccess =
            OnInboxStudentsDiscussionsMarkAsReadSuccess.fromJson(reader, customScalarAdapters)
      }
      return ContentDiscussionMarkAsReedMutation.MarkAsRead(
        _typename,
        onInboxStudentsDiscussionsMarkAsReadSuccess
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentDiscussionMarkAsReedMutation.MarkAsRead
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A value of any other type writes only __typename, which matches what fromJson keeps for
      // it.
      value.onInboxStudentsDiscussionsMarkAsReadSuccess?.let {
        OnInboxStudentsDiscussionsMarkAsReadSuccess.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  object OnInboxStudentsDiscussionsMarkAsReadSuccess :
      Adapter<ContentDiscussionMarkAsReedMutation.OnInboxStudentsDiscussionsMarkAsReadSuccess> {
    val RESPONSE_NAMES: List<String> = listOf("discussion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentDiscussionMarkAsReedMutation.OnInboxStudentsDiscussionsMarkAsReadSuccess {
      var _discussion: ContentDiscussionMarkAsReedMutation.Discussion? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // true is needed because Discussion rewinds to read its fragment. A missing "discussion"
          // fails in the assertion below.
          0 -> _discussion = Discussion.obj(true).fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      return ContentDiscussionMarkAsReedMutation.OnInboxStudentsDiscussionsMarkAsReadSuccess(
        _discussion ?: missingField(reader, "discussion")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentDiscussionMarkAsReedMutation.OnInboxStudentsDiscussionsMarkAsReadSuccess
    ) {
      writer.name("discussion")
      Discussion.obj(true).toJson(writer, customScalarAdapters, value.discussion)
    }
  }

  object Discussion : Adapter<ContentDiscussionMarkAsReedMutation.Discussion> {
    /**
     * Only __typename is selected here. Every other key of the object is left to the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentDiscussionMarkAsReedMutation.Discussion {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      val contentDiscussion: ContentDiscussion = reader.rewind().let {
        ContentDiscussionImpl_ResponseAdapter.ContentDiscussion.fromJson(reader, customScalarAdapters)
      }
      // The __typename check runs only after the fragment has been parsed, so a fragment error
      // surfaces before a missing type name would.
      return ContentDiscussionMarkAsReedMutation.Discussion(
        _typename ?: missingField(reader, "__typename"), contentDiscussion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentDiscussionMarkAsReedMutation.Discussion
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, flattened
      // rather than nested under a key, which mirrors how fromJson reread that object.
      ContentDiscussionImpl_ResponseAdapter.ContentDiscussion.toJson(writer, customScalarAdapters,
          value.contentDiscussion)
    }
  }
}
