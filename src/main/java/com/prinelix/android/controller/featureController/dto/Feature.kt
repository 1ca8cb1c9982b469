/*
 * The app's feature switches. Each one carries its built-in value (the fallback FeatureController
 * uses), the Firebase Remote Config key that RemoteConfigController registers a default for (null
 * for switches that are only set locally), the group and title the developer menu lists it under,
 * and whether flipping it there needs an app restart.
 */
package com.prinelix.android.controller.featureController.dto

import java.time.LocalDateTime

enum class Feature(
    val value: FeatureValue,
    val remoteConfigKey: String?,
    val featureGroup: FeatureGroup,
    val qaTitle: String,
    val requiresAppRestart: Boolean = false,
) {
    // Screens moved to the Compose navigation graphs
    COURSE_MIGRATION(on(), "course_migration", FeatureGroup.ORION, "Course screen migration"),
    COURSE_SEARCH_MIGRATION(on(), "course_search_migration", FeatureGroup.ORION, "Course search migration"),
    COMMUNITY_MIGRATION(on(), "community_migration", FeatureGroup.ORION, "Community migration"),
    TEACHER_PROFILE_MIGRATION(on(), "teacher_profile_migration", FeatureGroup.ORION, "Teacher profile migration"),
    STUDY_GUIDES_MIGRATION(on(), "study_guides_migration", FeatureGroup.ORION, "Study guides migration"),
    BOOKMARKS_MIGRATION(on(), "bookmarks_migration", FeatureGroup.ORION, "Bookmarks migration"),
    SEPARATE_QUESTION_MIGRATION(on(), "separate_question_migration", FeatureGroup.ORION, "Separate question migration"),
    PURCHASE_SUCCESS_MIGRATION(on(), "purchase_success_migration", FeatureGroup.ORION, "Purchase success migration"),
    MESSAGE_INPUT_DIALOG_MIGRATION(on(), "message_input_dialog_migration", FeatureGroup.ORION, "Message input dialog migration"),
    INBOX_DETAILS_MIGRATION(on(), "inbox_details_migration", FeatureGroup.ORION, "Inbox details migration"),
    TABLET_INBOX_DETAILS_MIGRATION(on(), "tablet_inbox_details_migration", FeatureGroup.ORION, "Tablet inbox details migration"),

    // Product features
    UULA_FUTURE_FROM_APP(on(), "uula_future_from_app", FeatureGroup.ALTAIR, "UULA Future from app"),
    LANDING_FOR_APPS(on(), "landing_for_apps", FeatureGroup.ALTAIR, "Landing for apps", requiresAppRestart = true),
    STREAKS_MECHANICS(on(), "streaks_mechanics", FeatureGroup.ALTAIR, "Streaks mechanics"),
    PRE_ROLLS(on(), "pre_rolls", FeatureGroup.ALTAIR, "Pre-rolls"),
    EXAM_SIMULATOR(on(), "exam_simulator", FeatureGroup.ALTAIR, "Exam simulator"),
    EXAM_SIMULATOR_CORRECTOR(on(), "exam_simulator_corrector", FeatureGroup.ALTAIR, "Exam simulator corrector"),
    ENTRANCE_EXAM(on(), "entrance_exam", FeatureGroup.ALTAIR, "Entrance exam"),
    PREVIOUS_EXAM_LABEL(on(), "previous_exam_label", FeatureGroup.ALTAIR, "Previous exam label"),
    BOOKMARK_PRACTICE_CENTER(on(), "bookmark_practice_center", FeatureGroup.ALTAIR, "Bookmark practice center"),
    CONFIRM_EXIT_WITHOUT_SAVING(on(), "confirm_exit_without_saving", FeatureGroup.ALTAIR, "Confirm exit without saving"),
    UX_EXPLANATIONS(on(), "ux_explanations", FeatureGroup.SIRIUS, "UX explanations"),
    OPEN_RESPOND_AI_REACTION(on(), "open_respond_ai_reaction", FeatureGroup.SIRIUS, "Open respond AI reaction"),
    OPEN_RESPOND_AI_MISTAKE_IN_STEP(on(), "open_respond_ai_mistake_in_step", FeatureGroup.SIRIUS, "Open respond AI mistake in step"),
    GAMIFIED_LEARNING_EXPERIENCE(off(), "gamified_learning_experience", FeatureGroup.SIRIUS, "Gamified learning experience"),
    RIVE_LESSON_EXPERIMENT(off(), "rive_lesson_experiment", FeatureGroup.SIRIUS, "Rive lesson experiment"),
    CUSTOM_AMPLITUDE_EVENTS(on(), "custom_amplitude_events", FeatureGroup.OTHER, "Custom Amplitude events"),

    // Seasonal switches, on only inside the date window the remote value gives
    RAMADAN_LOGO_ANIMATION(dateWindow(), "ramadan_logo_animation", FeatureGroup.OTHER, "Ramadan logo animation"),
    MOTIVATIONAL_PRAYERS(dateWindow(), "motivational_prayers", FeatureGroup.OTHER, "Motivational prayers"),

    // Technical and testing switches, set locally only
    PERSISTED_QUERIES(off(), null, FeatureGroup.TECHNICAL, "Persisted queries", requiresAppRestart = true),
    DISABLE_DRM(off(), null, FeatureGroup.TECHNICAL, "Disable DRM"),
    AUTO_LOGIN(off(), null, FeatureGroup.TECHNICAL, "Auto login"),
    SHOW_DEBUG_MENU_BUTTON(off(), null, FeatureGroup.TECHNICAL, "Show debug menu button", requiresAppRestart = true),
    RANDOM_ALWAYS_TRIGGERED(off(), null, FeatureGroup.TECHNICAL, "Random always triggered"),
    RIVE_FPS_LOGGING(off(), null, FeatureGroup.TECHNICAL, "Rive FPS logging"),
    EXAM_SIMULATOR_CORRECTOR_MOCKS(off(), null, FeatureGroup.TECHNICAL, "Exam simulator corrector mocks"),
    ;
}

private fun on(): FeatureValue = FeatureValue.BooleanValue(true)

private fun off(): FeatureValue = FeatureValue.BooleanValue(false)

// The window is replaced by the remote value; until then a DateExpValue stays off.
private fun dateWindow(): FeatureValue = FeatureValue.DateExpValue(null, LocalDateTime.MIN)
