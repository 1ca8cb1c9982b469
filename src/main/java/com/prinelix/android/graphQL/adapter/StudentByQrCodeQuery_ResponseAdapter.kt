/*
 * Converts the JSON response of the student-by-QR-code query to and from its Kotlin model, with
 * one adapter object for each nested selection. Reading goes from Data to Community to
 * StudentByQrCode. StudentByQrCode reads __typename first, then rewinds the reader once for each
 * matching inline branch so that branch re-reads the same object from its start. Student, Avatar
 * and Friend also read their own fields, rewind, and pass the whole object to the shared fragment
 * adapters, so the reader must support rewind at those points. toJson writes fields in the same
 * order the models hold them.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.StudentByQrCodeQuery
import com.prinelix.android.graphQL.fragment.Avatar256Impl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.FriendImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.StudentImpl_ResponseAdapter

/**
 * The adapters hold no state apart from their fixed RESPONSE_NAMES lists, so they can be shared
 * across responses.
 */
public object StudentByQrCodeQuery_ResponseAdapter {
  public object Data : Adapter<StudentByQrCodeQuery.Data> {
    /**
     * The position of a name in this list is the index that selectName returns, so community maps
     * to case 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("community")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StudentByQrCodeQuery.Data {
      var _community: StudentByQrCodeQuery.Community? = null

      // The loop ends at any selectName result other than a listed index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _community = Community.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent community ends in missingField, which throws, so Data is never built with a null
      // community.
      return StudentByQrCodeQuery.Data(
        community = _community ?: missingField(reader, "community")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StudentByQrCodeQuery.Data,
    ) {
      writer.name("community")
      Community.obj().toJson(writer, customScalarAdapters, value.community)
    }
  }

  public object Community : Adapter<StudentByQrCodeQuery.Community> {
    public val RESPONSE_NAMES: List<String> = listOf("studentByQrCode")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StudentByQrCodeQuery.Community {
      var _studentByQrCode: StudentByQrCodeQuery.StudentByQrCode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is used because StudentByQrCode calls rewind on the reader. nullable() lets
          // a JSON null become a null field instead of failing.
          0 -> _studentByQrCode = StudentByQrCode.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The field stays null both when the key is absent and when its value is JSON null, since no
      // missingField check is made here.
      return StudentByQrCodeQuery.Community(
        studentByQrCode = _studentByQrCode
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StudentByQrCodeQuery.Community,
    ) {
      writer.name("studentByQrCode")
      StudentByQrCode.obj(true).nullable().toJson(writer, customScalarAdapters, value.studentByQrCode)
    }
  }

  public object StudentByQrCode : Adapter<StudentByQrCodeQuery.StudentByQrCode> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StudentByQrCodeQuery.StudentByQrCode {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A branch cannot be chosen without the typename, so its absence is thrown here as an
      // IllegalStateException instead of going through missingField.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The four branch checks are independent. Each one passes its own possibleTypes list, the
      // read __typename and the customScalarAdapters values to BooleanExpressions.b. Any number of
      // branches, including none, may be filled, and the rest stay null.
      val onStudentByQrCodeSuccess =
          if (possibleTypes("StudentByQrCodeSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          // The loop above has already consumed this object, so the reader goes back to its start
          // before the branch adapter reads the branch's own fields.
          reader.rewind()
          OnStudentByQrCodeSuccess.fromJson(reader, customScalarAdapters)
        } else {
          null
        }

      val onMyQrCodeScannedProblem =
          if (possibleTypes("MyQrCodeScannedProblem").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          // Rewinds again, because the previous branch may have read to the end of the object.
          reader.rewind()
          OnMyQrCodeScannedProblem.fromJson(reader, customScalarAdapters)
        } else {
          null
        }

      val onStudentQrCodeNotFoundProblem =
          if (possibleTypes("StudentQrCodeNotFoundProblem").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          // Same rewind rule: each branch reads the object from its start, whatever an earlier
          // branch consumed.
          reader.rewind()
          OnStudentQrCodeNotFoundProblem.fromJson(reader, customScalarAdapters)
        } else {
          null
        }

      val onAlreadyFriendProblem =
          if (possibleTypes("AlreadyFriendProblem").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          // Rewinds again before the last branch, because the earlier branches may have consumed
          // the object.
          reader.rewind()
          OnAlreadyFriendProblem.fromJson(reader, customScalarAdapters)
        } else {
          null
        }

      // Unmatched branches are passed as null. Callers tell the outcomes apart by which of these
      // fields is non-null.
      return StudentByQrCodeQuery.StudentByQrCode(
        __typename = __typename,
        onStudentByQrCodeSuccess = onStudentByQrCodeSuccess,
        onMyQrCodeScannedProblem = onMyQrCodeScannedProblem,
        onStudentQrCodeNotFoundProblem = onStudentQrCodeNotFoundProblem,
        onAlreadyFriendProblem = onAlreadyFriendProblem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StudentByQrCodeQuery.StudentByQrCode,
    ) {
      // __typename is written first. Each non-null branch then writes its fields into the same
      // object without a name of its own, so branch fields sit flat beside __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onStudentByQrCodeSuccess?.let { OnStudentByQrCodeSuccess.toJson(writer, customScalarAdapters,
          it) }
      value.onMyQrCodeScannedProblem?.let { OnMyQrCodeScannedProblem.toJson(writer, customScalarAdapters,
          it) }
      value.onStudentQrCodeNotFoundProblem?.let { OnStudentQrCodeNotFoundProblem.toJson(writer,
          customScalarAdapters, it) }
      value.onAlreadyFriendProblem?.let { OnAlreadyFriendProblem.toJson(writer, customScalarAdapters,
          it) }
    }
  }

  public object OnStudentByQrCodeSuccess : Adapter<StudentByQrCodeQuery.OnStudentByQrCodeSuccess> {
    /**
     * Only student is selected on the success branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("student")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StudentByQrCodeQuery.OnStudentByQrCodeSuccess {
      var _student: StudentByQrCodeQuery.Student? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) because the Student adapter rewinds the reader.
          0 -> _student = Student.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // student is required on the success branch, so an absent student throws through
      // missingField.
      return StudentByQrCodeQuery.OnStudentByQrCodeSuccess(
        student = _student ?: missingField(reader, "student")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StudentByQrCodeQuery.OnStudentByQrCodeSuccess,
    ) {
      writer.name("student")
      Student.obj(true).toJson(writer, customScalarAdapters, value.student)
    }
  }

  public object Student : Adapter<StudentByQrCodeQuery.Student> {
    /**
     * Only two fields are read directly. Every other student field comes from the fragment adapter
     * after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "avatar")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StudentByQrCodeQuery.Student {
      var __typename: String? = null
      var _avatar: StudentByQrCodeQuery.Avatar? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _avatar = Avatar.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so that StudentImpl_ResponseAdapter.Student sees the whole object again, including
      // the __typename and avatar already read here.
      reader.rewind()
      val studentImpl = StudentImpl_ResponseAdapter.Student.fromJson(reader, customScalarAdapters)

      // The fragment is read before these missingField checks run. If the fragment adapter fails
      // first, its error is the one raised, not the missing __typename or avatar.
      return StudentByQrCodeQuery.Student(
        __typename = __typename ?: missingField(reader, "__typename"),
        avatar = _avatar ?: missingField(reader, "avatar"),
        student = studentImpl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StudentByQrCodeQuery.Student,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("avatar")
      // The fragment's fields follow avatar in the same object, with no key of their own.
      Avatar.obj(true).toJson(writer, customScalarAdapters, value.avatar)
      StudentImpl_ResponseAdapter.Student.toJson(writer, customScalarAdapters, value.student)
    }
  }

  public object Avatar : Adapter<StudentByQrCodeQuery.Avatar> {
    /**
     * Only __typename is named here. The Avatar256 fragment supplies the rest of the avatar.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StudentByQrCodeQuery.Avatar {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the Avatar256 fragment adapter reads the full avatar object, not only what is
      // left after __typename.
      reader.rewind()
      val avatar256 = Avatar256Impl_ResponseAdapter.Avatar256.fromJson(reader, customScalarAdapters)

      return StudentByQrCodeQuery.Avatar(
        __typename = __typename ?: missingField(reader, "__typename"),
        avatar256 = avatar256
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StudentByQrCodeQuery.Avatar,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the avatar object after __typename, with no key of
      // their own.
      Avatar256Impl_ResponseAdapter.Avatar256.toJson(writer, customScalarAdapters, value.avatar256)
    }
  }

  public object OnAlreadyFriendProblem : Adapter<StudentByQrCodeQuery.OnAlreadyFriendProblem> {
    /**
     * friend maps to case 0 and message to case 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("friend", "message")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StudentByQrCodeQuery.OnAlreadyFriendProblem {
      var _friend: StudentByQrCodeQuery.Friend? = null
      var _message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _friend = Friend.obj(true).fromJson(reader, customScalarAdapters)
          // message may be absent or null and is then kept as null. friend, in contrast, must be
          // present.
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent friend throws through missingField. message passes through as read.
      return StudentByQrCodeQuery.OnAlreadyFriendProblem(
        friend = _friend ?: missingField(reader, "friend"),
        message = _message
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StudentByQrCodeQuery.OnAlreadyFriendProblem,
    ) {
      writer.name("friend")
      // obj(true) matches the reader side, where the Friend adapter rewinds.
      Friend.obj(true).toJson(writer, customScalarAdapters, value.friend)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  public object Friend : Adapter<StudentByQrCodeQuery.Friend> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StudentByQrCodeQuery.Friend {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so FriendImpl_ResponseAdapter.Friend reads the friend object from its start.
      reader.rewind()
      val friend = FriendImpl_ResponseAdapter.Friend.fromJson(reader, customScalarAdapters)

      return StudentByQrCodeQuery.Friend(
        __typename = __typename ?: missingField(reader, "__typename"),
        friend = friend
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StudentByQrCodeQuery.Friend,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The friend fragment's fields are merged after __typename into the same object.
      FriendImpl_ResponseAdapter.Friend.toJson(writer, customScalarAdapters, value.friend)
    }
  }

  public object OnMyQrCodeScannedProblem : Adapter<StudentByQrCodeQuery.OnMyQrCodeScannedProblem> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StudentByQrCodeQuery.OnMyQrCodeScannedProblem {
      var _message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The problem branch carries only an optional message, so an empty object gives a null
          // message.
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StudentByQrCodeQuery.OnMyQrCodeScannedProblem(
        message = _message
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StudentByQrCodeQuery.OnMyQrCodeScannedProblem,
    ) {
      writer.name("message")
      // A null message is written out explicitly instead of being left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  public object OnStudentQrCodeNotFoundProblem :
      Adapter<StudentByQrCodeQuery.OnStudentQrCodeNotFoundProblem> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StudentByQrCodeQuery.OnStudentQrCodeNotFoundProblem {
      var _message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same rule as the other problem branch: an absent or null message stays null, and
          // nothing throws.
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StudentByQrCodeQuery.OnStudentQrCodeNotFoundProblem(
        message = _message
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StudentByQrCodeQuery.OnStudentQrCodeNotFoundProblem,
    ) {
      writer.name("message")
      // Writes message, including an explicit null when it has no value.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
