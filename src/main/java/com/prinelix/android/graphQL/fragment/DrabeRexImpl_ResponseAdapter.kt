/*
 * Converts the DrabeRex fragment between Apollo JSON readers and writers and its Kotlin
 * data classes, with one adapter object for each nested selection. Reading walks each JSON object
 * through selectName against that adapter's responseNames list and collects values into nullable
 * locals. It then fails through missingField for any required field that never appeared. Nested
 * objects go to the matching sibling adapter wrapped by obj(); Progress and Node use obj(true)
 * because they rewind the reader to read the same object again for an embedded fragment. Writing
 * emits the names in responseNames order, and nested fragment writers add their fields to the
 * object already open.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.list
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

/**
 * Groups the adapters so that nested selections can refer to each other by simple name, such as
 * Lesson, Progress or Node, without the fully qualified data class paths.
 */
object DrabeRexImpl_ResponseAdapter {

  /**
   * fromJson and toJson only forward to readDrabeRex and writeDrabeRex, which are
   * public so they can also be called without the Adapter interface, the way Progress calls the
   * progress fragment's reader.
   */
  object DrabeRex : Adapter<com.prinelix.android.graphQL.fragment.DrabeRex> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.DrabeRex = this.readDrabeRex(reader, customScalarAdapters)
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.DrabeRex) = this.writeDrabeRex(writer, adapters, value)

    /**
     * Expects the reader to be inside the object already, since it only calls selectName and never
     * beginObject; the obj() wrapper or the caller opens and closes it. Every local starts null so
     * that a key that never arrived can be told apart from one that was read.
     */
    fun readDrabeRex(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.DrabeRex {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      var kind: String? = null
      var fileSize: String? = null
      var fileName: String? = null
      var canCreateContentQuestionValue: Boolean? = null
      var canNewContentQuestionValue: Boolean? = null
      var contentQuestionsCount: Int? = null
      var pages: Int? = null
      var userReaction: UserReaction? = null
      var downloadUrlAuthorized: String? = null
      var urlAuthorized: String? = null
      var lesson: com.prinelix.android.graphQL.fragment.DrabeRex.Lesson? = null
      var progress: com.prinelix.android.graphQL.fragment.DrabeRex.Progress? = null
      var thumbnailImage: com.prinelix.android.graphQL.fragment.DrabeRex.ThumbnailImage? = null
      var thumbnailImageLarge: com.prinelix.android.graphQL.fragment.DrabeRex.ThumbnailImageLarge? = null
      var bookmarks: com.prinelix.android.graphQL.fragment.DrabeRex.Bookmarks? = null
      var bookmarksCount: Int? = null
      var canNewBookmark: Boolean? = null
      // selectName returns the position of the next name in responseNames, so the when branches
      // must stay numbered in the same order as that list. For example, a "pages" key yields 9 and
      // is read as an Int, and "lesson" yields 13 and goes to the Lesson adapter. Any index
      // without a branch, which is how the end of the object is reported, leaves the loop.
      while (true) {
        when(reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> kind = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> fileSize = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> fileName = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> canCreateContentQuestionValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> canNewContentQuestionValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> contentQuestionsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> pages = IntAdapter.fromJson(reader, customScalarAdapters)
          // userReaction is the only scalar read through nullable(), so a JSON null is accepted
          // here, and it has no missingField check below.
          10 -> userReaction = UserReaction_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          11 -> downloadUrlAuthorized = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> urlAuthorized = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) lets the Lesson adapter read its own nested object without buffering, which
          // is enough because Lesson never rewinds the reader.
          13 -> lesson = Lesson.obj(false).fromJson(reader, customScalarAdapters)
          // progress is the only nested object that may be null. It is buffered with obj(true)
          // because Progress.fromJson rewinds the reader and reads the object a second time.
          14 -> progress = Progress.obj(true).nullable().fromJson(reader, customScalarAdapters)
          15 -> thumbnailImage = ThumbnailImage.obj(false).fromJson(reader, customScalarAdapters)
          16 -> thumbnailImageLarge = ThumbnailImageLarge.obj(false).fromJson(reader, customScalarAdapters)
          17 -> bookmarks = Bookmarks.obj(false).fromJson(reader, customScalarAdapters)
          18 -> bookmarksCount = IntAdapter.fromJson(reader, customScalarAdapters)
          19 -> canNewBookmark = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so each check either throws or smart-casts its local to
      // non-null, which lets the constructor below take non-null values. userReaction and progress
      // are left out because they may be null. When several fields are absent, only the first one
      // in this order is named in the error.
      if (__typename == null) {
        missingField(reader,"__typename")
      }
      if (id == null) {
        missingField(reader,"id")
      }
      if (name == null) {
        missingField(reader,"name")
      }
      if (kind == null) {
        missingField(reader,"kind")
      }
      if (fileSize == null) {
        missingField(reader,"fileSize")
      }
      if (fileName == null) {
        missingField(reader,"fileName")
      }
      if (canCreateContentQuestionValue == null) {
        missingField(reader,"canCreateContentQuestionValue")
      }
      if (canNewContentQuestionValue == null) {
        missingField(reader,"canNewContentQuestionValue")
      }
      if (contentQuestionsCount == null) {
        missingField(reader,"contentQuestionsCount")
      }
      if (pages == null) {
        missingField(reader,"pages")
      }
      if (downloadUrlAuthorized == null) {
        missingField(reader,"downloadUrlAuthorized")
      }
      if (urlAuthorized == null) {
        missingField(reader,"urlAuthorized")
      }
      if (lesson == null) {
        missingField(reader,"lesson")
      }
      if (thumbnailImage == null) {
        missingField(reader,"thumbnailImage")
      }
      if (thumbnailImageLarge == null) {
        missingField(reader,"thumbnailImageLarge")
      }
      if (bookmarks == null) {
        missingField(reader,"bookmarks")
      }
      if (bookmarksCount == null) {
        missingField(reader,"bookmarksCount")
      }
      if (canNewBookmark == null) {
        missingField(reader,"canNewBookmark")
      }
      // This is reached only when every required field was found, so the result never carries a
      // null for a required property.
      return com.prinelix.android.graphQL.fragment.DrabeRex(
        __typename = __typename,
        id = id,
        name = name,
        kind = kind,
        fileSize = fileSize,
        fileName = fileName,
        canCreateContentQuestionValue = canCreateContentQuestionValue,
        canNewContentQuestionValue = canNewContentQuestionValue,
        contentQuestionsCount = contentQuestionsCount,
        pages = pages,
        userReaction = userReaction,
        downloadUrlAuthorized = downloadUrlAuthorized,
        urlAuthorized = urlAuthorized,
        lesson = lesson,
        progress = progress,
        thumbnailImage = thumbnailImage,
        thumbnailImageLarge = thumbnailImageLarge,
        bookmarks = bookmarks,
        bookmarksCount = bookmarksCount,
        canNewBookmark = canNewBookmark
      )
    }

    /**
     * Writes each field as a name followed by its value into an object that the caller must
     * already have begun and will end, since no beginObject or endObject is called here.
     */
    fun writeDrabeRex(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.DrabeRex) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("kind")
      StringAdapter.toJson(writer, customScalarAdapters, value.kind)
      writer.name("fileSize")
      StringAdapter.toJson(writer, customScalarAdapters, value.fileSize)
      writer.name("fileName")
      StringAdapter.toJson(writer, customScalarAdapters, value.fileName)
      writer.name("canCreateContentQuestionValue")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canCreateContentQuestionValue)
      writer.name("canNewContentQuestionValue")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canNewContentQuestionValue)
      writer.name("contentQuestionsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.contentQuestionsCount)
      writer.name("pages")
      IntAdapter.toJson(writer, customScalarAdapters, value.pages)
      writer.name("userReaction")
      // nullable() writes a null userReaction as JSON null instead of passing it to the enum
      // adapter, which expects a value.
      UserReaction_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.userReaction)
      writer.name("downloadUrlAuthorized")
      StringAdapter.toJson(writer, customScalarAdapters, value.downloadUrlAuthorized)
      writer.name("urlAuthorized")
      StringAdapter.toJson(writer, customScalarAdapters, value.urlAuthorized)
      writer.name("lesson")
      Lesson.obj(false).toJson(writer, customScalarAdapters, value.lesson)
      writer.name("progress")
      // obj(true) mirrors the reading side. Progress.toJson writes __typename and then lets the
      // progress fragment writer append its fields to the same object.
      Progress.obj(true).nullable().toJson(writer, customScalarAdapters, value.progress)
      writer.name("thumbnailImage")
      ThumbnailImage.obj(false).toJson(writer, customScalarAdapters, value.thumbnailImage)
      writer.name("thumbnailImageLarge")
      ThumbnailImageLarge.obj(false).toJson(writer, customScalarAdapters, value.thumbnailImageLarge)
      writer.name("bookmarks")
      // Bookmarks is written with obj(false), because only its list elements rewind when read, not
      // the bookmarks object itself.
      Bookmarks.obj(false).toJson(writer, customScalarAdapters, value.bookmarks)
      writer.name("bookmarksCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.bookmarksCount)
      writer.name("canNewBookmark")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canNewBookmark)
    }

    /**
     * These are the keys matched by selectName. The position of each name is its branch number in
     * readDrabeRex, so adding, removing or reordering a name means renumbering those
     * branches to match.
     */
    val responseNames = listOf<String>(
      "__typename",
      "id",
      "name",
      "kind",
      "fileSize",
      "fileName",
      "canCreateContentQuestionValue",
      "canNewContentQuestionValue",
      "contentQuestionsCount",
      "pages",
      "userReaction",
      "downloadUrlAuthorized",
      "urlAuthorized",
      "lesson",
      "progress",
      "thumbnailImage",
      "thumbnailImageLarge",
      "bookmarks",
      "bookmarksCount",
      "canNewBookmark"
    )
  }

  /**
   * Reads the lesson's id together with its course and term objects, all three required, and hands
   * each nested object to its own adapter.
   */
  object Lesson : Adapter<com.prinelix.android.graphQL.fragment.DrabeRex.Lesson> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.DrabeRex.Lesson {
      var id: String? = null
      var course: com.prinelix.android.graphQL.fragment.DrabeRex.Course? = null
      var term: com.prinelix.android.graphQL.fragment.DrabeRex.Term? = null
      while (true) {
        // Indices 0 to 2 follow this adapter's responseNames, which are id, course and term; a key
        // that has no branch ends the loop just as in readDrabeRex.
        when(reader.selectName(responseNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
          2 -> term = Term.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader,"id")
      }
      if (course == null) {
        missingField(reader,"course")
      }
      if (term == null) {
        missingField(reader,"term")
      }
      return com.prinelix.android.graphQL.fragment.DrabeRex.Lesson(
        id = id,
        course = course,
        term = term
      )
    }

    /**
     * Writes only the fields. The Lesson.obj(false) wrapper in writeDrabeRex opens and
     * closes the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.DrabeRex.Lesson) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
      writer.name("term")
      Term.obj(false).toJson(writer, customScalarAdapters, value.term)
    }

    val responseNames = listOf<String>(
      "id",
      "course",
      "term"
    )
  }

  /**
   * Reads an object that holds only a required id. Term below has the same shape but builds a
   * different result type, so each keeps its own adapter.
   */
  object Course : Adapter<com.prinelix.android.graphQL.fragment.DrabeRex.Course> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.DrabeRex.Course {
      var id: String? = null
      while (true) {
        when(reader.selectName(responseNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader,"id")
      }
      return com.prinelix.android.graphQL.fragment.DrabeRex.Course(
        id = id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.DrabeRex.Course) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val responseNames = listOf<String>(
      "id"
    )
  }

  /**
   * Same single-id pattern as Course, used for the lesson's term.
   */
  object Term : Adapter<com.prinelix.android.graphQL.fragment.DrabeRex.Term> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.DrabeRex.Term {
      var id: String? = null
      while (true) {
        when(reader.selectName(responseNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader,"id")
      }
      return com.prinelix.android.graphQL.fragment.DrabeRex.Term(
        id = id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.DrabeRex.Term) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val responseNames = listOf<String>(
      "id"
    )
  }

  /**
   * Reads progress in two passes over one buffered object. The first pass takes only __typename,
   * and the second reads the whole object again through the DrabeRexProgress reader.
   */
  object Progress : Adapter<com.prinelix.android.graphQL.fragment.DrabeRex.Progress> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.DrabeRex.Progress {
      var __typename: String? = null
      while (true) {
        // Only __typename has a branch, so keys such as status and finished are not read in this
        // pass. Wherever this loop stops, the rewind below returns to the start of the object.
        when(reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again from its start for the fragment fields
      reader.rewind()
      // rewind needs a buffered reader, which obj(true) supplies. For an object that holds
      // __typename, status and finished, the first pass keeps __typename, and this call builds
      // DrabeRexProgress from status and finished.
      val drabeRexProgress = DrabeRexProgressImpl_ResponseAdapter.DrabeRexProgress.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader,"__typename")
      }
      return com.prinelix.android.graphQL.fragment.DrabeRex.Progress(
        __typename = __typename,
        drabeRexProgress = drabeRexProgress
      )
    }

    /**
     * Writes __typename and then the fragment's fields into one flat JSON object, the same shape
     * that the two-pass read above takes apart again.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.DrabeRex.Progress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DrabeRexProgressImpl_ResponseAdapter.DrabeRexProgress.toJson(writer, customScalarAdapters, value.drabeRexProgress)
    }

    val responseNames = listOf<String>(
      "__typename"
    )
  }

  /**
   * Reads a required src string. ThumbnailImageLarge below has the same shape but its own result
   * type, and DrabeRex requires both.
   */
  object ThumbnailImage : Adapter<com.prinelix.android.graphQL.fragment.DrabeRex.ThumbnailImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.DrabeRex.ThumbnailImage {
      var src: String? = null
      while (true) {
        when(reader.selectName(responseNames)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (src == null) {
        missingField(reader,"src")
      }
      return com.prinelix.android.graphQL.fragment.DrabeRex.ThumbnailImage(
        src = src
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.DrabeRex.ThumbnailImage) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }

    val responseNames = listOf<String>(
      "src"
    )
  }

  /**
   * Same single src field as ThumbnailImage, used for the large thumbnail.
   */
  object ThumbnailImageLarge : Adapter<com.prinelix.android.graphQL.fragment.DrabeRex.ThumbnailImageLarge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.DrabeRex.ThumbnailImageLarge {
      var src: String? = null
      while (true) {
        when(reader.selectName(responseNames)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (src == null) {
        missingField(reader,"src")
      }
      return com.prinelix.android.graphQL.fragment.DrabeRex.ThumbnailImageLarge(
        src = src
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.DrabeRex.ThumbnailImageLarge) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }

    val responseNames = listOf<String>(
      "src"
    )
  }

  /**
   * Reads the required nodes list of bookmark entries.
   */
  object Bookmarks : Adapter<com.prinelix.android.graphQL.fragment.DrabeRex.Bookmarks> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.DrabeRex.Bookmarks {
      var nodes: List<com.prinelix.android.graphQL.fragment.DrabeRex.Node>? = null
      while (true) {
        when(reader.selectName(responseNames)) {
          // Each element is read with Node.obj(true), buffered because Node.fromJson rewinds the
          // reader for its fragment. The result is stored as an ArrayList, matching the type of
          // the nodes local.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (nodes == null) {
        missingField(reader,"nodes")
      }
      return com.prinelix.android.graphQL.fragment.DrabeRex.Bookmarks(
        nodes = nodes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.DrabeRex.Bookmarks) {
      writer.name("nodes")
      // Writing goes through Apollo's ListAdapter, not the helper used for reading, and uses the
      // same buffered Node adapter for each element.
      ListAdapter(Node.obj(true)).toJson(writer, customScalarAdapters, value.nodes)
    }

    val responseNames = listOf<String>(
      "nodes"
    )
  }

  /**
   * Uses the same two-pass pattern as Progress: it reads __typename first, then rewinds and reads
   * the whole bookmark object through the ContentBookmark fragment reader.
   */
  object Node : Adapter<com.prinelix.android.graphQL.fragment.DrabeRex.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.DrabeRex.Node {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again from its start for the fragment fields
      reader.rewind()
      // Works only because Bookmarks wraps each element with obj(true); this call starts again
      // from the beginning of the same node object.
      val contentBookmark = ContentBookmarkImpl_ResponseAdapter.ContentBookmark.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader,"__typename")
      }
      return com.prinelix.android.graphQL.fragment.DrabeRex.Node(
        __typename = __typename,
        contentBookmark = contentBookmark
      )
    }

    /**
     * Mirrors Progress.toJson by writing __typename and then the bookmark fragment's fields into
     * the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.DrabeRex.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ContentBookmarkImpl_ResponseAdapter.ContentBookmark.toJson(writer, customScalarAdapters, value.contentBookmark)
    }

    /**
     * Only __typename is matched directly here. The other keys of a bookmark node are left for the
     * ContentBookmark reader after the rewind.
     */
    val responseNames = listOf<String>(
      "__typename"
    )
  }
}
