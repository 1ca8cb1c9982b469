/*
 * Routes an incoming deep link uri to an in-app destination, or opens it externally when no route
 * applies. It first looks for a known deep link path and an optional language prefix in front of
 * it. An unsupported prefix produces a not-found error; otherwise it resets dialog and pre-roll
 * state and checks the path against an ordered chain of substring tests. Each branch pulls ids
 * from the path segments or query parameters and hands them to controllers, entities or view
 * models exposed by MainActivityViewModel. Most in-app branches call closeContent before
 * navigating.
 */
package com.prinelix.android.ui.activity.main.presentation

import android.net.Uri
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.utils.ext.hasStreaksFeature
import com.prinelix.android.arch.utils.ext.openLink
import com.prinelix.android.arch.utils.getDeepLinkParam
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.models.lesson.video.PreRollResult
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.controllers.lesson.domain.models.ContentExtraData
import com.prinelix.android.ui.activity.main.domain.dto.BottomNavigationItem
import com.prinelix.android.ui.activity.main.domain.entity.HandleDeeplinkEntity
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.DrmLicenseHelper
import com.prinelix.android.ui.controllers.airTutor.domain.entity.AirTutorEntity
import com.prinelix.android.ui.controllers.airTutor.presentation.AirTutorControllerViewModel
import com.prinelix.android.ui.controllers.autoLogin.domain.dto.Authentication
import com.prinelix.android.ui.controllers.autoLogin.domain.dto.TestUser
import com.prinelix.android.ui.controllers.course.domain.entity.CourseDeeplinkEntity
import com.prinelix.android.ui.controllers.userQR.domain.dto.UserQRParsingResult
import com.prinelix.android.ui.screens.calendar.eventDetails.domain.entity.CalendarEventDetailsEntity
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.domain.dto.CalculatorScenario
import com.prinelix.android.ui.screens.dreamUniversity.navigationWrapper.DreamUniversityArgs
import com.prinelix.android.ui.screens.goals.navigation.NavigationGoalsEntity
import com.prinelix.android.ui.screens.goals.result.domain.dto.RaffleResultArgs
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxArgs
import com.prinelix.android.ui.screens.instruction.domain.entity.InstructionEntity
import com.prinelix.android.ui.screens.profile.navigation.NavigationProfileEntity
import com.prinelix.android.ui.screens.purchase.deeplink.presentation.PurchaseDeeplinkViewModel
import com.prinelix.android.ui.screens.teacherProfile.domain.entity.TeacherProfileEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Routes a deep link uri to the corresponding destination
 */
internal suspend fun CoroutineScope.deepLinkToDestination(uri: Uri, viewModel: MainActivityViewModel,
                                                airTutorControllerVM: AirTutorControllerViewModel,
                                                purchaseDeeplinkVM: PurchaseDeeplinkViewModel) {
    // Controllers are read once from the view model; several branches below also read other
    // controllers from it directly.
    val inboxController = viewModel.inboxController
    val lessonContentController = viewModel.lessonContentController
    val navigationController = viewModel.navigationController
    val dialogsNavigationController = viewModel.dialogsNavigationController
    val featureController = viewModel.featureController
    // A missing path becomes an empty string, so none of the substring tests below can match it
    // and the uri ends in the final openLink branch.
    val path = uri.path ?: ""
    // a language code may sit between the leading slash and a known deep link path
    val deeplinkPath = HandleDeeplinkEntity.supportedPaths.firstOrNull { path.contains(it) }
    // firstOrNull returns the first entry of supportedPaths, in list order, that occurs anywhere
    // in the path, and indexOf gives where that entry first starts.
    val deeplinkPathIndex = deeplinkPath?.let { path.indexOf(it) } ?: -1
    // An index above 1 means at least one character sits between the leading slash and the known
    // path: for "/ar" followed by a supported path, the path starts at index 3 and substring(1, 3)
    // gives "ar". An index of 0 or 1, or no match at all, leaves language null.
    val language = if (deeplinkPathIndex > 1) path.substring(1, deeplinkPathIndex) else null
    // The unsupported-locale check runs only when a language prefix was found; in that case the
    // uri is not routed at all.
    if (language != null && !viewModel.localeController.isLocaleSupported(language)) {
        viewModel.showApiError(ApiError(ApiErrorType.NOT_FOUND))
    } else {
        // These two calls run before every branch, including the branches that end up opening the
        // uri outside the app.
        dialogsNavigationController.canNavigate(NavEndpoint.EMPTY_COMPOSE, false)
        lessonContentController.sendPreRollResultDefault(PreRollResult.SKIPPED)
        // Branches are tested top to bottom and the first match wins, so a more specific path has
        // to come before a broader one that contains it, for example
        // "/daily-goals/finished-raffle" before "/daily-goals" and the payment and notification
        // paths before "/account".
        when {
            path.contains("/content-discussion-question").or(path.contains("/content-discussion")) -> {
                val inboxNavigationController = viewModel.inboxNavigationController
                // Without the discussion id query parameter, return leaves the whole function and
                // nothing else happens.
                val questionId = uri.getQueryParameter("content_discussion_id") ?: return
                // When the inbox stack is at its main screen, loading is shown and content is
                // closed only if the app is in the foreground and the main stack is not on INBOX.
                // In every other case both calls always happen.
                if (inboxNavigationController.getEndpoint(true) == NavEndpoint.INBOX_MAIN) {
                    if (UULAApp.instance?.isAppInForeground == true && navigationController.getEndpoint(true) != NavEndpoint.INBOX) {
                        inboxController.setLoading(true)
                        lessonContentController.closeContent()
                    }
                } else {
                    inboxController.setLoading(true)
                    lessonContentController.closeContent()
                }
                // The error callback shows the error and returns true. init on the next line runs
                // once checkDiscussion returns, whether or not the callback fired.
                viewModel.checkContentDiscussionInteractor.checkDiscussion(questionId, object : ISimpleNetworkErrorResponse {
                    override suspend fun onNetworkError(error: ApiError?): Boolean {
                        viewModel.showApiError(error)
                        return true
                    }
                })
                inboxController.init(InboxArgs(questionId))
            }
            path.contains("/courses") -> {
                // The flag is read once and decides both how exam ids are sorted in the lambda and
                // which opener runs below.
                val isExamSimulatorEnabled = featureController.isEnabled(Feature.EXAM_SIMULATOR)
                val pathSegment = uri.encodedPath
                if (pathSegment != null) {
                    // These vars are set inside the extractSegment lambda and read after it
                    // returns; any that no segment pattern matches stay null or false.
                    var lannoZaId: String? = null
                    var examSimulatorId: String? = null
                    var examSimulatorResultsFlag: Boolean = false
                    var lessonId: String? = null
                    var lessonTermId: ContentId? = null
                    val fastTrackId = uri.getQueryParameter("fastTrackId")
                    val termId = uri.getQueryParameter("termId")

                    // The lambda receives the rest of the path after the course id; courseId may
                    // come back null, and then none of the openers below run.
                    val courseId = CourseDeeplinkEntity.extractSegment(pathSegment, "/courses/") { remainder ->
                        // The rest of the path after the course id, e.g. "/lessons/abc" gives
                        // ["", "lessons", "abc"].
                        val segments = remainder.split("/")
                        // The segment count picks the pattern. Because the remainder starts with a
                        // slash, index 0 is always empty. Any count other than 3, 4 or 5 leaves
                        // every id unset.
                        when (segments.size) {
                            3 -> {
                                when (segments[1]) {
                                    in setOf("study-guide", "materials", "revision-plan") -> { lannoZaId = segments[2] }
                                    "lessons" -> { lessonId = segments[2] }
                                    "exam-simulators" -> {
                                        // Exam simulators and exams are treated the same way: both
                                        // set a quiz term id, and the id goes to the simulator
                                        // when the feature is on and to lannoZaId when it is off.
                                        lessonTermId = ContentId.QuizId(segments[2], fastTrackId)
                                        if (isExamSimulatorEnabled) examSimulatorId = segments[2] else lannoZaId = segments[2]
                                    }
                                    "exams" -> {
                                        lessonTermId = ContentId.QuizId(segments[2], fastTrackId)
                                        if (isExamSimulatorEnabled) examSimulatorId = segments[2] else lannoZaId = segments[2]
                                    }
                                }
                            }
                            // With four segments, for example "/lessons/abc/reading" giving ["",
                            // "lessons", "abc", "reading"], segments[2] is the lesson id and
                            // segments[3] picks the content type, so "reading" yields
                            // LannoZaId("abc").
                            4 -> {
                                lessonId = segments[2]
                                when (segments[3]) {
                                    "classbook" -> { lessonTermId = ContentId.VideoId(segments[2], fastTrackId) }
                                    "codecheck" -> { lessonTermId = ContentId.QuizId(segments[2], fastTrackId) }
                                    "exam-report" -> { lessonTermId = ContentId.QuizId(segments[2], fastTrackId) }
                                    "exam-simulator-report" -> {
                                        // A simulator report opens the simulator with the results
                                        // flag set; with the feature off, the id is routed like a
                                        // study guide instead.
                                        if (isExamSimulatorEnabled) {
                                            examSimulatorId = segments[2]
                                            examSimulatorResultsFlag = true
                                        } else {
                                            lannoZaId = segments[2]
                                        }
                                    }
                                    "material" -> { lessonTermId = ContentId.DrabeRexId(segments[2], fastTrackId, null) }
                                    "practice" -> { lessonTermId = ContentId.QuizId(segments[2], fastTrackId) }
                                    "reading" -> { lessonTermId = ContentId.LannoZaId(segments[2], fastTrackId, null) }
                                    "selective-reading" -> {
                                        // Selective reading sets a term id only under "lessons" or
                                        // "terms"; any other parent segment leaves lessonTermId
                                        // null.
                                        when (segments[1]) {
                                            "lessons" -> {  lessonTermId = ContentId.LannoZaId(segments[2], fastTrackId, null) }
                                            "terms" -> { lessonTermId = ContentId.LannoZaId(segments[2], fastTrackId, null) }
                                        }
                                    }
                                    "study-guide" -> { lessonTermId = ContentId.LannoZaId(segments[2], fastTrackId, null) }
                                    "vocabulary" -> { lessonTermId = ContentId.LannoZaId(segments[2], fastTrackId, null) }
                                }
                            }
                            5 -> {
                                // With five segments, for example "/lessons/L1/T2/x", L1 becomes
                                // the lesson id and T2 a LannoZaId term, whatever the last segment
                                // is.
                                lessonId = segments[2]; lessonTermId = ContentId.LannoZaId(segments[3], fastTrackId, null)
                            }
                        }
                    }

                    val courseController = viewModel.courseController
                    val navController = viewModel.navigationController
                    // The vars are copied into vals because Kotlin cannot smart-cast a local var
                    // that a lambda captures and changes, and the null checks below need that
                    // cast.
                    val simulatorId = examSimulatorId
                    val guideId = lannoZaId

                    // The simulator takes priority over a study guide, and a study guide over
                    // lesson material. The else branch also runs when lessonId and lessonTermId
                    // are null.
                    when {
                        simulatorId != null && isExamSimulatorEnabled -> {
                            courseId?.let {
                                CourseDeeplinkEntity.openExamSimulator(courseController, navController, it, simulatorId, examSimulatorResultsFlag)
                            }
                        }
                        guideId != null -> {
                            courseId?.let {
                                CourseDeeplinkEntity.openLannoZa(courseController, navController, it, guideId, termId)
                            }
                        }
                        else -> {
                            courseId?.let {
                                CourseDeeplinkEntity.openLessonMaterial(courseController, viewModel.lessonController, it, lessonId, lessonTermId, fastTrackId, viewModel.termInteractor, ContentExtraData())
                            }
                        }
                    }
                }

            }
            path.contains("/stories") -> {
                lessonContentController.closeContent()
                navigationController.canNavigate(NavEndpoint.HOME, false)
                // The lambda parameter shadows the outer path; story details open only when the
                // "stories" parameter is present, and the "story" parameter may be null.
                getDeepLinkParam(uri, "stories")?.let { path ->
                    viewModel.storyController
                        .openStoryDetails(path, getDeepLinkParam(uri, "story"))
                }
            }
            path.contains("/mqr") -> {
                lessonContentController.closeContent()
                // The last path segment is passed through as the QR code even when it is null.
                AirTutorEntity.proceedQrCode(
                    uri.lastPathSegment, airTutorControllerVM, navigationController,
                    viewModel.homeNavigationController, viewModel.courseController,
                    viewModel.lessonController, viewModel.termInteractor, featureController,
                )
            }
            path.contains("/fqr") -> {
                lessonContentController.closeContent()
                uri.lastPathSegment?.let { qr ->
                    when (viewModel.userQRController.handleQR(qr)) {
                        UserQRParsingResult.SUCCESS -> return
                        UserQRParsingResult.OWN_PROFILE -> viewModel.navigateToBottomItem(BottomNavigationItem.Type.PROFILE)
                    }
                }
            }
            path.contains("/account/payments/").or(path.contains("/account/settings/payments/")) -> {
                // The last path segment is used as the payment order id for both the account and
                // the settings payment paths.
                purchaseDeeplinkVM.processPaymentOrderById(uri.lastPathSegment)
            }
            path.contains("/account/settings/notifications") -> {
                // The profile tab is selected before the inner notification-settings screen is
                // opened on the profile navigation controller.
                viewModel.navigateToBottomItem(BottomNavigationItem.Type.PROFILE)
                NavigationProfileEntity.openInnerScreen(viewModel.profileNavigationController, featureController,
                    endpoint = NavEndpoint.PUSH_NOTIFICATIONS_SETTINGS)
            }
            path.contains("/grade-calculator/dream-university") -> {
                // All checks below count from the end of the decoded segments, so a language
                // prefix at the front does not affect them.
                val pathSegments: List<String> = uri.pathSegments
                lessonContentController.closeContent()
                navigationController.canNavigate(NavEndpoint.HOME, false)

                val scenario = CalculatorScenario.NativeUniversity

                // Worked cases: ".../dream-university/calculator" gives SmartCalculator.
                // "/grade-calculator/dream-university/U/college/C" gives College(U, C).
                // "/grade-calculator/dream-university/U" gives University(U).
                // "/grade-calculator/dream-university" alone falls to MainScreen, because its
                // second-to-last segment is "grade-calculator".
                val argument = when {
                    pathSegments.lastOrNull() == "calculator" -> DreamUniversityArgs(DreamUniversityArgs.SmartCalculator, scenario)
                    pathSegments.getOrNull(pathSegments.size - 2) == "college" -> {
                        val collegeName = pathSegments.last()
                        // The university name is used only when "dream-university" sits directly
                        // before it; otherwise the college link falls back to the main screen.
                        val universityName = pathSegments.getOrNull(pathSegments.size - 3)
                            ?.takeIf { pathSegments.getOrNull(pathSegments.size - 4) == "dream-university" }

                        if (universityName != null) {
                            DreamUniversityArgs(
                                startScreen = DreamUniversityArgs.College(universityName, collegeName),
                                scenario = scenario
                            )
                        } else {
                            DreamUniversityArgs(DreamUniversityArgs.MainScreen, scenario)
                        }
                    }
                    pathSegments.getOrNull(pathSegments.size - 2) == "dream-university" -> {
                        val universityName = pathSegments.last()
                        DreamUniversityArgs(
                            startScreen = DreamUniversityArgs.University(universityName),
                            scenario = scenario
                        )
                    }
                    else -> DreamUniversityArgs(DreamUniversityArgs.MainScreen, scenario)
                }

                navigationController.navigate(NavEndpoint.DREAM_UNIVERSITY, argument)
            }
            path.contains("/account/delete") -> {
                lessonContentController.closeContent()
                navigationController.canNavigate(NavEndpoint.HOME, false)
                // Content is closed and HOME is handled before the delete-account screen is pushed
                // onto the main stack.
                navigationController.navigate(NavEndpoint.DELETE_ACCOUNT)
            }
            // A path containing "/home" triggers a full reset and reload rather than a plain
            // navigation.
            path.contains("/home") -> viewModel.resetAndReload(GlobalAction.ResetAndReload())
            // endsWith requires the path to finish with this suffix, unlike the substring tests
            // used by the other branches.
            path.endsWith("/debug/cleanup-drm") -> {
                DrmLicenseHelper.clearLicenseKeys(viewModel.drmSessionManager, viewModel.notificationController)
            }
            path.contains("/login") -> {
                // Caches are cleared only when a user is already logged in, before the app goes
                // back to its start wrapper.
                if (viewModel.userController.isUserLogin()) viewModel.cacheController.clearAll()
                navigationController.navigate(NavEndpoint.START_APP_WRAPPER)
                val autoLoginController = viewModel.autoLoginController.get()
                // The "otp" query parameter is used when present; otherwise the default OTP is
                // used.
                val otp = uri.getQueryParameter("otp")?.let { code -> Authentication.OTP(code) }
                    ?: Authentication.defaultOtp
                // A TestUser is built only when both phone_code and phone_number are present, with
                // "+" removed, so "+44" becomes "44". Otherwise login receives null.
                autoLoginController.login(uri.getQueryParameter("phone_code")?.let { phoneCode ->
                    uri.getQueryParameter("phone_number")?.let { phone ->
                        TestUser("User by deeplink", phoneCode.replace("+", ""), phone, otp)
                    }
                })
            }
            path.contains("/calendar/events") -> {
                val navController = viewModel.homeNavigationController
                val analytics = viewModel.amplitudeAnalyticsController
                // Calendar, teacher and feature-highlight links parse the uri themselves; three of
                // them receive resetToHome as a callback.
                CalendarEventDetailsEntity.openFromDeeplink(uri, navController, analytics, viewModel::resetToHome)
            }
            path.contains("/teachers") -> {
                val navController = viewModel.homeNavigationController
                TeacherProfileEntity.openFromDeeplink(uri, navigationController, navController, featureController)
            }
            path.contains("/feature-highlights") -> {
                val navController = viewModel.homeNavigationController
                val dialogsNavController = viewModel.dialogsNavigationController
                InstructionEntity.openFromDeeplink(uri, navController, dialogsNavController, viewModel::resetToHome)
            }
            path.contains("/daily-goals/finished-raffle") -> {
                // raffleId is whatever follows the prefix, without its leading slash:
                // "/daily-goals/finished-raffle/42" gives "42".
                uri.path?.let { deepLinkPath ->
                    val i = deepLinkPath.indexOf("/daily-goals/finished-raffle")

                    if (i > -1) {
                        // skips the prefix and the slash that follows it
                        val raffleId = deepLinkPath.substring(i + "/daily-goals/finished-raffle".length).removePrefix("/")
                        NavigationGoalsEntity.openInnerScreen(mainNavController = navigationController,
                            innerNavController = viewModel.goalsNavigationController, featureController = featureController,
                            endpoint = NavEndpoint.GOALS_RAFFLE_RESULT, args = RaffleResultArgs(raffleId, null))
                    }
                }
            }
            // launch starts a separate coroutine, so this function returns without waiting for the
            // goals navigation to finish.
            path.contains("/daily-goals") -> launch { DeepLinkToGoals(viewModel).invoke() }
            // Any other "/account" path that none of the more specific branches above matched only
            // switches to the profile tab.
            path.contains("/account") -> viewModel.navigateToBottomItem(BottomNavigationItem.Type.PROFILE)
            path.contains("/community") -> {
                // With migration on, the community entity is told whether COMMUNITY is already the
                // current endpoint. Without it, an open community screen only has its toast events
                // cleared instead of being navigated to again.
                if (featureController.isEnabled(Feature.COMMUNITY_MIGRATION)) {
                    HandleDeeplinkEntity.handleCommunityDeeplink(viewModel.communityController,
                        viewModel.homeNavigationController, viewModel.getCurrentEndpoint() == NavEndpoint.COMMUNITY, viewModel::resetToHome)
                } else {
                    val communityController = viewModel.communityController
                    if (navigationController.getEndpoint(true) == NavEndpoint.COMMUNITY) {
                        communityController.clearToastEvents()
                    }else {
                        navigationController.navigate(NavEndpoint.COMMUNITY)
                    }
                }
            }
            // When the streaks flag is off, this condition fails, the checks go on to the final
            // branch, and the uri is opened externally.
            path.contains("/streaks") && featureController.isEnabled(Feature.STREAKS_MECHANICS) -> {
                // The user is read from the cached value of the user interactor; a null user takes
                // the external openLink path.
                val user = viewModel.userInteractor.observe<User>(viewModel.userInteractor.cacheName).value
                if (user != null && user.hasStreaksFeature()) {
                    HandleDeeplinkEntity.handleStreaksDeeplink(viewModel.homeNavigationController, viewModel::resetToHome)
                } else {
                    viewModel.resourceUtils.context.openLink(uri)
                }
            }
            else -> viewModel.resourceUtils.context.openLink(uri)
        }
    }
}
