/*
 * Routes the deep link carried by the main activity's intent, reading it afresh on each invocation
 * and ignoring the invoked argument. An unverified account verification host defers the link and
 * leaves it in place. Otherwise the URI comes from the intent data or from a "link" string extra,
 * and its path decides the target: the inbox, a course load, a QR code scan or a payment order
 * lookup. Afterwards the link is removed from the intent, so repeating the call does not handle it
 * again.
 */
package app.main.observers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.dispatch.CallbackDispatcher
import app.order.OrderDetailFetcher
import app.resetpassword2.DispatchCallback
import app.settings.AppSettingsModule
import app.tutor.QrCodeScanAction
import app.ui.dialog.AccountVerificationHost
import app.ui.dialog.BaseBottomSheetDialog
import com.prinelix.android.screens.activity.main.presentation.MainActivity
import course.resources.CourseResourceAction
import deeplink.CoursePathHandler
import deeplink.SectionLoadHandler
import kotlin.jvm.internal.Ref
import api.Destination
import api.navigateToDestination
import payment.PaymentOrderCallback
import payment.PaymentViewModel

class DeepLinkHandler(private val activity: MainActivity) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val intent = activity.intent
        val currentFragment: Fragment? = activity.getCurrentFragment()
        if (currentFragment != null) {
            // The captured data and action are written back onto the activity's intent before
            // verification is requested. The early return skips the clearing at the end, so the
            // link stays pending for a later invocation.
            if (currentFragment is AccountVerificationHost<*>) {
                val verified = currentFragment.isVerified()
                if (!verified) {
                    activity.intent.data = intent?.data
                    activity.intent.action = intent?.action
                    currentFragment.requestVerification()
                    return
                }
            }
            if (currentFragment is BaseBottomSheetDialog<*>) {

            }
        }

        val action : String? = intent?.action
        var uri : Uri? = intent?.data
        val link = intent?.getStringExtra("link")
        val linkUri = if (link != null) Uri.parse(link) else null

        // && binds tighter than ||, so the link is handled when a VIEW intent carries data, or
        // when a link extra is present whatever the action. For example, a launch with only a link
        // extra whose path is /mqr/AB12 is still handled.
        if (action == Intent.ACTION_VIEW && uri != null || linkUri != null) {
            // When both are present, the intent data wins and the link extra is ignored.
            if (uri == null) {
                uri = linkUri
            }
            val path = uri?.path
            if (path == null) {
                // the deep link has no path, so there is nothing to open
            } else {
                // Exact match only. Missing query parameters are stored in the Bundle as null, and
                // quiz_id is stored under the question_id key.
                if (path == "/questions-and-answers") {
                    val navigationController = activity.navigationController
                    val contentId = uri?.getQueryParameter("content_id")
                    val contentType = uri?.getQueryParameter("content_type")
                    val lessonId = uri?.getQueryParameter("lesson_id")
                    val parentCommentId = uri?.getQueryParameter("parent_comment_id")
                    val quizId = uri?.getQueryParameter("quiz_id")

                    val b = Bundle()
                    b.putString("parent_comment_id", parentCommentId)
                    b.putString("content_type", contentType)
                    b.putString("content_id", contentId)
                    b.putString("lesson_id", lessonId)
                    b.putString("question_id", quizId)
                    navigationController.navigateToDestination(Destination.INBOX, b)
                } else {
                    if (path.startsWith("/courses")) {
                        val termViewModel = activity.lessonViewModel
                        val lessonViewModel = activity.contentViewModel
                        val resourceUtils = activity.resourceUtils

                        val encodedPath = uri?.encodedPath
                        if (encodedPath != null) {
                            // Mutable holders shared with CoursePathHandler. Whatever elements
                            // they hold after it runs become the load targets, and they stay null
                            // when no section part is passed to it.
                            val lessonId = Ref.ObjectRef<String>()
                            lessonId.element = null
                            val videoId = Ref.ObjectRef<String>()
                            videoId.element = null
                            val quizId = Ref.ObjectRef<String>()
                            quizId.element = null
                            val materialId = Ref.ObjectRef<String>()
                            materialId.element = null
                            val coursePathHandler = CoursePathHandler(lessonId, videoId, quizId, materialId)
                            // For example, /courses/abc/lessons/7 gives the name abc/lessons/7, so
                            // the course id is abc and /lessons/7 goes to the path handler. The
                            // path /courses/abc gives abc with no section. The path /coursesX
                            // contains no /courses/ and leaves the course id null. Because the
                            // encoded path is used, percent escapes stay in the id.
                            val indexStart = encodedPath.indexOf("/courses/")
                            var courseId = if (indexStart >= 0) {
                                val sectionsNames = encodedPath.substring(indexStart)
                                val name = sectionsNames.replace("/courses/", "")
                                val indexSecond = name.indexOf("/")
                                if (indexSecond <= 0)
                                    name
                                else {
                                    val cName = name.substring(0, indexSecond)
                                    val sName = name.substring(indexSecond)
                                    coursePathHandler.invoke(sName)
                                    cName
                                }
                            } else {
                                null
                            }
                            val loadUntilLessonId = lessonId.element
                            val loadUntilVideoId = videoId.element
                            val loadUntilMaterialId = materialId.element
                            val loadUntilQuizId = quizId.element

                            // Without a lesson view model nothing is loaded, yet the intent is
                            // still cleared below.
                            if (termViewModel != null) {
                                termViewModel.ensureCourse(courseId, SectionLoadHandler(loadUntilLessonId, termViewModel, lessonViewModel, loadUntilVideoId, loadUntilMaterialId, loadUntilQuizId, resourceUtils))
                            }
                        }
                    } else {
                        if (path.startsWith("/mqr")) {
                            // The code is the last path segment: /mqr/AB12 gives AB12, and a bare
                            // /mqr gives mqr itself.
                            val code = uri?.lastPathSegment
                            val resourceUtils = activity.resourceUtils
                            // The settings view model must be an AppSettingsModule, or this cast
                            // throws ClassCastException.
                            val appSettingsModule = activity.settingsViewModel as AppSettingsModule
                            val termViewModel = activity.lessonViewModel
                            val lessonViewModel = activity.contentViewModel
                            val courseResourceAction = CourseResourceAction(resourceUtils, termViewModel, lessonViewModel)
                            if (code != null) {
                                val airTutorViewModel = appSettingsModule.airTutorInteractor
                                val dispatch = CallbackDispatcher(appSettingsModule, courseResourceAction)
                                airTutorViewModel.execute(QrCodeScanAction(airTutorViewModel, code), dispatch, null)
                            }
                        } else {
                            // The trailing slash is required, so /account/payments alone is
                            // ignored. For /account/payments/42 the order id is 42, and a missing
                            // segment is sent as an empty string.
                            if (path.startsWith("/account/payments/")) {
                                val paymentViewModel = activity.paymentViewModel as PaymentViewModel
                                val code = uri?.lastPathSegment
                                val orderDetailLoader = paymentViewModel.paymentOrderGlobalInteractor
                                val success = PaymentOrderCallback(paymentViewModel)
                                val error = DispatchCallback(paymentViewModel)
                                orderDetailLoader.execute(OrderDetailFetcher(orderDetailLoader, code ?: ""), success, error)
                            }
                        }
                    }
                }
            }
            // Runs after every branch, including a null or unmatched path, so any link that passed
            // the check above is consumed.
            intent?.data = null
            intent?.removeExtra("link")
        }
    }

}
