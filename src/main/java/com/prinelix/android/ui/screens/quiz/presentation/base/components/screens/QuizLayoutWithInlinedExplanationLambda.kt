/*
 * Lays out a quiz screen inside a ConstraintLayoutScope: a background, an overlay, the scrolling
 * quiz content, bottom content, a video player box and a progress bar, each attached to its own
 * reference from the scope. All inputs arrive as constructor fields, and the class is itself a
 * two-argument function of Composer and Int that the caller invokes to run the layout body. The
 * fullscreen flag, plus an animatable and a minimized flag created here, feed one effect and two
 * offset lambdas, so the player and progress-bar offsets come from the same state. The video
 * player model comes from a preview factory in previews and from a Hilt-provided
 * VideoPlayerViewModel otherwise; only the second path wires view-state effects, event collection
 * and back handling. Each pass ends by handing the composer a lambda built from the scope, the
 * visibility and selection states and the event channel.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import android.content.res.Configuration
import androidx.activity.compose.BackHandlerKt
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.AspectRatioKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexModifierKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.layout.OnRemeasuredModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.hilt.navigation.compose.HiltViewModelKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwnerKt
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.ViewModelKt
import com.prinelix.android.arch.presentation.fileViewer.ComposerGroups
import com.prinelix.android.arch.utils.ComposableUtilsKt
import com.prinelix.android.arch.utils.ext.FlowExtensionKt
import com.prinelix.android.arch.utils.ext.dpToPx
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.common.widjets.compose.AnimatablesKt
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.currentDensity
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.VideoProgressBarState
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.`ComposableSingletons$UULAVideoPlayerLayoutKt$lambda$974607424$1`
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.`ComposableSingletons$UULAVideoPlayerLayoutKt$lambda$_327919558$1`
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.UULAVideoPlayerKt
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.UULAVideoPlayerLayoutKt
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerContract
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerViewModel
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerViewState
import com.prinelix.android.ui.screens.quiz.domain.dto.IBaseQuizUICallback
import com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel.ContentKt
import com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel.`QuizLayoutWithInlinedExplanationKt$QuizLayoutWithInlinedExplanation$1$1$1`
import com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel.`QuizLayoutWithInlinedExplanationKt$QuizLayoutWithInlinedExplanation$1$2$1`
import com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel.`QuizLayoutWithInlinedExplanationKt$QuizLayoutWithInlinedExplanation$1$4$1`
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowKt

/**
 * Holds every input of one layout pass. The two callback providers are called on each pass, and
 * the handler wrapping each result is rebuilt only when the composer reports that the returned
 * callback object differs from the previous one.
 */
@Suppress("LongMethod", "NestedBlockDepth", "CognitiveComplexMethod")
class QuizLayoutWithInlinedExplanationLambda(
    val constraintState: MutableState<Unit>,
    val constraintsSource: Ref<CompositionSource>,
    val constraintsLayout: ConstraintLayoutScope,
    val eventChannel: Channel<*>,
    val visibilityState: MutableState<*>,
    val selectionState: MutableState<*>,
    val fullscreenState: MutableState<*>,
    val overlayContent: ComposableLambdaImpl,
    val videoPlayerArgs: VideoPlayerArgs?,
    val videoListState: LazyListState,
    val onVideoEvent: Function1<*, *>,
    val preVideoContent: Function0<*>,
    val questionContent: Function3<*, *, *, *>,
    val uiCallbacksProvider: () -> IBaseQuizUICallback,
    val contentListState: LazyListState,
    val postVideoContent: Function0<*>,
    val postVideoCallbacksProvider: () -> IBaseQuizUICallback,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Takes the bit mask changed, but reads only its two low bits, to decide whether the whole
     * pass can be skipped.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Nothing changed and the composer allows skipping
        if ((changed and 3) == 2 && composer.d()) {
            // For example, changed = 2 gives 2 and 3 = 2, so the pass returns early when
            // composer.d() is true. Values of 0, 1 or 3 never match, and the full layout runs.
            composer.m()
            return
        }
        // Written with Unit on every pass that is not skipped, before any child is placed, so
        // readers of constraintState see a write each time the body runs.
        constraintState.value = Unit
        // Only the value Unknown is replaced. Once the source is Content, or any other value,
        // later passes leave it unchanged.
        if (constraintsSource.a == CompositionSource.Unknown) {
            constraintsSource.a = CompositionSource.Content
        }
        val scope = constraintsLayout
        scope.l()
        composer.r(838737129)
        // Read once per pass and reused by the fullscreen effect, the player and progress-bar
        // modifiers, and the player and progress constraints, so every part sees the same value
        // within a pass.
        val isFullscreen = UULAVideoPlayerLayoutKt.isFullscreen(fullscreenState)
        composer.r(1187940766)
        // The four references are taken by position, so swapping names here would hand the
        // background, overlay, content or bottom constraints to the wrong element.
        val (overlayRef, contentRef, backgroundRef, bottomRef) = scope.k()
        // The background sits on layer 1 with the BackgroundElevation1 colour. Its constraints,
        // like the overlay and bottom ones, come from singleton lambdas that take no inputs.
        val backgroundModifier = BackgroundKt.b(
            UULAVideoPlayerLayoutKt.withLayer(Modifier, 1),
            Colors.BackgroundElevation1.value,
            RectangleShapeKt.a,
        )
        // Sentinel compared by identity with every value read back through composer.I(). When they
        // match, nothing was stored for that slot yet, so a new value is built and passed to
        // composer.C before it is used.
        val empty = Composer.Companion.a
        composer.r(1849434622)
        var backgroundConstraints = composer.I()
        // Because there are no keys, the singleton is stored only on the first pass, and later
        // passes reuse the stored object.
        if (backgroundConstraints === empty) {
            backgroundConstraints = `QuizLayoutWithInlinedExplanationKt$QuizLayoutWithInlinedExplanation$1$1$1`.p
            composer.C(backgroundConstraints)
        }
        composer.o()
        BoxKt.a(scope.i(backgroundModifier, backgroundRef, backgroundConstraints as Function1<*, *>), composer, 0)
        val overlayBaseModifier = UULAVideoPlayerLayoutKt.withLayer(Modifier, 2)
        composer.r(1849434622)
        var overlayConstraints = composer.I()
        if (overlayConstraints === empty) {
            overlayConstraints = `QuizLayoutWithInlinedExplanationKt$QuizLayoutWithInlinedExplanation$1$2$1`.p
            composer.C(overlayConstraints)
        }
        composer.o()
        // The overlay gets layer 2 and is drawn by overlayContent with the constrained modifier.
        val overlayModifier = scope.i(overlayBaseModifier, overlayRef, overlayConstraints as Function1<*, *>)
        overlayContent.invoke(overlayModifier, composer, 0)
        val contentBaseModifier = ZIndexModifierKt.a(Modifier, 0.0f)
        composer.r(5004770)
        // The content constraints are built from bottomRef, so the quiz content is placed relative
        // to the bottom element. A new lambda is made only when composer.q(bottomRef) reports true
        // or the slot is empty.
        val bottomRefChanged = composer.q(bottomRef)
        var contentConstraints = composer.I()
        if (bottomRefChanged || contentConstraints === empty) {
            contentConstraints = `BaseQuizScreenKt$QuizLayoutWithInlinedExplanation$$inlined$QuizLayoutWithInlinedExplanation$1$1`(bottomRef)
            composer.C(contentConstraints)
        }
        composer.o()
        val contentModifier = scope.i(contentBaseModifier, contentRef, contentConstraints as Function1<*, *>)
        composer.r(2013798423)
        // uiCallbacksProvider runs on every pass. If it returns the same object, composer.K
        // reports no change and the stored function reference is reused.
        val uiCallback = uiCallbacksProvider()
        composer.r(5004770)
        val uiCallbackChanged = composer.K(uiCallback)
        var onQuizUIEvent = composer.I()
        if (uiCallbackChanged || onQuizUIEvent === empty) {
            // The arguments 1, the receiver, the interface class, the method name and its JVM
            // signature describe a one-argument reference bound to uiCallback.onQuizUIEvent, which
            // takes a QuizUIEvent.
            onQuizUIEvent = `BaseQuizScreenKt$QuizLayoutWithInlinedExplanation$3$1$1`(
                1,
                uiCallback,
                IBaseQuizUICallback::class.java,
                "onQuizUIEvent",
                "onQuizUIEvent(Lcom/prinelix/android/ui/screens/quiz/domain/dto/QuizUIEvent;)V",
                0,
            )
            composer.C(onQuizUIEvent)
        }
        composer.o()
        // The quiz content scrolls with contentListState and reports its UI events through the
        // reference built above.
        ContentKt.QuizContent(
            preVideoContent,
            questionContent,
            onQuizUIEvent as Function1<*, *>,
            contentListState,
            contentModifier,
            composer,
            0,
        )
        composer.o()
        val bottomBaseModifier = UULAVideoPlayerLayoutKt.withLayer(Modifier, 1)
        composer.r(1849434622)
        var bottomConstraints = composer.I()
        if (bottomConstraints === empty) {
            bottomConstraints = `QuizLayoutWithInlinedExplanationKt$QuizLayoutWithInlinedExplanation$1$4$1`.p
            composer.C(bottomConstraints)
        }
        composer.o()
        val bottomModifier = scope.i(bottomBaseModifier, bottomRef, bottomConstraints as Function1<*, *>)
        composer.r(66064549)
        // Follows the same scheme as the quiz content: the post-video callback is fetched each
        // pass, and its onQuizUIEvent reference is rebuilt only when the callback object changes.
        val postVideoCallback = postVideoCallbacksProvider()
        composer.r(5004770)
        val postVideoCallbackChanged = composer.K(postVideoCallback)
        var onPostVideoUIEvent = composer.I()
        if (postVideoCallbackChanged || onPostVideoUIEvent === empty) {
            onPostVideoUIEvent = `BaseQuizScreenKt$QuizLayoutWithInlinedExplanation$2$1$1`(
                1,
                postVideoCallback,
                IBaseQuizUICallback::class.java,
                "onQuizUIEvent",
                "onQuizUIEvent(Lcom/prinelix/android/ui/screens/quiz/domain/dto/QuizUIEvent;)V",
                0,
            )
            composer.C(onPostVideoUIEvent)
        }
        composer.o()
        // BottomContent uses the bottom element's reference and layer 1.
        ContentKt.BottomContent(postVideoContent, onPostVideoUIEvent as Function1<*, *>, bottomModifier, composer, 0, 0)
        composer.o()
        composer.r(1418696615)
        composer.r(1849434622)
        // The animatable starts from 0L and is stored once. The same instance is shared by the
        // fullscreen effect and both offset lambdas.
        var animatableValue = composer.I()
        if (animatableValue === empty) {
            animatableValue = AnimatablesKt.createAnimatable(0L)
            composer.C(animatableValue)
        }
        val animatable = animatableValue as Animatable<*, *>
        // ComposerGroups.restartGroup returns the stored value for this slot, which is compared
        // with the sentinel like composer.I() elsewhere. minimizedState starts false and is stored
        // once, so it is not part of any key below.
        var minimizedValue = ComposerGroups.restartGroup(composer, 1849434622)
        if (minimizedValue === empty) {
            minimizedValue = SnapshotStateKt.h(false)
            composer.C(minimizedValue)
        }
        val minimizedState = minimizedValue as MutableState<*>
        composer.o()
        // isTablet feeds the constraints of the player placeholder.
        val isTablet = isTablet(composer)
        // Height in pixels from the current Configuration and density. It is a key for the
        // fullscreen effect and both offset lambdas, so a new height rebuilds all three.
        val screenHeight = dpToPx(
            (composer.z(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp,
            currentDensity(composer),
        )
        composer.r(-1224400529)
        // The flags from composer.s, composer.K, composer.q and composer.u are combined with the
        // non-short-circuit or, so every input is checked on each pass, and any true flag rebuilds
        // the effect lambda.
        val fullscreenEffectChanged = composer.s(isFullscreen) or composer.K(animatable) or
            composer.q(videoListState) or composer.u(screenHeight)
        var fullscreenEffect = composer.I()
        if (fullscreenEffectChanged || fullscreenEffect === empty) {
            fullscreenEffect = `BaseQuizScreenKt$QuizLayoutWithInlinedExplanation$$inlined$QuizLayoutWithInlinedExplanation$1$2`(
                isFullscreen,
                animatable,
                videoListState,
                screenHeight,
                minimizedState,
                null,
            )
            composer.C(fullscreenEffect)
        }
        composer.o()
        // The effect lambda is passed with isFullscreen, alongside the animatable, list state,
        // screen height and minimized state it captured.
        EffectsKt.e(composer, isFullscreen, fullscreenEffect as Function2<*, *, *>)
        val playerBaseModifier = UULAVideoPlayerLayoutKt.videoPlayerModifier(isFullscreen, composer)
        composer.r(-1224400529)
        // Player and progress offsets are built from the same four inputs. isFullscreen is not
        // among their keys, so toggling fullscreen alone reuses the stored offset lambdas.
        val playerOffsetChanged = composer.K(animatable) or composer.q(videoListState) or composer.u(screenHeight)
        var playerOffset = composer.I()
        if (playerOffsetChanged || playerOffset === empty) {
            playerOffset = `BaseQuizScreenKt$QuizLayoutWithInlinedExplanation$$inlined$QuizLayoutWithInlinedExplanation$1$3`(
                animatable,
                videoListState,
                screenHeight,
                minimizedState,
            )
            composer.C(playerOffset)
        }
        composer.o()
        val playerModifier = OffsetKt.b(playerBaseModifier, playerOffset as Function1<*, *>)
        val progressBaseModifier = UULAVideoPlayerLayoutKt.progressBarModifier(isFullscreen, composer)
        composer.r(-1224400529)
        val progressOffsetChanged = composer.K(animatable) or composer.q(videoListState) or composer.u(screenHeight)
        var progressOffsetValue = composer.I()
        if (progressOffsetChanged || progressOffsetValue === empty) {
            progressOffsetValue = `BaseQuizScreenKt$QuizLayoutWithInlinedExplanation$$inlined$QuizLayoutWithInlinedExplanation$1$4`(
                animatable,
                videoListState,
                screenHeight,
                minimizedState,
            )
            composer.C(progressOffsetValue)
        }
        composer.o()
        val progressModifier = OffsetKt.b(progressBaseModifier, progressOffsetValue as Function1<*, *>)
        composer.r(603256788)
        // playerControls and playerOverlay wrap the two singleton lambdas from
        // UULAVideoPlayerLayoutKt and are handed to UULAVideoPlayer below.
        val playerControls = ComposableLambdaKt.c(
            -327919558,
            false,
            `ComposableSingletons$UULAVideoPlayerLayoutKt$lambda$_327919558$1`.p,
            composer,
        )
        val playerOverlay = ComposableLambdaKt.c(
            974607424,
            false,
            `ComposableSingletons$UULAVideoPlayerLayoutKt$lambda$974607424$1`.p,
            composer,
        )
        // playerRef belongs to the placeholder box. It is also the anchor from which both the
        // player box and the progress bar are constrained.
        val playerRef = scope.j()
        composer.r(-171482705)
        val model: VideoPlayerContract.ViewModel
        // In previews, model is the object from VideoPlayerContract.ViewModel.Companion.preview(),
        // stored once. None of the view-state effects, event collection or back handling below run
        // on this path.
        if (ComposableUtilsKt.isPreview(composer)) {
            var previewModel = app.rive.a_2.j(-1924860572, composer, 1849434622)
            if (previewModel === empty) {
                previewModel = VideoPlayerContract.ViewModel.Companion.preview()
                composer.C(previewModel)
            }
            model = previewModel as VideoPlayerContract.ViewModel
            composer.o()
            composer.o()
        } else {
            composer.r(-1924757342)
            composer.H(1890788296)
            // Without a ViewModelStoreOwner the pass throws IllegalStateException, so this layout
            // can only run where an owner is provided.
            val owner = LocalViewModelStoreOwner.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = HiltViewModelKt.a(owner, composer)
            composer.H(1729797275)
            // Owners with a default factory supply their own creation extras, and any other owner
            // gets CreationExtras.Empty.b.
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty.b
            }
            val viewModel = ViewModelKt.b(VideoPlayerViewModel::class.java, owner, null, factory, extras, composer)
            composer.P()
            composer.P()
            val videoPlayerViewModel = viewModel as VideoPlayerViewModel
            composer.r(205062328)
            val viewState = videoPlayerViewModel.viewState
            // fullscreenFlowState comes from the view model's fullscreen stream and only decides
            // whether back handling is enabled. The layout itself uses the fullscreenState field.
            val fullscreenFlowState = SnapshotStateKt.b((viewState as VideoPlayerViewState).fullscreen, composer, 0)
            composer.r(-1633490746)
            // The args effect is rebuilt when the view model or videoPlayerArgs changes. It is
            // passed with videoPlayerArgs, including when that value is null.
            val argsChanged = composer.K(videoPlayerViewModel) or composer.K(videoPlayerArgs)
            var argsEffect = composer.I()
            if (argsChanged || argsEffect === empty) {
                argsEffect = `BaseQuizScreenKt$QuizLayoutWithInlinedExplanation$$inlined$QuizLayoutWithInlinedExplanation$1$5`(
                    videoPlayerViewModel,
                    videoPlayerArgs,
                    null,
                )
                composer.C(argsEffect)
            }
            composer.o()
            EffectsKt.e(composer, videoPlayerArgs, argsEffect as Function2<*, *, *>)
            val lifecycleOwner = composer.z(LocalLifecycleOwnerKt.a) as LifecycleOwner
            composer.r(1616334707)
            // Unlike the other lambdas, this one is created anew on every pass without a stored
            // slot. It captures the view model and the current lifecycle owner and is passed with
            // Unit.
            EffectsKt.e(
                composer,
                Unit,
                `BaseQuizScreenKt$QuizLayoutWithInlinedExplanation$$inlined$QuizLayoutWithInlinedExplanation$1$6`(
                    null,
                    videoPlayerViewModel,
                    lifecycleOwner,
                ),
            )
            composer.o()
            val videoPlayerEvents = (viewState as VideoPlayerViewState).events
            // Player events from the view state are forwarded to the caller through onVideoEvent,
            // wrapped in a lambda built on every pass.
            val onPlayerEvent = `BaseQuizScreenKt$QuizLayoutWithInlinedExplanation$$inlined$QuizLayoutWithInlinedExplanation$1$7`(
                onVideoEvent,
                null,
            )
            model = videoPlayerViewModel
            FlowExtensionKt.collectInComposition(videoPlayerEvents, null, null, onPlayerEvent, composer, 0, 3)
            val emptyEvents = FlowKt.t()
            composer.r(5004770)
            val modelChanged = composer.K(model)
            var onEmptyEvent = composer.I()
            if (modelChanged || onEmptyEvent === empty) {
                onEmptyEvent = `BaseQuizScreenKt$QuizLayoutWithInlinedExplanation$$inlined$QuizLayoutWithInlinedExplanation$1$8`(
                    videoPlayerViewModel,
                    null,
                )
                composer.C(onEmptyEvent)
            }
            composer.o()
            FlowExtensionKt.collectInComposition(emptyEvents, null, null, onEmptyEvent as Function2<*, *, *>, composer, 0, 3)
            // Back presses are handled only when isBackEnabled reports true for
            // fullscreenFlowState. onBack is rebuilt when videoPlayerArgs or the model changes.
            val backEnabled = UULAVideoPlayerLayoutKt.isBackEnabled(fullscreenFlowState)
            composer.r(-1633490746)
            val backChanged = composer.K(videoPlayerArgs) or composer.K(model)
            var onBack = composer.I()
            if (backChanged || onBack === empty) {
                onBack = `BaseQuizScreenKt$QuizLayoutWithInlinedExplanation$$inlined$QuizLayoutWithInlinedExplanation$1$9`(
                    videoPlayerArgs,
                    videoPlayerViewModel,
                )
                composer.C(onBack)
            }
            composer.o()
            BackHandlerKt.a(backEnabled, onBack as Function0<*>, composer, 0, 0)
            composer.o()
            composer.o()
        }
        composer.o()
        // Read after both branches, so previews and the real view model expose progressBarState
        // the same way.
        val progressBarState = SnapshotStateKt.b(model.playerState.progressBarState, composer, 0)
        // The two extra references are again taken by position: the first goes to the progress bar
        // and the second to the player box.
        val (progressBarRef, playerBoxRef) = scope.k()
        // The placeholder box holds playerRef. Its constraint lambda, built from contentRef and
        // isTablet, is created anew on each pass.
        val playerPlaceholderModifier = AspectRatioKt.a(
            scope.i(
                Modifier,
                playerRef,
                `BaseQuizScreenKt$QuizLayoutWithInlinedExplanation$$inlined$QuizLayoutWithInlinedExplanation$1$10`(
                    contentRef,
                    isTablet,
                ),
            ),
            1.7777778f,
            false,
        )
        composer.r(5004770)
        val sizeModelChanged = composer.K(model)
        var onPlayerSizeChanged = composer.I()
        if (sizeModelChanged || onPlayerSizeChanged === empty) {
            // Built from the model alone, so the remeasure callback is replaced only when the
            // model object changes.
            onPlayerSizeChanged = `BaseQuizScreenKt$QuizLayoutWithInlinedExplanation$$inlined$QuizLayoutWithInlinedExplanation$1$11`(model)
            composer.C(onPlayerSizeChanged)
        }
        composer.o()
        BoxKt.a(OnRemeasuredModifierKt.a(playerPlaceholderModifier, onPlayerSizeChanged as Function1<*, *>), composer, 0)
        composer.r(-1633490746)
        // The player box is constrained from playerRef and isFullscreen, and its constraints are
        // rebuilt when either changes.
        val playerBoxChanged = composer.s(isFullscreen) or composer.q(playerRef)
        var playerBoxConstraints = composer.I()
        if (playerBoxChanged || playerBoxConstraints === empty) {
            playerBoxConstraints = `BaseQuizScreenKt$QuizLayoutWithInlinedExplanation$$inlined$QuizLayoutWithInlinedExplanation$1$12`(
                playerRef,
                isFullscreen,
            )
            composer.C(playerBoxConstraints)
        }
        composer.o()
        // playerModifier already carries the offset lambda, so the offset applies on top of the
        // player box constraints.
        val playerBoxModifier = scope.i(playerModifier, playerBoxRef, playerBoxConstraints as Function1<*, *>)
        val alignment = Alignment.Companion.b
        // Box node that hosts the video player
        val playerBoxPolicy = BoxKt.d(alignment, false)
        // Emitting the box takes these steps in this order: measure policy, composition locals,
        // key hash, then the modifier. Both progress-bar branches repeat the same sequence with
        // the same node constructor and setters.
        val playerBoxHash = composer.e().hashCode()
        val playerBoxLocals = composer.g()
        val playerBoxMaterialized = ComposedModifierKt.d(composer, playerBoxModifier)
        val nodeConstructor = ComposeUiNode.Companion.b
        // When composer.y() returns null, ComposablesKt.a() is called and a NullPointerException
        // ends the pass.
        if (composer.y() == null) {
            ComposablesKt.a()
            throw NullPointerException()
        }
        composer.l()
        if (composer.w()) {
            composer.M(nodeConstructor)
        } else {
            composer.h()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.g
        Updater.b(composer, playerBoxPolicy, setMeasurePolicy)
        val setCompositionLocals = ComposeUiNode.Companion.f
        Updater.b(composer, playerBoxLocals, setCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.Companion.i
        // The hash setter runs when composer.w() is true or the stored value differs from
        // playerBoxHash.
        if (composer.w() || composer.I() != playerBoxHash) {
            androidx.compose.animation.a_2.z(playerBoxHash, composer, playerBoxHash, setCompositeKeyHash)
        }
        val setModifier = ComposeUiNode.Companion.d
        Updater.b(composer, playerBoxMaterialized, setModifier)
        val boxScope = BoxScopeInstance.a
        composer.r(-306687298)
        // The player is composed only when videoPlayerArgs is non-null. The placeholder and the
        // box are emitted either way, so the layout keeps their space.
        if (videoPlayerArgs != null) {
            composer.r(5004770)
            val playerModelChanged = composer.K(model)
            var onPlayerAction = composer.I()
            if (playerModelChanged || onPlayerAction === empty) {
                onPlayerAction = `BaseQuizScreenKt$QuizLayoutWithInlinedExplanation$$inlined$QuizLayoutWithInlinedExplanation$1$13`(model)
                composer.C(onPlayerAction)
            }
            composer.o()
            val videoPlayerModifier = boxScope.i(Modifier)
            UULAVideoPlayerKt.UULAVideoPlayer(
                onPlayerAction as Function0<*>,
                playerControls,
                playerOverlay,
                videoListState,
                videoPlayerModifier,
                composer,
                0,
                0,
            )
        }
        composer.o()
        composer.i()
        // The PRE_ROLLS feature decides the progress-bar offset. When it is enabled,
        // progressBarOffset follows whether the progressBarVisible state, initially true, is set;
        // when it is disabled, progressBarOffset gets false. Apart from that, both branches build
        // the same progress box.
        if (model.featureController.isEnabled(Feature.PRE_ROLLS)) {
            composer.r(1481961795)
            val progressOffset = UULAVideoPlayerKt.progressBarOffset(
                UULAVideoPlayerLayoutKt.isStateSet(
                    SnapshotStateKt.a(model.playerState.progressBarVisible, true, null, composer, 48, 2),
                ),
                composer,
                0,
            )
            composer.r(-1224400529)
            // progressOffset is one of the keys, so a change in progress-bar visibility under
            // PRE_ROLLS rebuilds these constraints.
            val progressConstraintsChanged = composer.s(isFullscreen) or composer.q(playerBoxRef) or
                composer.t(progressOffset) or composer.q(playerRef)
            var progressConstraints = composer.I()
            if (progressConstraintsChanged || progressConstraints === empty) {
                progressConstraints = `BaseQuizScreenKt$QuizLayoutWithInlinedExplanation$$inlined$QuizLayoutWithInlinedExplanation$1$14`(
                    isFullscreen,
                    playerBoxRef,
                    progressOffset,
                    playerRef,
                )
                composer.C(progressConstraints)
            }
            composer.o()
            val progressBoxModifier = scope.i(progressModifier, progressBarRef, progressConstraints as Function1<*, *>)
            val progressBoxPolicy = BoxKt.d(alignment, false)
            val progressBoxHash = composer.e().hashCode()
            val progressBoxLocals = composer.g()
            val progressBoxMaterialized = ComposedModifierKt.d(composer, progressBoxModifier)
            if (composer.y() == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            composer.l()
            if (composer.w()) {
                composer.M(nodeConstructor)
            } else {
                composer.h()
            }
            Updater.b(composer, progressBoxPolicy, setMeasurePolicy)
            Updater.b(composer, progressBoxLocals, setCompositionLocals)
            if (composer.w() || composer.I() != progressBoxHash) {
                androidx.compose.animation.a_2.z(progressBoxHash, composer, progressBoxHash, setCompositeKeyHash)
            }
            Updater.b(composer, progressBoxMaterialized, setModifier)
            // The progress box is always emitted, but VideoProgressBar is drawn only while
            // progressBarState holds a non-null value.
            val progress = progressBarState.value as VideoProgressBarState?
            composer.r(-980314587)
            if (progress != null) {
                composer.r(5004770)
                val seekModelChanged = composer.K(model)
                var onProgressChange = composer.I()
                if (seekModelChanged || onProgressChange === empty) {
                    // Rebuilt only when the model changes, then passed to VideoProgressBar
                    // together with the current progress.
                    onProgressChange = `BaseQuizScreenKt$QuizLayoutWithInlinedExplanation$$inlined$QuizLayoutWithInlinedExplanation$1$15`(model)
                    composer.C(onProgressChange)
                }
                composer.o()
                UULAVideoPlayerLayoutKt.VideoProgressBar(0, 4, composer, null, progress, onProgressChange as Function1<*, *>)
            }
            ComposerGroups.closeNode(composer)
        } else {
            composer.r(1482995738)
            // The input is fixed at false, so the offset here does not follow progress-bar
            // visibility.
            val progressOffset = UULAVideoPlayerKt.progressBarOffset(false, composer, 1)
            composer.r(-1224400529)
            val progressConstraintsChanged = composer.s(isFullscreen) or composer.q(playerBoxRef) or
                composer.t(progressOffset) or composer.q(playerRef)
            var progressConstraints = composer.I()
            if (progressConstraintsChanged || progressConstraints === empty) {
                progressConstraints = `BaseQuizScreenKt$QuizLayoutWithInlinedExplanation$$inlined$QuizLayoutWithInlinedExplanation$1$16`(
                    isFullscreen,
                    playerBoxRef,
                    progressOffset,
                    playerRef,
                )
                composer.C(progressConstraints)
            }
            composer.o()
            val progressBoxModifier = scope.i(progressModifier, progressBarRef, progressConstraints as Function1<*, *>)
            val progressBoxPolicy = BoxKt.d(alignment, false)
            val progressBoxHash = composer.e().hashCode()
            val progressBoxLocals = composer.g()
            val progressBoxMaterialized = ComposedModifierKt.d(composer, progressBoxModifier)
            if (composer.y() == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            composer.l()
            if (composer.w()) {
                composer.M(nodeConstructor)
            } else {
                composer.h()
            }
            Updater.b(composer, progressBoxPolicy, setMeasurePolicy)
            Updater.b(composer, progressBoxLocals, setCompositionLocals)
            if (composer.w() || composer.I() != progressBoxHash) {
                androidx.compose.animation.a_2.z(progressBoxHash, composer, progressBoxHash, setCompositeKeyHash)
            }
            Updater.b(composer, progressBoxMaterialized, setModifier)
            // Follows the same rule as the PRE_ROLLS branch: a null progress state leaves the box
            // empty.
            val progress = progressBarState.value as VideoProgressBarState?
            composer.r(1777655726)
            if (progress != null) {
                composer.r(5004770)
                val seekModelChanged = composer.K(model)
                var onProgressChange = composer.I()
                if (seekModelChanged || onProgressChange === empty) {
                    onProgressChange = `BaseQuizScreenKt$QuizLayoutWithInlinedExplanation$$inlined$QuizLayoutWithInlinedExplanation$1$17`(model)
                    composer.C(onProgressChange)
                }
                composer.o()
                UULAVideoPlayerLayoutKt.VideoProgressBar(0, 4, composer, null, progress, onProgressChange as Function1<*, *>)
            }
            ComposerGroups.closeNode(composer)
        }
        composer.o()
        composer.o()
        composer.o()
        composer.o()
        // The final lambda captures the scope, visibilityState, selectionState and the event
        // channel. It is rebuilt only when the scope or channel changes, because the two state
        // holders are not keys.
        val scopeChanged = composer.K(scope)
        val channel = eventChannel
        val sideEffectChanged = scopeChanged or composer.K(channel)
        var sideEffect = composer.I()
        if (sideEffectChanged || sideEffect === empty) {
            sideEffect = `BaseQuizScreenKt$QuizLayoutWithInlinedExplanation$$inlined$QuizLayoutWithInlinedExplanation$1$18`(
                scope,
                visibilityState,
                selectionState,
                channel,
            )
            composer.C(sideEffect)
        }
        // Handing this lambda to composer.j is the last step of every pass that is not skipped.
        composer.j(sideEffect as Function0<*>)
    }
}
