/*
 * The app's alert dialogs. Each entry names the string resources of its title, message and
 * buttons; a null resource leaves that part out. The entry's name is the request key the answer
 * comes back under (see toAlertDialogState), so view models match results on Dialog.X.name.
 */
package com.prinelix.android.ui.controllers.navigation.domain

import com.prinelix.android.R

enum class Dialog(
    val title: Int?,
    val message: Int?,
    val positiveButton: Int?,
    val negativeButton: Int?,
    val isCancelable: Boolean = true,
) {
    NETWORK_CONNECTION_PROBLEM(R.string.network_error, R.string.error_no_internet_connection, R.string.ok, null),
    NEED_UPDATE_APP(R.string.uula_alert_title, R.string.uula_error_dialog_message, R.string.uula_error_dialog_button, null, false),
    CONFIRM_EXIT_WITHOUT_SAVING(R.string.uula_alert_title, null, R.string.go_back, R.string.cancel),
    CONFIRM_EXIT_QUIZ(R.string.uula_alert_title, null, R.string.go_back, R.string.cancel),
    CONFIRM_EXIT_EXAM_SIMULATOR(R.string.uula_alert_title, null, R.string.go_back, R.string.cancel),
    CONFIRM_EXIT_MEMO_CARDS(R.string.uula_alert_title, null, R.string.go_back, R.string.cancel),
    CONFIRM_EXIT_MATCHING_PAIRS(R.string.uula_alert_title, null, R.string.matching_pairs_finish_dialog_yes, R.string.cancel),
    CONTENT_QUESTION_DELETE_CONFIRMATION(R.string.uula_alert_title, R.string.lesson_comments_popup_delete_confirm, R.string.text_delete, R.string.cancel),
    CAMERA_PERMISSION_FOR_ATTACHMENT(R.string.uula_alert_title, R.string.exam_simulator_waiting_permission_alert_text, R.string.text_go_to_settings, R.string.cancel),
    IMAGE_CROPPER_EXIT_CONFIRMATION(R.string.uula_alert_title, null, R.string.go_back, R.string.cancel),
    EXAM_SIM_IMAGE_DELETION_CONFIRMATION(R.string.uula_alert_title, null, R.string.text_delete, R.string.cancel),
    EXAM_SIMULATOR_START_NEW_ATTEMPT(R.string.uula_alert_title, null, R.string.exam_simulator_start_new_button, R.string.cancel),
    EXAM_SIMULATOR_TIME_OVER(R.string.uula_alert_title, null, R.string.ok, null, false),
    QUIZ_OPEN_AI_REVEAL_CONFIRMATION(R.string.uula_alert_title, null, R.string.ok, R.string.cancel),
    SUBSCRIPTION_BILLING_NOT_AVAILABLE(R.string.uula_alert_title, R.string.uula_error_dialog_message, R.string.ok, null),
    AFTER_BILLING_ERROR(R.string.uula_alert_title, R.string.uula_error_dialog_message, R.string.ok, null),
    PURCHASE_NOT_FOUND(R.string.uula_alert_title, R.string.empty_state_purchases, R.string.ok, null),
    VIDEO_PLAYBACK_RESTRICTION(R.string.uula_alert_title, R.string.uula_error_dialog_message, R.string.ok, null),
    NOTIFICATION(R.string.notification_confirmation_header, R.string.notification_confirmation_summary, R.string.notification_confirmation_positive_button, R.string.notification_confirmation_negative_button),
    DEBUG_STATE_CHANGE(R.string.uula_alert_title, null, R.string.ok, R.string.cancel);

    /** The key a dialog's result is delivered under when the caller gives none. */
    fun requestKey(): String = name
}
