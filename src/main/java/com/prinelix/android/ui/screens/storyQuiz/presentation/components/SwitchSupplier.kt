/*
 * Maps an integer selector to one of many unrelated lookups. Each lookup casts the single held
 * object to the type its branch expects and returns one of several kinds of result: a view model,
 * a size, a URL, a serial descriptor, an iterator, or Unit after a side effect. Nothing is cached,
 * so every invoke repeats the cast and the work. Pairing a selector with an object of another type
 * throws ClassCastException at the cast. The file-level suppressions and opt-in let branches reach
 * serialization internals and members that are not normally visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.prinelix.android.ui.screens.storyQuiz.presentation.components

import android.net.Uri
import android.util.Size
import android.view.ViewConfiguration
import androidx.compose.ui.geometry.Size as GeometrySize
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.presentation.fileViewer.components.PDFScrollListener
import com.prinelix.android.arch.utils.ext.maxDimension
import com.prinelix.android.arch.utils.ext.minDimension
import com.prinelix.android.arch.utils.ext.pxToDpApp
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.common.widjets.debug.DraggableDebugView
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerContract
import com.prinelix.android.ui.controllers.layout.LayoutControllerFlow
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.SwitchedFunction0
import com.prinelix.android.ui.screens.streamPreparation.presentation.StreamPreparationFragment
import com.prinelix.android.ui.screens.streamPreparation.presentation.StreamPreparationViewModel
import com.prinelix.android.ui.screens.studentByQr.presentation.FragmentStudentByQrViewModel
import com.prinelix.android.ui.screens.studentByQr.presentation.StudentByQrFragment
import com.prinelix.android.ui.screens.studyGuides.presentation.FragmentStudyGuidesViewModel
import com.prinelix.android.ui.screens.studyGuides.presentation.StudyGuidesFragment
import com.prinelix.android.ui.screens.subscriptionBilling.presentation.SubscriptionBillingFlows
import com.prinelix.android.ui.screens.subscriptionBilling.presentation.SubscriptionBillingFragment
import com.prinelix.android.ui.screens.subscriptionBilling.presentation.SubscriptionBillingViewModel
import com.prinelix.android.ui.screens.teacherProfile.domain.interactor.TeacherProfileInteractor
import com.prinelix.android.ui.screens.teacherProfile.presentation.TeacherProfileFragment
import com.prinelix.android.ui.screens.teacherProfile.presentation.TeacherProfileViewModel
import com.prinelix.android.ui.screens.uulaFuture.presentation.UulaFutureArgs
import com.prinelix.android.ui.screens.uulaFuture.presentation.UulaFutureFlows
import com.prinelix.android.ui.screens.videoReference.presentation.VideoReferenceFragment
import com.prinelix.android.ui.screens.videoReference.presentation.VideoReferenceViewModel
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.inbox.InboxViewModel
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.tickets.create.data.TicketRepository
import io.intercom.android.sdk.tickets.list.ui.TicketsScreenViewModel
import kotlin.reflect.KType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.internal.a
import functions.DispatchFunction

/**
 * Supplier whose result is selected by [settingLevel] and computed from [appSettingPrefs].
 */
class SwitchSupplier(
    private val appSettingPrefs: Any,
    private val settingLevel: Int,
) : () -> Any? {

    /**
     * Side-effect branches end in Unit so that every path yields a value. Branch 14 is the only
     * one that can return null.
     */
    override fun invoke(): Any? {
        return when (settingLevel) {
            0 -> appSettingPrefs as VideoPlayerContract.ViewModel

            // Fragment branches 1, 5, 8 and 11 read the view model through getViewModel. Branches
            // 2 and 3 read the lazy holder's value, which creates the view model on first access.
            1 -> (appSettingPrefs as StreamPreparationFragment).viewModel as StreamPreparationViewModel

            2 -> (appSettingPrefs as StudentByQrFragment).viewModelLazy.value as FragmentStudentByQrViewModel

            3 -> (appSettingPrefs as StudyGuidesFragment).viewModelLazy.value as FragmentStudyGuidesViewModel

            // The wrapped function runs only for its effect, and its result is discarded.
            4 -> {
                (appSettingPrefs as SwitchedFunction0).invoke()
                Unit
            }

            5 -> (appSettingPrefs as SubscriptionBillingFragment).viewModel as SubscriptionBillingViewModel

            // tryEmit never suspends. It sends a single Unit event, and its boolean result is not
            // checked.
            6 -> {
                ((appSettingPrefs as SubscriptionBillingViewModel).flows as SubscriptionBillingFlows)
                    .events
                    .tryEmit(Unit)
                Unit
            }

            7 -> {
                // Reads the pixel size in the layout controller's current state.
                val screenSize: Size = (appSettingPrefs as TeacherProfileInteractor)
                    .layoutController
                    .currentState()
                    .callback()
                // On tablets the width is at least half of the larger side
                (
                    if (UULAApp.isTablet()) {
                        // On a 1600x2560 tablet this gives max(1600, 1280) = 1600. On a 1200x2560
                        // tablet it gives max(1200, 1280) = 1280. The chosen value is then
                        // converted to dp.
                        maxOf(screenSize.minDimension(), screenSize.maxDimension() / 2)
                    } else {
                        // Phones use the shorter side, so the result is the same in portrait and
                        // landscape.
                        screenSize.minDimension()
                    }
                    ).pxToDpApp().toInt()
            }

            8 -> (appSettingPrefs as TeacherProfileFragment).viewModel as TeacherProfileViewModel

            9 -> {
                val flows = appSettingPrefs as UulaFutureFlows
                // Null args mean no current args, so the URI from defaultUrl is used instead. It
                // is turned into a string, so both paths return a String.
                val args = flows.currentArgs() as UulaFutureArgs?
                args?.url ?: (flows.defaultUrl.invoke() as Uri).toString()
            }

            10 -> {
                val langCode = (appSettingPrefs as LocaleUtil).currentLocale().langCode
                val uri = Uri.parse("https://www.eduapp.example")
                val authority = uri.authority
                val host = (authority ?: "").replace("www.", "", true)
                // Keeps the scheme, sets the authority to "future." plus the host, and adds the
                // language code as a path segment followed by webView=true. For example, "en"
                // gives ".../en?webView=true".
                uri.buildUpon()
                    .authority("future.$host")
                    .appendPath(langCode)
                    .appendQueryParameter("webView", "true")
                    .build()
            }

            11 -> (appSettingPrefs as VideoReferenceFragment).viewModel as VideoReferenceViewModel

            // The touch slop is the density-scaled distance, in pixels, that a pointer must move
            // before a gesture counts as a drag.
            12 -> ViewConfiguration.get((appSettingPrefs as DraggableDebugView).hostContext).scaledTouchSlop

            // Uses the same host derivation as branch 10 but returns only the host string, not a
            // full URI.
            13 -> {
                val authority = Uri.parse("https://www.eduapp.example").authority ?: ""
                "future." + authority.replace("www.", "", true)
            }

            14 -> {
                val span = appSettingPrefs as ShaderBrushSpan
                // A shader is created only for a specified, non-zero-area size. An Unspecified or
                // empty size falls through to null, while a valid size returns straight out of
                // invoke.
                if (span.size != GeometrySize.Unspecified) {
                    if (!span.size.isEmpty()) {
                        return span.shaderBrush.createShader(span.size)
                    }
                }
                null
            }

            // Branches 15 to 18 pass the cast object to static helpers on the named classes and
            // return their result unchanged.
            15 -> HelpCenterViewModel.q(appSettingPrefs as HelpCenterViewModel)

            16 -> InboxViewModel.q(appSettingPrefs as InboxViewModel)

            17 -> QuestionState.a(appSettingPrefs as QuestionState)

            18 -> TicketsScreenViewModel.q(appSettingPrefs as TicketRepository)

            // Branches 19 and 20 return a new iterator on each call, so iteration always starts
            // from the first element.
            19 -> (appSettingPrefs as Array<*>).iterator()

            20 -> (appSettingPrefs as Iterable<*>).iterator()

            21 -> appSettingPrefs

            22 -> {
                // Builds an open polymorphic descriptor under a fixed serial name. It then
                // attaches the serializer's base class as context, so the descriptor records which
                // class it covers.
                val serializer = appSettingPrefs as PolymorphicSerializer<*>
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    builder = DispatchFunction(serializer, 8),
                ).withContext(serializer.baseClass)
            }

            23 -> buildSerialDescriptor(
                "io.intercom.android.sdk.m5.push.IntercomPushData.ConversationPushData.MessageData",
                PolymorphicKind.SEALED,
                builder = kotlinx.serialization.a_2(appSettingPrefs as SealedClassSerializer<*>, 0),
            )

            // Only the first list element is read, and it must be a KType. An empty list throws
            // IndexOutOfBoundsException.
            24 -> ((appSettingPrefs as ArrayList<*>)[0] as KType).f()

            25 -> {
                val impl = appSettingPrefs as SerialDescriptorImpl
                impl.a(impl.k)
            }

            // Returns the raw pixel size, without the dp conversion that branch 7 applies.
            26 -> (appSettingPrefs as LayoutControllerFlow).size

            27 -> Answer.MediaAnswer.MediaItem.a(appSettingPrefs as Answer.MediaAnswer.MediaItem)

            28 -> us.zoom.zimmsg.search.d.J5(appSettingPrefs as us.zoom.zimmsg.search.d)

            else -> {
                (appSettingPrefs as PDFScrollListener).scrolling = false
                // Any selector outside 0..28 lands here, clears the listener's scrolling flag and
                // returns Unit.
                Unit
            }
        }
    }
}
