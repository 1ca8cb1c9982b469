/*
 * Lists the kinds of question message: create, edit, related or automated-reply.
 */
package com.prinelix.android.ui.controllers.contentQuestion.domain.dto

enum class MessageType {
    CREATE_QUESTION,
    EDIT_QUESTION,
    CREATE_RELATED_QUESTION,
    CREATE_QUESTION_TO_AUTOMATED_QUESTION
}
