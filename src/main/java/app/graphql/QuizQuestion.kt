package app.graphql

import app.graphql.input.CustomScalarType
import app.graphql.input.QuestionType
import g5.p_2

/**
 * Equality and hashing use all six properties. A new property must be added to equals, hashCode
 * and toString together, or equal objects could hash differently.
 */
class QuizQuestion(
	val typename: String,
	val id: String,
	val answers: List<QuizQuestion.Answer?>,
	val kind: QuestionType,
	val text: Any,
	val canCreateComment: QuizQuestion.CanCreateComment
) {

	companion object {
		@JvmField
		val responseFields = arrayOf<p_2>(
			p_2.h("__typename", "__typename", null, false, null),
			p_2.b("id", "id", null, false, CustomScalarType.ID, null),
			p_2.f("answers", "answers", null, false, null),
			p_2.c("kind", "kind", null, false, null),
			p_2.b("text", "text", null, false, CustomScalarType.HTML, null),
			p_2.g("canCreateComment", "canCreateComment", null, false, null)
		)

	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (!(other is QuizQuestion)) return false
		if (typename != other.typename) return false
		if (id != other.id) return false
		// List equality compares element by element in order, so the same answers in a different
		// order are not equal.
		if (answers != other.answers) return false
		if (kind != other.kind) return false
		// text is typed Any, so this comparison relies on the equals of whatever object was
		// decoded for it.
		if (text != other.text) return false
		if (canCreateComment != other.canCreateComment) return false
		return true
	}

	class AsTextAnswer(
		val typename: String,
		val text: Any
	) {

		companion object {
			@JvmField
			val responseFields = arrayOf<p_2>(
				p_2.h("__typename", "__typename", null, false, null),
				p_2.b("text", "text", null, false, CustomScalarType.HTML, null)
			)

		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (!(other is QuizQuestion.AsTextAnswer)) return false
			if (typename != other.typename) return false
			if (text != other.text) return false
			return true
		}

		/**
		 * For a typename of "A" (hash 65), the result is 65 * 31 + text.hashCode(), which is 2015
		 * + text.hashCode().
		 */
		override fun hashCode(): Int {
			val i = typename.hashCode() * 31
			return i + text.hashCode()
		}

		override fun toString(): String {
			return "AsTextAnswer(__typename=" + typename + ", text=" + text + ")"
		}

	}

	class Answer(
		val typename: String,
		val asTextAnswer: AsTextAnswer?
	) {

		companion object {
			@JvmField
			val responseFields = arrayOf<p_2>(
				p_2.h("__typename", "__typename", null, false, null),
				// fragment field that only applies to the TextAnswer type
				p_2(p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, listOf(p_2.e_2(listOf("TextAnswer"))))
			)

		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (!(other is QuizQuestion.Answer)) return false
			if (typename != other.typename) return false
			if (asTextAnswer != other.asTextAnswer) return false
			return true
		}

		override fun hashCode(): Int {
			val i = typename.hashCode() * 31
			// A null asTextAnswer contributes 0.
			return i + (asTextAnswer?.hashCode() ?: 0)
		}

		override fun toString(): String {
			return "Answer(__typename=" + typename + ", asTextAnswer=" + asTextAnswer + ")"
		}

	}

	class CanCreateComment(
		val typename: String,
		val `value`: Boolean
	) {

		companion object {
			@JvmField
			val responseFields = arrayOf<p_2>(
				p_2.h("__typename", "__typename", null, false, null),
				p_2.a("value", "value", null, false, null)
			)

		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (!(other is QuizQuestion.CanCreateComment)) return false
			if (typename != other.typename) return false
			if (`value` != other.`value`) return false
			return true
		}

		override fun hashCode(): Int {
			val i = typename.hashCode() * 31
			// true adds 1 and false adds 0.
			return i + (if(`value`) 1 else 0)
		}

		override fun toString(): String {
			return "CanCreateComment(__typename=" + typename + ", value=" + value + ")"
		}

	}

	/**
	 * Each step multiplies by 31 before adding the next field. Int overflow wraps silently, which
	 * is acceptable for a hash.
	 */
	override fun hashCode(): Int {
		val i = typename.hashCode() * 31
		val i2 = i + id.hashCode()
		val i3 = i2 * 31 + answers.hashCode()
		val i4 = i3 * 31 + kind.hashCode()
		val i5 = i4 * 31 + text.hashCode()
		return i5 * 31 + canCreateComment.hashCode()
	}

	override fun toString(): String {
		return "QuizQuestion(__typename=" + typename + ", id=" + id + ", answers=" + answers + ", kind=" + kind + ", text=" + text + ", canCreateComment=" + canCreateComment + ")"
	}

}
