/*
 * Builds the SearchResult GraphQL query for the Apollo client and holds the typed shape of its
 * response. The query class carries three variables, writes them as JSON through
 * serializeVariables, and hands Apollo the query text, its identifier and the response adapter
 * that turns JSON into Data. The response then nests Data to Course to Item and Search, then
 * OnResult to Entries to OnResultEntryConnection, which holds PageInfo and a list of Node. Each
 * Node carries one nullable holder per inline fragment. Every response class is immutable and
 * defines structural equals and hashCode, so two responses with the same content compare equal.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SearchResultQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.adapter.SearchResultQuery_ResponseAdapter

/**
 * Each instance is one request, naming a course to search within, the search text and an optional
 * paging cursor; equal variables give equal query objects.
 */
class SearchResultQuery(
  courseId: String,
  text: String,
  after: Optional<String?>,
) : Query<SearchResultQuery.Data> {
  /**
   * Sent as the non-null ID! variable; the query uses it both to look up the course item and to
   * scope the search.
   */
  val courseId: String

  /**
   * Sent as the non-null String! search text; there is no check here, so an empty string is passed
   * through as is.
   */
  val text: String

  /**
   * Cursor for the entries connection; Absent leaves the variable out of the request, while
   * Present(null) sends an explicit null.
   */
  val after: Optional<String?>

  init {
      this.courseId = courseId
      this.text = text
      this.after = after
  }

  /**
   * Returns a fixed operation identifier; Apollo can send it in place of the full document text
   * when persisted queries are in use.
   */
  override fun id()
      =  "bf30ab571580cab554b4731c82885d2f148636ee65324243ba83d2a7a08acca0"

  /**
   * Each `${'$'}` produces a literal dollar sign, so the server receives `$courseId`, `$text` and
   * `$after` as GraphQL variable references rather than Kotlin templates. The PageInfo fragment is
   * declared after the operation and spread inside pageInfo.
   */
  override fun document()
      =
"query SearchResult(${'$'}courseId: ID!, ${'$'}text: String!, ${'$'}after: String) { course { item(id: ${'$'}courseId) { englishName } search(courseId: ${'$'}courseId, text: ${'$'}text) { __typename ... on Result { entries(after: ${'$'}after) { __typename ... on ResultEntryConnection { pageInfo { __typename ...PageInfo } nodes { __typename ... on ResultEntryInterface { accessible id lessonId lessonName name termId termName } ... on LessonEntry { __typename duration } ... on DrabeRexEntry { __typename } ... on QuizEntry { __typename } ... on VideoEntry { __typename duration } } } } } } } }  fragment PageInfo on PageInfo { endCursor hasNextPage hasPreviousPage startCursor }"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = SearchResultQuerySelections.courseFieldSelections)
  .build()

  override fun name(): String = "SearchResult"

  /**
   * Writes only the variable fields; the caller opens and closes the surrounding JSON object.
   * courseId and text are always written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("courseId")
    StringAdapter.toJson(writer, customScalarAdapters, courseId)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, text)
    // Because of this check an Absent cursor leaves out the "after" key entirely. For example, the
    // first page uses Absent, and a later page uses Present(endCursor) from the previous page's
    // PageInfo fragment.
    if (after is Optional.Present) {
      writer.name("after")
      // The present() adapter takes the Optional itself and writes its inner value, which may be
      // JSON null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
    }
  }

  /**
   * Parses the response into Data using the generated Data adapter, reading the object without
   * buffering it first.
   */
  override fun adapter() = SearchResultQuery_ResponseAdapter.Data.obj(false)

  override fun toString(): String = "SearchResultQuery(courseId=$courseId, text=$text, after=$after)"

  /**
   * Compares the three variables in declaration order and stops at the first mismatch; the
   * Optional compares by its wrapper, so Absent never equals Present(null).
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SearchResultQuery) return false
    val tmp0 = courseId
    val tmp1 = other.courseId
    if (tmp0 != tmp1) return false
    val tmp2 = text
    val tmp3 = other.text
    if (tmp2 != tmp3) return false
    val tmp4 = after
    val tmp5 = other.after
    if (tmp4 != tmp5) return false
    return true
  }

  /**
   * Folds the fields with multiplier 31, matching equals; Int overflow simply wraps. For example,
   * if courseId and text both hash to 1 and after hashes to 0, the result is (1*31+1)*31+0 = 992.
   */
  override fun hashCode(): Int {
    var result = courseId.hashCode()
    result = result * 31
    result = result + text.hashCode()
    result = result * 31
    result = result + after.hashCode()
    return result
  }

  /**
   * Wraps the entries selection; onResultEntryConnection is non-null, so parsing expects the
   * connection fragment to match.
   */
  class Entries(
    __typename: String,
    onResultEntryConnection: OnResultEntryConnection,
  ) {
    val __typename: String

    val onResultEntryConnection: OnResultEntryConnection

    init {
        this.__typename = __typename
        this.onResultEntryConnection = onResultEntryConnection
    }
    override fun toString(): String = "Entries(__typename=$__typename, onResultEntryConnection=$onResultEntryConnection)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Entries) return false
      val tmp0 = __typename
      val tmp1 = other.__typename
      if (tmp0 != tmp1) return false
      val tmp2 = onResultEntryConnection
      val tmp3 = other.onResultEntryConnection
      if (tmp2 != tmp3) return false
      return true
    }

    /**
     * Uses the same fields as equals, so equal instances share a hash.
     */
    override fun hashCode() = __typename.hashCode() * 31 + onResultEntryConnection.hashCode()
  }

  /**
   * One search hit. Each inline fragment in the query maps to a nullable holder that is filled
   * only when the node's type matches that fragment. A VideoEntry, for instance, fills
   * onVideoEntry and also onResultEntryInterface if it implements that interface, and leaves the
   * others null.
   */
  class Node(
    __typename: String,
    onResultEntryInterface: OnResultEntryInterface?,
    onLessonEntry: OnLessonEntry?,
    onDrabeRexEntry: OnDrabeRexEntry?,
    onQuizEntry: OnQuizEntry?,
    onVideoEntry: OnVideoEntry?,
  ) {
    /**
     * The concrete GraphQL type name of the node, selected explicitly in the query.
     */
    val __typename: String

    /**
     * Holds the shared id, lesson and term fields; it is null when the node's type does not
     * implement ResultEntryInterface.
     */
    val onResultEntryInterface: OnResultEntryInterface?

    val onLessonEntry: OnLessonEntry?

    val onDrabeRexEntry: OnDrabeRexEntry?

    val onQuizEntry: OnQuizEntry?

    val onVideoEntry: OnVideoEntry?

    init {
        this.__typename = __typename
        this.onResultEntryInterface = onResultEntryInterface
        this.onLessonEntry = onLessonEntry
        this.onDrabeRexEntry = onDrabeRexEntry
        this.onQuizEntry = onQuizEntry
        this.onVideoEntry = onVideoEntry
    }
    override fun toString(): String = "Node(__typename=$__typename, onResultEntryInterface=$onResultEntryInterface, onLessonEntry=$onLessonEntry, onDrabeRexEntry=$onDrabeRexEntry, onQuizEntry=$onQuizEntry, onVideoEntry=$onVideoEntry)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Node) return false
      val tmp0 = __typename
      val tmp1 = other.__typename
      if (tmp0 != tmp1) return false
      val tmp2 = onResultEntryInterface
      val tmp3 = other.onResultEntryInterface
      if (tmp2 != tmp3) return false
      val tmp4 = onLessonEntry
      val tmp5 = other.onLessonEntry
      if (tmp4 != tmp5) return false
      val tmp6 = onDrabeRexEntry
      val tmp7 = other.onDrabeRexEntry
      if (tmp6 != tmp7) return false
      val tmp8 = onQuizEntry
      val tmp9 = other.onQuizEntry
      if (tmp8 != tmp9) return false
      val tmp10 = onVideoEntry
      val tmp11 = other.onVideoEntry
      if (tmp10 != tmp11) return false
      return true
    }

    /**
     * A null holder adds 0 at its step. For example, a node with only onQuizEntry set hashes as
     * (((h*31+0)*31+0)*31+0)*31+q)*31+0, where h is the typename hash and q is the quiz holder's
     * hash.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31
      result = result + (onResultEntryInterface?.hashCode() ?: 0)
      result = result * 31
      result = result + (onLessonEntry?.hashCode() ?: 0)
      result = result * 31
      result = result + (onDrabeRexEntry?.hashCode() ?: 0)
      result = result * 31
      result = result + (onQuizEntry?.hashCode() ?: 0)
      result = result * 31
      result = result + (onVideoEntry?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * Pairs the typename with the PageInfo fragment data, which carries the cursors and
   * has-next/has-previous flags needed to request further pages.
   */
  class PageInfo(
    __typename: String,
    pageInfo: com.prinelix.android.graphQL.fragment.PageInfo,
  ) {
    val __typename: String

    /**
     * Fully qualified because this nested class is itself named PageInfo and would otherwise
     * shadow the fragment type.
     */
    val pageInfo: com.prinelix.android.graphQL.fragment.PageInfo

    init {
        this.__typename = __typename
        this.pageInfo = pageInfo
    }
    override fun toString(): String = "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PageInfo) return false
      val tmp0 = __typename
      val tmp1 = other.__typename
      if (tmp0 != tmp1) return false
      val tmp2 = pageInfo
      val tmp3 = other.pageInfo
      if (tmp2 != tmp3) return false
      return true
    }

    override fun hashCode() = __typename.hashCode() * 31 + pageInfo.hashCode()
  }

  /**
   * Holder for the `... on Result` inline fragment; it is non-null, so parsing expects the search
   * result to be of type Result.
   */
  class OnResult(
    entries: Entries,
  ) {
    val entries: Entries

    init {
        this.entries = entries
    }
    override fun toString(): String = "OnResult(entries=$entries)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnResult) return false
      val tmp0 = entries
      val tmp1 = other.entries
      if (tmp0 != tmp1) return false
      return true
    }

    override fun hashCode() = entries.hashCode()
  }

  /**
   * The search field; the query selects only its Result fragment, exposed as onResult.
   */
  class Search(
    __typename: String,
    onResult: OnResult,
  ) {
    val __typename: String

    val onResult: OnResult

    init {
        this.__typename = __typename
        this.onResult = onResult
    }
    override fun toString(): String = "Search(__typename=$__typename, onResult=$onResult)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Search) return false
      val tmp0 = __typename
      val tmp1 = other.__typename
      if (tmp0 != tmp1) return false
      val tmp2 = onResult
      val tmp3 = other.onResult
      if (tmp2 != tmp3) return false
      return true
    }

    /**
     * Hashes onResult.entries directly. Because OnResult.hashCode returns entries.hashCode(), this
     * equals hashing onResult and stays consistent with equals.
     */
    override fun hashCode() = __typename.hashCode() * 31 + onResult.entries.hashCode()
  }

  /**
   * One page of search hits. Passing pageInfo.pageInfo.endCursor back as the `after` variable
   * requests the next page.
   */
  class OnResultEntryConnection(
    pageInfo: PageInfo,
    nodes: List<Node?>?,
  ) {
    val pageInfo: PageInfo

    /**
     * Null when the server returns no list; an empty list is a separate, non-null value.
     */
    val nodes: List<Node?>?

    init {
        this.pageInfo = pageInfo
        this.nodes = nodes
    }
    override fun toString(): String = "OnResultEntryConnection(pageInfo=$pageInfo, nodes=$nodes)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnResultEntryConnection) return false
      val tmp0 = pageInfo
      val tmp1 = other.pageInfo
      if (tmp0 != tmp1) return false
      val tmp2 = nodes
      val tmp3 = other.nodes
      if (tmp2 != tmp3) return false
      return true
    }

    /**
     * A null node list contributes 0, so a null list and an empty list hash differently (the empty
     * list hashes to 1).
     */
    override fun hashCode(): Int {
      var result = pageInfo.hashCode()
      result = result * 31
      result = result + (nodes?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * Only the typename is selected for quiz entries; the shared fields live in
   * onResultEntryInterface.
   */
  class OnQuizEntry(
    __typename: String,
  ) {
    val __typename: String

    init {
        this.__typename = __typename
    }
    override fun toString(): String = "OnQuizEntry(__typename=$__typename)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnQuizEntry) return false
      val tmp0 = __typename
      val tmp1 = other.__typename
      if (tmp0 != tmp1) return false
      return true
    }

    override fun hashCode() = __typename.hashCode()
  }

  /**
   * Fields common to every entry type that implements ResultEntryInterface. All are non-null, so
   * the response must supply each one when this fragment matches.
   */
  class OnResultEntryInterface(
    id: String,
    lessonId: String,
    lessonName: String,
    name: String,
    termId: String,
    termName: String,
    accessible: Boolean,
  ) {
    val id: String

    val lessonId: String

    val lessonName: String

    val name: String

    val termId: String

    val termName: String

    /**
     * Compared and hashed first, unlike the constructor order; the order changes the hash value
     * but not whether two instances are equal.
     */
    val accessible: Boolean

    init {
        this.id = id
        this.lessonId = lessonId
        this.lessonName = lessonName
        this.name = name
        this.termId = termId
        this.termName = termName
        this.accessible = accessible
    }
    override fun toString(): String = "OnResultEntryInterface(accessible=$accessible, id=$id, lessonId=$lessonId, lessonName=$lessonName, name=$name, termId=$termId, termName=$termName)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnResultEntryInterface) return false
      val tmp0 = accessible
      val tmp1 = other.accessible
      if (tmp0 != tmp1) return false
      val tmp2 = id
      val tmp3 = other.id
      if (tmp2 != tmp3) return false
      val tmp4 = lessonId
      val tmp5 = other.lessonId
      if (tmp4 != tmp5) return false
      val tmp6 = lessonName
      val tmp7 = other.lessonName
      if (tmp6 != tmp7) return false
      val tmp8 = name
      val tmp9 = other.name
      if (tmp8 != tmp9) return false
      val tmp10 = termId
      val tmp11 = other.termId
      if (tmp10 != tmp11) return false
      val tmp12 = termName
      val tmp13 = other.termName
      if (tmp12 != tmp13) return false
      return true
    }

    /**
     * Chains all seven fields with multiplier 31, starting from the Boolean's own hash.
     */
    override fun hashCode(): Int {
      var result = accessible.hashCode()
      result = result * 31
      result = result + id.hashCode()
      result = result * 31
      result = result + lessonId.hashCode()
      result = result * 31
      result = result + lessonName.hashCode()
      result = result * 31
      result = result + name.hashCode()
      result = result * 31
      result = result + termId.hashCode()
      result = result * 31
      result = result + termName.hashCode()
      return result
    }
  }

  /**
   * The course item looked up by courseId; only its englishName is selected.
   */
  class Item(
    englishName: String,
  ) {
    val englishName: String

    init {
        this.englishName = englishName
    }
    override fun toString(): String = "Item(englishName=$englishName)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Item) return false
      val tmp0 = englishName
      val tmp1 = other.englishName
      if (tmp0 != tmp1) return false
      return true
    }

    override fun hashCode() = englishName.hashCode()
  }

  /**
   * Like OnQuizEntry, it records only the type name, so nothing besides the shared interface
   * fields is known for offline material.
   */
  class OnDrabeRexEntry(
    __typename: String,
  ) {
    val __typename: String

    init {
        this.__typename = __typename
    }
    override fun toString(): String = "OnDrabeRexEntry(__typename=$__typename)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnDrabeRexEntry) return false
      val tmp0 = __typename
      val tmp1 = other.__typename
      if (tmp0 != tmp1) return false
      return true
    }

    override fun hashCode() = __typename.hashCode()
  }

  /**
   * Video hits add a non-null duration to the shared fields.
   */
  class OnVideoEntry(
    __typename: String,
    duration: Int,
  ) {
    val __typename: String

    /**
     * An Int, so the response value must fit in 32 bits.
     */
    val duration: Int

    init {
        this.__typename = __typename
        this.duration = duration
    }
    override fun toString(): String = "OnVideoEntry(__typename=$__typename, duration=$duration)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnVideoEntry) return false
      val tmp0 = __typename
      val tmp1 = other.__typename
      if (tmp0 != tmp1) return false
      val tmp2 = duration
      val tmp3 = other.duration
      if (tmp2 != tmp3) return false
      return true
    }

    override fun hashCode() = __typename.hashCode() * 31 + duration.hashCode()
  }

  /**
   * Lesson hits also select duration, with the same shape and equality as OnVideoEntry.
   */
  class OnLessonEntry(
    __typename: String,
    duration: Int,
  ) {
    val __typename: String

    val duration: Int

    init {
        this.__typename = __typename
        this.duration = duration
    }
    override fun toString(): String = "OnLessonEntry(__typename=$__typename, duration=$duration)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnLessonEntry) return false
      val tmp0 = __typename
      val tmp1 = other.__typename
      if (tmp0 != tmp1) return false
      val tmp2 = duration
      val tmp3 = other.duration
      if (tmp2 != tmp3) return false
      return true
    }

    override fun hashCode() = __typename.hashCode() * 31 + duration.hashCode()
  }

  /**
   * The course root of the response. Its item is required, while search may be null.
   */
  class Course(
    item: Item,
    search: Search?,
  ) {
    val item: Item

    /**
     * When null, there are no hits to show, though item.englishName is still available.
     */
    val search: Search?

    init {
        this.item = item
        this.search = search
    }
    override fun toString(): String = "Course(item=$item, search=$search)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Course) return false
      val tmp0 = item
      val tmp1 = other.item
      if (tmp0 != tmp1) return false
      val tmp2 = search
      val tmp3 = other.search
      if (tmp2 != tmp3) return false
      return true
    }

    override fun hashCode(): Int {
      var result = item.hashCode()
      result = result * 31
      result = result + (search?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * Top-level response type that Apollo returns as the operation's data; it wraps only the course
   * field.
   */
  class Data(
    course: Course,
  ) : Query.Data {
    val course: Course

    init {
        this.course = course
    }
    override fun toString(): String = "Data(course=$course)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      val tmp0 = course
      val tmp1 = other.course
      if (tmp0 != tmp1) return false
      return true
    }

    override fun hashCode() = course.hashCode()
  }

  /**
   * Declared without members, leaving a place for static-style extensions on SearchResultQuery.
   */
  companion object
}
