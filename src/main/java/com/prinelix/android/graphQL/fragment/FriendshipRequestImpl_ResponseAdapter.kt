/*
 * Reads and writes the FriendshipRequest fragment as JSON. The top-level adapter picks out type,
 * id and student by index and requires all three. Student reads __typename and avatar, then
 * rewinds and lets StudentImpl_ResponseAdapter read the same object for the student fragment.
 * Avatar follows the same pattern with Avatar64Impl_ResponseAdapter. On writing, each nested
 * fragment's fields land in the same JSON object as the __typename written before them.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.FriendshipRequestKindEnum
import com.prinelix.android.graphQL.type.adapter.FriendshipRequestKindEnum_ResponseAdapter

object FriendshipRequestImpl_ResponseAdapter {

  object FriendshipRequest: Adapter<com.prinelix.android.graphQL.fragment.FriendshipRequest> {
		  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.FriendshipRequest {

			  // The "type" key is read into kind and passed to the constructor's type parameter.
			  // The enum value itself comes from FriendshipRequestKindEnum_ResponseAdapter.
			  var kind: FriendshipRequestKindEnum? = null
			  var id: String? = null
			  var student: com.prinelix.android.graphQL.fragment.FriendshipRequest.Student? = null


			  loop@ while(true) {
				  // Indices follow RESPONSE_NAMES below: 0 is "type", 1 is "id" and 2 is
				  // "student". The loop stops at any other index.
				  when(reader.selectName(RESPONSE_NAMES)) {
					  0 -> kind = FriendshipRequestKindEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
					  1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
					  2 -> student = Student.obj(true).fromJson(reader, customScalarAdapters)
					  else -> break@loop
				  }
			  }

			  // All three fields are required. If, for example, "student" never appeared,
			  // missingField fails and names that field rather than building the request.
			  return com.prinelix.android.graphQL.fragment.FriendshipRequest(
				  type = kind ?: missingField(reader, "type"),
				  id = id ?: missingField(reader, "id"),
				  student = student ?: missingField(reader, "student")
			  )
		  }


      override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.FriendshipRequest
      ) {

        writer.name("type")
        FriendshipRequestKindEnum_ResponseAdapter.toJson(writer, adapters, value.type)
        writer.name("id")
        StringAdapter.toJson(writer, adapters, value.id)
        writer.name("student")
        Student.obj(true).toJson(writer, adapters, value.student)
      }

		  val RESPONSE_NAMES = listOf("type", "id", "student")


  }

  object Avatar: Adapter<com.prinelix.android.graphQL.fragment.FriendshipRequest.Avatar>  {
		  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.FriendshipRequest.Avatar {

			  var typename: String? = null


			  loop@ while(true) {
				  when(reader.selectName(TYPENAME_FIELDS)) {
					  0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
					  else -> break@loop
				  }
			  }


			  // rewind sends the reader back to the start of the avatar object, so
			  // Avatar64Impl_ResponseAdapter can read the fields that the __typename loop did not
			  // take.
			  reader.rewind()
			  val avatar64= Avatar64Impl_ResponseAdapter.Avatar64.fromJson(reader, customScalarAdapters)

			  return com.prinelix.android.graphQL.fragment.FriendshipRequest.Avatar(
				  __typename = typename ?: missingField(reader, "__typename"),
				  avatar64 = avatar64
			  )
		  }


      override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.FriendshipRequest.Avatar
      ) {

        writer.name("__typename")
        StringAdapter.toJson(writer, adapters, value.__typename)
      Avatar64Impl_ResponseAdapter.Avatar64.toJson(writer, adapters, value.avatar64)
      }

		  val TYPENAME_FIELDS = listOf("__typename")

  }

  object Student: Adapter<com.prinelix.android.graphQL.fragment.FriendshipRequest.Student>  {
		  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.FriendshipRequest.Student {

			  var typename: String? = null
			  var avatar: com.prinelix.android.graphQL.fragment.FriendshipRequest.Avatar? = null


			  // Both __typename and avatar are pulled out here, because avatar is a field of this
			  // wrapper while the rest of the object belongs to the student fragment.
			  loop@ while(true) {
				  when(reader.selectName(RESPONSE_NAMES)) {
					  0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
					  1 -> avatar = Avatar.obj(true).fromJson(reader, customScalarAdapters)
					  else -> break@loop
				  }
			  }


			  // After the rewind, StudentImpl_ResponseAdapter reads the whole object again, so it
			  // also sees keys already read above, such as __typename.
			  reader.rewind()
			  val student= StudentImpl_ResponseAdapter.Student.fromJson(reader, customScalarAdapters)

			  return com.prinelix.android.graphQL.fragment.FriendshipRequest.Student(
				  __typename = typename ?: missingField(reader, "__typename"),
				  avatar = avatar ?: missingField(reader, "avatar"),
				  student = student
			  )
		  }


      override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.FriendshipRequest.Student
      ) {

        writer.name("__typename")
        StringAdapter.toJson(writer, adapters, value.__typename)
        writer.name("avatar")
        Avatar.obj(true).toJson(writer, adapters, value.avatar)
      // The student fragment's fields follow __typename and avatar in the same object, matching
      // the single object that fromJson reads them from.
      StudentImpl_ResponseAdapter.Student.toJson(writer, adapters, value.student)
      }

		  /**
		   * Only these two keys are matched: position 0 fills typename and position 1 fills
		   * avatar.
		   */
		  val RESPONSE_NAMES = listOf("__typename", "avatar")

  }

}
