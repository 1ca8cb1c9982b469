package app.graphql

import app.graphql.input.CompletionState
import app.graphql.input.CustomScalarType
import g5.p_2
import app.query.o_2

class LannoZaProgress(
	val typename: String,
	val id: String,
	val status: CompletionState
) {

	companion object {
		@JvmField
		val responseFields = arrayOf<p_2>(
			p_2.h("__typename", "__typename", null, false, null),
			p_2.b("id", "id", null, false, CustomScalarType.ID, null),
			p_2.c("status", "status", null, false, null)
		)

		/**
		 * Fields are read by index, so responseFields must keep the order typename, id, status. A
		 * null value throws through !!.
		 */
		fun fromReader(reader: o_2): LannoZaProgress {
			val ls: Array<p_2> = LannoZaProgress.responseFields
			val string: String = reader.f(ls[0])!!
			// Entry 1 must be a p_2.c_2, and its decoded value must be a String, or the casts
			// throw.
			val obj = reader.c<Any>(ls[1] as p_2.c_2)!!
			val string2 = obj as String
			val rawStatus: String = reader.f(ls[2])!!

			// an unrecognised raw value maps to UNKNOWN__
			val status: CompletionState = CompletionState.values().firstOrNull { it ->
				it.rawValue == rawStatus } ?: CompletionState.UNKNOWN__
			return LannoZaProgress(string,string2,status)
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

	override fun hashCode(): Int {
		val i = typename.hashCode() * 31
		val i2 = i + id.hashCode()
		return i2 * 31 + status.hashCode()
	}

	override fun toString(): String {
		return "LannoZaProgress(__typename=" + typename + ", id=" + id + ", status=" + status + ")"
	}

}
