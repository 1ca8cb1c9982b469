/*
 * Holds a quiz question from a GraphQL response: its typename, ID, list of answers, kind enum,
 * HTML text and a CanCreateComment object. A ResponseFieldMarshaller writes it back. Each class
 * indexes its own companion responseFields array by position, so the order there and the order of
 * the writes must agree. Writing descends from the question into each Answer, which writes its
 * typename and then its AsTextAnswer fragment, and into CanCreateComment. equals and hashCode
 * combine every constructor property, and nested objects are compared through their own equals.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import app.graphql.input.QuestionType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

class QuizQuestion(
	val typename: String,
	val id: String,
	val answers: List<QuizQuestion.Answer?>,
	val kind: QuestionType,
	val text: Any,
	val canCreateComment: QuizQuestion.CanCreateComment
) {

	/**
	 * Index 2 is the answers list, which is written item by item. Indices 1 and 4 are cast to
	 * CustomTypeField when written.
	 */
	companion object {
		@JvmField
		val responseFields = arrayOf<ResponseField>(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
			ResponseField.forList("answers", "answers", null, false, null),
			ResponseField.forEnum("kind", "kind", null, false, null),
			ResponseField.forCustomType("text", "text", null, false, CustomScalarType.HTML, null),
			ResponseField.forObject("canCreateComment", "canCreateComment", null, false, null)
		)

	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (!(other is QuizQuestion)) return false
		if (typename != other.typename) return false
		if (id != other.id) return false
		if (answers != other.answers) return false
		if (kind != other.kind) return false
		if (text != other.text) return false
		if (canCreateComment != other.canCreateComment) return false
		return true
	}

	/**
	 * Carries the fields of a TextAnswer answer: its typename and the HTML text, written through
	 * the custom-type field at index 1.
	 */
	class AsTextAnswer(
		val typename: String,
		val text: Any
	) {

		companion object {
			@JvmField
			val responseFields = arrayOf<ResponseField>(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forCustomType("text", "text", null, false, CustomScalarType.HTML, null)
			)

		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (!(other is QuizQuestion.AsTextAnswer)) return false
			if (typename != other.typename) return false
			if (text != other.text) return false
			return true
		}

		override fun hashCode(): Int {
			val i = typename.hashCode() * 31
			return i + text.hashCode()
		}

		override fun toString(): String {
			return "AsTextAnswer(__typename=" + typename + ", text=" + text + ")"
		}


		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(responseFields[0], typename)
			writer.writeCustom(responseFields[1] as ResponseField.CustomTypeField, text)
		}
	}

	/**
	 * asTextAnswer may be null, and equals, hashCode and marshaller all accept that case.
	 */
	class Answer(
		val typename: String,
		val asTextAnswer: AsTextAnswer?
	) {

		companion object {
			@JvmField
			val responseFields = arrayOf<ResponseField>(
				ResponseField.forString("__typename", "__typename", null, false, null),
				// fragment field that only applies to the TextAnswer type
				ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("TextAnswer"))))
			)

		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (!(other is QuizQuestion.Answer)) return false
			if (typename != other.typename) return false
			if (asTextAnswer != other.asTextAnswer) return false
			return true
		}

		/**
		 * For example, a null asTextAnswer contributes 0, so the hash is just
		 * typename.hashCode()*31.
		 */
		override fun hashCode(): Int {
			val i = typename.hashCode() * 31
			return i + (asTextAnswer?.hashCode() ?: 0)
		}

		override fun toString(): String {
			return "Answer(__typename=" + typename + ", asTextAnswer=" + asTextAnswer + ")"
		}


		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(responseFields[0], typename)
			// When the answer has no TextAnswer part, null is passed to writeFragment.
			writer.writeFragment(asTextAnswer?.marshaller())
		}
	}

	/**
	 * Nested object that holds, with its typename, the flag for whether a comment may be created.
	 */
	class CanCreateComment(
		val typename: String,
		val `value`: Boolean
	) {

		companion object {
			@JvmField
			val responseFields = arrayOf<ResponseField>(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forBoolean("value", "value", null, false, null)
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
			return i + (if(`value`) 1 else 0)
		}

		override fun toString(): String {
			return "CanCreateComment(__typename=" + typename + ", value=" + value + ")"
		}


		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(responseFields[0], typename)
			writer.writeBoolean(responseFields[1], `value`)
		}
	}

	/**
	 * Each step multiplies by 31 before adding the next property's hash, except that id is added
	 * straight onto typename.hashCode()*31. answers contributes List.hashCode, which counts null
	 * items as 0.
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


	fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
		writer.writeString(responseFields[0], typename)
		writer.writeCustom(responseFields[1] as ResponseField.CustomTypeField, id)
		// Null list items are still passed to writeObject as null, so the positions in the list
		// are kept. The values?. guard covers a null list argument.
		writer.writeList(responseFields[2], answers) { values, listItemWriter ->
			values?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
		}
		// The enum is written as its rawValue string.
		writer.writeString(responseFields[3], kind.rawValue)
		writer.writeCustom(responseFields[4] as ResponseField.CustomTypeField, text)
		writer.writeObject(responseFields[5], canCreateComment.marshaller())
	}
}
