/*
 * Points at one question inside an exam simulator, and both ids are required.
 */
package com.prinelix.android.ui.controllers.inbox.domain.dto

data class InboxExamSimulatorId(
    val examSimulatorId: String,
    val questionId: String
) {
}
