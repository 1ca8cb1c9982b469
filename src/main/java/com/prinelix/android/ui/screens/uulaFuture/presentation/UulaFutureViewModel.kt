/*
 * Drives a WebView screen that decides, for each link, whether the page loads in place, opens in
 * the external browser, becomes a native screen, or pushes a new nested copy of this screen.
 * shouldOverrideUrl handles links followed inside the WebView. onNavigate handles routes handed
 * over by the page. Both end either in openInnerUrl or in a native navigation call. State lives in
 * UulaFutureFlows, whose args carry the target URL and a nesting counter: each nested push raises
 * the counter by one, and the init block turns it into the toolbar mode.
 */
package com.prinelix.android.ui.screens.uulaFuture.presentation

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.utils.ext.openLink
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.UULALocale
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.utils.NavEndpoint
import androidx.navigation.NavOptions
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.controllers.course.domain.entity.CourseDeeplinkEntity
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.domain.dto.CalculatorScenario
import com.prinelix.android.ui.screens.dreamUniversity.navigationWrapper.DreamUniversityArgs
import com.prinelix.android.ui.screens.quiz.domain.dto.QuestionsSource
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.ExamSimulatorQuizArgs
import com.prinelix.android.ui.screens.uulaFuture.domain.dto.UulaFutureToolbarState
import com.prinelix.android.ui.screens.uulaFuture.domain.entity.UulaFutureUrlEntity
import com.prinelix.android.ui.screens.uulaFuture.domain.helper.UulaFutureBaseUrlBuilderImpl
import com.prinelix.android.utils.LogUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * The flows receive the locale as a lambda, so each read takes localeUtil.uulaLocale instead of
 * using a value taken once at construction.
 */
@HiltViewModel
class UulaFutureViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val navigationController: INavigationController,
    @ApplicationContext private val context: Context,
    private val localeUtil: LocaleUtil,
    private val featureController: IFeatureController,
) : CommonFlowViewModel<UulaFutureViewState, UulaFutureFlows, UulaFutureArgs>(
    UulaFutureFlows(
        savedStateHandle = savedStateHandle,
        locale = { localeUtil.uulaLocale },
    )
), UulaFutureCallbacks {

    private val urlEntity = UulaFutureUrlEntity()
    private val urlBuilder = UulaFutureBaseUrlBuilderImpl()

    // Returns true when the link is handled here (external browser, nested screen, or a blocked
    // root URL) and false when it is left to load in the current page.
    override fun shouldOverrideUrl(request: WebResourceRequest?): Boolean {
        // A null request or null URL is not handled, so the result is false.
        val newRequest = request?.url ?: return false
        val rootUri = viewModelFlows.navigator()
        // Any host other than the navigator URI's host goes to the external browser. The open is
        // posted to the main thread, and true is returned at once without waiting for it.
        if (newRequest.host != rootUri.host) {
            launchWithContext(Dispatchers.Main) {
                context.openLink(newRequest)
            }
            return true
        }

        // Links back to the root URL for the current language are swallowed: true is returned and
        // nothing opens.
        if (UulaFutureUrlEntity.isRootUrl(newRequest, localeUtil.uulaLocale.langCode)) {
            return true
        }

        // Worked case: /courses/12 has two segments, so it counts as new and opens a nested
        // screen. An empty path, or a single segment equal to some UULALocale langCode or
        // countryCode, loads in place.
        val currentUri = viewModelFlows.navigator()
        // A single path segment that is a locale code keeps the page in the current WebView
        val shouldLoadInWebView = newRequest != currentUri
                && (newRequest.host != currentUri.host
                || newRequest.pathSegments.let { e ->
            if (e.isEmpty()) false
            else if (e.size == 1) {
                newRequest.lastPathSegment.let { name ->
                    UULALocale.entries.any {
                        it.countryCode.equals(name, ignoreCase = true) ||
                                it.langCode.equals(name, ignoreCase = true)
                    }
                }.not()
            } else true
        })

        // The comparison with args.targetUrl keeps a nested screen from pushing another copy of
        // itself for the URL it was opened with. Such a request loads in place.
        return if (shouldLoadInWebView == true && viewModelFlows.args?.targetUrl?.let(Uri::parse) != newRequest) {
            // webView=true is appended only when absent, so a URL that already carries it does not
            // get a second copy.
            val url = if (newRequest.getQueryParameters("webView").isEmpty()) {
                newRequest.buildUpon().appendQueryParameter("webView", "true").build()
            } else newRequest
            openInnerUrl(url.toString())
            true
        } else false
    }

    // No args means the top-level screen, which shows the logo. Nested screens show controls, and
    // their flag is true only from the second nested level on.
    init {
        viewModelFlows.toolbarState.value =
            viewModelFlows.args?.let { UulaFutureToolbarState.Controls(it.nestingCounter > 1) }
                ?: UulaFutureToolbarState.Logo
    }

    // Pops the back stack directly when the controller is a NavHostController; otherwise it defers
    // to the controller's own navigateBack.
    override fun onBack() {
        if (navigationController is NavHostController) {
            navigationController.popBackStack()
        } else {
            navigationController.navigateBack()
        }
    }

    override fun onClose() {
        navigationController.canNavigate(NavEndpoint.UULA_FUTURE, inclusive = false)
    }

    // Builds the target from the base URI and the web app's authority (the navigator's), replacing
    // the path with newRoute and always adding webView=true. The root URL for the current language
    // is ignored.
    override fun onNavigate(newRoute: String) {
        urlBuilder.baseUri.buildUpon()
            .authority(viewModelFlows.navigator().authority)
            .path(newRoute)
            .appendQueryParameter("webView", "true")
            .build().let { targetUri ->
            if (UulaFutureUrlEntity.isRootUrl(targetUri, localeUtil.uulaLocale.langCode)) return
            val pathSegments = targetUri.pathSegments

            val dreamCalculatorCheck = when {
                // A route ending in grade-calculator opens the native smart calculator with the
                // UULAFuture scenario.
                pathSegments.last() == "grade-calculator" -> {
                    DreamUniversityArgs(
                        DreamUniversityArgs.SmartCalculator,
                        CalculatorScenario.UULAFuture
                    )
                }

                pathSegments.contains("university-explorer") && pathSegments.last() == "calculator" -> {
                    // IDs are read by position from the end. For
                    // /university-explorer/17/college/42/admission/calculator the size is 6, so
                    // index 1 gives university 17 and index 3 gives college 42. A missing or
                    // non-numeric ID yields null, and the route falls through to course parsing.
                    val universityId =
                        pathSegments.getOrNull(pathSegments.size - 5)?.toIntOrNull()
                    val collegeId =
                        pathSegments.getOrNull(pathSegments.size - 3)?.toIntOrNull()

                    val calculateCollegeCallback: ((String, String) -> DreamUniversityArgs?) =
                        { pCollegeId: String, pUniversityId: String ->
                            DreamUniversityArgs(
                                startScreen = DreamUniversityArgs.CollegeCalculator(
                                    pUniversityId,
                                    pCollegeId
                                ),
                                scenario = CalculatorScenario.UULAFuture
                            )
                        }
                    // takeIf on the view model only acts as a gate requiring both IDs. The
                    // callback takes the college first and passes the pair to CollegeCalculator as
                    // university, then college.
                    takeIf { universityId != null && collegeId != null }?.let { _ ->
                        calculateCollegeCallback(
                            collegeId.toString(),
                            universityId.toString()
                        )
                    }
                }

                else -> null
            }
            // A calculator match is logged under the WebViewTest tag and takes precedence over any
            // course link.
            val deeplinkUrl = dreamCalculatorCheck?.let {
                LogUtil.logErrorMessage(
                    urlEntity,
                    "dreamCalculatorCheck is $it", "WebViewTest"
                )
                NavEndpoint.DREAM_UNIVERSITY to it
            } ?: targetUri.path?.let { path ->
                // The segment after /courses/ is the course ID; the exam simulator is chosen only
                // when the path has one.
                CourseDeeplinkEntity.extractSegment(path, "/courses/", null)?.let { courseId ->
                    NavEndpoint.EXAM_SIMULATOR_QUIZ to ExamSimulatorQuizArgs(
                        QuestionsSource.ExamSimulator(courseId),
                        preview = null
                    )
                }
            }

            // With no native match, the route opens as a nested web screen.
            deeplinkUrl?.let {
                // On the main thread the navigation happens at once; otherwise it is dispatched
                // with Dispatchers.Main.immediate.
                if (Looper.getMainLooper().isCurrentThread) {
                    it.navigate()
                } else {
                    launchWithContext(Dispatchers.Main.immediate) {
                        it.navigate()
                    }
                }
            } ?: openInnerUrl(targetUri.toString())
        }
    }

    private fun Pair<NavEndpoint, EmptyArgs>.navigate() = navigationController.navigate(first, second)

    // Pushes UULA_FUTURE_NESTED without animation, with a counter one above the current one. A
    // screen without args (counter 0) pushes 1, which in turn pushes 2, the first level whose
    // toolbar flag is true.
    private fun openInnerUrl(url: String) {
        if (Looper.getMainLooper().isCurrentThread) {
            navigationController.navigate(
                endpoint = NavEndpoint.UULA_FUTURE_NESTED,
                args = UulaFutureArgs(
                    targetUrl = url,
                    nestingCounter = (viewModelFlows.args?.nestingCounter ?: DEFAULT_COUNT) + 1
                ),
                options = NavOptions.Builder().build()
            )
        } else {
            launchWithContext(Dispatchers.Main.immediate) {
                navigationController.navigate(
                    endpoint = NavEndpoint.UULA_FUTURE_NESTED,
                    args = UulaFutureArgs(
                        url,
                        (viewModelFlows.args?.nestingCounter ?: DEFAULT_COUNT) + 1
                    ),
                    options = NavOptions.Builder().build()
                )
            }
        }
    }

    private companion object {
        /**
         * Counter used when the screen has no args, as the top-level screen does.
         */
        private const val DEFAULT_COUNT = 0
    }
}
