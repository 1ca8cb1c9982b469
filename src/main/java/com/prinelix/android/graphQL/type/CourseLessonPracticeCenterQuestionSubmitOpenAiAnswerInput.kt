/*
 * A request value submits an answer to one practice-center question. The answer is given as
 * optional text and an optional uploaded file, tied to an attempt id. attemptId, file and text are
 * Apollo Optionals, so each can be omitted or sent explicitly, possibly as null. equals and
 * hashCode cover all six fields in the same order.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

class CourseLessonPracticeCenterQuestionSubmitOpenAiAnswerInput(
	attemptId: Optional<String?>,
	file: Optional<DirectUploadFileInput?>,
	practiceCenterId: String,
	questionId: String,
	text: Optional<String?>,
	fixingMistake: Optional<Boolean?> = Optional.Absent,
) {
	val attemptId: Optional<String?>
	val file: Optional<DirectUploadFileInput?>
	/**
	 * This is Optional.Absent unless the caller passes a value through the constructor.
	 */
	val fixingMistake: Optional<Boolean?> = fixingMistake
	val practiceCenterId: String
	val questionId: String
	val text: Optional<String?>
	init {
		this.attemptId = attemptId
		this.file = file
		this.practiceCenterId = practiceCenterId
		this.questionId = questionId
		this.text = text
	}


	override fun equals(other: kotlin.Any?): Boolean {
		if (this === other) {
			return true

		}
		if (other !is com.prinelix.android.graphQL.type.CourseLessonPracticeCenterQuestionSubmitOpenAiAnswerInput) {
			return false

		}
		val input = other
		attemptId.let {
			if (it != input.attemptId) {
				return false

			}

		}
		// An Absent file and a Present(null) file are different Optional values, so they compare
		// unequal here.
		file.let {
			if (it != input.file) {
				return false

			}

		}
		fixingMistake.let {
			if (it != input.fixingMistake) {
				return false

			}

		}
		practiceCenterId.let {
			if (it != input.practiceCenterId) {
				return false

			}

		}
		questionId.let {
			if (it != input.questionId) {
				return false

			}

		}
		text.let {
			if (it != input.text) {
				return false

			}

		}
		return true
	}

	override fun hashCode(): Int {
		// The hash starts from attemptId and folds in file, fixingMistake, practiceCenterId,
		// questionId and text, each step multiplying the running result by 31.
		var result: Int = attemptId.hashCode()
		result = 31 * result + file.hashCode()
		result = 31 * result + fixingMistake.hashCode()
		result = 31 * result + practiceCenterId.hashCode()
		result = 31 * result + questionId.hashCode()
		result = 31 * result + text.hashCode()
		return result
	}

	override fun toString(): String {
		return "CourseLessonPracticeCenterQuestionSubmitOpenAiAnswerInput(" +
			"attemptId=$attemptId, file=$file, fixingMistake=$fixingMistake," +
			" practiceCenterId=$practiceCenterId, questionId=$questionId," +
			" text=$text)"
	}
}
