/*
 * Names every way a quiz screen can be opened and answers questions about that mode: which family
 * it belongs to, whether it corrects earlier mistakes, whether it counts as full or light mode,
 * and which endpoint to navigate to. Each predicate is an exhaustive when with no else branch, so
 * adding a constant stops compilation until every method classifies it. toNavEndpoint is the only
 * member that takes outside input, and it reads feature flags only for SEPARATE_QUESTION. The
 * predicates are independent of each other and can be called in any order.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.common.utils.NavEndpoint

enum class QuizContentMode {
    FULL,
    FIXING_MISTAKES,
    VIDEO_PRACTICE,
    VIDEO_PRACTICE_FIXING_MISTAKES,
    CORE_CHALLENGE,
    CORE_CHALLENGE_FIXING_MISTAKES,
    POP_QUIZ,
    POP_QUIZ_FIXING_MISTAKES,
    POP_QUIZ_REVIEW,
    TERM_FIXING_MISTAKES,
    TERM_FIXING_MISTAKES_REVIEW,
    PRACTICE_CENTER,
    PRACTICE_CENTER_FIXING_MISTAKES,
    PRACTICE_CENTER_REVIEW,
    LIGHT,
    QUESTION_PREVIEW,
    PC_QUESTION_PREVIEW,
    SEPARATE_QUESTION,
    SEPARATE_QUESTION_INBOX,

    EXAM_SIMULATOR,
    EXAM_SIMULATOR_REVIEW,
    ;

    /**
     * True only for the three PRACTICE_CENTER constants. PC_QUESTION_PREVIEW returns false here
     * and is reported by isBookmarks and isLightMode instead.
     */
    fun isPracticeCenter(): Boolean {
        return when (this) {
            PRACTICE_CENTER,
            PRACTICE_CENTER_FIXING_MISTAKES,
            PRACTICE_CENTER_REVIEW,
            -> true
            FULL,
            FIXING_MISTAKES,
            VIDEO_PRACTICE,
            VIDEO_PRACTICE_FIXING_MISTAKES,
            CORE_CHALLENGE,
            CORE_CHALLENGE_FIXING_MISTAKES,
            POP_QUIZ,
            POP_QUIZ_REVIEW,
            POP_QUIZ_FIXING_MISTAKES,
            TERM_FIXING_MISTAKES,
            TERM_FIXING_MISTAKES_REVIEW,
            EXAM_SIMULATOR,
            EXAM_SIMULATOR_REVIEW,
            LIGHT,
            QUESTION_PREVIEW,
            PC_QUESTION_PREVIEW,
            SEPARATE_QUESTION,
            SEPARATE_QUESTION_INBOX,
            -> false
        }
    }

    /**
     * True only for the exam simulator and its review. Both also count as full mode and share one
     * navigation endpoint.
     */
    fun isExamSimulator(): Boolean {
        return when (this) {
            EXAM_SIMULATOR,
            EXAM_SIMULATOR_REVIEW,
            -> true
            FULL,
            FIXING_MISTAKES,
            VIDEO_PRACTICE,
            VIDEO_PRACTICE_FIXING_MISTAKES,
            CORE_CHALLENGE,
            CORE_CHALLENGE_FIXING_MISTAKES,
            POP_QUIZ,
            POP_QUIZ_REVIEW,
            POP_QUIZ_FIXING_MISTAKES,
            TERM_FIXING_MISTAKES,
            TERM_FIXING_MISTAKES_REVIEW,
            PRACTICE_CENTER,
            PRACTICE_CENTER_FIXING_MISTAKES,
            PRACTICE_CENTER_REVIEW,
            LIGHT,
            QUESTION_PREVIEW,
            PC_QUESTION_PREVIEW,
            SEPARATE_QUESTION,
            SEPARATE_QUESTION_INBOX,
            -> false
        }
    }

    /**
     * Several modes share one endpoint. For example, FULL and FIXING_MISTAKES both give QUIZ, and
     * all three POP_QUIZ modes give POP_QUIZ, so an endpoint cannot be mapped back to a single
     * mode.
     */
    fun toNavEndpoint(featureController: IFeatureController): NavEndpoint {
        return when (this) {
            LIGHT -> NavEndpoint.INBOX_QUIZ
            QUESTION_PREVIEW -> NavEndpoint.BOOKMARK_QUIZ
            PC_QUESTION_PREVIEW -> NavEndpoint.BOOKMARK_QUIZ_PRACTICE_CENTER
            SEPARATE_QUESTION_INBOX -> NavEndpoint.INBOX_SEPARATE_QUESTION

            FULL,
            FIXING_MISTAKES,
            -> NavEndpoint.QUIZ

            VIDEO_PRACTICE,
            VIDEO_PRACTICE_FIXING_MISTAKES,
            -> NavEndpoint.VIDEO_PRACTICE_QUIZ

            CORE_CHALLENGE,
            CORE_CHALLENGE_FIXING_MISTAKES,
            -> NavEndpoint.CORE_CHALLENGE

            POP_QUIZ,
            POP_QUIZ_FIXING_MISTAKES,
            POP_QUIZ_REVIEW,
            -> NavEndpoint.POP_QUIZ

            TERM_FIXING_MISTAKES,
            TERM_FIXING_MISTAKES_REVIEW,
            -> NavEndpoint.TERM_FIXING_MISTAKES_QUIZ

            PRACTICE_CENTER,
            PRACTICE_CENTER_FIXING_MISTAKES,
            PRACTICE_CENTER_REVIEW,
            -> NavEndpoint.PRACTICE_CENTER_QUIZ

            EXAM_SIMULATOR,
            EXAM_SIMULATOR_REVIEW,
            -> NavEndpoint.EXAM_SIMULATOR_QUIZ

            // Only this case consults featureController. Both SEPARATE_QUESTION_MIGRATION and
            // UULA_FUTURE_FROM_APP must be enabled to get the compose endpoint. If the first is
            // off, && short-circuits and the second flag is never queried, and either flag being
            // off falls back to QUIZ_SEPARATE_QUESTION.
            SEPARATE_QUESTION -> {
                if (featureController.isEnabled(Feature.SEPARATE_QUESTION_MIGRATION) &&
                    featureController.isEnabled(Feature.UULA_FUTURE_FROM_APP)) {
                    NavEndpoint.QUIZ_SEPARATE_QUESTION_COMPOSE
                } else {
                    NavEndpoint.QUIZ_SEPARATE_QUESTION
                }
            }
        }
    }

    /**
     * Review variants return false even inside a mistakes family: TERM_FIXING_MISTAKES is true but
     * TERM_FIXING_MISTAKES_REVIEW is false. Every mode that returns true here also returns true
     * from isFullMode.
     */
    fun isFixingMistakes(): Boolean {
        return when (this) {
            FIXING_MISTAKES,
            VIDEO_PRACTICE_FIXING_MISTAKES,
            CORE_CHALLENGE_FIXING_MISTAKES,
            POP_QUIZ_FIXING_MISTAKES,
            TERM_FIXING_MISTAKES,
            PRACTICE_CENTER_FIXING_MISTAKES,
            -> true
            FULL,
            VIDEO_PRACTICE,
            CORE_CHALLENGE,
            POP_QUIZ,
            POP_QUIZ_REVIEW,
            TERM_FIXING_MISTAKES_REVIEW,
            PRACTICE_CENTER,
            PRACTICE_CENTER_REVIEW,
            LIGHT,
            QUESTION_PREVIEW,
            PC_QUESTION_PREVIEW,
            SEPARATE_QUESTION,
            SEPARATE_QUESTION_INBOX,
            EXAM_SIMULATOR,
            EXAM_SIMULATOR_REVIEW,
            -> false
        }
    }

    /**
     * Full and light are not complements. SEPARATE_QUESTION is false in both isFullMode and
     * isLightMode, while the other four non-full modes are light, so a check on !isFullMode() also
     * catches SEPARATE_QUESTION.
     */
    fun isFullMode(): Boolean {
        return when (this) {
            FULL,
            FIXING_MISTAKES,
            VIDEO_PRACTICE,
            VIDEO_PRACTICE_FIXING_MISTAKES,
            CORE_CHALLENGE,
            CORE_CHALLENGE_FIXING_MISTAKES,
            POP_QUIZ,
            POP_QUIZ_REVIEW,
            POP_QUIZ_FIXING_MISTAKES,
            TERM_FIXING_MISTAKES,
            TERM_FIXING_MISTAKES_REVIEW,
            PRACTICE_CENTER,
            PRACTICE_CENTER_FIXING_MISTAKES,
            PRACTICE_CENTER_REVIEW,
            EXAM_SIMULATOR,
            EXAM_SIMULATOR_REVIEW,
            -> true
            LIGHT,
            QUESTION_PREVIEW,
            PC_QUESTION_PREVIEW,
            SEPARATE_QUESTION,
            SEPARATE_QUESTION_INBOX,
            -> false
        }
    }

    /**
     * isBookmarks and isFromInbox split these four modes between them with no overlap, so light
     * mode holds exactly when one of those two is true.
     */
    fun isLightMode(): Boolean {
        return when (this) {
            LIGHT,
            QUESTION_PREVIEW,
            PC_QUESTION_PREVIEW,
            SEPARATE_QUESTION_INBOX,
            -> true
            FULL,
            FIXING_MISTAKES,
            SEPARATE_QUESTION,
            VIDEO_PRACTICE,
            VIDEO_PRACTICE_FIXING_MISTAKES,
            CORE_CHALLENGE,
            CORE_CHALLENGE_FIXING_MISTAKES,
            POP_QUIZ,
            POP_QUIZ_REVIEW,
            POP_QUIZ_FIXING_MISTAKES,
            TERM_FIXING_MISTAKES,
            TERM_FIXING_MISTAKES_REVIEW,
            PRACTICE_CENTER,
            PRACTICE_CENTER_FIXING_MISTAKES,
            PRACTICE_CENTER_REVIEW,
            EXAM_SIMULATOR,
            EXAM_SIMULATOR_REVIEW,
            -> false
        }
    }

    /**
     * The two modes differ elsewhere: SEPARATE_QUESTION_INBOX is light and from inbox, while
     * SEPARATE_QUESTION is neither light nor full.
     */
    fun isSeparateQuestion(): Boolean {
        return when (this) {
            SEPARATE_QUESTION,
            SEPARATE_QUESTION_INBOX,
            -> true
            FULL,
            FIXING_MISTAKES,
            VIDEO_PRACTICE,
            VIDEO_PRACTICE_FIXING_MISTAKES,
            CORE_CHALLENGE,
            CORE_CHALLENGE_FIXING_MISTAKES,
            POP_QUIZ,
            POP_QUIZ_REVIEW,
            POP_QUIZ_FIXING_MISTAKES,
            TERM_FIXING_MISTAKES,
            TERM_FIXING_MISTAKES_REVIEW,
            PRACTICE_CENTER,
            PRACTICE_CENTER_FIXING_MISTAKES,
            PRACTICE_CENTER_REVIEW,
            LIGHT,
            QUESTION_PREVIEW,
            PC_QUESTION_PREVIEW,
            EXAM_SIMULATOR,
            EXAM_SIMULATOR_REVIEW,
            -> false
        }
    }

    /**
     * Only the two preview constants. Both are light modes, and neither is from inbox.
     */
    fun isBookmarks(): Boolean {
        return when (this) {
            QUESTION_PREVIEW,
            PC_QUESTION_PREVIEW,
            -> true
            FULL,
            FIXING_MISTAKES,
            VIDEO_PRACTICE,
            VIDEO_PRACTICE_FIXING_MISTAKES,
            CORE_CHALLENGE,
            CORE_CHALLENGE_FIXING_MISTAKES,
            POP_QUIZ,
            POP_QUIZ_REVIEW,
            POP_QUIZ_FIXING_MISTAKES,
            TERM_FIXING_MISTAKES,
            TERM_FIXING_MISTAKES_REVIEW,
            PRACTICE_CENTER,
            PRACTICE_CENTER_FIXING_MISTAKES,
            PRACTICE_CENTER_REVIEW,
            LIGHT,
            SEPARATE_QUESTION,
            SEPARATE_QUESTION_INBOX,
            EXAM_SIMULATOR,
            EXAM_SIMULATOR_REVIEW,
            -> false
        }
    }

    /**
     * Only LIGHT and SEPARATE_QUESTION_INBOX, whose endpoints are INBOX_QUIZ and
     * INBOX_SEPARATE_QUESTION respectively.
     */
    fun isFromInbox(): Boolean {
        return when (this) {
            LIGHT,
            SEPARATE_QUESTION_INBOX,
            -> true
            FULL,
            FIXING_MISTAKES,
            VIDEO_PRACTICE,
            VIDEO_PRACTICE_FIXING_MISTAKES,
            CORE_CHALLENGE,
            CORE_CHALLENGE_FIXING_MISTAKES,
            POP_QUIZ,
            POP_QUIZ_REVIEW,
            POP_QUIZ_FIXING_MISTAKES,
            TERM_FIXING_MISTAKES,
            TERM_FIXING_MISTAKES_REVIEW,
            PRACTICE_CENTER,
            PRACTICE_CENTER_FIXING_MISTAKES,
            PRACTICE_CENTER_REVIEW,
            QUESTION_PREVIEW,
            PC_QUESTION_PREVIEW,
            SEPARATE_QUESTION,
            EXAM_SIMULATOR,
            EXAM_SIMULATOR_REVIEW,
            -> false
        }
    }
}
