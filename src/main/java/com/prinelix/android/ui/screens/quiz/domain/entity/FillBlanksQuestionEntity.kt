/*
 * Turns question HTML with numbered `[[n]]` placeholders into WebView markup, one answer at a
 * time. For each answer it builds a styled span, picking the CSS class and an optional result icon
 * from the display mode and the answer's grading fields. It then swaps that span in for the
 * answer's placeholder. Answer text is escaped before insertion, and each span carries an onclick
 * that reports the answer's number, kind ordinal and current text to the page's `Android` object.
 */
package com.prinelix.android.ui.screens.quiz.domain.entity

import com.prinelix.android.arch.utils.ext.containsArabic
import com.prinelix.android.models.lesson.quiz.QuizPassingComplexTextAnswer
import kotlinx.collections.immutable.ImmutableList

/**
 * Utility for rendering fill-in-the-blank answers inside HTML question text.
 */
object FillBlanksQuestionEntity {

    /**
     * Matches any `[[digits]]` placeholder; it is used only when no answers are given.
     */
    private val complexAnswerRegex = Regex("\\[\\[(\\d+)]]")

    /**
     * Replaces `[[number]]` placeholders with inline HTML spans for WebView.
     *
     * @param questionText Question body with complex-answer placeholders.
     * @param answers Answer models for the numbered placeholders.
     * @param disableClickRadio Whether to show the correct answer texts in the default style, without result icons.
     * @return HTML string with placeholders replaced.
     */
    fun replaceAnswerPlaceholders(
        questionText: String,
        answers: ImmutableList<QuizPassingComplexTextAnswer>,
        disableClickRadio: Boolean,
    ): String {
        return buildString {
            // Each answer's replacement is applied to this working copy, so the placeholders are
            // replaced one after another before the single append at the end.
            var result = questionText
            answers.forEach { complexQuestionAnswer ->
                    val hasAlreadyBeenEnteredUserValue = questionText.contains("direction:rtl") && !questionText.containsArabic()
                    val complexAnswerElement = buildString {
                        // In the disabled mode the correct text is shown; otherwise the user's
                        // text is shown, and a null value becomes an empty string.
                        val answerText = (if (disableClickRadio) {
                            complexQuestionAnswer.correctText
                        } else {
                            complexQuestionAnswer.text
                        }) ?: ""
                        // The order matters: the disabled mode wins over grading, and an answer
                        // with `correct` false but a non-null `correctText` counts as incorrect.
                        // With no grading data the answer is not active.
                        val answerClassName = when {
                            disableClickRadio -> "complex-answer-input default"
                            complexQuestionAnswer.correct -> "complex-answer-input correct"
                            complexQuestionAnswer.correctText != null -> "complex-answer-input incorrect"

                            else -> "complex-answer-input not-active"
                        }
                        // The icon follows the same correct/incorrect rules, but there is never an
                        // icon in the disabled mode or for ungraded answers.
                        val iconHtml = if (!disableClickRadio) {
                            when {
                                complexQuestionAnswer.correct -> "<img src=\"file:///android_asset/svg/ic_correct.svg\" class=\"complex-answer-icon\" />"

                                complexQuestionAnswer.correctText != null -> "<img src=\"file:///android_asset/svg/ic_incorrect.svg\" class=\"complex-answer-icon\" />"

                                else -> null
                            }
                        } else {
                            null
                        }

                        // The nowrap wrapper keeps the icon and the answer span on one line, so it
                        // is opened only when there is an icon.
                        if (iconHtml != null) {
                            append("<span style=\"white-space: nowrap; vertical-align: middle;\">")
                            if (hasAlreadyBeenEnteredUserValue) {
                                append(iconHtml)
                            }
                        }

                        // The span id is the answer number. The onclick passes the number, the
                        // kind's ordinal and the trimmed visible text to the `Android` JavaScript
                        // object.
                        append(
                            """<span id = "${complexQuestionAnswer.number}" class = "$answerClassName" onclick="Android.onAnswerClicked(${complexQuestionAnswer.number},${complexQuestionAnswer.kind.ordinal},this.textContent.trim())">""",
                        )
                            .append(if (answerText.isBlank()) "&nbsp; &nbsp; &nbsp;" else escapeHtml(answerText))
                            .append("</span>")

                        if (iconHtml != null) {
                            if (!hasAlreadyBeenEnteredUserValue) {
                                append(iconHtml)
                            }
                            append("</span>")
                        }
                    }
                    // The pattern is built per number and replaces every occurrence. For example,
                    // number 2 matches `[[2]]` but not `[[12]]`, because `[[` must come directly
                    // before the digits.
                    result = Regex("\\[\\[${complexQuestionAnswer.number}]]").replace(result, Regex.escapeReplacement(complexAnswerElement))
                }
            // The blank fallback is applied only when the list is empty. With a non-empty list,
            // any placeholder that has no matching answer number stays in the output as raw
            // `[[n]]` text.
            if (answers.isEmpty()) {
                result = result.replace(
                    regex = complexAnswerRegex,
                    replacement = "<span class = \"complex-answer-input not-active\">&nbsp; &nbsp; &nbsp;</span>",
                )
            }
            append(result)
        }
    }

    /**
     * Escapes the five HTML-significant characters and copies the others. For example, `a<b & "c"`
     * becomes `a&lt;b &amp; &quot;c&quot;`.
     */
    private fun escapeHtml(text: String): String = buildString(text.length) {
        text.forEach { char ->
            when (char) {
                '&' -> append("&amp;")
                '<' -> append("&lt;")
                '>' -> append("&gt;")
                '"' -> append("&quot;")
                '\'' -> append("&#39;")
                else -> append(char)
            }
        }
    }
}
