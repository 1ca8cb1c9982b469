/*
 * Composes the top layer of the inbox split view inside an existing ConstraintLayoutScope. It
 * adds, in order, an inline video player with its seek bar, a discussions navigation host, a
 * full-screen copy of the player, and a start sidebar. Each pass reads the shared MutableState
 * fields afresh: isVideoPlayerVisible and isVideoPlayerFullScreen add or drop a whole player
 * subtree, while videoPlayerVisible only changes z-order and constraint inputs. Both player
 * subtrees get a VideoPlayerViewModel from the ViewModelStoreOwner, or a stub in inspection mode,
 * and pass a handler wrapping InboxSplitViewViewModel.onPlayerEvent to the playerEvents collector.
 * The pass ends by handing content1.j a remembered callback built from the scope, sidebarOpenFlow,
 * selectedTabFlow and eventChannel.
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
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexModifierKt
import androidx.compose.ui.layout.OnRemeasuredModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.hilt.navigation.compose.HiltViewModelKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwnerKt
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.ViewModelKt
import androidx.navigation.Navigator
import androidx.navigation.compose.NavHostControllerKt
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.arch.presentation.fileViewer.ComposerGroups
import com.prinelix.android.arch.utils.isInspectionMode
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.common.utils.TabletUtils
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.VideoProgressBarState
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.OverlayLambda
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.ControlsLambda
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoProgressBar
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.isStateTrue
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.isStateTrueMutable
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.isStateTrueRead
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.seekBarLabelHeight
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.videoPlayerInner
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
import com.prinelix.android.ui.screens.contentQuestions.navigation.QuestionsNavHost
import com.prinelix.android.ui.screens.inboxSplitView.navigation.showStartSidebar
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KFunction

/**
 * A function object of arity two that takes a Composer and an Int. All inputs arrive as
 * constructor fields. The MutableState fields are read, and doneSignal is written, through the
 * same objects the caller holds, so both sides see the same values. viewModel is a provider whose
 * result is cast to InboxSplitViewViewModel whenever a player state is true. isTabletLayout is
 * fixed for the lifetime of an instance and feeds both the guideline offset and the sidebar
 * constraints.
 */
@Suppress("LongParameterList", "LongMethod", "CyclomaticComplexMethod", "UNCHECKED_CAST")
class TopLevelViewsLayout(
    val doneSignal: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val contentConstraintLayoutScope: ConstraintLayoutScope,
    val eventChannel: Channel<Any>,
    val sidebarOpenFlow: MutableState<Boolean>,
    val selectedTabFlow: MutableState<Any>,
    val videoPlayerVisible: MutableState<Boolean>,
    val isTabletLayout: Boolean,
    val viewModel: () -> Any,
    val isVideoPlayerVisible: MutableState<Boolean>,
    val videoPlayerArgs: MutableState<VideoPlayerArgs?>,
    val isVideoPlayerFullScreen: MutableState<Boolean>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * content1 is the composer that every call below goes through, and keyIndex carries flag bits
     * tested at the top. The r(...) calls are paired with later o() calls, and l() with i(), in
     * nested order. Adding or removing a child means keeping that nesting intact on every path
     * through the body.
     */
    override fun invoke(content1: Composer, keyIndex: Int) {
        // Only the low two bits of keyIndex are tested. For keyIndex 6, 6 and 3 = 2, so the body
        // calls m() and returns when d() is true. For keyIndex 7 the result is 3, and the body
        // always runs. On the early return nothing below happens, including the doneSignal write.
        if ((keyIndex and 3) == 2 && content1.d()) {
            content1.m()
            return
        }

        // Written at the start of every pass that is not skipped, before any child is placed.
        // Anything reading doneSignal therefore sees a write on each full pass, even though the
        // value is always Unit.
        doneSignal.value = Unit

        val ref1 = compositionSource
        // The source is switched to Content only while it is still Unknown. Any other value
        // already stored is left alone, so later passes never overwrite it.
        if (ref1.a == CompositionSource.Unknown) ref1.a = CompositionSource.Content

        val scopeRef1 = contentConstraintLayoutScope
        scopeRef1.l()
        content1.r(838737129)

        // Read once per pass and reused by both player branches. It picks the z-index and is an
        // input to the player and seek-bar constraint objects. A change rebuilds those objects
        // without adding or removing a player.
        val visible = isStateTrueRead(videoPlayerVisible)

        content1.r(-436016282)
        // Two references taken unconditionally, whichever players are shown. cardEdge positions
        // the discussions box and cardEndEdge positions the start sidebar.
        val (cardEdge, cardEndEdge) = scopeRef1.k()

        // Guideline at the end of the start sidebar (none on phones)
        val outerEnd: ConstraintLayoutBaseScope.VerticalAnchor =
            scopeRef1.e(if (isTabletLayout) TabletUtils.tabletContentWidth else 0f)

        content1.r(-1676628960)
        // playerActive comes from isVideoPlayerVisible, which is a different state from
        // videoPlayerVisible. This one decides whether the inline player subtree exists at all.
        // emptySlot is the value each remembered slot below is compared against to tell an
        // unfilled slot from a stored one.
        val playerActive = isVideoPlayerVisible.value
        val emptySlot = Composer.Companion.a
        val baseModifier: Modifier = Modifier
        // Every Box node in this method uses this single alignment, with false as the second
        // argument to BoxKt.d.
        val contentAlignment = Alignment.Companion.b

        // Inline video player
        if (playerActive) {
            val args = videoPlayerArgs.value
            // viewModel() is called on every pass while the player is shown. A provider returning
            // anything other than an InboxSplitViewViewModel makes this cast throw
            // ClassCastException.
            val inboxViewModel = viewModel() as InboxSplitViewViewModel

            content1.r(5004770)
            val argIsStable = content1.K(inboxViewModel)
            var rememberedEvent = content1.I()
            // The bound reference inboxViewModel::onPlayerEvent is rebuilt only when K returns
            // true for inboxViewModel or the slot still holds emptySlot. Otherwise the value from
            // I() is reused, so the handler passed further down stays the same object across
            // passes with the same view model.
            if (argIsStable || rememberedEvent === emptySlot) {
                rememberedEvent = inboxViewModel::onPlayerEvent
                content1.C(rememberedEvent)
            }
            val onPlayerEvent = rememberedEvent as KFunction<*>
            content1.o()

            // Worked order: with visible true, the player and its seek bar sit at 1.0, above the
            // sidebar at 0.9 and discussions at 0.8. With visible false they drop to 0.7, under
            // both. Two modifiers are built because the player and the seek bar are placed as
            // separate children.
            val playerZIndexModifier = ZIndexModifierKt.a(baseModifier, if (visible) 1.0f else 0.7f)
            val seekBarZIndexModifier = ZIndexModifierKt.a(baseModifier, if (visible) 1.0f else 0.7f)
            // Wraps the viewModel provider. Invoking it later yields the Flow that is collected
            // for the player view model, and the full-screen branch uses a different wrapper here.
            val inboxViewModelLambda = `InboxSplitViewScreenKt$TopLevelViews$2$2`(viewModel)
            content1.r(603256788)

            // The overlay and control content are shared singleton lambdas wrapped with fixed
            // keys. The full-screen branch uses the same keys.
            val masterOverlay = ComposableLambdaKt.c(-327919558, false, OverlayLambda.instance, content1)
            val masterControlLayer = ComposableLambdaKt.c(974607424, false, ControlsLambda.instance, content1)
            // scopeWindow is the reference given to the empty aspect-ratio box below. Both the
            // player and the seek-bar constraint objects are built with it as an input.
            val scopeWindow = scopeRef1.j()
            val onPlayerEventCallback = onPlayerEvent as (VideoPlayerEvent) -> Unit

            content1.r(-171482705)
            val scopedViewModel: VideoPlayerContract.ViewModel
            // In inspection mode no store owner, Hilt factory, effect, collector or back handler
            // is set up. VideoPlayerContract.ViewModel.stub is stored once in the slot and reused
            // on later passes.
            if (isInspectionMode(content1)) {
                var keySlot = app.rive.a_2.j(-1924860572, content1, 1849434622)
                if (keySlot === emptySlot) {
                    keySlot = VideoPlayerContract.ViewModel.stub
                    content1.C(keySlot)
                }
                scopedViewModel = keySlot as VideoPlayerContract.ViewModel
                content1.o()
                content1.o()
            } else {
                content1.r(-1924757342)
                content1.H(1890788296)
                // If LocalViewModelStoreOwner provides no owner, the pass fails at once with
                // IllegalStateException from error(), before any player node exists.
                val storeOwner = LocalViewModelStoreOwner.a(content1)
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val cachedFactory = HiltViewModelKt.a(storeOwner, content1)
                content1.H(1729797275)
                // Creation extras come from the owner when it implements
                // HasDefaultViewModelProviderFactory. Otherwise the Empty extras are used, so an
                // owner without defaults still gets a view model.
                val outCtx = if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty.b
                }
                // The view model is requested by class, with a null key, from this owner and the
                // Hilt factory. The full-screen branch makes the identical request.
                val cachedViewModel = ViewModelKt.b(
                    VideoPlayerViewModel::class.java, storeOwner, null, cachedFactory, outCtx, content1
                )
                content1.P()
                content1.P()
                val videoPlayerViewModel = cachedViewModel as VideoPlayerViewModel

                content1.r(205062328)
                val commonViewState: CommonViewState = videoPlayerViewModel.viewState
                val videoState = commonViewState as VideoPlayerViewState
                // The value derived from the view state's isFullscreen is what enables the back
                // handler below. Back handling therefore depends on the player view model's flag,
                // not on isVideoPlayerFullScreen.
                val isFullScreenState = SnapshotStateKt.b(videoState.isFullscreen, content1, 0)

                content1.r(-1633490746)
                val argsChanged = content1.K(videoPlayerViewModel) or content1.K(args)
                var rememberedArgsEffect = content1.I()
                // The effect object holding the view model and args is rebuilt only when K returns
                // true for either one, or the slot is empty. args itself goes to EffectsKt.e
                // alongside it, and a null args is passed through as is.
                if (argsChanged || rememberedArgsEffect === emptySlot) {
                    rememberedArgsEffect = `UULAVideoPlayerLayoutKt$setup$3$1`(videoPlayerViewModel, args, null)
                    content1.C(rememberedArgsEffect)
                }
                content1.o()
                EffectsKt.e(content1, args, rememberedArgsEffect as Function2<Any?, Any?, Any?>)

                val lifecycleOwner = content1.z(LocalLifecycleOwnerKt.a) as LifecycleOwner
                content1.r(1616334707)
                // Takes Unit and a freshly built object on each pass. That object carries the view
                // model and the LifecycleOwner read from LocalLifecycleOwnerKt.
                EffectsKt.e(
                    content1,
                    Unit,
                    `UULAVideoPlayerLayoutKt$setup$$inlined$launchOnce$1`(null, videoPlayerViewModel, lifecycleOwner)
                )
                content1.o()

                val playerEventFlow = videoState.playerEvents
                scopedViewModel = videoPlayerViewModel
                // The view state's playerEvents flow is collected with a handler built around
                // onPlayerEventCallback, which is the remembered inboxViewModel::onPlayerEvent
                // reference. scopedViewModel is assigned just before, so everything after this
                // branch works with the real view model.
                collectAsEffect(
                    playerEventFlow, null, null,
                    `UULAVideoPlayerLayoutKt$setup$5`(onPlayerEventCallback, null), content1, 0, 3
                )

                // The flow from inboxViewModelLambda is collected into a handler built around the
                // player view model. That handler is rebuilt only when K returns true for
                // scopedViewModel.
                val variantFlow = inboxViewModelLambda.invoke() as Flow<*>
                content1.r(5004770)
                val viewModelChanged = content1.K(scopedViewModel)
                var rememberedCollector = content1.I()
                if (viewModelChanged || rememberedCollector === emptySlot) {
                    rememberedCollector = `UULAVideoPlayerLayoutKt$setup$6$1`(videoPlayerViewModel, null)
                    content1.C(rememberedCollector)
                }
                content1.o()
                collectAsEffect(
                    variantFlow, null, null, rememberedCollector as Function2<Any?, Any?, Any?>, content1, 0, 3
                )

                // backEnabled follows isFullScreenState. The back callback captures args and the
                // view model and is rebuilt when K returns true for either.
                val backEnabled = isStateTrueMutable(isFullScreenState)
                content1.r(-1633490746)
                val backChanged = content1.K(args) or content1.K(scopedViewModel)
                var rememberedBack = content1.I()
                if (backChanged || rememberedBack === emptySlot) {
                    rememberedBack = `UULAVideoPlayerLayoutKt$setup$7$1`(args, videoPlayerViewModel)
                    content1.C(rememberedBack)
                }
                content1.o()
                BackHandlerKt.a(backEnabled, rememberedBack as Function0<Unit>, content1, 0, 0)
                content1.o()
                content1.o()
            }
            content1.o()

            // Both the stub and the real view model expose getViewState2(). Progress, and later
            // seekBarLabelVisible, are therefore read the same way in inspection mode.
            val progressBarState = SnapshotStateKt.b(scopedViewModel.getViewState2().progressBarState, content1, 0)
            // A second pair of references, separate from cardEdge and cardEndEdge, used for the
            // seek-bar node and the player node.
            val (seekBarRef, playerRef) = scopeRef1.k()
            // Worked size: a box 1600 px wide gets a height of 900 px from the 1.7777778 ratio.
            // Its placement comes from the constraint object built with outerEnd.
            val aspectModifier = AspectRatioKt.a(
                scopeRef1.i(
                    baseModifier,
                    scopeWindow,
                    `InboxSplitViewScreenKt$TopLevelViews$lambda$21$$inlined$UULAVideoPlayer$1`(outerEnd)
                ),
                1.7777778f,
                false
            )

            content1.r(5004770)
            val measureChanged = content1.K(scopedViewModel)
            var rememberedMeasure = content1.I()
            if (measureChanged || rememberedMeasure === emptySlot) {
                rememberedMeasure = `UULAVideoPlayerLayoutKt$UULAVideoPlayer$6$1`(scopedViewModel)
                content1.C(rememberedMeasure)
            }
            content1.o()
            // This box has no content of its own and is placed only for its measurement. Each
            // remeasured IntSize goes to a callback built around scopedViewModel, which is rebuilt
            // only when K returns true for that view model.
            BoxKt.a(OnRemeasuredModifierKt.a(aspectModifier, rememberedMeasure as (IntSize) -> Unit), content1, 0)

            content1.r(-1633490746)
            // The player constraints take only visible and scopeWindow as inputs. Toggling
            // videoPlayerVisible rebuilds them while the player stays composed.
            val playerConstraintsChanged = content1.s(visible) or content1.q(scopeWindow)
            var rememberedPlayerConstraints = content1.I()
            if (playerConstraintsChanged || rememberedPlayerConstraints === emptySlot) {
                rememberedPlayerConstraints = `UULAVideoPlayerLayoutKt$UULAVideoPlayer$7$1`(scopeWindow, visible)
                content1.C(rememberedPlayerConstraints)
            }
            content1.o()
            val playerModifier = scopeRef1.i(
                playerZIndexModifier, playerRef, rememberedPlayerConstraints as ConstrainScope.() -> Unit
            )
            val playerPolicy = BoxKt.d(contentAlignment, false)
            // The key hash, local map and materialized modifier are captured before the node is
            // emitted. They are then applied in a fixed order: measure policy, locals, key hash,
            // modifier.
            val playerKeyHash = java.lang.Long.hashCode(content1.e())
            val playerLocalMap = content1.g()
            val playerMaterialized = ComposedModifierKt.d(content1, playerModifier)
            val nodeConstructor = ComposeUiNode.Companion.b
            // ComposablesKt.a() is called only when y() returns null. After l(), a w() result of
            // true creates the node with nodeConstructor; otherwise h() is called instead.
            if (content1.y() == null) {
                ComposablesKt.a()
            }
            content1.l()
            if (content1.w()) {
                content1.M(nodeConstructor)
            } else {
                content1.h()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.g
            Updater.b(content1, playerPolicy, setMeasurePolicy)
            val setCompositionLocalMap = ComposeUiNode.Companion.f
            Updater.b(content1, playerLocalMap, setCompositionLocalMap)
            val setCompositeKeyHash = ComposeUiNode.Companion.i
            // The key hash is written only on a w() pass or when the value from I() differs from
            // playerKeyHash.
            if (content1.w() || content1.I() != playerKeyHash) {
                androidx.compose.animation.a_2.z(playerKeyHash, content1, playerKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.Companion.d
            Updater.b(content1, playerMaterialized, setModifier)

            content1.r(-306687298)
            // When args is null, the player box is still emitted with its constraint modifier but
            // has no content. playerRef therefore still names a placed node for the seek-bar
            // constraints.
            if (args != null) {
                content1.r(5004770)
                val clickChanged = content1.K(scopedViewModel)
                var rememberedClick = content1.I()
                if (clickChanged || rememberedClick === emptySlot) {
                    rememberedClick = `UULAVideoPlayerLayoutKt$UULAVideoPlayer$8$1$1`(scopedViewModel)
                    content1.C(rememberedClick)
                }
                // The tap callback handed to videoPlayerInner is rebuilt only when K returns true
                // for scopedViewModel.
                val rehydrateTarget = rememberedClick as Function0<Unit>
                content1.o()
                videoPlayerInner(
                    rehydrateTarget, masterOverlay, masterControlLayer, null,
                    BoxScopeInstance.i(baseModifier), content1, 0, 0
                )
            }
            content1.o()
            content1.i()

            // Seekbar overlay
            if (scopedViewModel.getFeatureController().isEnabled(Feature.PRE_ROLLS)) {
                content1.r(1481961795)
                // seekBarLabelVisible is read together with a true value. isStateTrue of the
                // result decides which label height seekBarLabelHeight returns.
                val extraHeight = seekBarLabelHeight(
                    isStateTrue(
                        SnapshotStateKt.a(
                            scopedViewModel.getViewState2().seekBarLabelVisible, true, null, content1, 48, 2
                        )
                    ),
                    content1,
                    0
                )
                content1.r(-1224400529)
                // The seek-bar constraints are rebuilt when visible, playerRef, extraHeight or
                // scopeWindow changes. A change in label height therefore repositions the bar
                // without touching the player's constraint object.
                val seekConstraintsChanged = content1.s(visible) or content1.q(playerRef) or
                    content1.t(extraHeight) or content1.q(scopeWindow)
                var rememberedSeekConstraints = content1.I()
                if (seekConstraintsChanged || rememberedSeekConstraints === emptySlot) {
                    rememberedSeekConstraints =
                        `UULAVideoPlayerLayoutKt$UULAVideoPlayer$9$1`(visible, playerRef, extraHeight, scopeWindow)
                    content1.C(rememberedSeekConstraints)
                }
                content1.o()
                val seekBarModifier = scopeRef1.i(
                    seekBarZIndexModifier, seekBarRef, rememberedSeekConstraints as ConstrainScope.() -> Unit
                )
                val seekBarPolicy = BoxKt.d(contentAlignment, false)
                val seekBarKeyHash = java.lang.Long.hashCode(content1.e())
                val seekBarLocalMap = content1.g()
                val seekBarMaterialized = ComposedModifierKt.d(content1, seekBarModifier)
                if (content1.y() == null) {
                    ComposablesKt.a()
                }
                content1.l()
                if (content1.w()) {
                    content1.M(nodeConstructor)
                } else {
                    content1.h()
                }
                Updater.b(content1, seekBarPolicy, setMeasurePolicy)
                Updater.b(content1, seekBarLocalMap, setCompositionLocalMap)
                if (content1.w() || content1.I() != seekBarKeyHash) {
                    androidx.compose.animation.a_2.z(seekBarKeyHash, content1, seekBarKeyHash, setCompositeKeyHash)
                }
                Updater.b(content1, seekBarMaterialized, setModifier)

                // A null progress state leaves the seek-bar box empty. Only a non-null
                // VideoProgressBarState draws VideoProgressBar, with a seek callback rebuilt when
                // K returns true for scopedViewModel.
                val preRollsModelUiState = progressBarState.value as VideoProgressBarState?
                content1.r(-980314587)
                if (preRollsModelUiState != null) {
                    content1.r(5004770)
                    val seekChanged = content1.K(scopedViewModel)
                    var rememberedSeek = content1.I()
                    if (seekChanged || rememberedSeek === emptySlot) {
                        rememberedSeek = `UULAVideoPlayerLayoutKt$UULAVideoPlayer$10$1$1$1`(scopedViewModel)
                        content1.C(rememberedSeek)
                    }
                    val flowChainOp = rememberedSeek as Function1<Any?, Unit>
                    content1.o()
                    VideoProgressBar(0, 4, content1, null, preRollsModelUiState, flowChainOp)
                }
                ComposerGroups.nestedReset(content1)
            } else {
                content1.r(1482995738)
                // Without PRE_ROLLS, the label height is computed from a constant false.
                // seekBarLabelVisible is never read, and extraHeight does not depend on the view
                // state.
                val extraHeight = seekBarLabelHeight(false, content1, 1)
                content1.r(-1224400529)
                val seekConstraintsChanged = content1.s(visible) or content1.q(playerRef) or
                    content1.t(extraHeight) or content1.q(scopeWindow)
                var rememberedSeekConstraints = content1.I()
                if (seekConstraintsChanged || rememberedSeekConstraints === emptySlot) {
                    rememberedSeekConstraints =
                        `UULAVideoPlayerLayoutKt$UULAVideoPlayer$11$1`(visible, playerRef, extraHeight, scopeWindow)
                    content1.C(rememberedSeekConstraints)
                }
                content1.o()
                val seekBarModifier = scopeRef1.i(
                    seekBarZIndexModifier, seekBarRef, rememberedSeekConstraints as ConstrainScope.() -> Unit
                )
                val seekBarPolicy = BoxKt.d(contentAlignment, false)
                val seekBarKeyHash = java.lang.Long.hashCode(content1.e())
                val seekBarLocalMap = content1.g()
                val seekBarMaterialized = ComposedModifierKt.d(content1, seekBarModifier)
                if (content1.y() == null) {
                    ComposablesKt.a()
                }
                content1.l()
                if (content1.w()) {
                    content1.M(nodeConstructor)
                } else {
                    content1.h()
                }
                Updater.b(content1, seekBarPolicy, setMeasurePolicy)
                Updater.b(content1, seekBarLocalMap, setCompositionLocalMap)
                if (content1.w() || content1.I() != seekBarKeyHash) {
                    androidx.compose.animation.a_2.z(seekBarKeyHash, content1, seekBarKeyHash, setCompositeKeyHash)
                }
                Updater.b(content1, seekBarMaterialized, setModifier)

                // Follows the same null rule as the PRE_ROLLS branch, but builds its own seek
                // callback class.
                val videoLearningModel = progressBarState.value as VideoProgressBarState?
                content1.r(1777655726)
                if (videoLearningModel != null) {
                    content1.r(5004770)
                    val seekChanged = content1.K(scopedViewModel)
                    var rememberedSeek = content1.I()
                    if (seekChanged || rememberedSeek === emptySlot) {
                        rememberedSeek = `UULAVideoPlayerLayoutKt$UULAVideoPlayer$12$1$1$1`(scopedViewModel)
                        content1.C(rememberedSeek)
                    }
                    val iLayerAudioProducer = rememberedSeek as Function1<Any?, Unit>
                    content1.o()
                    VideoProgressBar(0, 4, content1, null, videoLearningModel, iLayerAudioProducer)
                }
                ComposerGroups.nestedReset(content1)
            }
            content1.o()
        }
        content1.o()

        // Discussions overlay
        content1.r(-1384749457)
        // The discussions nav controller is created with no extra navigators and outside any
        // player branch, so it exists on every pass.
        val questionsNavController = NavHostControllerKt.a(emptyArray<Navigator<*>>(), content1)
        content1.r(1616334707)
        // Takes Unit, the viewModel provider and the controller created just above.
        EffectsKt.e(
            content1,
            Unit,
            `InboxSplitViewScreenKt$DiscussionsContainer$$inlined$launchOnce$1`(null, viewModel, questionsNavController)
        )
        content1.o()
        // 0.8 places discussions above a hidden inline player at 0.7, but below the sidebar at 0.9
        // and a visible player at 1.0.
        val discussionsZIndexModifier = ZIndexModifierKt.a(baseModifier, 0.8f)
        content1.r(5004770)
        // The discussion constraints take only outerEnd as an input. On a given layout they are
        // built once and then reused.
        val anchorChanged = content1.q(outerEnd)
        var rememberedDiscussionsConstraints = content1.I()
        if (anchorChanged || rememberedDiscussionsConstraints === emptySlot) {
            rememberedDiscussionsConstraints = `InboxSplitViewScreenKt$DiscussionsContainer$2$1`(outerEnd)
            content1.C(rememberedDiscussionsConstraints)
        }
        content1.o()
        val discussionsModifier = scopeRef1.i(
            discussionsZIndexModifier, cardEdge, rememberedDiscussionsConstraints as ConstrainScope.() -> Unit
        )
        val discussionsPolicy = BoxKt.d(contentAlignment, false)
        val discussionsKeyHash = java.lang.Long.hashCode(content1.e())
        val discussionsLocalMap = content1.g()
        val discussionsMaterialized = ComposedModifierKt.d(content1, discussionsModifier)
        // These node constructor and setter values are declared at method level here, and the
        // full-screen branch below also uses them. This block must therefore stay ahead of that
        // branch.
        val nodeConstructor = ComposeUiNode.Companion.b
        if (content1.y() == null) {
            ComposablesKt.a()
        }
        content1.l()
        if (content1.w()) {
            content1.M(nodeConstructor)
        } else {
            content1.h()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.g
        Updater.b(content1, discussionsPolicy, setMeasurePolicy)
        val setCompositionLocalMap = ComposeUiNode.Companion.f
        Updater.b(content1, discussionsLocalMap, setCompositionLocalMap)
        val setCompositeKeyHash = ComposeUiNode.Companion.i
        if (content1.w() || content1.I() != discussionsKeyHash) {
            androidx.compose.animation.a_2.z(discussionsKeyHash, content1, discussionsKeyHash, setCompositeKeyHash)
        }
        val setModifier = ComposeUiNode.Companion.d
        Updater.b(content1, discussionsMaterialized, setModifier)
        // The host receives the discussions controller and a callback object built from the
        // viewModel provider.
        QuestionsNavHost(
            questionsNavController,
            `InboxSplitViewScreenKt$DiscussionsContainer$3$1`(viewModel),
            SizeKt.c,
            null,
            content1,
            384,
            8
        )
        content1.i()
        content1.o()

        // Full-screen video player
        content1.r(-1676604528)
        // Composed only while isVideoPlayerFullScreen is true, regardless of isVideoPlayerVisible.
        // When both are true, both player subtrees exist in the same pass, each with its own
        // effects, collectors and back handler.
        if (isVideoPlayerFullScreen.value) {
            val args = videoPlayerArgs.value
            val inboxViewModel = viewModel() as InboxSplitViewViewModel

            content1.r(5004770)
            val argIsStable = content1.K(inboxViewModel)
            var rememberedEvent = content1.I()
            if (argIsStable || rememberedEvent === emptySlot) {
                rememberedEvent = inboxViewModel::onPlayerEvent
                content1.C(rememberedEvent)
            }
            val onPlayerEvent = rememberedEvent as KFunction<*>
            content1.o()

            // Uses the full-screen flow wrapper in place of inboxViewModelLambda. From here on,
            // the player setup mirrors the inline branch step for step.
            val fullScreenFlowLambda = `InboxSplitViewScreenKt$TopLevelViews$2$5`(viewModel)
            content1.r(603256788)

            val masterOverlay = ComposableLambdaKt.c(-327919558, false, OverlayLambda.instance, content1)
            val masterControlLayer = ComposableLambdaKt.c(974607424, false, ControlsLambda.instance, content1)
            val scopeWindow = scopeRef1.j()
            val onPlayerEventCallback = onPlayerEvent as (VideoPlayerEvent) -> Unit

            content1.r(-171482705)
            val scopedViewModel: VideoPlayerContract.ViewModel
            if (isInspectionMode(content1)) {
                var keySlot = app.rive.a_2.j(-1924860572, content1, 1849434622)
                if (keySlot === emptySlot) {
                    keySlot = VideoPlayerContract.ViewModel.stub
                    content1.C(keySlot)
                }
                scopedViewModel = keySlot as VideoPlayerContract.ViewModel
                content1.o()
                content1.o()
            } else {
                content1.r(-1924757342)
                content1.H(1890788296)
                val storeOwner = LocalViewModelStoreOwner.a(content1)
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val cachedFactory = HiltViewModelKt.a(storeOwner, content1)
                content1.H(1729797275)
                val outCtx = if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty.b
                }
                val cachedViewModel = ViewModelKt.b(
                    VideoPlayerViewModel::class.java, storeOwner, null, cachedFactory, outCtx, content1
                )
                content1.P()
                content1.P()
                val videoPlayerViewModel = cachedViewModel as VideoPlayerViewModel

                content1.r(205062328)
                val commonViewState: CommonViewState = videoPlayerViewModel.viewState
                val videoState = commonViewState as VideoPlayerViewState
                val isFullScreenState = SnapshotStateKt.b(videoState.isFullscreen, content1, 0)

                content1.r(-1633490746)
                val argsChanged = content1.K(videoPlayerViewModel) or content1.K(args)
                var rememberedArgsEffect = content1.I()
                if (argsChanged || rememberedArgsEffect === emptySlot) {
                    rememberedArgsEffect = `UULAVideoPlayerLayoutKt$setup$3$1`(videoPlayerViewModel, args, null)
                    content1.C(rememberedArgsEffect)
                }
                content1.o()
                EffectsKt.e(content1, args, rememberedArgsEffect as Function2<Any?, Any?, Any?>)

                val lifecycleOwner = content1.z(LocalLifecycleOwnerKt.a) as LifecycleOwner
                content1.r(1616334707)
                EffectsKt.e(
                    content1,
                    Unit,
                    `UULAVideoPlayerLayoutKt$setup$$inlined$launchOnce$1`(null, videoPlayerViewModel, lifecycleOwner)
                )
                content1.o()

                val playerEventFlow = videoState.playerEvents
                scopedViewModel = videoPlayerViewModel
                collectAsEffect(
                    playerEventFlow, null, null,
                    `UULAVideoPlayerLayoutKt$setup$5`(onPlayerEventCallback, null), content1, 0, 3
                )

                val variantFlow = fullScreenFlowLambda.invoke() as Flow<*>
                content1.r(5004770)
                val viewModelChanged = content1.K(scopedViewModel)
                var rememberedCollector = content1.I()
                if (viewModelChanged || rememberedCollector === emptySlot) {
                    rememberedCollector = `UULAVideoPlayerLayoutKt$setup$6$1`(videoPlayerViewModel, null)
                    content1.C(rememberedCollector)
                }
                content1.o()
                collectAsEffect(
                    variantFlow, null, null, rememberedCollector as Function2<Any?, Any?, Any?>, content1, 0, 3
                )

                val backEnabled = isStateTrueMutable(isFullScreenState)
                content1.r(-1633490746)
                val backChanged = content1.K(args) or content1.K(scopedViewModel)
                var rememberedBack = content1.I()
                if (backChanged || rememberedBack === emptySlot) {
                    rememberedBack = `UULAVideoPlayerLayoutKt$setup$7$1`(args, videoPlayerViewModel)
                    content1.C(rememberedBack)
                }
                content1.o()
                BackHandlerKt.a(backEnabled, rememberedBack as Function0<Unit>, content1, 0, 0)
                content1.o()
                content1.o()
            }
            content1.o()

            val progressBarState = SnapshotStateKt.b(scopedViewModel.getViewState2().progressBarState, content1, 0)
            val (seekBarRef, playerRef) = scopeRef1.k()
            // Here isTabletLayout joins outerEnd as an input to the aspect box constraints, so
            // this constraint object can also depend on the layout type.
            val aspectModifier = AspectRatioKt.a(
                scopeRef1.i(
                    baseModifier,
                    scopeWindow,
                    `InboxSplitViewScreenKt$TopLevelViews$lambda$21$$inlined$UULAVideoPlayer$2`(outerEnd, isTabletLayout)
                ),
                1.7777778f,
                false
            )

            content1.r(5004770)
            val measureChanged = content1.K(scopedViewModel)
            var rememberedMeasure = content1.I()
            if (measureChanged || rememberedMeasure === emptySlot) {
                rememberedMeasure = `UULAVideoPlayerLayoutKt$UULAVideoPlayer$6$1`(scopedViewModel)
                content1.C(rememberedMeasure)
            }
            content1.o()
            BoxKt.a(OnRemeasuredModifierKt.a(aspectModifier, rememberedMeasure as (IntSize) -> Unit), content1, 0)

            content1.r(-1633490746)
            val playerConstraintsChanged = content1.s(visible) or content1.q(scopeWindow)
            var rememberedPlayerConstraints = content1.I()
            if (playerConstraintsChanged || rememberedPlayerConstraints === emptySlot) {
                rememberedPlayerConstraints = `UULAVideoPlayerLayoutKt$UULAVideoPlayer$7$1`(scopeWindow, visible)
                content1.C(rememberedPlayerConstraints)
            }
            content1.o()
            // Unlike the inline branch, the player and seek bar here always sit at 1.0, above the
            // sidebar at 0.9 and discussions at 0.8. visible still feeds their constraint
            // objects.
            val fullScreenZIndexModifier = ZIndexModifierKt.a(baseModifier, 1.0f)
            val playerModifier = scopeRef1.i(
                fullScreenZIndexModifier, playerRef, rememberedPlayerConstraints as ConstrainScope.() -> Unit
            )
            val playerPolicy = BoxKt.d(contentAlignment, false)
            val playerKeyHash = java.lang.Long.hashCode(content1.e())
            val playerLocalMap = content1.g()
            val playerMaterialized = ComposedModifierKt.d(content1, playerModifier)
            if (content1.y() == null) {
                ComposablesKt.a()
            }
            content1.l()
            if (content1.w()) {
                content1.M(nodeConstructor)
            } else {
                content1.h()
            }
            Updater.b(content1, playerPolicy, setMeasurePolicy)
            Updater.b(content1, playerLocalMap, setCompositionLocalMap)
            if (content1.w() || content1.I() != playerKeyHash) {
                androidx.compose.animation.a_2.z(playerKeyHash, content1, playerKeyHash, setCompositeKeyHash)
            }
            Updater.b(content1, playerMaterialized, setModifier)

            content1.r(-306687298)
            if (args != null) {
                content1.r(5004770)
                val clickChanged = content1.K(scopedViewModel)
                var rememberedClick = content1.I()
                if (clickChanged || rememberedClick === emptySlot) {
                    rememberedClick = `UULAVideoPlayerLayoutKt$UULAVideoPlayer$8$1$1`(scopedViewModel)
                    content1.C(rememberedClick)
                }
                val rehydrateTarget = rememberedClick as Function0<Unit>
                content1.o()
                videoPlayerInner(
                    rehydrateTarget, masterOverlay, masterControlLayer, null,
                    BoxScopeInstance.i(baseModifier), content1, 0, 0
                )
            }
            content1.o()
            content1.i()

            // Seekbar overlay
            if (scopedViewModel.getFeatureController().isEnabled(Feature.PRE_ROLLS)) {
                content1.r(1481961795)
                val extraHeight = seekBarLabelHeight(
                    isStateTrue(
                        SnapshotStateKt.a(
                            scopedViewModel.getViewState2().seekBarLabelVisible, true, null, content1, 48, 2
                        )
                    ),
                    content1,
                    0
                )
                content1.r(-1224400529)
                val seekConstraintsChanged = content1.s(visible) or content1.q(playerRef) or
                    content1.t(extraHeight) or content1.q(scopeWindow)
                var rememberedSeekConstraints = content1.I()
                if (seekConstraintsChanged || rememberedSeekConstraints === emptySlot) {
                    rememberedSeekConstraints =
                        `UULAVideoPlayerLayoutKt$UULAVideoPlayer$9$1`(visible, playerRef, extraHeight, scopeWindow)
                    content1.C(rememberedSeekConstraints)
                }
                content1.o()
                val seekBarModifier = scopeRef1.i(
                    fullScreenZIndexModifier, seekBarRef, rememberedSeekConstraints as ConstrainScope.() -> Unit
                )
                val seekBarPolicy = BoxKt.d(contentAlignment, false)
                val seekBarKeyHash = java.lang.Long.hashCode(content1.e())
                val seekBarLocalMap = content1.g()
                val seekBarMaterialized = ComposedModifierKt.d(content1, seekBarModifier)
                if (content1.y() == null) {
                    ComposablesKt.a()
                }
                content1.l()
                if (content1.w()) {
                    content1.M(nodeConstructor)
                } else {
                    content1.h()
                }
                Updater.b(content1, seekBarPolicy, setMeasurePolicy)
                Updater.b(content1, seekBarLocalMap, setCompositionLocalMap)
                if (content1.w() || content1.I() != seekBarKeyHash) {
                    androidx.compose.animation.a_2.z(seekBarKeyHash, content1, seekBarKeyHash, setCompositeKeyHash)
                }
                Updater.b(content1, seekBarMaterialized, setModifier)

                val preRollsModelUiState = progressBarState.value as VideoProgressBarState?
                content1.r(-980314587)
                if (preRollsModelUiState != null) {
                    content1.r(5004770)
                    val seekChanged = content1.K(scopedViewModel)
                    var rememberedSeek = content1.I()
                    if (seekChanged || rememberedSeek === emptySlot) {
                        rememberedSeek = `UULAVideoPlayerLayoutKt$UULAVideoPlayer$10$1$1$1`(scopedViewModel)
                        content1.C(rememberedSeek)
                    }
                    val flowChainOp = rememberedSeek as Function1<Any?, Unit>
                    content1.o()
                    VideoProgressBar(0, 4, content1, null, preRollsModelUiState, flowChainOp)
                }
                ComposerGroups.nestedReset(content1)
            } else {
                content1.r(1482995738)
                val extraHeight = seekBarLabelHeight(false, content1, 1)
                content1.r(-1224400529)
                val seekConstraintsChanged = content1.s(visible) or content1.q(playerRef) or
                    content1.t(extraHeight) or content1.q(scopeWindow)
                var rememberedSeekConstraints = content1.I()
                if (seekConstraintsChanged || rememberedSeekConstraints === emptySlot) {
                    rememberedSeekConstraints =
                        `UULAVideoPlayerLayoutKt$UULAVideoPlayer$11$1`(visible, playerRef, extraHeight, scopeWindow)
                    content1.C(rememberedSeekConstraints)
                }
                content1.o()
                val seekBarModifier = scopeRef1.i(
                    fullScreenZIndexModifier, seekBarRef, rememberedSeekConstraints as ConstrainScope.() -> Unit
                )
                val seekBarPolicy = BoxKt.d(contentAlignment, false)
                val seekBarKeyHash = java.lang.Long.hashCode(content1.e())
                val seekBarLocalMap = content1.g()
                val seekBarMaterialized = ComposedModifierKt.d(content1, seekBarModifier)
                if (content1.y() == null) {
                    ComposablesKt.a()
                }
                content1.l()
                if (content1.w()) {
                    content1.M(nodeConstructor)
                } else {
                    content1.h()
                }
                Updater.b(content1, seekBarPolicy, setMeasurePolicy)
                Updater.b(content1, seekBarLocalMap, setCompositionLocalMap)
                if (content1.w() || content1.I() != seekBarKeyHash) {
                    androidx.compose.animation.a_2.z(seekBarKeyHash, content1, seekBarKeyHash, setCompositeKeyHash)
                }
                Updater.b(content1, seekBarMaterialized, setModifier)

                val videoLearningModel = progressBarState.value as VideoProgressBarState?
                content1.r(1777655726)
                if (videoLearningModel != null) {
                    content1.r(5004770)
                    val seekChanged = content1.K(scopedViewModel)
                    var rememberedSeek = content1.I()
                    if (seekChanged || rememberedSeek === emptySlot) {
                        rememberedSeek = `UULAVideoPlayerLayoutKt$UULAVideoPlayer$12$1$1$1`(scopedViewModel)
                        content1.C(rememberedSeek)
                    }
                    val iLayerAudioProducer = rememberedSeek as Function1<Any?, Unit>
                    content1.o()
                    VideoProgressBar(0, 4, content1, null, videoLearningModel, iLayerAudioProducer)
                }
                ComposerGroups.nestedReset(content1)
            }
            content1.o()
        }
        content1.o()

        // Start sidebar
        content1.r(-1633490746)
        // The sidebar constraints are rebuilt when isTabletLayout or outerEnd changes. Because
        // isTabletLayout is fixed per instance, within one instance only a new outerEnd triggers a
        // rebuild.
        val sidebarChanged = content1.s(isTabletLayout) or content1.q(outerEnd)
        var rememberedSidebarConstraints = content1.I()
        if (sidebarChanged || rememberedSidebarConstraints === emptySlot) {
            rememberedSidebarConstraints = `InboxSplitViewScreenKt$TopLevelViews$2$7$1`(outerEnd, isTabletLayout)
            content1.C(rememberedSidebarConstraints)
        }
        content1.o()
        // zIndex 0.9 is wrapped around the constraint modifier. This keeps the sidebar above
        // discussions at 0.8 and a hidden player at 0.7, but under a visible inline player at 1.0.
        val sidebarModifier = ZIndexModifierKt.a(
            scopeRef1.i(baseModifier, cardEndEdge, rememberedSidebarConstraints as ConstrainScope.() -> Unit),
            0.9f
        )
        content1.r(1753227109)
        // This nav controller is separate from the discussions one. Its launch-once object
        // receives the viewModel provider and this controller.
        val sidebarNavController = NavHostControllerKt.a(emptyArray<Navigator<*>>(), content1)
        content1.r(1616334707)
        EffectsKt.e(
            content1,
            Unit,
            `InboxSplitViewScreenKt$StartSidebar$$inlined$launchOnce$1`(null, viewModel, sidebarNavController)
        )
        content1.o()
        // showStartSidebar receives the sidebar controller, a callback built from viewModel, and
        // the z-indexed constraint modifier.
        showStartSidebar(
            sidebarNavController,
            `InboxSplitViewScreenKt$StartSidebar$2`(viewModel),
            sidebarModifier,
            content1,
            0
        )
        content1.o()
        content1.o()
        content1.o()

        // The final callback captures the scope, sidebarOpenFlow, selectedTabFlow and
        // eventChannel. It is rebuilt only when K returns true for scopeRef1 or eventChannel, or
        // the slot is empty.
        val scopeChanged = content1.K(scopeRef1) or content1.K(eventChannel)
        var rememberedSideEffect = content1.I()
        if (scopeChanged || rememberedSideEffect === emptySlot) {
            rememberedSideEffect = `InboxSplitViewScreenKt$TopLevelViews$$inlined$UULAVideoPlayerLayout$1$1`(
                scopeRef1, sidebarOpenFlow, selectedTabFlow, eventChannel
            )
            content1.C(rememberedSideEffect)
        }
        // Handed to content1.j as the very last step, after every child of the scope has been
        // emitted.
        content1.j(rememberedSideEffect as Function0<Unit>)
    }
}
