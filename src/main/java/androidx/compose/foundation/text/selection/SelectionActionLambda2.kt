/*
 * Adapts a zero-argument block into a one-argument function, so that one class can serve many
 * unrelated callbacks; the type chosen at construction picks which when-branch runs on every
 * invoke. Most branches cast the argument p1 to the type that caller passes. They then either call
 * block for its side effect, or call block to get a view model, feature controller or callback and
 * send it an event. A few branches return a value built from block; the rest fall through and
 * return Unit. No state is kept between calls beyond the two constructor values, so each use of
 * block calls it afresh.
 */
package androidx.compose.foundation.text.selection

import android.net.Uri
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavGraphBuilder
import coil.compose.AsyncImagePainter
import com.prinelix.android.arch.utils.ext.composableBottomSheetDialog
import com.prinelix.android.arch.utils.ext.composableFadeScreen
import com.prinelix.android.arch.utils.ext.composableScreen
import com.prinelix.android.arch.utils.ext.composableWithContent
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.inbox.InboxContentDiscussion
import com.prinelix.android.ui.common.widjets.compose.DragAnchors
import com.prinelix.android.ui.controllers.inbox.presentation.InboxControllerSharedFlow
import com.prinelix.android.ui.dialogs.changeGrade.presentation.ChangeGradeViewModel
import com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto.FriendsFromContactsUIEvent
import com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation.FriendsFromContactsViewModel
import com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.DiscussionViewModel
import com.prinelix.android.ui.screens.dreamUniversity.navigation.`ComposableSingletons$NavigationDreamUniversityKt` as DreamUniversityComposableSingletons
import com.prinelix.android.ui.screens.dreamUniversity.navigation.NavEndpointsDreamUniversity
import com.prinelix.android.ui.screens.imageCrop.base.presentation.ImageCropFlows
import com.prinelix.android.ui.screens.imageCrop.base.presentation.ImageCropViewModel
import com.prinelix.android.ui.screens.imageCrop.base.presentation.ImageCropViewState
import com.prinelix.android.ui.screens.imageCrop.base.presentation.components.ImageCropUIEvent
import com.prinelix.android.ui.screens.imageCrop.base.presentation.components.loadRotatedBitmap
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxArgs
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxViewModel
import com.prinelix.android.ui.screens.inboxSplitView.presentation.InboxSplitViewFlows
import com.prinelix.android.ui.screens.inboxSplitView.presentation.InboxSplitViewViewModel
import com.prinelix.android.ui.screens.inboxSplitView.presentation.InboxSplitViewViewModelOld
import com.prinelix.android.ui.screens.instruction.presentation.BaseInstructionViewModel
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamSimulatorUIEvent
import com.prinelix.android.ui.screens.printedExamSimulator.presentation.PrintedExamSimulatorViewModel
import com.prinelix.android.ui.screens.profile.navigation.`ComposableSingletons$NavigationProfileKt` as ProfileComposableSingletons
import com.prinelix.android.ui.screens.profile.navigation.NavEndpointsProfile
import com.prinelix.android.ui.screens.quiz.domain.dto.IBaseQuizUICallback
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import com.prinelix.android.ui.screens.quizExplanation.domain.dto.QuizExplanationUIEvent
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderBackdropKt
import io.intercom.android.sdk.survey.ui.questiontype.choice.OtherOptionKt

/**
 * Single-argument callback shared by several call sites; [type] selects which body runs
 * around [block].
 */
class SelectionActionLambda2(val block: () -> Any?,
                             val type: Int,) : (Any?) -> Any?{
    /**
     * Branches cast p1 or block's result without checks, so an argument of the wrong type throws
     * ClassCastException at the cast. Any type value above 27 reaches the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        when(type){
            0-> {
                // Types 0 and 1 ignore p1 and return block's result, which must be an Offset.
                return (block.invoke() as Offset)
            }

            1-> {
                return (block.invoke() as Offset)
            }

            // Registers block as the dispose action of the given scope and returns what onDispose
            // returns, so block runs when the effect is disposed, not during this call.
            2-> {
                //DisposableEffectResult
                return (p1 as DisposableEffectScope).onDispose { block.invoke() }
            }

            3-> {
                // The nullable Throwable is only type-checked; block runs whether or not an error
                // was passed, and the branch yields Unit.
                p1 as Throwable?
                block.invoke()
            }

            4-> {
                p1 as DragAnchors //Boolean
                // block runs only for a hidden anchor, yet true is returned for every anchor.
                if (p1.isHidden) block.invoke()
                return true
            }

            5-> {
                // Types 5 and 6 take an Offset and drop it; only block's side effect matters.
                p1 as Offset //Unit
                block.invoke()
            }

            6-> {
                p1 as Offset //Unit
                block.invoke()
            }

            // block must yield a ChangeGradeViewModel, whose onStart is called on each invoke; p1
            // is not read.
            7-> {
                (block.invoke() as ChangeGradeViewModel).onStart()
            }

            8-> {
                // The keyboard scope is cast only as a check before block runs; types 12 and 24
                // work the same way.
                p1 as KeyboardActionScope
                block.invoke()
            }

            9-> {
                // p1 is never read or cast here, so any argument is accepted.
                block.invoke()
            }

            10-> {
                // p1 is a permission result: true sends PermissionGranted and false sends
                // PermissionDenied(false) to the view model that block returns.
                if (p1 as Boolean){
                    (block.invoke() as FriendsFromContactsViewModel).handleUiEvent(FriendsFromContactsUIEvent.PermissionGranted)
                }else{
                    (block.invoke() as FriendsFromContactsViewModel).handleUiEvent(FriendsFromContactsUIEvent.PermissionDenied(false))
                }
            }

            // Same shape as type 7, but block must yield a BaseInstructionViewModel.
            11-> {
                (block.invoke() as BaseInstructionViewModel).onStart()
            }

            12-> {
                p1 as KeyboardActionScope
                block.invoke()
            }

            13-> {
                // The argument must be a DiscussionViewModel for the cast to pass.
                p1 as DiscussionViewModel //Unit
                (block ?: p1::onStart).invoke()
            }

            14-> { //Unit
                // Registers the dream-university destinations on the builder. Each route string
                // comes from getRoute with the IFeatureController returned by a fresh block call,
                // so block is called once per route plus once for the feature check.
                val builder = p1 as NavGraphBuilder
                builder.composableWithContent(route = NavEndpointsDreamUniversity.main
                                                  .getRoute(block.invoke() as IFeatureController),
                                              content = DreamUniversityComposableSingletons.mainRoute)
                builder.composableWithContent(route = NavEndpointsDreamUniversity.universityDetails
                                                  .getRoute(block.invoke() as IFeatureController),
                                              content = DreamUniversityComposableSingletons.universityDetailsRoute)
                builder.composableWithContent(route = NavEndpointsDreamUniversity.collegeDetails
                                                  .getRoute(block.invoke() as IFeatureController),
                                              content = DreamUniversityComposableSingletons.collegeDetailsRoute)
                builder.composableWithContent(route = NavEndpointsDreamUniversity.collegeCalculator
                                                  .getRoute(block.invoke() as IFeatureController),
                                              content = DreamUniversityComposableSingletons.collegeCalculatorRoute)
                // Calculator result and smart calculator use the fade-screen builder instead of
                // the plain content builder.
                builder.composableFadeScreen(route = NavEndpointsDreamUniversity.collegeCalculatorResult
                                                 .getRoute(block.invoke() as IFeatureController),
                                             content = DreamUniversityComposableSingletons.collegeCalculatorResultRoute)
                builder.composableFadeScreen(route = NavEndpointsDreamUniversity.smartCalculator
                                                 .getRoute(block.invoke() as IFeatureController),
                                             content = DreamUniversityComposableSingletons.smartCalculatorRoute)
                // With UULA_FUTURE_FROM_APP enabled, opportunities is registered through
                // composableScreen; otherwise through composableBottomSheetDialog. Each path has
                // its own content lambda.
                if ((block.invoke() as IFeatureController).isEnabled(Feature.UULA_FUTURE_FROM_APP)){
                    builder.composableScreen(route = NavEndpointsDreamUniversity.opportunities
                                                 .getRoute(block.invoke() as IFeatureController),
                                             content = DreamUniversityComposableSingletons.opportunitiesRoute)
                }else{
                    builder.composableBottomSheetDialog(route = NavEndpointsDreamUniversity.opportunities
                                                            .getRoute(block.invoke() as IFeatureController),
                                                        content = DreamUniversityComposableSingletons.opportunitiesBottomSheetRoute)
                }

                builder.composableWithContent(route = NavEndpointsDreamUniversity.purchase
                                                  .getRoute(block.invoke() as IFeatureController),
                                              content = DreamUniversityComposableSingletons.purchaseRoute)
            }

            15-> { //Unit
                // block yields the ImageCropViewModel, and the image URI is read from the current
                // value of its view state's flows.
                val state = block.invoke() as ImageCropViewModel
                val imageUri = ((state.viewState as ImageCropViewState).flows.value as ImageCropFlows).imageUri
                // Only a true argument with a known URI loads the bitmap. Any other case sends
                // BackClicked; for example, true with a null URI still sends BackClicked.
                if (p1 as Boolean && imageUri != null) {
                    // block itself, not the view model it returns, is handed to loadRotatedBitmap.
                    loadRotatedBitmap(block, imageUri)
                } else {
                    (block.invoke() as ImageCropViewModel).onEvent(
                        ImageCropUIEvent.BackClicked
                    )
                }
            }

            16-> { //Unit
                // A null URI sends BackClicked; otherwise the rotated bitmap is loaded from the
                // given URI.
                val uri = p1 as Uri?
                if (uri != null) {
                    loadRotatedBitmap(block, uri)
                } else {
                    (block.invoke() as ImageCropViewModel).onEvent(ImageCropUIEvent.BackClicked)
                }
            }

            // Forwards whatever ImageCropUIEvent is passed straight to the view model.
            17-> { //Unit
                (block.invoke() as ImageCropViewModel).onEvent(p1 as ImageCropUIEvent)
            }

            18-> {
                val factory = p1 as InboxViewModel.InboxAssistedFactory
                val old = block.invoke() as InboxSplitViewViewModelOld
                // The discussion currently held in the inbox controller's shared discussion flow,
                // if any, decides the arguments.
                val discussion = (old.inboxController.sharedFlow() as InboxControllerSharedFlow)
                    .discussionFlow.value as InboxContentDiscussion?
                val discussionId = discussion?.id
                // The current discussion's id wins. Without one, the args stored in the split
                // view's flows are used, and if those are null, an InboxArgs with a null
                // discussionId is used. For example, discussion id 42 gives InboxArgs(42) whatever
                // is stored.
                val args = if (discussionId != null) {
                    InboxArgs(discussionId = discussionId)
                } else {
                    (old.viewModelFlows as InboxSplitViewFlows).get() as InboxArgs?
                        ?: InboxArgs(discussionId = null)
                }
                // The assisted factory builds the InboxViewModel, and this branch returns it
                // rather than Unit.
                return factory.create(args)
            }

            // Same argument resolution as type 18, but block yields an InboxSplitViewViewModel
            // instead of InboxSplitViewViewModelOld.
            19-> {
                val factory = p1 as InboxViewModel.InboxAssistedFactory
                val inboxSplitViewViewModel = block.invoke() as InboxSplitViewViewModel
                val discussion = (inboxSplitViewViewModel.inboxController.sharedFlow() as InboxControllerSharedFlow)
                    .discussionFlow.value as InboxContentDiscussion?
                val i = discussion?.id
                val args = if (i != null) {
                    InboxArgs(discussionId = i)
                } else {
                    (inboxSplitViewViewModel.viewModelFlows as InboxSplitViewFlows).get() as InboxArgs?
                        ?: InboxArgs(discussionId = null)
                }
                return factory.create(args)
            }

            20-> { //Unit
                @Suppress("UNCHECKED_CAST")
                val uris = p1 as List<Uri>
                // An empty list sends no event, so the view model only receives PhotosSelected
                // with at least one URI.
                if (uris.isNotEmpty()) {
                    (block.invoke() as PrintedExamSimulatorViewModel).handleEvent(
                        PrintedExamSimulatorUIEvent.PhotosSelected(uris = uris)
                    )
                }
            }

            21-> { //Unit
                // A non-null URI is wrapped in a one-element list and sent as PhotosSelected; null
                // sends nothing.
                val uri = p1 as Uri?
                if (uri != null) {
                    (block.invoke() as PrintedExamSimulatorViewModel).handleEvent(
                        PrintedExamSimulatorUIEvent.PhotosSelected(uris = listOf(uri))
                    )
                }
            }

            22-> {
                // Registers the profile destinations. Most routes come from getRoute with the
                // controller from block. Community settings, community, community information,
                // friend and statistics information instead take the route of their first
                // alternative destination converted with asCompose, without calling block.
                val builder = p1 as NavGraphBuilder
                builder.composableWithContent(route = NavEndpointsProfile.profileMain
                                                  .getRoute(block.invoke() as IFeatureController),
                                              content = ProfileComposableSingletons.profileScreenRoute)

                builder.composableWithContent(route = NavEndpointsProfile.statistics
                                                  .getRoute(block.invoke() as IFeatureController),
                                              content = ProfileComposableSingletons.statisticsScreenRoute)

                builder.composableWithContent(route = NavEndpointsProfile.pushNotificationsSettings
                                                  .getRoute(block.invoke() as IFeatureController),
                                              content = ProfileComposableSingletons.notificationsScreenRoute)

                builder.composableWithContent(route = NavEndpointsProfile.purchaseHistory
                                                  .getRoute(block.invoke() as IFeatureController),
                                              content = ProfileComposableSingletons.purchaseHistoryScreenRoute)

                builder.composableWithContent(route = NavEndpointsProfile.communitySettings.alternativeDest.first().asCompose()
                                                  .route,
                                              content = ProfileComposableSingletons.communitySettingsScreenRoute)

                builder.composableWithContent(route = NavEndpointsProfile.accountProfile
                                                  .getRoute(block.invoke() as IFeatureController),
                                              content = ProfileComposableSingletons.profileSettingsScreenRoute)

                builder.composableWithContent(route = NavEndpointsProfile.addressDetails
                                                  .getRoute(block.invoke() as IFeatureController),
                                              content = ProfileComposableSingletons.addressDetailsScreenRoute)

                builder.composableWithContent(route = NavEndpointsProfile.community.alternativeDest.first().asCompose()
                                                  .route,
                                              content = ProfileComposableSingletons.communityScreenRoute)

                builder.composableWithContent(route = NavEndpointsProfile.communityInformation.alternativeDest.first().asCompose()
                                                  .route,
                                              content = ProfileComposableSingletons.communityInformationScreenRoute)

                builder.composableWithContent(route = NavEndpointsProfile.friend.alternativeDest.first().asCompose()
                                                  .route,
                                              content = ProfileComposableSingletons.friendProfileScreenRoute)

                // Statistics information is the only profile route registered as a bottom-sheet
                // dialog.
                builder.composableBottomSheetDialog(route = NavEndpointsProfile.statisticsInformation.alternativeDest.first().asCompose()
                                                        .route,
                                                    content = ProfileComposableSingletons.statisticsInformationRoute)
            }

            23-> { //Unit
                // block fires only when focus is gained; losing focus does nothing.
                if ((p1 as FocusState).isFocused) block.invoke()
            }

            24-> { //Unit
                p1 as KeyboardActionScope
                block.invoke()
            }

            25-> { //Unit
                val event = p1 as QuizExplanationUIEvent
                // Maps each explanation event to its quiz counterpart: AskQuestionClicked keeps
                // its name, Close becomes CloseExplanationClicked, and an image click carries its
                // URL into ExplanationImageClicked.
                when (event) {
                    QuizExplanationUIEvent.AskQuestionClicked -> {
                        (block.invoke() as IBaseQuizUICallback).onQuizUIEvent(
                            QuizUIEvent.AskQuestionClicked
                        )
                    }

                    QuizExplanationUIEvent.Close -> {
                        (block.invoke() as IBaseQuizUICallback).onQuizUIEvent(
                            QuizUIEvent.CloseExplanationClicked
                        )
                    }

                    is QuizExplanationUIEvent.ExplanationImageClicked -> {
                        (block.invoke() as IBaseQuizUICallback).onQuizUIEvent(
                            QuizUIEvent.ExplanationImageClicked(
                                event.explanationImageUrl
                            )
                        )
                    }
                }
            }

            26-> { //Unit
                // The Loading state is only cast as a check; block then runs.
                p1 as AsyncImagePainter.State.Loading
                block.invoke()
            }

            27-> {
                // Passes block and the Success state to HomeHeaderBackdropKt.b and returns its
                // result.
                return HomeHeaderBackdropKt.b(block, p1 as AsyncImagePainter.State.Success)
            }

            else->{
                // Every unmatched type expects p1 to be a String, which goes to OtherOptionKt.b
                // along with block.
                return OtherOptionKt.b(p1 as String, block)
            }
        }
        // Branches without their own return end here, so they yield Unit whatever block returned.
        return Unit
    }
}
