/*
 * Describes a GraphQL query that fetches the current user's community profile QR code, meaning its
 * image source and its link URL. The runtime gets the document, name and id from the companion
 * constants and writes dpr as the only variable. It then parses the reply with the generated
 * response adapter into Data, Community, MyProfile, QrCode and Image. Equality, hashing and
 * toString all depend only on dpr.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.CommunityMyProfileQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.CommunityMyProfileQuery_ResponseAdapter

public class CommunityMyProfileQuery(
  public val dpr: Int,
) : Query<CommunityMyProfileQuery.Data> {

	override fun adapter(): ObjectAdapter<Data> = CommunityMyProfileQuery_ResponseAdapter.Data.obj()

	override fun id(): String = OPERATION_ID

	override fun document(): String = OPERATION_DOCUMENT

	override fun rootField(): CompiledField = CompiledField.Builder(

	  name = "data",

	  type = com.prinelix.android.graphQL.type.Query.type

	)

	.selections(selections = CommunityMyProfileQuerySelections.__root)

	.build()


	override fun name(): String = OPERATION_NAME

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
		// The dpr value is written as a plain JSON integer under the key "dpr", filling $dpr in
		// the document. It is passed to the image field along with the width and height arguments
		// fixed in the document text.
		writer.name("dpr")
		IntAdapter.toJson(writer, customScalarAdapters, value = dpr)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || other::class != this::class) return false

		other as CommunityMyProfileQuery

		if (dpr != other.dpr) return false

		return true
	}

	override fun hashCode(): Int = dpr.hashCode()

	override fun toString(): String = "CommunityMyProfileQuery(dpr=$dpr)"

	public data class Data(
		public val community: Community,
	) : Query.Data

	public data class Community(
		public val myProfile: MyProfile,
	)

	public data class MyProfile(
		public val qrCode: QrCode,
	)

	public data class QrCode(
		public val image: Image,
		public val linkUrl: String,
	)

	public data class Image(
		public val src: String,
	)

	public companion object {
	 	public const val OPERATION_ID: String =
			"b36c566a49a39954a9a25331c64fc14c531e16239871b313d321607c7b269e22"

	 	public val OPERATION_DOCUMENT: String =
	    	"query CommunityMyProfile(\$dpr: Int!) { community { myProfile { qrCode { image(width: _256, height: _256, dpr: \$dpr) { src } linkUrl } } } }"

		public val OPERATION_NAME: String =
			"CommunityMyProfile"
	}
}
