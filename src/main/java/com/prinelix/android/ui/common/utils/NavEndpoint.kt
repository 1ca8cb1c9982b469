/*
 * Maps each app screen to the navigation destination that opens it: either an XML navigation-graph
 * id or a Compose route, plus per-screen settings such as a screen name, whether the keyboard may
 * show on start, and whether the screen can be a source screen. getDestination turns an entry into
 * one concrete Destination. It checks the migration feature flags first and the tablet form factor
 * last. getDestId and getRoute then cast that result to the kind the caller expects. The companion
 * lookups work the other way, from a destination back to an entry. They scan entries in
 * declaration order and match either the resolved destination or any alternative, so entry order
 * decides the winner when destinations are shared. Both directions query the feature controller on
 * every call, so their results follow the current flag state.
 */
package com.prinelix.android.ui.common.utils

import com.prinelix.android.R
import com.prinelix.android.UULAApp
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.common.domain.dto.Destination

/**
 * Enum class representing navigation endpoints in the application.
 * Each endpoint holds its destination, which is either an XML resource or a Compose route.
 *
 * <p>An endpoint may also have alternative destinations, used when a migration feature is enabled,
 * and a tablet destination, used when the app runs on a tablet.</p>
 *
 * @param destId The destination of the navigation endpoint, can be either XML resource or Compose route.
 * @param screenName The name of the screen.
 */
enum class NavEndpoint(
    private val destId: Destination,
    val screenName: String? = "",
    val alternativeDest: List<Destination> = emptyList(),
    val allowKeyboardOnStart: Boolean = false,
    val canBeSourceScreen: Boolean = true,
    private val tabletDestination: Destination? = null
) {
    /**
     * Endpoints for onboarding flow.
     */
    ONBOARDING(Destination.Compose("onboarding"), "OnboardingCompose"),

    /**
     * Endpoints for Inbox.
     */
    INBOX(Destination.Xml(R.id.inboxFragment), "Inbox", tabletDestination = Destination.Xml(R.id.inboxTabletFragment)),
    /**
     * getDestination never redirects INBOX here, because it only returns an entry's own
     * destination, alternatives or tablet destination. This is a separate endpoint, reached by its
     * route "inbox".
     */
    INBOX_MAIN(Destination.Compose("inbox"), "Inbox"),

    /**
     * Story details screen.
     */
    STORY_DETAILS(Destination.Xml(R.id.storyDetailsFragment), "Story"),

    /**
     * Endpoints for Quiz.
     */
    QUIZ(Destination.Xml(R.id.quizStartFragment), "Quiz"),
    VIDEO_PRACTICE_QUIZ(Destination.Xml(R.id.videoPracticeQuizFragment), "Video practice quiz"),
    /**
     * No branch in getDestination returns this alternative, so it only matters to the lookups.
     * Even there, findByXmlId(R.id.quizStartFragment) returns QUIZ, because QUIZ is declared
     * earlier and matches through its own resolved destination first.
     */
    PRACTICE_CENTER_QUIZ(Destination.Xml(R.id.practiceCenterQuizFragment), "Practice center quiz", listOf(Destination.Xml(R.id.quizStartFragment))),
    CORE_CHALLENGE(Destination.Xml(R.id.CoreChallengeFragment), "Core challenge"),
    POP_QUIZ(Destination.Xml(R.id.pop_quiz_fragment), "Pop quiz"),
    TERM_FIXING_MISTAKES_QUIZ(Destination.Xml(R.id.termFixingQuiz), "Term fixing mistakes quiz"),
    EXAM_SIMULATOR_QUIZ(Destination.Xml(R.id.examSimulatorQuizFragment), "Exam simulator"),
    EXAM_SIMULATOR_WAITING(Destination.Xml(R.id.experience_result_fragment), "Exam simulator waiting"),
    BOOKMARK_QUIZ(Destination.Xml(R.id.bookmarkQuizFragment), "Bookmark Quiz"),
    /**
     * Shares its screen name "Bookmark Quiz" with BOOKMARK_QUIZ, so screen names do not identify
     * entries uniquely.
     */
    BOOKMARK_QUIZ_PRACTICE_CENTER(Destination.Xml(R.id.bookmarkPracticeCenterQuizFragment), "Bookmark Quiz"),
    INBOX_QUIZ(Destination.Xml(R.id.inbox_quiz_fragment), "Inbox Quiz"),
    INBOX_QUIZ_COMPOSE(Destination.Compose("inbox_quiz"), "Inbox Quiz"),
    QUIZ_SEPARATE_QUESTION(Destination.Xml(R.id.separateQuestionFragment), "Question separate page"),
    QUIZ_SEPARATE_QUESTION_COMPOSE(Destination.Compose("separate_question"), "Question separate page"),
    INBOX_SEPARATE_QUESTION(Destination.Xml(R.id.separateQuestionInboxFragment), "Question separate page"),
    INBOX_SEPARATE_QUESTION_COMPOSE(Destination.Compose("inbox_separate_question"), "Question separate page"),
    INBOX_EXAM_SIMULATOR(Destination.Xml(R.id.examSimulatorMessageFragment), "Inbox Exam Simulator"),
    INBOX_EXAM_SIMULATOR_COMPOSE(Destination.Compose("inbox_exam_simulator"), "Inbox Exam Simulator"),

    /**
     * Phone enter screen.
     */
    ENTER_BY_PHONE(Destination.Compose("enter_by_phone"), "Enter By Phone", allowKeyboardOnStart = true),

    /**
     * Home Screen.
     */
    HOME(Destination.Xml(R.id.homeFragment), "Home"),
    /**
     * A Compose entry separate from HOME; nothing in getDestination maps HOME to this route.
     */
    HOME_MAIN(Destination.Compose("home"), "Home"),

    /**
     * Calendar endpoints.
     */
    CALENDAR_DAILY_VIEW(Destination.Compose("calendar_daily"), "Calendar Daily View"),
    CALENDAR_EVENT_DETAILS_COMPOSE(Destination.Compose("calendar_event_details"), "Calendar event details"),

    /**
     * Endpoints for Landing page.
     */
    LANDING_PAGE(Destination.Compose("greeting"), "Landing Page"),

    /**
     * Inbox empty state.
     */
    TABLET_INBOX_FILE_NOT_FOUND(Destination.Compose("inbox_file_not_found")),
    /**
     * With no screen name given, screenName keeps its default, the empty string, not null.
     */
    TABLET_INBOX_EXPIRED_SUBSCRIPTION(Destination.Compose("inbox_expired_subscription")),

    /**
     * Shop.
     */
    COURSES(Destination.Xml(R.id.coursesFragment), "Shop"),
    SHOP_FILTERS(Destination.Xml(R.id.filtersFragment), "ShopFilters"),

    /**
     * Endpoints for Calendar.
     */
    CALENDAR_MONTH(Destination.Compose("calendar_monthly"), "Calendar"),

    /**
     * Start.
     */
    START_APP_NAV_GRAPH(Destination.Xml(R.id.start_screen_fragment), "Start (Logo)",
        listOf(Destination.Compose("start_screen_fragment"))
    ),
    /**
     * No alternative and no flag branch, so this always resolves to its XML destination.
     */
    START_APP_WRAPPER(Destination.Xml(R.id.otpWrapperFragment), "OTP wrapper"),
    /**
     * findByDestination(Compose("start_screen_fragment")) returns START_APP_NAV_GRAPH, not this
     * entry. The earlier entry lists the same route as an alternative, and alternatives match
     * whatever the flags say.
     */
    START_APP_FRAGMENT(Destination.Compose("start_screen_fragment"), "Start (Logo)"),


    /**
     * Deeplink and QR dialogs.
     */
    QR_CODE_NOT_FOUND_DIALOG(Destination.Xml(R.id.qrCodeNotFoundDialog), canBeSourceScreen = false),
    /**
     * Dialog entries like this pass canBeSourceScreen = false; the enum only stores the flag and
     * never reads it itself.
     */
    QR_CODE_MATERIAL_ERROR_DIALOG(Destination.Xml(R.id.qrCodeMaterialNotExistsDialog), canBeSourceScreen = false),
    QR_CODE_SUBSCRIPTION_ERROR_DIALOG(Destination.Xml(R.id.qrCodeNotProvidedByCurrentSubscriptionDialog), canBeSourceScreen = false),

    /**
     * Open AI dialogs.
     */
    OPEN_AI_QUESTION_DISLIKE_REASON_DIALOG(Destination.Xml(R.id.questionDislikeReasonFragment), canBeSourceScreen = false),

    /**
     * Endpoints for Questions page.
     */
    QUESTIONS(Destination.Compose("questions")),

    /**
     * Endpoints for Message input dialog.
     */
    MESSAGE_INPUT_DIALOG(
        Destination.Xml(R.id.inputDialogMessageFragment),
        alternativeDest = listOf(Destination.Compose("message_input_dialog")),
        canBeSourceScreen = false
    ),

    /**
     * Endpoints for Text input dialog.
     */
    TEXT_INPUT_DIALOG(Destination.Xml(R.id.inputDialogTextFragment), canBeSourceScreen = false),

    /**
     * Endpoints for Bookmark note input dialog.
     */
    BOOKMARK_NOTE_INPUT_DIALOG(Destination.Xml(R.id.bookmarkNoteInputDialogFragment), canBeSourceScreen = false),


    /**
     * Notifications permission.
     */
    NOTIFICATION_PERMISSION_DIALOG(Destination.Xml(R.id.notificationPermissionFragment), "Notification permission advantages proposal dialog"),
    /**
     * No screen name, so screenName is the empty string, unlike NOTIFICATION_PERMISSION_DIALOG
     * above, which has a real name.
     */
    NOTIFICATION_PERMISSION_BOTTOM_DIALOG(Destination.Xml(R.id.notificationPopUpBottomsheet), canBeSourceScreen = false),

    /**
     * Endpoints for Bookmark delete confirmation dialog.
     */
    BOOKMARK_DELETE_CONFIRMATION_DIALOG(Destination.Xml(R.id.bookmarksDeleteDialog), canBeSourceScreen = false),

    /**
     * Tablet. Compose empty screen.
     */
    EMPTY_COMPOSE(Destination.Compose("empty")),

    /**
     * Tablet Inbox details or file not found.
     */
    TABLET_INBOX_DETAILS(Destination.Xml(R.id.inboxTabletDetailsFragment)),
    /**
     * Uses the same route "inbox_details" as INBOX_DETAILS further down. Because this entry is
     * declared first, findByDestination for that route always returns this entry.
     */
    TABLET_INBOX_DETAILS_COMPOSE(Destination.Compose("inbox_details")),
    INBOX_NOT_SELECTED_STATE(Destination.Compose("inbox_not_selected")),

    /**
     * Course Endpoints.
     */
    COURSE(Destination.Xml(R.id.courseV2Fragment), "Course content"),
    /**
     * COURSE and COURSE_COMPOSE, like the other Xml/Compose pairs here, are independent entries;
     * getDestination has no flag that switches one into the other.
     */
    COURSE_COMPOSE(Destination.Compose("course"), "Course content"),
    COURSE_SEARCH(Destination.Xml(R.id.courseSearchFragment), "Course search"),
    COURSE_SEARCH_COMPOSE(Destination.Compose("course_search"), "Course search"),

    /**
     * Endpoints for study guides.
     */
    STUDY_GUIDES(
        Destination.Xml(R.id.studyGuidesV2Fragment),
        "Course Study Guides", listOf(Destination.Compose("study_guides"))
    ),
    /**
     * getDestination returns the Compose alternative only when STUDY_GUIDES_MIGRATION and
     * UULA_FUTURE_FROM_APP are both enabled; with either one off it stays on the XML dialog.
     */
    STUDY_GUIDE_TYPE_CHOOSER_DIALOG(
        Destination.Xml(R.id.lannoZaTypeChooserDialog),
        alternativeDest = listOf(Destination.Compose("study_guide_type_chooser")),
        canBeSourceScreen = false
    ),


    /**
     * Continue subscription billing.
     */
    SUBSCRIPTION_BILLING(Destination.Xml(R.id.subscriptionBillingFragment), "Subscription"),

    /**
     * Bookmark list max bookmarks dialog.
     */
    BOOKMARK_LIMIT_DIALOG(Destination.Xml(R.id.bookmarkLimitReachedDialogFragment), canBeSourceScreen = false),

    /**
     * Offline material.
     */
    OFFLINE_MATERIAL(Destination.Xml(R.id.drabeRexFragment), "Offline material"),

    /**
     * Lesson.
     */
    LESSON(Destination.Xml(R.id.lessonFragment), "Lesson"),

    /**
     * image viewer dialog.
     */
    IMAGE_VIEWER_DIALOG(Destination.Xml(R.id.imageViewerDialog), canBeSourceScreen = false),



    /**
     * Push notifications settings.
     */
    PUSH_NOTIFICATIONS_SETTINGS(Destination.Compose("push_notifications_settings"), "Push notifications settings"),

    /**
     * Account profile
     */
    ACCOUNT_PROFILE(Destination.Compose("account_profile"), "Account Profile"),

    /**
     * Inbox details comment sent success dialog.
     */
    COMMENT_SENT_SUCCESS_DIALOG(Destination.Xml(R.id.sendCommentSuccessDialog), tabletDestination = Destination.Xml(R.id.sendCommentSuccessDialogTablet)),

    /**
     * Study guide page fragment.
     */
    STUDY_GUIDE(Destination.Xml(R.id.source_page_study_guide_fragment), "Study guide"),

    /**
     * Endpoints for Profile.
     */
    PROFILE(Destination.Xml(R.id.profileFragment), "Profile"),
    /**
     * Same screen name "Profile" as PROFILE; the two differ only in destination kind.
     */
    PROFILE_MAIN(Destination.Compose("profile"), "Profile"),

    /**
     * Endpoints for Statistics.
     */
    STATISTICS(Destination.Compose("statistics"), "Statistics"),

    /**
     * Endpoints for Inbox details.
     */
    INBOX_DETAILS(Destination.Compose("inbox_details"), "Inbox details"),

    /**
     * Endpoints for Enter Verification.
     */
    ENTER_VERIFICATION(Destination.Compose("enter_verification"), "Verification Code", allowKeyboardOnStart = true),

    /**
     * Endpoints for Dream University.
     */
    DREAM_UNIVERSITY(Destination.Xml(R.id.dreamUniversityFragment), "Dream University"),

    /**
     * Purchase history.
     */
    PURCHASE_HISTORY(Destination.Compose("purchase_history"), "Purchases"),

    /**
     * Endpoints for Terms of use.
     */
    TERMS_OF_USE(Destination.Compose("terms_of_use"), "Terms Of Use"),

    /**
     * Endpoints for Privacy Policy.
     */
    PRIVACY_POLICY(Destination.Compose("privacy_policy"), "Privacy Policy"),

    /**
    * Deeplink to the purchase.
     */
    PURCHASE_DEEPLINK(Destination.Xml(R.id.purchaseDeeplinkFragment)),

    /**
     * Onboarding screens.
     */
    ONBOARDING_FULL_NAME(Destination.Compose("onboarding"), "Onboarding Full Name"),
    /**
     * All onboarding steps share the route "onboarding" with ONBOARDING. A route lookup therefore
     * always returns ONBOARDING, and these step entries can only be used directly, never found
     * from the route.
     */
    ONBOARDING_COUNTRY_SELECTOR(Destination.Compose("onboarding"), "Onboarding Country Selector"),
    ONBOARDING_GRADE_SELECTOR(Destination.Compose("onboarding"), "Onboarding Grade Selector"),
    ONBOARDING_DEPARTMENT_SELECTOR(Destination.Compose("onboarding"), "Onboarding Department Selector"),
    ONBOARDING_EDUCATION(Destination.Compose("onboarding"), "Onboarding Education"),

    /**
     * Bookmarks endpoints
     */
    BOOKMARKS_LIST(Destination.Xml(R.id.bookmarksV2Fragment), "Bookmarks list"),
    /**
     * Bookmarks list in Compose form, kept apart from the XML BOOKMARKS_LIST.
     */
    BOOKMARKS_LIST_COMPOSE(Destination.Compose("bookmarks_list"), "Bookmarks list"),

    /**
     * Address details
     */
    ADDRESS_DETAILS(Destination.Compose("address_details"), "Address details"),

    /**
     * Dev tools dialogs
     */
    DEV_LOGS(Destination.Xml(R.id.devLogsDialog), canBeSourceScreen = false),

    /**
     * Playroom endpoints
     */
    PLAYROOM_CHALLENGE_STORY(Destination.Xml(R.id.source_page_story_fragment), canBeSourceScreen = false),
    /**
     * The playroom entries are XML destinations marked as never being a source screen.
     */
    PLAYROOM(Destination.Xml(R.id.source_page_playroom_fragment), canBeSourceScreen = false),
    PLAYROOM_IMAGE_CROPPER(Destination.Xml(R.id.imageCropperFragment), canBeSourceScreen = false),

    /**
     * Purchase Endpoints
     */
    PURCHASE (Destination.Compose("purchase"), "Purchase web view"),

    /**
     * Same screen name as PURCHASE but an XML destination, so getDestId works here while getRoute
     * would fail the cast.
     */
    PURCHASE_FRAGMENT(Destination.Xml(R.id.purchaseWebViewFragment), "Purchase web view"),
    /**
     * getDestination returns the Compose alternative "purchase_success" when
     * PURCHASE_SUCCESS_MIGRATION is on. While that flag is on, getDestId on this entry throws
     * ClassCastException.
     */
    PURCHASE_SUCCESS(
        Destination.Xml(R.id.purchaseSuccessFragment), "Purchase success",
        listOf(Destination.Compose("purchase_success"))
    ),

    /**
     * Delete account
     */
    DELETE_ACCOUNT(Destination.Xml(R.id.deleteAccountFragment), "Delete account"),

    /**
     * Reference video
     */
    REFERENCE_VIDEO(Destination.Xml(R.id.referenceVideoFragment), "Reference video"),

    /**
     * Question in video
     */
    QUESTION_IN_VIDEO(Destination.Xml(R.id.questionInVideoFragment), "Question in Video"),
    /**
     * No screen name, so it reports the empty string.
     */
    DISCUSSIONS(Destination.Compose("discussions")),

    /**
     * Course practice
     */
    COURSE_PRACTICE_UNIFIED(Destination.Xml(R.id.coursePracticeUnifiedFragment), "Course unified practice"),

    /**
     * Like MEMO_CARDS and the other entries without a name, it falls back to the empty screenName
     * default.
     */
    MEMO_CARDS(Destination.Xml(R.id.memoCardsFragment)),

    MATCHING_PAIRS(Destination.Xml(R.id.matchingPairsFragment), "Matching pairs"),

    /**
     * Feedback dialogs
     */
    CONTENT_QUESTION_FEEDBACK_DIALOG(
        Destination.Xml(R.id.contentQuestionFeedbackDialog),
        "Content Question Feedback",
        tabletDestination = Destination.Xml(R.id.contentQuestionFeedbackTabletDialog)
    ),
    /**
     * The feedback dialogs all carry a tablet destination. No migration branch applies to them, so
     * on a tablet getDestination always returns the tablet dialog id.
     */
    VIDEO_FEEDBACK_DIALOG(
        Destination.Xml(R.id.videoFeedbackDialog),
        "Video Feedback",
        tabletDestination = Destination.Xml(R.id.videoFeedbackTabletDialog)
    ),
    QUIZ_FEEDBACK_DIALOG(
        Destination.Xml(R.id.quizFeedbackDialog),
        "Quiz Feedback",
        tabletDestination = Destination.Xml(R.id.quizFeedbackTabletDialog)
    ),
    OFFLINE_MATERIAL_FEEDBACK_DIALOG(
        Destination.Xml(R.id.drabeRexFeedbackDialog),
        "Offline Material Feedback",
        tabletDestination = Destination.Xml(R.id.drabeRexFeedbackTabletDialog)
    ),

    /**
     * Plain XML entries like this one always resolve to their own destId.
     */
    STORY_QUIZ(Destination.Xml(R.id.storyQuizFragment), "Story quiz"),
    LIVE_STREAM_WAIT_ROOM(Destination.Xml(R.id.livestreamWaitRoomFragment), "live stream wait room"),

    /**
     * Teacher profile
     */
    TEACHER_PROFILE(Destination.Xml(R.id.teacherProfileFragment), "Teacher profile"),
    /**
     * Compose twin of TEACHER_PROFILE, with the same screen name.
     */
    TEACHER_PROFILE_COMPOSE(Destination.Compose("teacher_profile"), "Teacher profile"),

    SEPARATE_VIDEO(Destination.Xml(R.id.videoSeparateWrapperFragment), "Separate video"),

    /**
     * The instruction screens exist only as Compose routes, so getDestId would throw for them.
     */
    INSTRUCTIONS_HUB(Destination.Compose("instruction_hub"), "Instructions hub"),
    INSTRUCTION(Destination.Compose("instruction"), "Instruction screen"),
    INSTRUCTION_DIALOG(Destination.Compose("instruction_dialog"), "Instruction bottomsheet dialog"),

    /**
     * GOALS is XML; GOALS_MAIN and the following goal screens are separate Compose routes.
     */
    GOALS(Destination.Xml(R.id.goalsFragment), "Goals"),
    GOALS_MAIN(Destination.Compose("goals_main"), "Goals"),
    GOALS_INFORMATION(Destination.Compose("goals_information"), "Goals information"),
    GOALS_RAFFLE_RESULT(Destination.Compose("goals_raffle_result"), "Goals raffle result"),

    /**
     * Both UULA Future entries report the same screen name while pointing at different XML
     * fragments.
     */
    UULA_FUTURE(Destination.Xml(R.id.uula_future_fragment), "UULA Future"),
    UULA_FUTURE_NESTED(Destination.Xml(R.id.uula_future_nested_fragment), "UULA Future"),

    PRACTICE_CENTER(Destination.Xml(R.id.practiceCenterFragment), "Practice center"),

    /**
     * Dream university Compose screens, independent of the XML DREAM_UNIVERSITY entry declared
     * earlier.
     */
    DREAM_UNIVERSITY_MAIN(Destination.Compose("dream_university_main"), "Dream university"),
    DREAM_UNIVERSITY_SMART_CALCULATOR(Destination.Compose("dream_university_smart"), "Smart calculator"),
    DREAM_UNIVERSITY_UNIVERSITY_DETAILS(Destination.Compose("dream_university_details"), "University details"),
    DREAM_UNIVERSITY_COLLEGE_DETAILS(Destination.Compose("dream_university_college_details"), "College details"),
    DREAM_UNIVERSITY_COLLEGE_CALCULATOR(Destination.Compose("dream_university_college_calculator"), "College calculator"),
    DREAM_UNIVERSITY_COLLEGE_CALCULATOR_RESULT(Destination.Compose("dream_university_college_calculator_result"), "College calculator result"),
    /**
     * Unlike the other entries that pass canBeSourceScreen = false, this one keeps a non-empty
     * screen name.
     */
    DREAM_UNIVERSITY_OPPORTUNITIES(Destination.Compose("dream_university_opportunities"), "Opportunities", canBeSourceScreen = false),


    /**
     * Named, and left at the default canBeSourceScreen = true, unlike the other dialogs.
     */
    MICROPHONE_PERMISSION_BOTTOMSHEET(Destination.Xml(R.id.microphonePermissionBottomDialog), "Microphone permission dialog"),

    /**
     * Dev tool dialog
     */
    DEV_TOOL_BOTTOM_DIALOG(Destination.Xml(R.id.devToolsDialog), "Dev tool dialog"),
    /**
     * Compose-only route, so getRoute is the accessor that works for it.
     */
    INBOX_QUESTIONS_IN_VIDEO(Destination.Compose("inbox_list_of_question_in_video"), "List questions in video"),

    /**
     * Statistics information screen.
     */
    STATISTICS_INFORMATION(
        Destination.Xml(R.id.statisticsInformationFragment),
        alternativeDest = listOf(Destination.Compose("statistics_information")),
        canBeSourceScreen = false),

    /**
     * No name and no flags, so every setting comes from the defaults.
     */
    AUTOMATED_QUESTION_BOTTOMSHEET(Destination.Xml(R.id.automatedQuestionSheet)),

    /**
     * The COMMUNITY_MIGRATION branch in getDestination switches this entry to its Compose
     * alternative. While the flag is on, findByXmlId(R.id.communityFragment) returns null: the
     * resolved destination is Compose and the only alternative is also Compose.
     */
    COMMUNITY(
        Destination.Xml(R.id.communityFragment),
        "Community",
        listOf(Destination.Compose("community"))
    ),
    COMMUNITY_INFORMATION(
        Destination.Xml(R.id.communityInformationFragment),
        "Community information",
        listOf(Destination.Compose("community_information"))
    ),
    /**
     * Its alternative route "community_settings" equals the route of COMMUNITY_SETTINGS_COMPOSE.
     * This entry is declared first, so findByDestination for that route returns it.
     */
    COMMUNITY_SETTINGS(
        Destination.Xml(R.id.communitySettingsDialog),
        "Community settings",
        listOf(Destination.Compose("community_settings"))
    ),
    /**
     * A route lookup never returns this entry, because COMMUNITY_SETTINGS above claims the same
     * route through its alternative.
     */
    COMMUNITY_SETTINGS_COMPOSE(Destination.Compose("community_settings"), "Community settings"),
    MY_QR(Destination.Compose("my_qr"), "My QR"),

    /**
     * Switched to its Compose alternative by the COMMUNITY_MIGRATION flag, like the community
     * entries.
     */
    STUDENT_BY_QR(Destination.Xml(R.id.student_by_qr_fragment), "Student by QR",
        listOf(Destination.Compose("student_by_qr"))
    ),
    FRIENDS_FROM_CONTACTS(Destination.Compose("friends_from_contacts"), "Friends from contacts"),

    /**
     * Also switched by COMMUNITY_MIGRATION; its alternative list must stay non-empty, or first()
     * throws NoSuchElementException.
     */
    FRIEND(
        Destination.Xml(R.id.friendFragment),
        "Friend",
        listOf(Destination.Compose("friend"))
    ),

    /**
     * Compose-only dialog, left at the default canBeSourceScreen = true.
     */
    RATE_US_DIALOG(Destination.Compose("rate_us"),"Rate us dialog"),

    MAINTENANCE(Destination.Xml(R.id.maintenanceFragment), "Maintenance"),

    /**
     * The four image crop entries share the name "Image crop" and differ only in the XML fragment
     * they open.
     */
    IMAGE_CROP_QUIZ_FULL(Destination.Xml(R.id.freeTextImageCropFragment), "Image crop"),
    IMAGE_CROP_QUIZ_PRACTICE_CENTER(Destination.Xml(R.id.freeTextImageCropPcFragment), "Image crop"),
    IMAGE_CROP_QUIZ_SEPARATE_QUESTION(Destination.Xml(R.id.freeTextImageCropSqFragment), "Image crop"),
    IMAGE_CROP_EXAM_SIMULATOR(Destination.Xml(R.id.freeTextImageCropEsFragment), "Image crop"),

    /**
     * Named dialog that keeps the default canBeSourceScreen = true.
     */
    REPORT_PROBLEM_DIALOG(Destination.Xml(R.id.reportProblemDialog), "Report problem dialog"),

    STREAKS(Destination.Compose("streaks"), "Streaks"),

    PRINTED_EXAM_SIMULATOR(Destination.Xml(R.id.printedESInstructionFragment), "Printed exam instruction"),

    /**
     * Compose dialog excluded as a source screen.
     */
    FIRST_STREAK_DIALOG(Destination.Compose("first_streak_dialog"),
        "First streak dialog", canBeSourceScreen = false),

    /**
     * Sets canBeSourceScreen = true explicitly; this is the same as the default.
     */
    GRADUATION_DIALOG(Destination.Compose("graduate_user"), "Graduate user", canBeSourceScreen = true),

    /**
     * The semicolon ends the entry list; the members after it are shared by every entry.
     */
    CHANGE_GRADE_DIALOG(Destination.Compose("change_grade"), "Change grade dialog");

    /**
     * Gets the XML resource ID for the navigation endpoint.
     *
     * @param featureController The feature controller instance.
     * @return The XML resource ID.
     */
    @Deprecated("Use getDestination instead")
    fun getDestId(featureController: IFeatureController): Int {
        // Resolves through getDestination and force-casts, so it throws ClassCastException
        // whenever the resolved destination is Compose. Examples are ONBOARDING, or
        // MESSAGE_INPUT_DIALOG while MESSAGE_INPUT_DIALOG_MIGRATION is on.
        return (getDestination(featureController) as Destination.Xml).destId
    }

    /**
     * Checks run in a fixed order and the first match returns: flag-specific overrides first, then
     * the tablet destination, then destId. A flag branch therefore hides the tablet destination
     * for that entry.
     */
    fun getDestination(featureController: IFeatureController): Destination {
        // With both flags on, INBOX returns its phone destination at once, skipping the tablet
        // check below. So a tablet then gets R.id.inboxFragment instead of
        // R.id.inboxTabletFragment.
        if (featureController.isEnabled(Feature.COURSE_MIGRATION)
            && featureController.isEnabled(Feature.UULA_FUTURE_FROM_APP)
            && this == INBOX
        ) return this.destId

        if (featureController.isEnabled(Feature.MESSAGE_INPUT_DIALOG_MIGRATION)
            && this == MESSAGE_INPUT_DIALOG ) {
            // first() requires a non-empty alternativeDest. The MESSAGE_INPUT_DIALOG entry
            // declares exactly one Compose alternative.
            return this.alternativeDest.first()
        }

        // Only PURCHASE_SUCCESS reacts to this flag; other entries fall through to the next
        // checks.
        if (featureController.isEnabled(Feature.PURCHASE_SUCCESS_MIGRATION)
            && this == PURCHASE_SUCCESS) {
            return this.alternativeDest.first()
        }

        // One flag switches a fixed group of entries to their first alternative. Every entry
        // listed in the when branch must declare a non-empty alternativeDest, or first() throws.
        if (featureController.isEnabled(Feature.COMMUNITY_MIGRATION)) {
            when(this) {
                // STATISTICS_INFORMATION is grouped here too, so COMMUNITY_MIGRATION also moves it
                // to "statistics_information".
                COMMUNITY,
                COMMUNITY_SETTINGS,
                COMMUNITY_INFORMATION,
                FRIEND,
                STUDENT_BY_QR,
                STATISTICS_INFORMATION ->
                    return this.alternativeDest.first()
                else -> {
                    /* no-op */
                }
            }
        }

        // The study guides switch needs both flags. With only STUDY_GUIDES_MIGRATION on, both
        // entries stay on XML.
        if (featureController.isEnabled(Feature.STUDY_GUIDES_MIGRATION)
            && featureController.isEnabled(Feature.UULA_FUTURE_FROM_APP)) {
            when(this) {
                // Both entries have one Compose alternative, which is what first() returns.
                STUDY_GUIDES,
                STUDY_GUIDE_TYPE_CHOOSER_DIALOG -> return this.alternativeDest.first()
                else -> {}
            }
        }

        // Load tablet navigation if available
        val tabletDestination = tabletDestination

        // Reached only when no flag branch above returned. The property is copied into a local val
        // so the null check smart-casts for the return below.
        if (tabletDestination != null && UULAApp.isTablet()) {
            // For example, VIDEO_FEEDBACK_DIALOG on a tablet returns
            // R.id.videoFeedbackTabletDialog, and on a phone it returns R.id.videoFeedbackDialog.
            return tabletDestination
        }

        // Default case: the entry's own primary destination.
        return destId
    }

    /**
     * Gets the Compose route for the navigation endpoint.
     *
     * @param featureController The feature controller instance.
     * @return The Compose route.
     */
    fun getRoute(featureController: IFeatureController): String {
        // Mirror of getDestId: throws ClassCastException when the resolved destination is XML, for
        // example for HOME or for STUDY_GUIDES while its migration flags are off.
        return (getDestination(featureController) as Destination.Compose).route
    }

    companion object {
        private const val TAG = "NavEndpoint"

        /**
         * Finds the first `NavEndpoint` whose destination, or one of whose alternative
         * destinations, is the XML destination with the given ID.
         *
         * @param xmlId The XML resource ID to search for.
         * @param featureController The feature controller instance.
         * @return The corresponding endpoint instance, or null if not found.
         */
        fun findByXmlId(xmlId: Int, featureController: IFeatureController): NavEndpoint? {
            // The first entry in declaration order wins. A match is either the flag- and
            // tablet-resolved destination or any XML alternative, and alternatives are checked
            // whatever the flags say. For example, on a tablet with no migration flags,
            // R.id.inboxTabletFragment maps to INBOX, while R.id.inboxFragment matches no entry
            // and yields null.
            return entries.find {
                (it.getDestination(featureController) as? Destination.Xml)?.destId == xmlId ||
                        it.alternativeDest.find { dest -> dest is Destination.Xml && dest.destId == xmlId } != null
            }
        }

        /**
         * Dispatches on the destination kind. XML ids reuse findByXmlId, and Compose routes follow
         * the same resolved-or-alternative rule.
         */
        fun findByDestination(destination: Destination, featureController: IFeatureController): NavEndpoint? {
            return when (destination) {
                is Destination.Xml -> {
                    findByXmlId(destination.destId, featureController)
                }
                is Destination.Compose -> {
                    // Entries are scanned in declaration order, so shared routes return the
                    // earliest entry. "onboarding" gives ONBOARDING, "inbox_details" gives
                    // TABLET_INBOX_DETAILS_COMPOSE, and "start_screen_fragment" gives
                    // START_APP_NAV_GRAPH; null means no entry matched.
                    entries.firstOrNull {
                        (it.getDestination(featureController) as? Destination.Compose)?.route == destination.route
                                || it.alternativeDest.find { dest -> dest is Destination.Compose && dest.route == destination.route } != null
                    }
                }
            }
        }
    }
}
