/*
 * Represents a progress record made of a typename, an ID and a CompletionState. fromReader reads
 * it from a GraphQL response and marshaller writes it back. Both methods address fields by index
 * into the shared responseFields array, so the order of that array must match theirs. The status
 * travels as a raw string: fromReader matches it against the CompletionState values, and
 * marshaller writes its rawValue.
 */
package app.graphql

import app.graphql.input.CompletionState
import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

class LannoZaProgress(
	val typename: String,
	val id: String,
	val status: CompletionState
) {

	companion object {
		@JvmField
		val responseFields = arrayOf<ResponseField>(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
			ResponseField.forEnum("status", "status", null, false, null)
		)

		/**
		 * Reads the three fields in array order, and any null throws through !!.
		 */
		fun fromReader(reader: ResponseReader): LannoZaProgress {
			val ls: Array<ResponseField> = LannoZaProgress.responseFields
			val typename: String = reader.readString(ls[0])!!
			// Entry 1 must be a ResponseField.CustomTypeField, and its decoded value must be a String, or the casts
			// throw.
			val rawId = reader.readCustomType<Any>(ls[1] as ResponseField.CustomTypeField)!!
			val id = rawId as String
			val rawStatus: String = reader.readString(ls[2])!!

			// an unrecognised raw value maps to UNKNOWN__
			val status: CompletionState = CompletionState.values().firstOrNull { it ->
				it.rawValue == rawStatus } ?: CompletionState.UNKNOWN__
			return LannoZaProgress(typename,id,status)
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (!(other is LannoZaProgress)) return false
		if (typename != other.typename) return false
		if (id != other.id) return false
		if (status != other.status) return false
		return true
	}

	/**
	 * The result is (typename.hashCode()*31 + id.hashCode())*31 + status.hashCode(), and Int
	 * overflow wraps.
	 */
	override fun hashCode(): Int {
		val i = typename.hashCode() * 31
		val i2 = i + id.hashCode()
		return i2 * 31 + status.hashCode()
	}

	override fun toString(): String {
		return "LannoZaProgress(__typename=" + typename + ", id=" + id + ", status=" + status + ")"
	}


	fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
		writer.writeString(responseFields[0], typename)
		writer.writeCustom(responseFields[1] as ResponseField.CustomTypeField, id)
		// A status read as UNKNOWN__ is written as UNKNOWN__'s rawValue, not as the unmatched
		// string it came from.
		writer.writeString(responseFields[2], status.rawValue)
	}
}
