/*
 * Builds one lesson screen inside a ConstraintLayout scope and runs again on each recomposition.
 * It places the content list (a header list in landscape, a bottom sheet in portrait), the
 * actions, info block or material preview for the current content item, the video player box and
 * its progress bar. Each constraint block is kept in the composer's remembered slots and is
 * rebuilt only when the inputs it was checked against change. The player's view model is a
 * remembered stub in preview mode and a Hilt-provided VideoPlayerViewModel otherwise. The scope is
 * reset before any refs are created. After every item has been constrained, a side effect hands
 * the scope to the channel.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.activity.compose.BackHandlerKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.hilt.navigation.compose.HiltViewModelKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.ViewModelKt
import com.prinelix.android.arch.presentation.fileViewer.ComposerHelpers
import com.prinelix.android.arch.utils.ext.observeFlow
import com.prinelix.android.arch.utils.isPreviewMode
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.common.widjets.bottomSheet.custom.domain.dto.UULASheetState
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState
import com.prinelix.android.ui.common.widjets.videoInfo.infoBlockBottomSheetScaffold
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.VideoProgressBarState
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.BackPressedLambda
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.FullScreenBoundsLambda
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.LaunchOnceEffect
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.ObserveHandlerEffect
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.ObserveModelEffect
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.PreRollProgressBarConstraintsLambda
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.PreRollProgressBarSeekLambda
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.PreviewViewModelLambda
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.ProgressBarConstraintsLambda
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.ProgressBarSeekLambda
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.SetupArgsEffect
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.ToggleFullScreenLambda
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerContract
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerViewModel
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerViewState
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoProgressBar
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.highDelayedZIndex
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.isStateTrue
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.isStateTrueMutable
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.isStateTrueRead
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.lowDelayedZIndex
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.progressBarOffset
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.videoPlayerInner
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.withZIndex
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem
import com.prinelix.android.ui.screens.lesson.presentation.components.DrabeRexPreview
import com.prinelix.android.ui.screens.lesson.presentation.components.DrabeRexPreviewSkeleton
import com.prinelix.android.ui.screens.lesson.presentation.components.QuizPreview
import com.prinelix.android.ui.screens.lesson.presentation.components.QuizPreviewSkeleton
import com.prinelix.android.ui.screens.lesson.presentation.components.VideoActions
import com.prinelix.android.ui.screens.lesson.presentation.components.VideoSkeleton
import com.prinelix.android.ui.screens.lesson.presentation.components.getTotalHeight
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

/**
 * Holds everything one layout pass needs, and Compose invokes it with a Composer and a changed
 * bitmask. recomposeTrigger, compositionSourceRef, channel, dismissState and expandedState are
 * shared with the layout that owns the scope. The other fields are read only while the composition
 * runs.
 */
class LessonScreenVideoLayoutLambda(
    val recomposeTrigger: MutableState<Unit>,
    val compositionSourceRef: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<Any>,
    val dismissState: MutableState<Boolean>,
    val expandedState: MutableState<Boolean>,
    val controlsState: MutableState<Boolean>,
    val isLandscapeMobile: Boolean,
    val showCollapseActions: Boolean,
    val collapseHeightThreshold: Float,
    val contentList: ContentListState,
    val onContentItemClick: (LessonContentItem) -> Unit,
    val collapsedListState: LazyListState,
    val showFixedHeight: Boolean,
    val videoBoxScope: BoxWithConstraintsScope,
    val sheetState: UULASheetState,
    val contentItem: LessonContentItem,
    val infoSheetState: BottomSheetScaffoldState,
    val bookmarkState: BookmarkIconState,
    val playerArgs: VideoPlayerArgs?,
    val progressFlow: () -> Flow<Any?>,
    val showPractice: Boolean,
    val practiceAfterVideoState: VideoPracticeState,
    val disableMinHeight: Boolean,
    val minHeight: Float
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping.
        // For example, changed = 6 gives 6 and 3 = 2, so the earlier output is kept. Any other
        // value, such as 1 or 4, makes the body run in full.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Every pass that is not skipped writes this state, so the owner of recomposeTrigger sees
        // a write each time the content is composed.
        recomposeTrigger.value = Unit
        // Only the first pass moves the source from Unknown to Content. Any value already set is
        // left as it is.
        if (compositionSourceRef.value === CompositionSource.Unknown) {
            compositionSourceRef.value = CompositionSource.Content
        }
        // Clears the refs and constraints from the previous pass, so the createRefs calls below
        // start from an empty scope. Without this, refs would pile up across recompositions.
        scope.reset()
        composer.startReplaceGroup(838737129)
        // Read once and then reused by the z-index modifiers, the practice actions, the
        // full-screen bounds and both progress-bar constraint blocks.
        val isControlsVisible = isStateTrue(controlsState)
        composer.startReplaceGroup(468940581)

        // References for the player, the content list, the video actions, the material preview and the info block
        val (videoRef, listRef, actionsRef, materialRef, infoRef) = scope.createRefs()
        val modifier = Modifier

        composer.startReplaceGroup(-1633490746)
        // Uses the non-short-circuit `or` so that every changed call runs on every pass. With
        // `||`, a true first check would skip the later checks, and the composer's slot reads
        // would fall out of step.
        val materialChanged = composer.changed(isLandscapeMobile) or composer.changed(listRef)
        var materialConstraints = composer.rememberedValue()
        // Builds the block on the first composition and again whenever isLandscapeMobile or
        // listRef differs from the last pass. Otherwise the cached lambda is reused.
        if (materialChanged || materialConstraints === Composer.Empty) {
            materialConstraints = MaterialModifierLambda(listRef, isLandscapeMobile)
            composer.updateRememberedValue(materialConstraints)
        }
        composer.endReplaceGroup()
        // The material modifier is extended in two thenIf steps. The first gets isLandscapeMobile
        // and the second gets its negation, so exactly one of the two extra modifiers comes with a
        // true flag.
        val materialModifier = thenIf(
            with(scope) { modifier.constrainAs(materialRef, materialConstraints as ConstrainScope.() -> Unit) },
            isLandscapeMobile,
            MaterialModifierInstance.instance,
            composer,
            0
        )
        // Portrait here simply means every case in which isLandscapeMobile is false.
        val isPortrait = !isLandscapeMobile
        val boxScope = videoBoxScope
        val materialPreviewModifier = thenIf(
            materialModifier,
            isPortrait,
            MaterialModifierBoxScope(boxScope),
            composer,
            0
        )

        composer.startReplaceGroup(-1224400529)
        // The actions block depends on five inputs. A change in any of them, for example
        // collapseHeightThreshold going from 0.5 to 0.6, rebuilds the cached lambda.
        val actionsChanged = composer.changed(isLandscapeMobile) or composer.changed(listRef) or
            composer.changed(videoRef) or composer.changed(showCollapseActions) or
            composer.changed(collapseHeightThreshold)
        var actionsConstraints = composer.rememberedValue()
        if (actionsChanged || actionsConstraints === Composer.Empty) {
            actionsConstraints = VideoActionsModifierLambda(
                isLandscapeMobile,
                listRef,
                videoRef,
                showCollapseActions,
                collapseHeightThreshold
            )
            composer.updateRememberedValue(actionsConstraints)
        }
        composer.endReplaceGroup()
        // This modifier gets no thenIf or z-index step. The VideoSkeleton branch and the Video
        // branch below share it.
        val actionsModifier =
            with(scope) { modifier.constrainAs(actionsRef, actionsConstraints as ConstrainScope.() -> Unit) }

        composer.startReplaceGroup(-1633490746)
        val infoChanged = composer.changed(isLandscapeMobile) or composer.changed(listRef)
        var infoConstraints = composer.rememberedValue()
        if (infoChanged || infoConstraints === Composer.Empty) {
            infoConstraints = VideoInfoModifierLambda(listRef, isLandscapeMobile)
            composer.updateRememberedValue(infoConstraints)
        }
        composer.endReplaceGroup()
        // Chains the landscape and portrait extras and then applies z-index 2. In portrait this
        // puts the info block above the list, which is given z-index 1.
        val videoInfoModifier = withZIndex(
            thenIf(
                thenIf(
                    with(scope) { modifier.constrainAs(infoRef, infoConstraints as ConstrainScope.() -> Unit) },
                    isLandscapeMobile,
                    VideoInfoModifierInstance.instance,
                    composer,
                    0
                ),
                isPortrait,
                VideoInfoModifierBoxScope(boxScope),
                composer,
                0
            ),
            2
        )

        // The landscape list's constraint block takes no inputs, so it is cached once and never
        // rebuilt.
        if (isLandscapeMobile) {
            var listConstraints = app.rive.a_2.j(471114641, composer, 1849434622)
            if (listConstraints === Composer.Empty) {
                listConstraints = LandscapeListModifierInstance.instance
                composer.updateRememberedValue(listConstraints)
            }
            composer.endReplaceGroup()
            val listModifier =
                with(scope) { modifier.constrainAs(listRef, listConstraints as ConstrainScope.() -> Unit) }
            // In landscape the list is drawn as a plain list with a header, and sheetState and
            // listHeight are not used.
            materialsListsWithHeader(contentList, onContentItemClick, collapsedListState, listModifier, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(471704199)
            composer.startReplaceGroup(-1508795510)
            val listHeight: Float
            // With a fixed height the list takes videoMaxHeight. Otherwise it takes whatever
            // maxHeight leaves after the video's aspect height and getTotalHeight. For example,
            // 800 − (180 + 220) gives 400. Nothing clamps the result, so an occupied height above
            // maxHeight gives a negative listHeight.
            if (showFixedHeight) {
                listHeight = videoMaxHeight
            } else {
                val maxHeight = boxScope.g()
                composer.startReplaceGroup(-1043861640)
                composer.startReplaceGroup(-356257631)
                val aspectHeight = videoAspectHeight(composer)
                val occupiedHeight = getTotalHeight(composer) + aspectHeight
                composer.endReplaceGroup()
                listHeight = maxHeight - occupiedHeight
                composer.endReplaceGroup()
            }
            // The portrait list constraints also take no inputs and are cached once.
            var listConstraints = ComposerHelpers.rememberedValueInGroup(composer, 1849434622)
            if (listConstraints === Composer.Empty) {
                listConstraints = PortraitListModifierInstance.instance
                composer.updateRememberedValue(listConstraints)
            }
            composer.endReplaceGroup()
            // Z-index 1 keeps the list below the info block at 2, while both share the same
            // constraint scope.
            val listModifier = withZIndex(
                with(scope) { modifier.constrainAs(listRef, listConstraints as ConstrainScope.() -> Unit) },
                1
            )
            // In portrait the list sits in a bottom sheet driven by sheetState and sized by the
            // listHeight worked out above.
            materialsListBottomSheet(
                contentList,
                onContentItemClick,
                sheetState,
                listHeight,
                collapsedListState,
                listModifier,
                composer,
                0
            )
            composer.endReplaceGroup()
        }

        val item = contentItem
        val onClick = onContentItemClick
        // Each content type gets its own group key. Switching, for example, from a VideoSkeleton
        // to a Video replaces the whole group instead of reusing slots laid out for the other
        // type.
        if (item is LessonContentItem.VideoSkeleton) {
            composer.startReplaceGroup(472706677)
            VideoSkeleton(item, actionsModifier, composer, 0, 0)
            composer.endReplaceGroup()
        } else if (item is LessonContentItem.Video) {
            composer.startReplaceGroup(472953220)
            // Only the Video branch shows both the actions row and the info block. The skeleton
            // branch shows actions only.
            VideoActions(item, actionsModifier, onClick, composer, 0)
            val contentInfo = item.contentInfo
            composer.startReplaceGroup(5004770)
            // The info click lambda is remembered and rebuilt only when the onClick instance
            // changes, so the info scaffold keeps getting the same lambda across passes.
            val clickChanged = composer.changed(onClick)
            var infoClick = composer.rememberedValue()
            if (clickChanged || infoClick === Composer.Empty) {
                infoClick = ReferenceClickLambda(onClick)
                composer.updateRememberedValue(infoClick)
            }
            composer.endReplaceGroup()
            infoBlockBottomSheetScaffold(
                contentInfo,
                infoSheetState,
                videoInfoModifier,
                infoClick as Function1<*, *>,
                composer,
                0
            )
            composer.endReplaceGroup()
        } else if (item is LessonContentItem.QuizSkeleton) {
            composer.startReplaceGroup(473551210)
            // Quiz and offline-material previews, and their skeletons, all share
            // materialPreviewModifier, which carries either the landscape extra or the portrait
            // box-scope extra.
            QuizPreviewSkeleton(materialPreviewModifier, item, onClick, composer, 0)
            composer.endReplaceGroup()
        } else if (item is LessonContentItem.Quiz) {
            composer.startReplaceGroup(473829931)
            // QuizPreview and DrabeRexPreview receive bookmarkState and a fixed false flag.
            // The skeletons receive neither.
            QuizPreview(materialPreviewModifier, item, false, bookmarkState, onContentItemClick, composer, 0)
            composer.endReplaceGroup()
        } else if (item is LessonContentItem.DrabeRexSkeleton) {
            composer.startReplaceGroup(474186431)
            DrabeRexPreviewSkeleton(materialPreviewModifier, item, onClick, composer, 0)
            composer.endReplaceGroup()
        } else if (item is LessonContentItem.DrabeRex) {
            composer.startReplaceGroup(474487317)
            DrabeRexPreview(materialPreviewModifier, item, bookmarkState, false, onContentItemClick, composer, 0)
            composer.endReplaceGroup()
        } else {
            // Any other item type draws nothing but still opens and closes an empty group, which
            // keeps the group layout consistent between branches.
            composer.startReplaceGroup(-1508703948)
            composer.endReplaceGroup()
        }

        // Both z-index modifiers follow the control visibility read at the start of the pass. One
        // is used by the player box and one by the progress box.
        val playerModifier = highDelayedZIndex(isControlsVisible, composer)
        val progressModifier = lowDelayedZIndex(isControlsVisible, composer)
        // Built again on every pass and never remembered. It is used only by the event-flow
        // observer in the non-preview branch.
        val videoEventHandler = VideoEventLambda(onClick)
        // The confetti and practice-action content are wrapped as composable lambdas and later
        // passed to videoPlayerInner. Practice actions capture the control visibility of this
        // pass.
        val confettiContent = ComposableLambdaKt.c(
            -649527983,
            true,
            ConfettiLambda(onClick, showPractice),
            composer
        )
        val practiceActions = ComposableLambdaKt.c(
            -1192384750,
            true,
            PracticeActionsLambda(practiceAfterVideoState, isControlsVisible, onClick),
            composer
        )
        composer.startReplaceGroup(603256788)
        composer.startReplaceGroup(-171482705)
        // Preview mode takes the stub path, so no view model owner or Hilt factory is needed when
        // the code renders in a preview.
        val inPreview = isPreviewMode(composer)
        val args = playerArgs

        // Preview mode uses a stub view model, otherwise the Hilt view model is set up
        val viewModel: VideoPlayerContract.ViewModel
        if (inPreview) {
            // The stub model is created once and then read back from the remembered slot on later
            // passes.
            var previewModel = app.rive.a_2.j(-1924860572, composer, 1849434622)
            if (previewModel === Composer.Empty) {
                previewModel = VideoPlayerContract.ViewModel.preview()
                composer.updateRememberedValue(previewModel)
            }
            viewModel = previewModel as VideoPlayerContract.ViewModel
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1924757342)
            composer.startReplaceableGroup(1890788296)
            // Fails with an IllegalStateException when no ViewModelStoreOwner is provided, because
            // the player cannot be created without one.
            val owner = LocalViewModelStoreOwner.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = HiltViewModelKt.a(owner, composer)
            composer.startReplaceableGroup(1729797275)
            // Uses the owner's default creation extras when it provides a default factory.
            // Otherwise it falls back to CreationExtras.Empty.
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            // The view model is requested from the owner's store, so recompositions under the same
            // owner get the same VideoPlayerViewModel instance.
            val createdModel = ViewModelKt.b(VideoPlayerViewModel::class.java, owner, null, factory, extras, composer)
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            val playerViewModel = createdModel as VideoPlayerViewModel
            composer.startReplaceGroup(205062328)
            val viewState = playerViewModel.viewState as VideoPlayerViewState
            val fullscreenState = SnapshotStateKt.b(viewState.isFullscreen, composer, 0)
            composer.startReplaceGroup(-1633490746)
            // The setup effect is rebuilt when either the view model or the args instance changes.
            // args is also passed as the key next to it, so new args lead to a fresh setup.
            val argsChanged = composer.changedInstance(playerViewModel) or composer.changedInstance(args)
            var argsEffect = composer.rememberedValue()
            if (argsChanged || argsEffect === Composer.Empty) {
                argsEffect = SetupArgsEffect(playerViewModel, args, null)
                composer.updateRememberedValue(argsEffect)
            }
            composer.endReplaceGroup()
            EffectsKt.e(composer, args, argsEffect as Function2<*, *, *>)
            val lifecycleOwner = composer.consume(LocalLifecycleOwner)
            composer.startReplaceGroup(1616334707)
            // Keyed on Unit, with the lifecycle owner read from LocalLifecycleOwner during this
            // pass.
            EffectsKt.e(composer, Unit, LaunchOnceEffect(null, playerViewModel, lifecycleOwner))
            composer.endReplaceGroup()
            // The player's events go to videoEventHandler, which forwards them to
            // onContentItemClick.
            observeFlow(
                viewState.eventFlow,
                null,
                null,
                ObserveHandlerEffect(videoEventHandler, null),
                composer,
                0,
                3
            )
            // progressFlow is called on every pass. The flow it returns is observed with an effect
            // that is rebuilt only when the view model instance changes.
            val flow = progressFlow()
            composer.startReplaceGroup(5004770)
            val modelChanged = composer.changedInstance(playerViewModel)
            var modelEffect = composer.rememberedValue()
            if (modelChanged || modelEffect === Composer.Empty) {
                modelEffect = ObserveModelEffect(playerViewModel, null)
                composer.updateRememberedValue(modelEffect)
            }
            composer.endReplaceGroup()
            observeFlow(flow, null, null, modelEffect as Function2<*, *, *>, composer, 0, 3)
            val isFullscreen = isStateTrueMutable(fullscreenState)
            composer.startReplaceGroup(-1633490746)
            // The back lambda captures both args and the view model, and it is rebuilt when either
            // instance changes. The fullscreen flag is passed together with it.
            val backChanged = composer.changedInstance(args) or composer.changedInstance(playerViewModel)
            var onBack = composer.rememberedValue()
            if (backChanged || onBack === Composer.Empty) {
                onBack = BackPressedLambda(args, playerViewModel)
                composer.updateRememberedValue(onBack)
            }
            composer.endReplaceGroup()
            BackHandlerKt.a(isFullscreen, onBack as Function0<*>, composer, 0, 0)
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            viewModel = playerViewModel
        }
        composer.endReplaceGroup()

        // Read here, outside the preview check, so the stub and the real model both feed the same
        // progress bar code below.
        val progressBarState = SnapshotStateKt.b(viewModel.playerState().progressBarState, composer, 0)
        // A second createRefs call after the first adds two more refs to the same scope: one for
        // the progress bar and one for the player box.
        val (progressRef, playerBoxRef) = scope.createRefs()
        // The video constraints are not remembered and are rebuilt on every pass. aspectRatio(16f
        // / 9f, false) lets the width decide the height, so a 360-wide slot becomes 202.5 high.
        val videoModifier = with(scope) {
            modifier.constrainAs(
                videoRef,
                VideoPlayerAspectLambda(
                    isLandscapeMobile,
                    listRef,
                    showCollapseActions,
                    actionsRef,
                    disableMinHeight,
                    showFixedHeight,
                    minHeight
                )
            )
        }.aspectRatio(16f / 9f, false)
        composer.startReplaceGroup(5004770)
        val sizeChanged = composer.changedInstance(viewModel)
        var onPlayerSize = composer.rememberedValue()
        // The size callback is rebuilt only when the view model instance changes, so the size
        // reported for videoRef always reaches the current model.
        if (sizeChanged || onPlayerSize === Composer.Empty) {
            onPlayerSize = PreviewViewModelLambda(viewModel)
            composer.updateRememberedValue(onPlayerSize)
        }
        composer.endReplaceGroup()
        BoxKt.a(videoModifier.onSizeChanged(onPlayerSize as (IntSize) -> Unit), composer, 0)

        composer.startReplaceGroup(-1633490746)
        // The player box is bounded by videoRef, and its constraints are rebuilt when control
        // visibility or videoRef changes.
        val boundsChanged = composer.changed(isControlsVisible) or composer.changed(videoRef)
        var boundsConstraints = composer.rememberedValue()
        if (boundsChanged || boundsConstraints === Composer.Empty) {
            boundsConstraints = FullScreenBoundsLambda(videoRef, isControlsVisible)
            composer.updateRememberedValue(boundsConstraints)
        }
        composer.endReplaceGroup()
        val playerBoxModifier = with(scope) {
            playerModifier.constrainAs(playerBoxRef, boundsConstraints as ConstrainScope.() -> Unit)
        }

        // Player box
        val alignment = Alignment.Companion.b
        val measurePolicy = BoxKt.d(alignment, false)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materializeModifier(playerBoxModifier)
        val constructor = ComposeUiNode.Constructor
        // The box node is created on first insertion and reused on later passes. The key hash is
        // written only when inserting or when it differs from the remembered value.
        if (composer.applier == null) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater.b(composer, measurePolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater.b(composer, localMap, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            androidx.compose.animation.a_2.z(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater.b(composer, materialized, setModifier)
        val boxScopeInstance = BoxScopeInstance
        composer.startReplaceGroup(-306687298)
        // Without args no player is composed, but the box node still exists so that the progress
        // bar's constraints can refer to playerBoxRef.
        if (args != null) {
            composer.startReplaceGroup(5004770)
            val toggleChanged = composer.changedInstance(viewModel)
            var onToggle = composer.rememberedValue()
            if (toggleChanged || onToggle === Composer.Empty) {
                // The fullscreen toggle is remembered per view model instance. The player fills
                // its parent box through matchParentSize.
                onToggle = ToggleFullScreenLambda(viewModel)
                composer.updateRememberedValue(onToggle)
            }
            composer.endReplaceGroup()
            videoPlayerInner(
                onToggle as Function0<*>,
                confettiContent,
                practiceActions,
                null,
                with(boxScopeInstance) { modifier.matchParentSize() },
                composer,
                432,
                0
            )
        }
        composer.endReplaceGroup()
        composer.endNode()

        // Progress bar box; its offset follows the pre-roll state when that feature is on
        if (viewModel.featureController().isEnabled(Feature.PRE_ROLLS)) {
            composer.startReplaceGroup(1481961795)
            val progressOffset = progressBarOffset(
                isStateTrueRead(
                    SnapshotStateKt.a(viewModel.playerState().progressBarVisible, true, null, composer, 48, 2)
                ),
                composer,
                0
            )
            composer.startReplaceGroup(-1224400529)
            // Control visibility, playerBoxRef, the offset and videoRef all feed the progress
            // constraints, so a change in any of them rebuilds the cached block.
            val progressChanged = composer.changed(isControlsVisible) or composer.changed(playerBoxRef) or
                composer.changed(progressOffset) or composer.changed(videoRef)
            var progressConstraints = composer.rememberedValue()
            if (progressChanged || progressConstraints === Composer.Empty) {
                progressConstraints =
                    PreRollProgressBarConstraintsLambda(isControlsVisible, playerBoxRef, progressOffset, videoRef)
                composer.updateRememberedValue(progressConstraints)
            }
            composer.endReplaceGroup()
            val progressBoxModifier = with(scope) {
                progressModifier.constrainAs(progressRef, progressConstraints as ConstrainScope.() -> Unit)
            }
            // Builds the same kind of box node as the player box, but with the progress modifier
            // and its own key hash.
            val progressPolicy = BoxKt.d(alignment, false)
            val progressKeyHash = composer.compositeKeyHashCode.hashCode()
            val progressLocalMap = composer.currentCompositionLocalMap
            val progressMaterialized = composer.materializeModifier(progressBoxModifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.b(composer, progressPolicy, setMeasurePolicy)
            Updater.b(composer, progressLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != progressKeyHash) {
                androidx.compose.animation.a_2.z(progressKeyHash, composer, progressKeyHash, setKeyHash)
            }
            Updater.b(composer, progressMaterialized, setModifier)
            val progress = progressBarState.value as VideoProgressBarState?
            composer.startReplaceGroup(-980314587)
            // The progress bar is drawn only when the model has a progress state. A null state
            // leaves the box empty.
            if (progress != null) {
                composer.startReplaceGroup(5004770)
                val seekChanged = composer.changedInstance(viewModel)
                var onSeek = composer.rememberedValue()
                if (seekChanged || onSeek === Composer.Empty) {
                    // The seek lambda is remembered per view model instance. The pre-roll branch
                    // uses PreRollProgressBarSeekLambda, and the other branch uses
                    // ProgressBarSeekLambda.
                    onSeek = PreRollProgressBarSeekLambda(viewModel)
                    composer.updateRememberedValue(onSeek)
                }
                composer.endReplaceGroup()
                VideoProgressBar(0, 4, composer, null, progress, onSeek as Function1<*, *>)
            }
            ComposerHelpers.endGroups(composer)
        } else {
            composer.startReplaceGroup(1482995738)
            // Without the pre-roll feature, the offset input is a fixed false and no visibility
            // state is read.
            val progressOffset = progressBarOffset(false, composer, 1)
            composer.startReplaceGroup(-1224400529)
            val progressChanged = composer.changed(isControlsVisible) or composer.changed(playerBoxRef) or
                composer.changed(progressOffset) or composer.changed(videoRef)
            var progressConstraints = composer.rememberedValue()
            if (progressChanged || progressConstraints === Composer.Empty) {
                // Same inputs as the pre-roll branch, but built with ProgressBarConstraintsLambda.
                progressConstraints =
                    ProgressBarConstraintsLambda(isControlsVisible, playerBoxRef, progressOffset, videoRef)
                composer.updateRememberedValue(progressConstraints)
            }
            composer.endReplaceGroup()
            val progressBoxModifier = with(scope) {
                progressModifier.constrainAs(progressRef, progressConstraints as ConstrainScope.() -> Unit)
            }
            val progressPolicy = BoxKt.d(alignment, false)
            val progressKeyHash = composer.compositeKeyHashCode.hashCode()
            val progressLocalMap = composer.currentCompositionLocalMap
            val progressMaterialized = composer.materializeModifier(progressBoxModifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.b(composer, progressPolicy, setMeasurePolicy)
            Updater.b(composer, progressLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != progressKeyHash) {
                androidx.compose.animation.a_2.z(progressKeyHash, composer, progressKeyHash, setKeyHash)
            }
            Updater.b(composer, progressMaterialized, setModifier)
            val progress = progressBarState.value as VideoProgressBarState?
            composer.startReplaceGroup(1777655726)
            // As in the pre-roll branch, the bar appears only when a progress state exists.
            if (progress != null) {
                composer.startReplaceGroup(5004770)
                val seekChanged = composer.changedInstance(viewModel)
                var onSeek = composer.rememberedValue()
                if (seekChanged || onSeek === Composer.Empty) {
                    onSeek = ProgressBarSeekLambda(viewModel)
                    composer.updateRememberedValue(onSeek)
                }
                composer.endReplaceGroup()
                VideoProgressBar(0, 4, composer, null, progress, onSeek as Function1<*, *>)
            }
            ComposerHelpers.endGroups(composer)
        }
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        composer.endReplaceGroup()

        // Hands the finished layout over to the constraint measurer
        val scopeChanged = composer.changedInstance(scope)
        val layoutChannel = channel
        val effectChanged = scopeChanged or composer.changedInstance(layoutChannel)
        var layoutEffect = composer.rememberedValue()
        if (effectChanged || layoutEffect === Composer.Empty) {
            layoutEffect = LayoutSetLambda(scope, dismissState, expandedState, layoutChannel)
            composer.updateRememberedValue(layoutEffect)
        }
        // Recorded as a side effect, so it runs only after this composition is applied, once every
        // constrainAs call above has registered its ref.
        composer.recordSideEffect(layoutEffect as () -> Unit)
    }
}
