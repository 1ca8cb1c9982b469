/*
 * Packs many unrelated callbacks into one Function1. The integer p, fixed at construction, picks
 * the branch of invoke that runs for the whole life of the object. The slots B, D and E hold the
 * captured values, and each branch casts them and the argument back to its own types. An object
 * whose slot values do not match its p therefore fails on its first call. Branches that produce a
 * value return it directly, and all others fall through to Unit.
 */
package com.prinelix.android.ui.common.widjets.compose.youtube

import app.compose.lambdas.DispatchingAction
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.a
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.viewbinding.ViewBinding
import app.rive.runtime.kotlin.RiveAnimationView
import coil.compose.AsyncImagePainter
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.prinelix.android.arch.utils.ext.hideSystemBars
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.ui.common.widjets.ResizableWebView
import com.prinelix.android.ui.common.widjets.compose.innerSpacing
import com.prinelix.android.ui.common.widjets.compose.radioSize
import com.prinelix.android.ui.common.widjets.compose.ringStrokeWidth
import com.prinelix.android.ui.common.widjets.compose.youtube.YouTubePlayerInitializer
import com.prinelix.android.ui.common.widjets.compose.youtube.getPlayerListener
import com.prinelix.android.ui.controllers.course.domain.entity.CourseDeeplinkEntity
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto.DiscussionUIEvent
import com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.QuestionsItemLambda
import com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.QuestionsKeyLambda
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionItem
import com.prinelix.android.ui.screens.imageCrop.base.presentation.ImageCropFlows
import com.prinelix.android.ui.screens.imageCrop.base.presentation.ImageCropViewModel
import com.prinelix.android.ui.screens.imageCrop.base.presentation.components.ImageCropUiState
import com.prinelix.android.ui.screens.imageCrop.base.presentation.components.launchCamera
import com.prinelix.android.ui.screens.startApp.landing.domain.dto.LandingUIEvent
import com.prinelix.android.ui.screens.startApp.landing.presentation.LandingAnimationListener
import com.prinelix.android.ui.screens.startApp.landing.presentation.LandingFullscreenDisposable
import app.lambdas.LambdaDispatcher
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.home.data.SpaceItemType
import io.intercom.android.sdk.survey.ui.models.Answer
import kotlin.collections.H
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.text.k
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import us.zoom.videomeetings.R

// Shared one-argument callback; [p] selects which handler runs.
public class f(
    @JvmField public val B: Any?,
    @JvmField public val D: Any?,
    @JvmField public val E: Any?,
    @JvmField public val p: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds handler 0, storing node, job and scope in B, D and E in that order, which is the
     * order case 0 casts them back.
     */
    public constructor(
        node: ContentInViewNode,
        state: UpdatableAnimationState,
        job: Job,
        scope: NestedScrollScope,
    ) : this(node, job, scope, 0)

    override fun invoke(arg: Any?): Any? {
        // p never changes after construction, so an instance always takes the same branch; any p
        // outside 0..21 falls to the else branch.
        when (p) {
            0 -> {
                val delta = arg as Float
                val animState = B as ContentInViewNode
                // R flips the direction. With R false, a delta of 10 becomes -10 before it goes
                // through Q, and the result is multiplied by the same sign afterwards, so
                // actualOffset is back in the caller's direction.
                val sign = if (animState.R) 1f else -1f
                val scaledDelta = sign * delta
                val logic = animState.Q
                val predictedFinalOffset = logic.g(logic.j(scaledDelta))
                val nestedScrollScope = E as NestedScrollScope
                val actualOffset =
                    logic.i(logic.g(nestedScrollScope.b(predictedFinalOffset))) * sign
                // Compares magnitudes only, so direction does not matter. With delta 10 and
                // actualOffset 6 the scroll was only partly consumed and the job in D is
                // cancelled; with actualOffset 10 it keeps running.
                if (abs(actualOffset) < abs(delta)) {
                    val cancelledScrollJob = D as Job
                    cancelledScrollJob.cancel(CancellationException("Scroll animation cancelled because scroll was not consumed ($actualOffset < $delta)", null))
                }
            }
            1 -> {
                val change = arg as PointerInputChange
                val tracker = B as VelocityTracker
                // The change is fed to the tracker before any read, so this last pointer event
                // counts toward the velocity.
                tracker.a(change, 0L)
                val pointerInputScope = D as PointerInputScope
                val maximumVelocity = pointerInputScope.viewConfiguration.h()
                // Both axes of the bound use the same value from viewConfiguration.h(), and
                // tracker.c() runs only after b has produced the velocity.
                val velocity = tracker.b(Velocity(maximumVelocity, maximumVelocity))
                tracker.c()
                val gestureNode = E as DragGestureNode
                // NaN on either axis is replaced with 0, so DragStopped always carries finite
                // numbers; if V is null, no event is sent.
                gestureNode.V?.d(
                    DragEvent.DragStopped(
                        Velocity(
                            if (velocity.x.isNaN()) 0f else velocity.x,
                            if (velocity.y.isNaN()) 0f else velocity.y,
                        )
                    )
                )
            }
            2 -> {
                // Ignores the argument and only runs the stored action.
                val action = B as DispatchingAction
                action.invoke()
            }
            3 -> {
                throw NullPointerException()
            }
            4 -> {
                val view = arg as View
                // Every view visited must carry a ViewBinding under R.id.binding_reference; a
                // missing or different tag makes this cast throw.
                val binding = view.getTag(R.id.binding_reference) as ViewBinding
                val onEach = B as ((ViewBinding) -> Unit)
                onEach(binding)
                // Only ViewGroups go on to c, so a plain view ends the walk after its own binding
                // is handled.
                val group = view as? ViewGroup
                if (group != null) {
                    // The fragment manager comes from the Fragment in D when there is one,
                    // otherwise from E when it is a FragmentActivity, otherwise null.
                    androidx.compose.ui.viewinterop.c(
                        group,
                        LambdaDispatcher(
                            (D as Fragment?)?.getChildFragmentManager()
                                ?: ((E as Context?) as? FragmentActivity)?.supportFragmentManager,
                            7,
                        ),
                    )
                }
            }
            5 -> {
                val clonedBackStackEntry = arg as NavBackStackEntry
                val matchingDestination: NavDestination? = clonedBackStackEntry.B
                // An entry whose B is null is dropped by returning null.
                return if (matchingDestination == null) {
                    null
                } else {
                    val impl = clonedBackStackEntry.I
                    val originalArgs = impl.a()
                    val options = D as NavOptions?
                    val extras = E as Navigator.Extras?
                    val navigator = B as Navigator<NavDestination>
                    // Passes the entry's current arguments plus the options and extras from D and
                    // E; a null result from c also drops the entry.
                    val destination = navigator.c(matchingDestination, originalArgs, options, extras)
                    if (destination == null) {
                        null
                    } else {
                        // The same destination keeps the existing entry object, while a different
                        // one gets a new entry from navigator.b().a with arguments from
                        // destination.c.
                        if (destination == matchingDestination) {
                            clonedBackStackEntry
                        } else {
                            navigator.b().a(destination, destination.c(impl.a()))
                        }
                    }
                }
            }
            6 -> {
                val lifecycleOwner = arg as LifecycleOwner?
                val navigator = B as FragmentNavigator
                val fragment = D as Fragment
                // True when no entry in navigator.g is keyed by this fragment's tag.
                val isNotPending = navigator.g.none { (key, _) -> key == fragment.getTag() }
                // Both a non-null owner and the absence of a pending entry for the fragment are
                // required.
                val shouldObserve = lifecycleOwner != null && isNotPending
                if (shouldObserve) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    // navigator.i(entry) is passed to the view lifecycle only once its state is at
                    // least CREATED.
                    if (lifecycle.b().isAtLeast(Lifecycle.State.CREATED)) {
                        val backStackEntry = E as NavBackStackEntry
                        lifecycle.a(navigator.i(backStackEntry))
                    }
                }
            }
            7 -> {
                val state = arg as AsyncImagePainter.State
                // Each state goes to its own optional callback; a null callback or the Empty state
                // does nothing.
                when (state) {
                    is AsyncImagePainter.State.Loading -> (B as ((AsyncImagePainter.State) -> Unit)?)?.invoke(state)
                    is AsyncImagePainter.State.Success -> (D as ((AsyncImagePainter.State) -> Unit)?)?.invoke(state)
                    is AsyncImagePainter.State.Error -> (E as ((AsyncImagePainter.State) -> Unit)?)?.invoke(state)
                    is AsyncImagePainter.State.Empty -> {}
                }
            }
            8 -> {
                val density = arg as DrawScope
                // E set to true selects innerSpacing as the stroke width, otherwise
                // ringStrokeWidth.
                val strokeWidth = with(density) {
                    (if ((E as MutableState<Boolean>).value) innerSpacing else ringStrokeWidth).toPx()
                }
                val color = B as State<Color>
                // A Stroke is centred on the circle's edge, so half its width is taken off to keep
                // the ring inside radioSize. If radioSize is 20.dp at density 2 and the stroke is
                // 4px, the radius is 20 - 2 = 18px.
                val outerRadius = with(density) { (radioSize / 2f).toPx() } - strokeWidth / 2

                // Outer ring
                density.drawCircle(
                    color = color.value,
                    radius = outerRadius,
                    style = Stroke(width = strokeWidth),
                )

                // Inner dot, drawn only while its size is positive
                val dotSize = D as State<Dp>
                // Shrinking the Dp in D to 0 leaves only the ring visible.
                if (dotSize.value.value > 0f) {
                    // The dot radius is also reduced by half the stroke width, the same offset as
                    // the ring.
                    density.drawCircle(
                        color = color.value,
                        radius = with(density) { dotSize.value.toPx() } - strokeWidth / 2,
                        style = Fill,
                    )
                }
            }
            9 -> {
                val context = arg as Context
                // Reuses the web view B returns when there is one. Only a null result leads to a
                // new view being created, configured and passed to E, so E runs once per creation,
                // not once per call.
                var webView = (B as () -> ResizableWebView?)()
                if (webView == null) {
                    webView = ResizableWebView(context)
                    webView.setAlpha(0.99f)
                    webView.setClipToOutline(true)
                    // Set the background color of the WebView if provided
                    val color = D as Color?
                    if (color != null) {
                        webView.setBackgroundColor(color.toArgb())
                    }

                    (E as (View) -> Unit)(webView)
                }
                // Returns the view whichever path produced it.
                return webView
            }
            10 -> {
                // The argument is ignored here; the context comes from B.
                val context = B as Context
                val playerView = PlayerView(context, null)

                playerView.setUseController(false)
                playerView.setResizeMode(0)
                // A player already on the view is kept; otherwise the ExoPlayer from D is
                // attached, which may itself be null.
                val player = playerView.getPlayer()
                playerView.setPlayer(player ?: D as ExoPlayer?)

                // -1 for both dimensions is ViewGroup.LayoutParams.MATCH_PARENT, so the player
                // fills its parent; E receives the view only after this layout setup.
                playerView.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
                (E as (PlayerView) -> Unit)(playerView)
                return playerView
            }
            11 -> {
                val playerView = YouTubePlayerView(arg as Context)
                // 4 is View.INVISIBLE, so the view keeps its layout space but is not shown.
                playerView.setVisibility(4)
                // The values from B, D and E go to the initializer, which getPlayerListener wraps
                // and registers on the view's web player before the view is returned.
                val androidYoutubePlayerInitializer = YouTubePlayerInitializer(
                    B as String,
                    playerView,
                    D as CoroutineScope,
                    E as Flow<*>
                )
                playerView.B.`getWebViewYouTubePlayer$core_release`()
                    .a(getPlayerListener(androidYoutubePlayerInitializer))
                return playerView
            }
            12 -> {
                val lazyListScope = arg as LazyListScope
                val questions = B as List<QuestionItem>
                // Adds one item per question, and both lambdas index the same list whose size is
                // passed as the count.
                lazyListScope.b(
                    questions.size,
                    null,
                    QuestionsKeyLambda(questions),
                    ComposableLambdaImpl(
                        2039820996,
                        QuestionsItemLambda(
                            questions,
                            D as Function0<*>,
                            E as Function1<*, *>
                        ),
                        true
                    )
                )
            }
            13 -> {
                val index = arg as Int
                val questionAnswerClicked = B as QuestionItem
                // Looks up the PAGE_NUMBER tag at exactly the clicked index; a non-null result
                // sends TimestampClicked for the question in E.
                val annotatedString = questionAnswerClicked.question.c(index, index, "PAGE_NUMBER").H()
                val onEvent = D as Function1<DiscussionUIEvent, Unit>
                val question = E as ContentQuestion
                annotatedString?.let { onEvent(DiscussionUIEvent.TimestampClicked(question)) }
                // The VIDEO_TIMESTAMP lookup runs independently of the first one, and each hit
                // sends its own event.
                if (questionAnswerClicked.question.c(index, index, "VIDEO_TIMESTAMP").H() != null) {
                    onEvent(DiscussionUIEvent.TimestampClicked(question))
                }
            }
            14 -> {
                val isGranted = arg as Boolean
                val getViewModel = B as () -> ImageCropViewModel
                // With permission granted, the camera launch uses the Activity in D and the
                // launcher in E. Without it, the view model's UI state switches to
                // CAMERA_PERMISSION_EXPLANATION instead.
                if (isGranted) {
                    launchCamera(D as Activity, getViewModel, E as ManagedActivityResultLauncher<Intent, ActivityResult>)
                } else {
                    (getViewModel().flows as ImageCropFlows).uiState.value = ImageCropUiState.CAMERA_PERMISSION_EXPLANATION
                }
            }
            15 -> {
                val window = B as Window?
                val view = D as View
                // A null window skips hiding the system bars but still sends ScreenShown and
                // returns the disposable.
                if (window != null) {
                    view.hideSystemBars(window)
                }

                val onAction = E as Function1<LandingUIEvent, Unit>
                onAction(LandingUIEvent.ScreenShown)
                // The returned object receives the same window, view and callback used above.
                return LandingFullscreenDisposable(window, view, onAction)
            }
            16 -> {
                val riveAnimationView = arg as RiveAnimationView
                val onAnimationComplete = D as () -> Unit
                val animationState = E as MutableState<Boolean>
                val coroutineScope = B as CoroutineScope
                // The listener gets the completion callback from D, the scope from B and the state
                // from E, and is registered on the view passed in.
                val animate = LandingAnimationListener(onAnimationComplete, coroutineScope, animationState)
                riveAnimationView.registerListener(animate)
            }
            17 -> {
                val pathWithoutCourse = arg as String
                // When the path fails this check, or the EXAM_SIMULATOR feature is off, both refs
                // keep their previous values.
                if (pathWithoutCourse.k("/exam-simulator/", false)) {
                    val featureController = B as IFeatureController
                    val examFeature = Feature.EXAM_SIMULATOR
                    if (featureController.isEnabled(examFeature)) {
                        // The segment after /exam-simulator/ goes into the ObjectRef in D and the
                        // /results check fills the BooleanRef in E, so the caller reads both
                        // results from the refs after this returns.
                        val examId =
                            CourseDeeplinkEntity.extractSegment(pathWithoutCourse, "/exam-simulator/", null)
                        (D as Ref.ObjectRef<String?>).element = examId
                        val isResults: Boolean = pathWithoutCourse.k("/results", false)
                        (E as Ref.BooleanRef).element = isResults
                    }
                }
            }
            18 -> {
                val lazyListScope = arg as LazyListScope
                // This case, and the cases after it through the else branch, pass B, D and E plus
                // the argument in last position to an Intercom function and return its result.
                return io.intercom.android.sdk.m5.helpcenter.ui.c(
                    B as MutableState<Boolean>,
                    D as Function1<String, Unit>,
                    E as Function1<String, Unit>,
                    lazyListScope
                )
            }
            19 -> {
                val spaceItemType = arg as SpaceItemType
                return io.intercom.android.sdk.m5.home.ui.g(
                    B as Function0<Unit>,
                    D as Function0<Unit>,
                    E as Function0<Unit>,
                    spaceItemType
                )
            }
            20 -> {
                val disposableEffectScope = arg as DisposableEffectScope
                return io.intercom.android.sdk.m5.navigation.b(
                    B as LifecycleOwner,
                    D as ConversationViewModel,
                    E as Context,
                    disposableEffectScope
                )
            }
            21 -> {
                val text = arg as String
                return io.intercom.android.sdk.survey.ui.questiontype.choice.a(
                    B as Answer,
                    D as Function1<Answer, Unit>,
                    E as String,
                    text
                )
            }
            else -> {
                // Catches every p not handled above, so any value outside 0..21 takes this branch.
                val updatedAttribute = arg as String
                return io.intercom.android.sdk.views.compose.g(
                    B as AttributeData,
                    D as MutableState<String>,
                    E as MutableState<Boolean>,
                    updatedAttribute
                )
            }
        }
        // Branches that do not return a value end here and yield Unit.
        return Unit
    }
}
