/*
 * Composes the inbox split-view layout inside a constraint layout. It draws a main video player
 * when the player is ready, a discussions navigation container, a second overlay player shown on
 * request, and a start sidebar. All of them are placed against one vertical anchor, which sits at
 * the sidebar width on tablets and at zero otherwise. Layout references are taken from the
 * constraint scope first, and each later box is constrained against them and that anchor. Each
 * player fetches its own view model, sends the player's events to the inbox view model's
 * onPlayerEvent, and feeds the inbox view model's commands back into the player, while Compose
 * state passed in at construction carries readiness, arguments, expansion and visibility between
 * this body and its caller.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.activity.compose.BackHandlerKt
import androidx.compose.foundation.layout.AspectRatioKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexModifierKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.OnRemeasuredModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.hilt.navigation.compose.HiltViewModelKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwnerKt
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.ViewModelKt
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.NavHostControllerKt
import com.prinelix.android.arch.presentation.fileViewer.ComposeGroups
import com.prinelix.android.arch.utils.ComposableUtilsKt
import com.prinelix.android.arch.utils.ext.FlowExtensionKt
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.common.utils.TabletUtils
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.VideoProgressBarState
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.`ComposableSingletons$UULAVideoPlayerLayoutKt$lambda$974607424$1`
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.`ComposableSingletons$UULAVideoPlayerLayoutKt$lambda$_327919558$1`
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.UULAVideoPlayerKt
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.UULAVideoPlayerLayoutKt
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.`UULAVideoPlayerLayoutKt$UULAVideoPlayer$10$1$1$1`
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.`UULAVideoPlayerLayoutKt$UULAVideoPlayer$11$1`
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.`UULAVideoPlayerLayoutKt$UULAVideoPlayer$12$1$1$1`
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.`UULAVideoPlayerLayoutKt$UULAVideoPlayer$6$1`
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.`UULAVideoPlayerLayoutKt$UULAVideoPlayer$7$1`
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.`UULAVideoPlayerLayoutKt$UULAVideoPlayer$8$1$1`
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.`UULAVideoPlayerLayoutKt$UULAVideoPlayer$9$1`
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.`UULAVideoPlayerLayoutKt$setup$$inlined$launchOnce$1`
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.`UULAVideoPlayerLayoutKt$setup$3$1`
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.`UULAVideoPlayerLayoutKt$setup$5`
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.`UULAVideoPlayerLayoutKt$setup$6$1`
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.`UULAVideoPlayerLayoutKt$setup$7$1`
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerContract
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerViewModel
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerViewState
import com.prinelix.android.ui.screens.contentQuestions.navigation.NavigationQuestionsKt
import com.prinelix.android.ui.screens.inboxSplitView.navigation.NavigationTabletInboxStartSidebarKt
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KFunction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

/**
 * Composable body taking a Composer and an int that renders the top-level views into
 * constraintScope. Every field is captured at construction and read on each call.
 * playerExpandedState picks the player's layering values and constraint keys, and
 * isPlayerReadyState and showPlayerOverlayState gate the two player blocks. playerArgsState
 * supplies both players' arguments, and viewModelProvider is called afresh on every pass to reach
 * the inbox view model. eventChannel and the two visibility states are used only by the callback
 * built at the very end of invoke.
 */
class TopLevelViewsLayoutContent(
    @JvmField val triggerState: MutableState<Unit>,
    @JvmField val compositionSourceRef: Ref<CompositionSource>,
    @JvmField val constraintScope: ConstraintLayoutScope,
    @JvmField val eventChannel: Channel<*>,
    @JvmField val videoPlayerVisibleState: MutableState<*>,
    @JvmField val discussionsVisibleState: MutableState<*>,
    @JvmField val playerExpandedState: MutableState<Boolean>,
    @JvmField val isTablet: Boolean,
    @JvmField val viewModelProvider: () -> InboxSplitViewViewModelOld,
    @JvmField val isPlayerReadyState: MutableState<Boolean>,
    @JvmField val playerArgsState: MutableState<VideoPlayerArgs?>,
    @JvmField val showPlayerOverlayState: MutableState<Boolean>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Emits, in a fixed order, the main player block, the discussions container, the overlay
     * player block and the start sidebar, then hands over a callback built from the scope, the
     * visibility states and the channel. Blocks are bracketed by composer.r and composer.o calls
     * in nested order. Moving or removing a block means moving its whole bracketed span with it,
     * or the nesting of the calls around it shifts.
     */
    override fun invoke(composer: Composer, topLevelForLayout: Int) {
        // The low two bits of topLevelForLayout decide this early exit. For 6 (binary 110), 6 and
        // 3 gives 2, so when composer.d() is also true, composer.m() runs and nothing below
        // executes. For 7, 7 and 3 gives 3, and the body always runs.
        if ((topLevelForLayout and 3) == 2 && composer.d()) {
            composer.m()
            return
        }
        // Written with Unit on every pass that gets past the early return, before any layout
        // reference or anchor is created. The write happens even when both player blocks are left
        // out later.
        triggerState.value = Unit
        val compositionSourceHolder: Ref<CompositionSource> = compositionSourceRef
        // Only the Unknown value is replaced. A holder already set to Content or any other value
        // keeps it, so repeated passes change it at most once.
        if (compositionSourceHolder.a == CompositionSource.Unknown) {
            compositionSourceHolder.a = CompositionSource.Content
        }
        val it: ConstraintLayoutScope = constraintScope
        // Called on the scope before any reference or anchor is taken from it below.
        it.l()
        composer.r(838737129)
        // Read once and reused by both player blocks. It selects the layering values 1.0 or 0.7
        // and is a key of the player and progress constraint lambdas, so a flip here rebuilds
        // those lambdas in both blocks.
        val playerVisible: Boolean = UULAVideoPlayerLayoutKt.isStateTrueRead(playerExpandedState)
        composer.r(1661642634)
        // The first reference from this scope goes to the discussions container and the second to
        // the start sidebar. Both are taken before either player block takes its own references,
        // though they are only used after the player blocks.
        val refsScope: ConstraintLayoutScope = it.k().`this$0`
        val discussionsContainer: ConstrainedLayoutReference = refsScope.j()
        val startSidebar: ConstrainedLayoutReference = refsScope.j()
        // On tablets the anchor is placed at TabletUtils.startSidebarWidth, otherwise at 0f, so on
        // phones every box constrained to it starts at the leading edge. The same anchor is a key
        // for the discussions and sidebar constraint lambdas and is passed into both players' box
        // constraints.
        val topLeftAnchor: ConstraintLayoutBaseScope.VerticalAnchor =
            it.e(if (isTablet) TabletUtils.startSidebarWidth else 0f)
        composer.r(1993268092)
        // Read once. When false, the whole main player block is left out of this pass, including
        // its view model lookup, event wiring, command collection and back handling.
        val isPlayerReady: Boolean = isPlayerReadyState.value
        // placeholderContent and controlsContent are shared singleton contents reused by both
        // player blocks; each block wraps them afresh with ComposableLambdaKt.c.
        val placeholderContent = `ComposableSingletons$UULAVideoPlayerLayoutKt$lambda$_327919558$1`.p
        // Every cached value read through composer.I below is compared against empty. A match
        // sends the code down the build path, where the new lambda or model is passed to
        // composer.C.
        val empty = Composer.Companion.a
        val boxScope = BoxScopeInstance.a
        val contentAlignment: BiasAlignment = Alignment.Companion.b
        val controlsContent = `ComposableSingletons$UULAVideoPlayerLayoutKt$lambda$974607424$1`.p
        val modifierCompanion = Modifier.Companion.p
        val argsState: State<VideoPlayerArgs?> = playerArgsState
        val viewModelGetter = viewModelProvider
        // The main player block builds three boxes inside constraintScope. It makes an empty
        // measuring box held to 16/9, a container that holds VideoPlayer when arguments exist, and
        // a progress bar box.
        if (isPlayerReady) {
            val value: VideoPlayerArgs? = argsState.value
            // viewModelGetter is invoked on every pass through this block. The returned instance
            // is the key that decides whether the onPlayerEvent reference is rebuilt.
            val old: InboxSplitViewViewModelOld = viewModelGetter()
            composer.r(5004770)
            val oldChanged = composer.K(old)
            var onPlayerEventValue = composer.I()
            // The reference is rebuilt when composer.K reports old as changed or when the cached
            // value equals empty. Otherwise the earlier reference from composer.I is reused, so a
            // new inbox view model instance gets a fresh reference bound to it.
            if (oldChanged || onPlayerEventValue == empty) {
                // A one-argument callable bound to old that targets
                // InboxSplitViewViewModelOld.onPlayerEvent. Per the signature string, it takes a
                // VideoPlayerEvent. The player's view-state events are routed into it further
                // down.
                onPlayerEventValue = `InboxSplitViewFragmentKt$TopLevelViews$2$1$1`(
                    1,
                    old,
                    InboxSplitViewViewModelOld::class.java,
                    "onPlayerEvent",
                    "onPlayerEvent(Lcom/prinelix/android/ui/common/widjets/videoPlayer/domain/dto/VideoPlayerEvent;)V",
                    0
                )
                composer.C(onPlayerEventValue)
            }
            // Held as a KFunction here and cast again to Function1 before being passed to the
            // event forwarder.
            val onPlayerEvent = onPlayerEventValue as KFunction<*>
            composer.o()
            // Both player modifiers get the same value: 1.0 when playerVisible, else 0.7. Compared
            // with the discussions container at 0.8 and the sidebar at 0.9, an expanded player
            // gets the highest value and a collapsed one the lowest.
            val playerZIndexModifier: Modifier = ZIndexModifierKt.a(modifierCompanion, if (playerVisible) 1.0f else 0.7f)
            val zIndex: Float = if (playerVisible) {
                1.0f
            } else {
                0.7f
            }
            // Applied to the progress bar box, so the bar always carries the same value as the
            // player container.
            val progressZIndexModifier: Modifier = ZIndexModifierKt.a(modifierCompanion, zIndex)
            // Wraps viewModelGetter and is only invoked in the non-preview branch, so in preview
            // mode the inbox view model's commands are never read.
            val commandsProvider = `InboxSplitViewFragmentKt$TopLevelViews$2$2`(viewModelGetter)
            composer.r(603256788)
            val placeholder: ComposableLambdaImpl = ComposableLambdaKt.c(-327919558, false, placeholderContent, composer)
            val controls: ComposableLambdaImpl = ComposableLambdaKt.c(974607424, false, controlsContent, composer)
            // Taken from the scope itself, not from the inner refs scope. The empty measuring box
            // is constrained to this reference, and the player and progress constraint lambdas
            // receive it.
            val videoPlayerBox: ConstrainedLayoutReference = it.j()
            val onPlayerEventFunction = onPlayerEvent as Function1<*, *>
            composer.r(-171482705)
            val viewModel: VideoPlayerContract.ViewModel
            // Inspection/preview mode uses the contract's stand-in view model.
            if (ComposableUtilsKt.isInPreview(composer)) {
                // The model returned by preview() is stored once and read back on later passes. It
                // is only rebuilt when the read returns empty.
                var previewModel: Any? = app.rive.a_2.j(-1924860572, composer, 1849434622)
                if (previewModel == empty) {
                    previewModel = VideoPlayerContract.ViewModel.Companion.preview()
                    composer.C(previewModel)
                }
                // Both branches leave viewModel typed as the contract, so everything after them
                // works the same for preview and real models.
                viewModel = previewModel as VideoPlayerContract.ViewModel
                composer.o()
                composer.o()
            } else {
                composer.r(-1924757342)
                composer.H(1890788296)
                // With no owner provided in the composition, this throws IllegalStateException
                // with the message shown. The real branch therefore can only complete under an
                // owner.
                val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory: HiltViewModelFactory = HiltViewModelKt.a(owner, composer)
                composer.H(1729797275)
                // Owners that provide a default factory supply their own creation extras; any
                // other owner gets CreationExtras.Empty.
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty.b
                }
                // Requests VideoPlayerViewModel from owner with a null key, the Hilt factory and
                // those extras. The cast below throws ClassCastException if another type comes
                // back.
                val created: ViewModel = ViewModelKt.b(VideoPlayerViewModel::class.java, owner, null, factory, extras, composer)
                composer.P()
                composer.P()
                val playerViewModel = created as VideoPlayerViewModel
                composer.r(205062328)
                // Cast to VideoPlayerViewState. Its isFullscreen value drives the back
                // handling and its events flow drives the event forwarding below.
                val viewState = playerViewModel.viewState as VideoPlayerViewState
                val backHandlerState = SnapshotStateKt.b(viewState.isFullscreen, composer, 0)
                composer.r(-1633490746)
                // The `or` operator is not short-circuiting, so composer.K is called for both
                // playerViewModel and value on every pass. With `||`, the second call would be
                // skipped whenever the first returns true.
                val argsChanged = composer.K(playerViewModel) or composer.K(value)
                var loadArgsEffect = composer.I()
                if (argsChanged || loadArgsEffect == empty) {
                    // Built from playerViewModel and the current VideoPlayerArgs, which may be
                    // null. It is passed to EffectsKt.e together with value, so a new argument
                    // value arrives with a rebuilt effect lambda.
                    loadArgsEffect = `UULAVideoPlayerLayoutKt$setup$3$1`(playerViewModel, value, null)
                    composer.C(loadArgsEffect)
                }
                composer.o()
                EffectsKt.e(composer, value, loadArgsEffect as Function2<*, *, *>)
                // The LifecycleOwner read from LocalLifecycleOwner; it is cast without a null
                // check before going into the launch-once effect.
                val lifecycleOwner = composer.z(LocalLifecycleOwnerKt.a) as LifecycleOwner
                composer.r(1616334707)
                // The key is the constant Unit, so it never differs between passes. The effect
                // object receives playerViewModel and the lifecycle owner.
                EffectsKt.e(
                    composer,
                    Unit,
                    `UULAVideoPlayerLayoutKt$setup$$inlined$launchOnce$1`(null, playerViewModel, lifecycleOwner)
                )
                composer.o()
                val events: Flow<*> = viewState.events
                // Player events from viewState are handed to onPlayerEventFunction. Each
                // VideoPlayerEvent therefore ends up in onPlayerEvent of the inbox view model
                // instance captured when that reference was last built.
                val onEvent = `UULAVideoPlayerLayoutKt$setup$5`(onPlayerEventFunction, null)
                viewModel = playerViewModel
                FlowExtensionKt.collectEffect(events, null, null, onEvent, composer, 0, 3)
                // Runs in the opposite direction to the events above. The flow obtained from the
                // inbox view model through commandsProvider is collected, and each item goes to
                // the onCommand lambda bound to playerViewModel.
                val commands = commandsProvider.invoke() as Flow<*>
                composer.r(5004770)
                val modelChanged = composer.K(viewModel)
                var onCommand = composer.I()
                // Rebuilt only when viewModel is reported changed or the cached value equals
                // empty.
                if (modelChanged || onCommand == empty) {
                    onCommand = `UULAVideoPlayerLayoutKt$setup$6$1`(playerViewModel, null)
                    composer.C(onCommand)
                }
                composer.o()
                FlowExtensionKt.collectEffect(commands, null, null, onCommand as Function2<*, *, *>, composer, 0, 3)
                // Mirrors the player view state's isFullscreen. When it is false, the onBack
                // lambda is still built and passed, together with the false flag.
                val backEnabled: Boolean = UULAVideoPlayerLayoutKt.isStateTrueMutable(backHandlerState)
                composer.r(-1633490746)
                val backChanged = composer.K(value) or composer.K(viewModel)
                var onBack = composer.I()
                if (backChanged || onBack == empty) {
                    // Captures both value and playerViewModel, which is why both are checked with
                    // the non-short-circuiting `or` above.
                    onBack = `UULAVideoPlayerLayoutKt$setup$7$1`(value, playerViewModel)
                    composer.C(onBack)
                }
                composer.o()
                BackHandlerKt.a(backEnabled, onBack as Function0<*>, composer, 0, 0)
                composer.o()
                composer.o()
            }
            composer.o()
            // Read after either branch, so preview and real models both feed the progress bar
            // through getPlayerState().progressBarState.
            val progressBarState: State<*> = SnapshotStateKt.b(viewModel.getPlayerState().progressBarState, composer, 0)
            // A fresh pair from the refs scope. The first becomes the progress bar box and the
            // second the player container.
            val innerRefsScope: ConstraintLayoutScope = it.k().`this$0`
            val progressBarBox: ConstrainedLayoutReference = innerRefsScope.j()
            val playerContainer: ConstrainedLayoutReference = innerRefsScope.j()
            // 1.7777778f is 16 divided by 9 rounded to float; at 1600 px wide that ratio gives 900
            // px high. In this block, the box's constraint lambda receives only topLeftAnchor.
            val aspectRatioModifier: Modifier = AspectRatioKt.a(
                it.i(
                    modifierCompanion,
                    videoPlayerBox,
                    `InboxSplitViewFragmentKt$TopLevelViews$lambda$20$$inlined$UULAVideoPlayer$1`(topLeftAnchor)
                ),
                1.7777778f,
                false
            )
            composer.r(5004770)
            val remeasureChanged = composer.K(viewModel)
            var onRemeasured = composer.I()
            if (remeasureChanged || onRemeasured == empty) {
                // Bound to viewModel and rebuilt only when the model changes, so size reports
                // always reach the current player model.
                onRemeasured = `UULAVideoPlayerLayoutKt$UULAVideoPlayer$6$1`(viewModel)
                composer.C(onRemeasured)
            }
            composer.o()
            // The box has no content. Besides its constraints and ratio, its only attachment is
            // the onRemeasured callback.
            BoxKt.a(OnRemeasuredModifierKt.a(aspectRatioModifier, onRemeasured as Function1<*, *>), composer, 0)
            composer.r(-1633490746)
            // Rebuilt when playerVisible flips or videoPlayerBox changes. The lambda receives
            // exactly those two values.
            val playerConstraintsChanged = composer.s(playerVisible) or composer.q(videoPlayerBox)
            var playerConstraints = composer.I()
            if (playerConstraintsChanged || playerConstraints == empty) {
                playerConstraints = `UULAVideoPlayerLayoutKt$UULAVideoPlayer$7$1`(videoPlayerBox, playerVisible)
                composer.C(playerConstraints)
            }
            composer.o()
            // The container's layering modifier comes first, and constraintScope adds
            // playerContainer's constraints to it.
            val playerContainerModifier: Modifier =
                it.i(playerZIndexModifier, playerContainer, playerConstraints as Function1<*, *>)
            // A box node is set up by hand. Its measure policy, composition locals, key hash and
            // modifier are each written with the matching ComposeUiNode setter. The key hash
            // setter runs only when composer.w() is true or the cached value differs from
            // composer.e().hashCode().
            val playerMeasurePolicy: MeasurePolicy = BoxKt.d(contentAlignment, false)
            val playerKeyHash: Int = composer.e().hashCode()
            val playerLocalMap: PersistentCompositionLocalMap = composer.g()
            val playerMaterialized: Modifier = ComposedModifierKt.d(composer, playerContainerModifier)
            val constructor = ComposeUiNode.Companion.b
            // When composer.y() returns null, ComposablesKt.a() is called and a
            // NullPointerException is thrown, so nothing below runs.
            if (composer.y() == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            composer.l()
            if (composer.w()) {
                composer.M(constructor)
            } else {
                composer.h()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.g
            Updater.b(composer, playerMeasurePolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.Companion.f
            Updater.b(composer, playerLocalMap, setLocalMap)
            val setKeyHash = ComposeUiNode.Companion.i
            if (composer.w() || composer.I() != playerKeyHash) {
                androidx.compose.animation.a_2.z(playerKeyHash, composer, playerKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.Companion.d
            Updater.b(composer, playerMaterialized, setModifier)
            composer.r(-306687298)
            // With null arguments the container box is still emitted but holds no VideoPlayer. The
            // progress bar below is emitted either way.
            if (value != null) {
                composer.r(5004770)
                val callbackChanged = composer.K(viewModel)
                var playerCallback = composer.I()
                if (callbackChanged || playerCallback == empty) {
                    // The player callback is bound to viewModel. It is passed as VideoPlayer's
                    // first argument, along with the wrapped placeholder and controls and a
                    // modifier from boxScope.
                    playerCallback = `UULAVideoPlayerLayoutKt$UULAVideoPlayer$8$1$1`(viewModel)
                    composer.C(playerCallback)
                }
                composer.o()
                UULAVideoPlayerKt.VideoPlayer(
                    playerCallback as Function0<*>,
                    placeholder,
                    controls,
                    null,
                    boxScope.i(modifierCompanion),
                    composer,
                    0,
                    0
                )
            }
            composer.o()
            composer.i()
            // With the PRE_ROLLS feature on, the offset is computed from the preRollActive state
            // of the player; with it off, progressBarOffset always gets false. The two branches
            // otherwise mirror each other and differ only in which constraint and callback lambdas
            // they build.
            if (viewModel.getFeatureController().isEnabled(Feature.PRE_ROLLS)) {
                composer.r(1481961795)
                val progressOffset: Float = UULAVideoPlayerKt.progressBarOffset(
                    UULAVideoPlayerLayoutKt.readBoolean(
                        SnapshotStateKt.a(viewModel.getPlayerState().preRollActive, true, null, composer, 48, 2)
                    ),
                    composer,
                    0
                )
                composer.r(-1224400529)
                // Four keys are joined with the non-short-circuiting `or`: playerVisible,
                // playerContainer, progressOffset and videoPlayerBox. For example, if only
                // progressOffset changes, every key is still checked and the constraint lambda is
                // rebuilt.
                val progressChanged = composer.s(playerVisible) or composer.q(playerContainer) or
                    composer.t(progressOffset) or composer.q(videoPlayerBox)
                var progressConstraints = composer.I()
                if (progressChanged || progressConstraints == empty) {
                    progressConstraints = `UULAVideoPlayerLayoutKt$UULAVideoPlayer$9$1`(
                        playerVisible,
                        playerContainer,
                        progressOffset,
                        videoPlayerBox
                    )
                    composer.C(progressConstraints)
                }
                composer.o()
                // The progress box carries the same layering value as the player container, then
                // gets its own constraints from the lambda above.
                val progressModifier: Modifier =
                    it.i(progressZIndexModifier, progressBarBox, progressConstraints as Function1<*, *>)
                val progressMeasurePolicy: MeasurePolicy = BoxKt.d(contentAlignment, false)
                val progressKeyHash: Int = composer.e().hashCode()
                val progressLocalMap: PersistentCompositionLocalMap = composer.g()
                val progressMaterialized: Modifier = ComposedModifierKt.d(composer, progressModifier)
                if (composer.y() == null) {
                    ComposablesKt.a()
                    throw NullPointerException()
                }
                composer.l()
                if (composer.w()) {
                    composer.M(constructor)
                } else {
                    composer.h()
                }
                Updater.b(composer, progressMeasurePolicy, setMeasurePolicy)
                Updater.b(composer, progressLocalMap, setLocalMap)
                if (composer.w() || composer.I() != progressKeyHash) {
                    androidx.compose.animation.a_2.z(progressKeyHash, composer, progressKeyHash, setKeyHash)
                }
                Updater.b(composer, progressMaterialized, setModifier)
                // progressBarState may hold null. In that case the progress box is still emitted,
                // but empty.
                val progress = progressBarState.value as VideoProgressBarState?
                composer.r(-980314587)
                if (progress != null) {
                    composer.r(5004770)
                    val progressCallbackChanged = composer.K(viewModel)
                    var progressCallback = composer.I()
                    if (progressCallbackChanged || progressCallback == empty) {
                        progressCallback = `UULAVideoPlayerLayoutKt$UULAVideoPlayer$10$1$1$1`(viewModel)
                        composer.C(progressCallback)
                    }
                    composer.o()
                    // VideoProgressBar receives the current progress and a callback bound to
                    // viewModel, which is rebuilt only when the model changes.
                    UULAVideoPlayerLayoutKt.VideoProgressBar(0, 4, composer, null, progress, progressCallback as Function1<*, *>)
                }
                // The progress box span ends through ComposeGroups.endNodeGroup, whereas the
                // player container's span ends with composer.i().
                ComposeGroups.endNodeGroup(composer)
            } else {
                composer.r(1482995738)
                // The flag is fixed at false in this branch, so the offset never depends on any
                // pre-roll state.
                val progressOffset: Float = UULAVideoPlayerKt.progressBarOffset(false, composer, 1)
                composer.r(-1224400529)
                val progressChanged = composer.s(playerVisible) or composer.q(playerContainer) or
                    composer.t(progressOffset) or composer.q(videoPlayerBox)
                var progressConstraints = composer.I()
                if (progressChanged || progressConstraints == empty) {
                    // Same four inputs as the pre-roll branch, but a different lambda type, so
                    // switching the feature flag changes which constraints apply.
                    progressConstraints = `UULAVideoPlayerLayoutKt$UULAVideoPlayer$11$1`(
                        playerVisible,
                        playerContainer,
                        progressOffset,
                        videoPlayerBox
                    )
                    composer.C(progressConstraints)
                }
                composer.o()
                val progressModifier: Modifier =
                    it.i(progressZIndexModifier, progressBarBox, progressConstraints as Function1<*, *>)
                val progressMeasurePolicy: MeasurePolicy = BoxKt.d(contentAlignment, false)
                val progressKeyHash: Int = composer.e().hashCode()
                val progressLocalMap: PersistentCompositionLocalMap = composer.g()
                val progressMaterialized: Modifier = ComposedModifierKt.d(composer, progressModifier)
                if (composer.y() == null) {
                    ComposablesKt.a()
                    throw NullPointerException()
                }
                composer.l()
                if (composer.w()) {
                    composer.M(constructor)
                } else {
                    composer.h()
                }
                Updater.b(composer, progressMeasurePolicy, setMeasurePolicy)
                Updater.b(composer, progressLocalMap, setLocalMap)
                if (composer.w() || composer.I() != progressKeyHash) {
                    androidx.compose.animation.a_2.z(progressKeyHash, composer, progressKeyHash, setKeyHash)
                }
                Updater.b(composer, progressMaterialized, setModifier)
                val progress = progressBarState.value as VideoProgressBarState?
                composer.r(1777655726)
                if (progress != null) {
                    composer.r(5004770)
                    val progressCallbackChanged = composer.K(viewModel)
                    var progressCallback = composer.I()
                    if (progressCallbackChanged || progressCallback == empty) {
                        progressCallback = `UULAVideoPlayerLayoutKt$UULAVideoPlayer$12$1$1$1`(viewModel)
                        composer.C(progressCallback)
                    }
                    composer.o()
                    UULAVideoPlayerLayoutKt.VideoProgressBar(0, 4, composer, null, progress, progressCallback as Function1<*, *>)
                }
                ComposeGroups.endNodeGroup(composer)
            }
            composer.o()
        }
        // From here the discussions container is always emitted, whether or not the main player
        // block ran.
        composer.o()
        composer.r(2092779787)
        // A new NavHostController with no extra navigators. The launch-once effect below receives
        // viewModelGetter and this controller.
        val startController: NavHostController = NavHostControllerKt.a(arrayOf<Navigator<*>>(), composer)
        composer.r(1616334707)
        EffectsKt.e(
            composer,
            Unit,
            `InboxSplitViewFragmentKt$DiscussionsContainer$$inlined$launchOnce$1`(null, viewModelGetter, startController)
        )
        composer.o()
        // At 0.8, the discussions container sits between a collapsed player (0.7) and the sidebar
        // (0.9).
        val discussionsZIndexModifier: Modifier = ZIndexModifierKt.a(modifierCompanion, 0.8f)
        composer.r(5004770)
        // Only topLeftAnchor is a key, so this constraint lambda is rebuilt only when the anchor
        // moves. For example, a change in isTablet moves the anchor between 0f and the sidebar
        // width.
        val anchorChanged = composer.q(topLeftAnchor)
        var discussionsConstraints = composer.I()
        if (anchorChanged || discussionsConstraints == empty) {
            discussionsConstraints = `InboxSplitViewFragmentKt$DiscussionsContainer$2$1`(topLeftAnchor)
            composer.C(discussionsConstraints)
        }
        composer.o()
        val containerModifier: Modifier =
            it.i(discussionsZIndexModifier, discussionsContainer, discussionsConstraints as Function1<*, *>)
        val discussionsBox: MeasurePolicy = BoxKt.d(contentAlignment, false)
        val discussionsKey: Int = composer.e().hashCode()
        val discussionsComposition: PersistentCompositionLocalMap = composer.g()
        val discussionsModifier: Modifier = ComposedModifierKt.d(composer, containerModifier)
        val constructor = ComposeUiNode.Companion.b
        if (composer.y() == null) {
            ComposablesKt.a()
            throw NullPointerException()
        }
        composer.l()
        if (composer.w()) {
            composer.M(constructor)
        } else {
            composer.h()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.g
        Updater.b(composer, discussionsBox, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.Companion.f
        Updater.b(composer, discussionsComposition, setLocalMap)
        val setKeyHash = ComposeUiNode.Companion.i
        if (composer.w() || composer.I() != discussionsKey) {
            androidx.compose.animation.a_2.z(discussionsKey, composer, discussionsKey, setKeyHash)
        }
        val setModifier = ComposeUiNode.Companion.d
        Updater.b(composer, discussionsModifier, setModifier)
        // The questions navigation is hosted inside the discussions box. It is driven by
        // startController and a callback built from viewModelGetter.
        NavigationQuestionsKt.QuestionsNavigation(
            startController,
            `InboxSplitViewFragmentKt$DiscussionsContainer$3$1`(viewModelGetter),
            SizeKt.c,
            null,
            composer,
            384,
            8
        )
        // Ends the discussions box that was started with composer.l() above.
        composer.i()
        composer.o()
        composer.r(1993292524)
        // The overlay block repeats the main player block almost line for line and can be active
        // at the same time. It differs in two ways. Its videoPlayerBox constraint lambda also gets
        // isTablet. Its player container and progress box get modifierCompanion instead of the
        // layering modifiers.
        if (showPlayerOverlayState.value) {
            val value: VideoPlayerArgs? = argsState.value
            val old: InboxSplitViewViewModelOld = viewModelGetter()
            composer.r(5004770)
            val oldChanged = composer.K(old)
            var onPlayerEventValue = composer.I()
            if (oldChanged || onPlayerEventValue == empty) {
                // A separate reference type from the main block, but bound the same way to
                // old.onPlayerEvent, with the same signature string.
                onPlayerEventValue = `InboxSplitViewFragmentKt$TopLevelViews$2$4$1`(
                    1,
                    old,
                    InboxSplitViewViewModelOld::class.java,
                    "onPlayerEvent",
                    "onPlayerEvent(Lcom/prinelix/android/ui/common/widjets/videoPlayer/domain/dto/VideoPlayerEvent;)V",
                    0
                )
                composer.C(onPlayerEventValue)
            }
            val onPlayerEvent = onPlayerEventValue as KFunction<*>
            composer.o()
            // A second provider over viewModelGetter. When both blocks are active, the inbox view
            // model's commands are requested once per block.
            val commandsProvider = `InboxSplitViewFragmentKt$TopLevelViews$2$5`(viewModelGetter)
            composer.r(603256788)
            val placeholder: ComposableLambdaImpl = ComposableLambdaKt.c(-327919558, false, placeholderContent, composer)
            val controls: ComposableLambdaImpl = ComposableLambdaKt.c(974607424, false, controlsContent, composer)
            // A new reference taken from the scope, separate from the main player's
            // videoPlayerBox.
            val videoPlayerBox: ConstrainedLayoutReference = it.j()
            val onPlayerEventFunction = onPlayerEvent as Function1<*, *>
            composer.r(-171482705)
            val viewModel: VideoPlayerContract.ViewModel
            // Inspection/preview mode uses the contract's stand-in view model.
            if (ComposableUtilsKt.isInPreview(composer)) {
                var previewModel: Any? = app.rive.a_2.j(-1924860572, composer, 1849434622)
                if (previewModel == empty) {
                    previewModel = VideoPlayerContract.ViewModel.Companion.preview()
                    composer.C(previewModel)
                }
                viewModel = previewModel as VideoPlayerContract.ViewModel
                composer.o()
                composer.o()
            } else {
                composer.r(-1924757342)
                composer.H(1890788296)
                val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory: HiltViewModelFactory = HiltViewModelKt.a(owner, composer)
                composer.H(1729797275)
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty.b
                }
                // Same lookup as in the main block: the same class, owner resolution, null key and
                // Hilt factory.
                val created: ViewModel = ViewModelKt.b(VideoPlayerViewModel::class.java, owner, null, factory, extras, composer)
                composer.P()
                composer.P()
                val playerViewModel = created as VideoPlayerViewModel
                composer.r(205062328)
                val viewState = playerViewModel.viewState as VideoPlayerViewState
                val backHandlerState = SnapshotStateKt.b(viewState.isFullscreen, composer, 0)
                composer.r(-1633490746)
                val argsChanged = composer.K(playerViewModel) or composer.K(value)
                var loadArgsEffect = composer.I()
                if (argsChanged || loadArgsEffect == empty) {
                    loadArgsEffect = `UULAVideoPlayerLayoutKt$setup$3$1`(playerViewModel, value, null)
                    composer.C(loadArgsEffect)
                }
                composer.o()
                EffectsKt.e(composer, value, loadArgsEffect as Function2<*, *, *>)
                val lifecycleOwner = composer.z(LocalLifecycleOwnerKt.a) as LifecycleOwner
                composer.r(1616334707)
                EffectsKt.e(
                    composer,
                    Unit,
                    `UULAVideoPlayerLayoutKt$setup$$inlined$launchOnce$1`(null, playerViewModel, lifecycleOwner)
                )
                composer.o()
                val events: Flow<*> = viewState.events
                val onEvent = `UULAVideoPlayerLayoutKt$setup$5`(onPlayerEventFunction, null)
                viewModel = playerViewModel
                FlowExtensionKt.collectEffect(events, null, null, onEvent, composer, 0, 3)
                // The commands flow is collected here for the overlay's player model,
                // independently of the main block's collection.
                val commands = commandsProvider.invoke() as Flow<*>
                composer.r(5004770)
                val modelChanged = composer.K(viewModel)
                var onCommand = composer.I()
                if (modelChanged || onCommand == empty) {
                    onCommand = `UULAVideoPlayerLayoutKt$setup$6$1`(playerViewModel, null)
                    composer.C(onCommand)
                }
                composer.o()
                FlowExtensionKt.collectEffect(commands, null, null, onCommand as Function2<*, *, *>, composer, 0, 3)
                val backEnabled: Boolean = UULAVideoPlayerLayoutKt.isStateTrueMutable(backHandlerState)
                composer.r(-1633490746)
                val backChanged = composer.K(value) or composer.K(viewModel)
                var onBack = composer.I()
                if (backChanged || onBack == empty) {
                    onBack = `UULAVideoPlayerLayoutKt$setup$7$1`(value, playerViewModel)
                    composer.C(onBack)
                }
                composer.o()
                BackHandlerKt.a(backEnabled, onBack as Function0<*>, composer, 0, 0)
                composer.o()
                composer.o()
            }
            composer.o()
            val progressBarState: State<*> = SnapshotStateKt.b(viewModel.getPlayerState().progressBarState, composer, 0)
            // A fresh progress and container pair, separate from the main block's, so the two
            // players never share constraint references.
            val innerRefsScope: ConstraintLayoutScope = it.k().`this$0`
            val progressBarBox: ConstrainedLayoutReference = innerRefsScope.j()
            val playerContainer: ConstrainedLayoutReference = innerRefsScope.j()
            val aspectRatioModifier: Modifier = AspectRatioKt.a(
                it.i(
                    modifierCompanion,
                    videoPlayerBox,
                    `InboxSplitViewFragmentKt$TopLevelViews$lambda$20$$inlined$UULAVideoPlayer$2`(topLeftAnchor, isTablet)
                ),
                1.7777778f,
                false
            )
            composer.r(5004770)
            val remeasureChanged = composer.K(viewModel)
            var onRemeasured = composer.I()
            if (remeasureChanged || onRemeasured == empty) {
                onRemeasured = `UULAVideoPlayerLayoutKt$UULAVideoPlayer$6$1`(viewModel)
                composer.C(onRemeasured)
            }
            composer.o()
            BoxKt.a(OnRemeasuredModifierKt.a(aspectRatioModifier, onRemeasured as Function1<*, *>), composer, 0)
            composer.r(-1633490746)
            val playerConstraintsChanged = composer.s(playerVisible) or composer.q(videoPlayerBox)
            var playerConstraints = composer.I()
            if (playerConstraintsChanged || playerConstraints == empty) {
                playerConstraints = `UULAVideoPlayerLayoutKt$UULAVideoPlayer$7$1`(videoPlayerBox, playerVisible)
                composer.C(playerConstraints)
            }
            composer.o()
            // No layering value is applied to this container, unlike the main player's container.
            val playerContainerModifier: Modifier =
                it.i(modifierCompanion, playerContainer, playerConstraints as Function1<*, *>)
            val playerMeasurePolicy: MeasurePolicy = BoxKt.d(contentAlignment, false)
            val playerKeyHash: Int = composer.e().hashCode()
            val playerLocalMap: PersistentCompositionLocalMap = composer.g()
            val playerMaterialized: Modifier = ComposedModifierKt.d(composer, playerContainerModifier)
            if (composer.y() == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            composer.l()
            if (composer.w()) {
                composer.M(constructor)
            } else {
                composer.h()
            }
            Updater.b(composer, playerMeasurePolicy, setMeasurePolicy)
            Updater.b(composer, playerLocalMap, setLocalMap)
            if (composer.w() || composer.I() != playerKeyHash) {
                androidx.compose.animation.a_2.z(playerKeyHash, composer, playerKeyHash, setKeyHash)
            }
            Updater.b(composer, playerMaterialized, setModifier)
            composer.r(-306687298)
            if (value != null) {
                composer.r(5004770)
                val callbackChanged = composer.K(viewModel)
                var playerCallback = composer.I()
                if (callbackChanged || playerCallback == empty) {
                    playerCallback = `UULAVideoPlayerLayoutKt$UULAVideoPlayer$8$1$1`(viewModel)
                    composer.C(playerCallback)
                }
                composer.o()
                val playerModifier: Modifier = boxScope.i(modifierCompanion)
                UULAVideoPlayerKt.VideoPlayer(
                    playerCallback as Function0<*>,
                    placeholder,
                    controls,
                    null,
                    playerModifier,
                    composer,
                    0,
                    0
                )
            }
            composer.o()
            composer.i()
            // Same feature check as the main block, read from this block's viewModel.
            if (viewModel.getFeatureController().isEnabled(Feature.PRE_ROLLS)) {
                composer.r(1481961795)
                val progressOffset: Float = UULAVideoPlayerKt.progressBarOffset(
                    UULAVideoPlayerLayoutKt.readBoolean(
                        SnapshotStateKt.a(viewModel.getPlayerState().preRollActive, true, null, composer, 48, 2)
                    ),
                    composer,
                    0
                )
                composer.r(-1224400529)
                val progressChanged = composer.s(playerVisible) or composer.q(playerContainer) or
                    composer.t(progressOffset) or composer.q(videoPlayerBox)
                var progressConstraints = composer.I()
                if (progressChanged || progressConstraints == empty) {
                    progressConstraints = `UULAVideoPlayerLayoutKt$UULAVideoPlayer$9$1`(
                        playerVisible,
                        playerContainer,
                        progressOffset,
                        videoPlayerBox
                    )
                    composer.C(progressConstraints)
                }
                composer.o()
                // Also built on modifierCompanion, so this progress box carries no layering value
                // either.
                val progressModifier: Modifier =
                    it.i(modifierCompanion, progressBarBox, progressConstraints as Function1<*, *>)
                val progressMeasurePolicy: MeasurePolicy = BoxKt.d(contentAlignment, false)
                val progressKeyHash: Int = composer.e().hashCode()
                val progressLocalMap: PersistentCompositionLocalMap = composer.g()
                val progressMaterialized: Modifier = ComposedModifierKt.d(composer, progressModifier)
                if (composer.y() == null) {
                    ComposablesKt.a()
                    throw NullPointerException()
                }
                composer.l()
                if (composer.w()) {
                    composer.M(constructor)
                } else {
                    composer.h()
                }
                Updater.b(composer, progressMeasurePolicy, setMeasurePolicy)
                Updater.b(composer, progressLocalMap, setLocalMap)
                if (composer.w() || composer.I() != progressKeyHash) {
                    androidx.compose.animation.a_2.z(progressKeyHash, composer, progressKeyHash, setKeyHash)
                }
                Updater.b(composer, progressMaterialized, setModifier)
                val progress = progressBarState.value as VideoProgressBarState?
                composer.r(-980314587)
                if (progress != null) {
                    composer.r(5004770)
                    val progressCallbackChanged = composer.K(viewModel)
                    var progressCallback = composer.I()
                    if (progressCallbackChanged || progressCallback == empty) {
                        progressCallback = `UULAVideoPlayerLayoutKt$UULAVideoPlayer$10$1$1$1`(viewModel)
                        composer.C(progressCallback)
                    }
                    composer.o()
                    UULAVideoPlayerLayoutKt.VideoProgressBar(0, 4, composer, null, progress, progressCallback as Function1<*, *>)
                }
                ComposeGroups.endNodeGroup(composer)
            } else {
                composer.r(1482995738)
                val progressOffset: Float = UULAVideoPlayerKt.progressBarOffset(false, composer, 1)
                composer.r(-1224400529)
                val progressChanged = composer.s(playerVisible) or composer.q(playerContainer) or
                    composer.t(progressOffset) or composer.q(videoPlayerBox)
                var progressConstraints = composer.I()
                if (progressChanged || progressConstraints == empty) {
                    progressConstraints = `UULAVideoPlayerLayoutKt$UULAVideoPlayer$11$1`(
                        playerVisible,
                        playerContainer,
                        progressOffset,
                        videoPlayerBox
                    )
                    composer.C(progressConstraints)
                }
                composer.o()
                val progressModifier: Modifier =
                    it.i(modifierCompanion, progressBarBox, progressConstraints as Function1<*, *>)
                val progressMeasurePolicy: MeasurePolicy = BoxKt.d(contentAlignment, false)
                val progressKeyHash: Int = composer.e().hashCode()
                val progressLocalMap: PersistentCompositionLocalMap = composer.g()
                val progressMaterialized: Modifier = ComposedModifierKt.d(composer, progressModifier)
                if (composer.y() == null) {
                    ComposablesKt.a()
                    throw NullPointerException()
                }
                composer.l()
                if (composer.w()) {
                    composer.M(constructor)
                } else {
                    composer.h()
                }
                Updater.b(composer, progressMeasurePolicy, setMeasurePolicy)
                Updater.b(composer, progressLocalMap, setLocalMap)
                if (composer.w() || composer.I() != progressKeyHash) {
                    androidx.compose.animation.a_2.z(progressKeyHash, composer, progressKeyHash, setKeyHash)
                }
                Updater.b(composer, progressMaterialized, setModifier)
                val progress = progressBarState.value as VideoProgressBarState?
                composer.r(1777655726)
                if (progress != null) {
                    composer.r(5004770)
                    val progressCallbackChanged = composer.K(viewModel)
                    var progressCallback = composer.I()
                    if (progressCallbackChanged || progressCallback == empty) {
                        progressCallback = `UULAVideoPlayerLayoutKt$UULAVideoPlayer$12$1$1$1`(viewModel)
                        composer.C(progressCallback)
                    }
                    composer.o()
                    UULAVideoPlayerLayoutKt.VideoProgressBar(0, 4, composer, null, progress, progressCallback as Function1<*, *>)
                }
                ComposeGroups.endNodeGroup(composer)
            }
            composer.o()
        }
        // The sidebar follows on every pass, after both player blocks and the discussions
        // container.
        composer.o()
        composer.r(-1633490746)
        // Rebuilt when isTablet flips or the anchor changes; both are passed to the sidebar
        // lambda.
        val sidebarChanged = composer.s(isTablet) or composer.q(topLeftAnchor)
        var sidebarConstraints = composer.I()
        if (sidebarChanged || sidebarConstraints == empty) {
            sidebarConstraints = `InboxSplitViewFragmentKt$TopLevelViews$2$7$1`(topLeftAnchor, isTablet)
            composer.C(sidebarConstraints)
        }
        composer.o()
        // The sidebar gets 0.9. That is above the discussions container (0.8) and a collapsed
        // player (0.7), but below an expanded main player (1.0).
        val sidebarModifier: Modifier =
            ZIndexModifierKt.a(it.i(modifierCompanion, startSidebar, sidebarConstraints as Function1<*, *>), 0.9f)
        composer.r(-1673749375)
        // A separate NavHostController from the discussions one. Its own launch-once effect
        // receives viewModelGetter and this controller.
        val sidebarController: NavHostController = NavHostControllerKt.a(arrayOf<Navigator<*>>(), composer)
        composer.r(1616334707)
        EffectsKt.e(
            composer,
            Unit,
            `InboxSplitViewFragmentKt$StartSidebar$$inlined$launchOnce$1`(null, viewModelGetter, sidebarController)
        )
        composer.o()
        // Composed on every pass regardless of isTablet; only the constraint lambda receives the
        // flag.
        NavigationTabletInboxStartSidebarKt.TabletInboxStartSidebarNavigation(
            sidebarController,
            `InboxSplitViewFragmentKt$StartSidebar$2`(viewModelGetter),
            sidebarModifier,
            composer,
            0
        )
        composer.o()
        composer.o()
        composer.o()
        // The scope and eventChannel are the only keys checked. Replacing either visibility state
        // object alone does not rebuild the callback.
        val scopeChanged = composer.K(it)
        val channel = eventChannel
        val helpersChanged = scopeChanged or composer.K(channel)
        var onHelpersChanged = composer.I()
        if (helpersChanged || onHelpersChanged == empty) {
            // The callback captures the scope, both visibility states and the channel. It is the
            // only place in this body where eventChannel and those two states are used.
            onHelpersChanged = `InboxSplitViewFragmentKt$TopLevelViews$$inlined$UULAVideoPlayerLayout$1$1`(
                it,
                videoPlayerVisibleState,
                discussionsVisibleState,
                channel
            )
            composer.C(onHelpersChanged)
        }
        // Passed to composer.j only after every child above has been emitted.
        composer.j(onHelpersChanged as Function0<*>)
    }
}
