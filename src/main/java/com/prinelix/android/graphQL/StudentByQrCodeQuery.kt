/*
 * Defines the StudentByQrCode GraphQL query, which looks up a student by a scanned code number and
 * asks for avatar images sized for a device pixel ratio. The two constructor values are both the
 * query's variables and its identity: equals, hashCode and toString use them, and b writes them
 * under the names the document declares. The response is the chain Data → Community →
 * StudentByQrCode. StudentByQrCode holds one nullable field for each inline fragment: a success
 * that carries a Student, and three problems with a message, one of which also carries a Friend.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.StudentByQrCodeQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.StudentByQrCodeQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.Avatar256

/**
 * number fills the String! variable $number given to studentByQrCode. dpr fills the Int! variable
 * $dpr, which is used only in the Avatar256 fragment's image(width: _256, height: _256, dpr: $dpr)
 * selection.
 */
class StudentByQrCodeQuery(
  val number: String,
  val dpr: Int
) : Query<StudentByQrCodeQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = StudentByQrCodeQuerySelections.communitySelections)
  .build()


  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StudentByQrCodeQuery) return false
    if (number != other.number) return false
    if (dpr != other.dpr) return false
    return true
  }

  /**
   * Example: number "1" hashes to 49 and dpr 2 hashes to 2, giving 31*49 + 2 = 1521. Two queries
   * with the same number and different dpr values therefore hash differently.
   */
  override fun hashCode(): Int {
    var result = number.hashCode()
    result = 31 * result + dpr.hashCode()
    return result
  }

  override fun toString(): String = "StudentByQrCodeQuery(number=$number, dpr=$dpr)"

  /**
   * The names written here must match $number and $dpr in OPERATION_DOCUMENT, because GraphQL
   * binds variables by name. Renaming only one side leaves the document's variable without this
   * value. number goes through StringAdapter and dpr through IntAdapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("number")
    StringAdapter.toJson(writer, customScalarAdapters, number)

    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  override fun adapter(): ObjectAdapter<Data> = StudentByQrCodeQuery_ResponseAdapter.Data.obj(false)

  class Data(
    val community: Community
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (community != other.community) return false
      return true
    }

    override fun hashCode(): Int = community.hashCode()

    override fun toString(): String = "Data(community=$community)"
  }

  class Community(
    val studentByQrCode: StudentByQrCode?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Community) return false
      if (studentByQrCode != other.studentByQrCode) return false
      return true
    }

    /**
     * studentByQrCode may be null, and the nullable hashCode then gives 0.
     */
    override fun hashCode(): Int = studentByQrCode.hashCode()

    override fun toString(): String = "Community(studentByQrCode=$studentByQrCode)"
  }

  /**
   * The four nullable fields mirror the document's branches on StudentByQrCodeSuccess,
   * MyQrCodeScannedProblem, StudentQrCodeNotFoundProblem and AlreadyFriendProblem. __typename is
   * always non-null.
   */
  class StudentByQrCode(
    val __typename: String,
    val onStudentByQrCodeSuccess: OnStudentByQrCodeSuccess?,
    val onMyQrCodeScannedProblem: OnMyQrCodeScannedProblem?,
    val onStudentQrCodeNotFoundProblem: OnStudentQrCodeNotFoundProblem?,
    val onAlreadyFriendProblem: OnAlreadyFriendProblem?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StudentByQrCode) return false
      if (__typename != other.__typename) return false
      if (onStudentByQrCodeSuccess != other.onStudentByQrCodeSuccess) return false
      if (onMyQrCodeScannedProblem != other.onMyQrCodeScannedProblem) return false
      if (onStudentQrCodeNotFoundProblem != other.onStudentQrCodeNotFoundProblem) return false
      if (onAlreadyFriendProblem != other.onAlreadyFriendProblem) return false
      return true
    }

    /**
     * A null branch adds 0 at its step, but every step still multiplies by 31. So a type hash t
     * with only the success hash s present gives (((31*t + s)*31)*31)*31.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onStudentByQrCodeSuccess?.hashCode() ?: 0)
      result = 31 * result + (onMyQrCodeScannedProblem?.hashCode() ?: 0)
      result = 31 * result + (onStudentQrCodeNotFoundProblem?.hashCode() ?: 0)
      result = 31 * result + (onAlreadyFriendProblem?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "StudentByQrCode(__typename=$__typename, onStudentByQrCodeSuccess=$onStudentByQrCodeSuccess, onMyQrCodeScannedProblem=$onMyQrCodeScannedProblem, onStudentQrCodeNotFoundProblem=$onStudentQrCodeNotFoundProblem, onAlreadyFriendProblem=$onAlreadyFriendProblem)"
  }

  class OnStudentByQrCodeSuccess(
    val student: Student
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnStudentByQrCodeSuccess) return false
      if (student != other.student) return false
      return true
    }

    override fun hashCode(): Int = student.hashCode()

    override fun toString(): String = "OnStudentByQrCodeSuccess(student=$student)"
  }

  /**
   * student holds the shared Student fragment (id, grade, fullName). Its type is fully qualified
   * because this nested class has the same simple name. avatar carries the Avatar256 subselection.
   */
  class Student(
    val __typename: String,
    val avatar: Avatar,
    val student: com.prinelix.android.graphQL.fragment.Student
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Student) return false
      if (__typename != other.__typename) return false
      if (avatar != other.avatar) return false
      if (student != other.student) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + avatar.hashCode()
      result = 31 * result + student.hashCode()
      return result
    }

    override fun toString(): String =
        "Student(__typename=$__typename, avatar=$avatar, student=$student)"
  }

  class Avatar(
    val __typename: String,
    val avatar256: Avatar256
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Avatar) return false
      if (__typename != other.__typename) return false
      if (avatar256 != other.avatar256) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + avatar256.hashCode()
      return result
    }

    override fun toString(): String = "Avatar(__typename=$__typename, avatar256=$avatar256)"
  }

  class OnMyQrCodeScannedProblem(
    val message: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnMyQrCodeScannedProblem) return false
      if (message != other.message) return false
      return true
    }

    /**
     * A problem without a message hashes to 0.
     */
    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String = "OnMyQrCodeScannedProblem(message=$message)"
  }

  class OnStudentQrCodeNotFoundProblem(
    val message: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnStudentQrCodeNotFoundProblem) return false
      if (message != other.message) return false
      return true
    }

    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String = "OnStudentQrCodeNotFoundProblem(message=$message)"
  }

  /**
   * Unlike the other problems, this one also returns the existing friend through the Friend
   * fragment. friend is non-null, while message may be null.
   */
  class OnAlreadyFriendProblem(
    val friend: Friend,
    val message: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnAlreadyFriendProblem) return false
      if (friend != other.friend) return false
      if (message != other.message) return false
      return true
    }

    override fun hashCode(): Int {
      var result = friend.hashCode()
      result = 31 * result + (message?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "OnAlreadyFriendProblem(friend=$friend, message=$message)"
  }

  /**
   * The field type is fully qualified because this nested Friend would otherwise shadow the
   * fragment class.
   */
  class Friend(
    val __typename: String,
    val friend: com.prinelix.android.graphQL.fragment.Friend
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Friend) return false
      if (__typename != other.__typename) return false
      if (friend != other.friend) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + friend.hashCode()
      return result
    }

    override fun toString(): String = "Friend(__typename=$__typename, friend=$friend)"
  }

  companion object {
    val OPERATION_ID: String =
        "7b49eccc9b34545fc454222f2ae3497e66b84894c54c8caac2956a2f28369083"

    /**
     * The string also carries every fragment reachable from the operation: Student needs Grade,
     * Grade needs ShopDepartment, and Friend needs Grade, CoursePreview, Avatar256 and
     * UserStatistics. ${'$'} yields a literal dollar sign, so the text contains $number and $dpr.
     */
    val OPERATION_DOCUMENT: String =
        "query StudentByQrCode(${'$'}number: String!, ${'$'}dpr: Int!) { community { studentByQrCode(number: ${'$'}number) { __typename ... on StudentByQrCodeSuccess { student { __typename ...Student avatar { __typename ...Avatar256 } } } ... on MyQrCodeScannedProblem { message } ... on StudentQrCodeNotFoundProblem { message } ... on AlreadyFriendProblem { friend { __typename ...Friend } message } } } }  fragment ShopDepartment on Department { id name englishName specialization }  fragment Grade on Grade { id name englishName departments { __typename ...ShopDepartment } }  fragment Student on Student { id grade { __typename ...Grade } fullName }  fragment Avatar256 on Avatar { id name image(width: _256, height: _256, dpr: ${'$'}dpr) { src } }  fragment CoursePreview on CoursePreview { englishName id name }  fragment UserStatistics on UserStatistic { studyDurationStatistic { topSegment duration avgDuration } videoStatistic { percentSegment count avgCount } questionStatistic { percentSegment count avgCount } duckChallengeStatistic { count storyId } }  fragment Friend on Friend { id fullName grade { __typename ...Grade } online studyingActivity { __typename ...CoursePreview } avatar { __typename ...Avatar256 } statistics { __typename ...UserStatistics } showCurrentUserStatistics showFriendStatistics backgroundColor }"

    val OPERATION_NAME: String = "StudentByQrCode"
  }
}
