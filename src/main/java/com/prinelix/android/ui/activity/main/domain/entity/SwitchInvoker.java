/*
 * Packs many small zero-argument callbacks into one Function0 class: each instance pairs a target
 * with a case number, and invoke() switches on that number to either run a side effect and return
 * Unit, or return a value such as a view model, flow, boxed Integer or Boolean, or a new helper
 * object. The caller picks the case at construction, so it must pass a target of the matching
 * runtime type and know what the case yields, since invoke() returns a plain Object.
 */
package com.prinelix.android.ui.activity.main.domain.entity;

import android.util.Size;

import com.android.installreferrer.api.InstallReferrerClient;
import com.prinelix.android.UULAApp;
import com.prinelix.android.arch.utils.ext.FloatExtensionKt;
import com.prinelix.android.arch.utils.ext.IntExtensionKt;
import com.prinelix.android.arch.utils.ext.SizeExtKt;
import com.prinelix.android.models.lesson.video.VideoReference;
import com.prinelix.android.ui.activity.main.presentation.MainActivityViewModelFlows;
import com.prinelix.android.ui.activity.main.presentation.ResetGoalsTabTargetFunction;
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtonsCallbacks;
import com.prinelix.android.ui.common.widjets.collapsingHeader.AnchoredCollapsingHeaderState;
import com.prinelix.android.ui.common.widjets.compose.Radius;
import com.prinelix.android.ui.common.widjets.compose.advisor.domain.dto.AdviserButtonState;
import com.prinelix.android.ui.common.widjets.compose.advisor.presentation.AdviserButtonKt;
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TextButton;
import com.prinelix.android.ui.common.widjets.compose.tutorial.presentation.TutorialTooltipKt;
import com.prinelix.android.ui.common.widjets.rive.FpsTracker;
import com.prinelix.android.ui.common.widjets.rive.FpsTracker$frameCallback$2$1;
import com.prinelix.android.ui.controllers.analytics.installReferrer.InstallReferrerController;
import com.prinelix.android.ui.controllers.cacheController.CacheController;
import com.prinelix.android.ui.controllers.course.domain.interactor.CourseInteractor;
import com.prinelix.android.ui.controllers.course.presentation.CourseControllerFlow;
import com.prinelix.android.ui.controllers.fileCache.FileCacheController;
import com.prinelix.android.ui.controllers.fileCache.FileCacheViewModel;
import com.prinelix.android.ui.controllers.layout.ILayoutController;
import com.prinelix.android.ui.controllers.layout.LayoutControllerFlow;
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow;
import com.prinelix.android.ui.controllers.story.domain.StoryListInteractor;
import com.prinelix.android.ui.controllers.story.presentation.StoryController;
import com.prinelix.android.ui.dialogs.automatedQuestion.presentation.AutomatedQuestionBottomSheet;
import com.prinelix.android.ui.dialogs.bookmarkNoteInput.BookmarkNoteInputDialog;
import com.prinelix.android.ui.dialogs.bookmarkNoteInput.BookmarkNoteInputViewModel;
import com.prinelix.android.ui.dialogs.changeGrade.presentation.ChangeGradeViewModel;
import com.prinelix.android.ui.dialogs.devLogs.presentation.DevLogsFlows;
import com.prinelix.android.ui.dialogs.devLogs.presentation.DevLogsViewModel;
import com.prinelix.android.ui.dialogs.devTool.presentation.DevToolBottomDialog;
import com.prinelix.android.ui.dialogs.devTool.presentation.DevToolViewModel;
import com.prinelix.android.ui.dialogs.firstStreak.presentation.FirstStreakViewModel;
import com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation.FriendsFromContactsViewModel;
import com.prinelix.android.ui.dialogs.graduation.presentation.GraduationViewModel;
import com.prinelix.android.ui.dialogs.messageInput.presentationOld.MessageInputViewModel;
import com.prinelix.android.ui.dialogs.myQR.presentation.MyQRViewModel;
import com.prinelix.android.ui.dialogs.rateUsDialog.presentation.RateUsViewModel;
import com.prinelix.android.ui.screens.instruction.presentation.InstructionDialogViewModel;
import com.prinelix.android.ui.screens.purchase.success.presentation.PurchaseSuccessViewModel;
import com.prinelix.android.utils.LogUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SwitchInvoker implements Function0 {
    /**
     * Selects the branch in invoke() and is fixed at construction; values 0 to 28 pick named
     * cases, and any other value runs the default branch.
     */
    public final int caseId;
    /**
     * Receiver for the chosen branch; each branch casts it to its own type, so a mismatch surfaces
     * as ClassCastException at invoke time, not here.
     */
    public final Object target;

    /**
     * Stores the pair without checking it; note the argument order is target first, then case
     * number.
     */
    public SwitchInvoker(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (this.caseId) {
            case 0:
                ResetGoalsTabTargetFunction resetGoalsTabTargetFunction = (ResetGoalsTabTargetFunction) obj;
                resetGoalsTabTargetFunction.invoke();
                return unit;
            // Writes false to the loading state flow, so its collectors see loading end.
            case 1:
                ((MainActivityViewModelFlows) obj).loadingState.setValue(Boolean.FALSE);
                return unit;
            // Cases 2 through 10 hand back the stored view model unchanged, making this act as a
            // supplier of an already-built instance.
            case 2:
                InstructionDialogViewModel instructionDialogViewModel = (InstructionDialogViewModel) obj;
                return instructionDialogViewModel;
            case 3:
                FirstStreakViewModel firstStreakViewModel = (FirstStreakViewModel) obj;
                return firstStreakViewModel;
            case 4:
                ChangeGradeViewModel changeGradeViewModel = (ChangeGradeViewModel) obj;
                return changeGradeViewModel;
            case 5:
                RateUsViewModel rateUsViewModel = (RateUsViewModel) obj;
                return rateUsViewModel;
            case 6:
                GraduationViewModel graduationViewModel = (GraduationViewModel) obj;
                return graduationViewModel;
            case 7:
                PurchaseSuccessViewModel purchaseSuccessViewModel = (PurchaseSuccessViewModel) obj;
                return purchaseSuccessViewModel;
            case 8:
                MessageInputViewModel messageInputViewModel = (MessageInputViewModel) obj;
                return messageInputViewModel;
            case 9:
                MyQRViewModel myQRViewModel = (MyQRViewModel) obj;
                return myQRViewModel;
            case 10:
                FriendsFromContactsViewModel friendsFromContactsViewModel = (FriendsFromContactsViewModel) obj;
                return friendsFromContactsViewModel;
            // Runs the bookmark callback synchronously inside this invoke and returns Unit.
            case 11:
                Function0<Unit> function0 = ((ActionButtonsCallbacks) obj).onBookmarkClicked;
                function0.invoke();
                return unit;
            // Passes 100 to density.Q1 and boxes the int it returns.
            case 12:
                float f = 100;
                return Integer.valueOf(((AnchoredCollapsingHeaderState) obj).density.Q1(f));
            // Fires the adviser button's click handler, then returns Unit.
            case 13:
                Function0<Unit> onClick = ((AdviserButtonState) obj).getOnClick();
                float f2 = AdviserButtonKt.buttonHeight;
                onClick.invoke();
                return unit;
            // Fires the tooltip text button's click handler, then returns Unit.
            case 14:
                Function0<Unit> onClick2 = ((TextButton) obj).getOnClick();
                Radius radius = TutorialTooltipKt.tooltipRadius;
                onClick2.invoke();
                return unit;
            // Builds a new frame callback bound to the tracker on every call.
            case 15:
                FpsTracker fpsTracker = (FpsTracker) obj;
                return new FpsTracker$frameCallback$2$1(fpsTracker);
            case 16:
                VideoReference videoReference = (VideoReference) obj;
                return videoReference;
            // Creates a new InstallReferrerClient from the controller's app context on each call;
            // connecting it is up to the caller.
            case 17:
                InstallReferrerController installReferrerController = (InstallReferrerController) obj;
                return new InstallReferrerClient.Builder(installReferrerController.appContext).build();
            // Fallback for cache flows requested before setup: logs an error tagged
            // CacheController and returns a new MutableStateFlow holding null, so readers get an
            // empty value instead of a failure.
            case 18:
                CacheController cacheController = (CacheController) obj;
                LogUtil.logErrorMessage$default(cacheController, "Cache flows not initialized, init cache flows first", "CacheController", null, 4);
                return StateFlowKt.MutableStateFlow(null);
            // Reads a dimension resource by id in pixels, converts it with pxToDp, and truncates
            // to int before boxing.
            case 19:
                CourseInteractor courseInteractor = (CourseInteractor) obj;
                return Integer.valueOf((int) FloatExtensionKt.pxToDp(courseInteractor.resourceUtils.getResources().getDimension(2131165423)));
            case 20:
                CourseControllerFlow courseControllerFlow = (CourseControllerFlow) obj;
                return courseControllerFlow.navEndpoint;
            // Idle test: true when there is no download job or it is no longer active; false only
            // while a job exists and is running.
            case 21:
                FileCacheController fileCacheController = (FileCacheController) obj;
                Job job = fileCacheController.downloadJob;
                return Boolean.valueOf(!(job != null && job.isActive()));
            // Same idle test as case 21, applied to the view model's fileJob.
            case 22:
                FileCacheViewModel fileCacheViewModel = (FileCacheViewModel) obj;
                Job job2 = fileCacheViewModel.fileJob;
                return Boolean.valueOf(!(job2 != null && job2.isActive()));
            // Takes the story list interactor from the entry point, registers it with the
            // controller through addInteractor, then returns that same interactor.
            case 23:
                StoryController storyController = (StoryController) obj;
                StoryListInteractor storyListInteractor = ((StoryController.StoryControllerEntryPoint) storyController.entryPoint.getValue()).getStoryListInteractor();
                storyController.addInteractor(storyListInteractor);
                return storyListInteractor;
            // Half the layout width in dp from the current layout flow size; a tablet uses the
            // larger of the width and half the height. Example: a tablet at 800 by 1200 px gives
            // max(800, 600) = 800, halved to 400 px before pxToDpApp; a phone 800 wide also gives
            // 400 px.
            case 24:
                ILayoutController iLayoutController = (ILayoutController) obj;
                Size size = ((LayoutControllerFlow) ((LayoutSharedFlow) iLayoutController.getLayoutFlow()).state.value).size;
                UULAApp.Companion companion = UULAApp.Companion;
                return Integer.valueOf((int) IntExtensionKt.pxToDpApp((UULAApp.Companion.isTablet() ? Math.max(SizeExtKt.width(size), SizeExtKt.height(size) / 2) : SizeExtKt.width(size)) / 2));
            // dismissAllowingStateLoss lets the sheet close even after its state has been saved.
            case 25:
                AutomatedQuestionBottomSheet automatedQuestionBottomSheet = (AutomatedQuestionBottomSheet) obj;
                automatedQuestionBottomSheet.dismissAllowingStateLoss();
                return unit;
            // Forwards the close to the dialog's view model through onClose, after casting it to
            // BookmarkNoteInputViewModel.
            case 26:
                BookmarkNoteInputDialog bookmarkNoteInputDialog = (BookmarkNoteInputDialog) obj;
                ((BookmarkNoteInputViewModel) bookmarkNoteInputDialog.getViewModel()).onClose();
                return unit;
            case 27:
                DevLogsFlows devLogsFlows = (DevLogsFlows) obj;
                return devLogsFlows.filterText;
            // Shows a fixed toast through the static showToast, then returns Unit.
            case 28:
                DevLogsViewModel devLogsViewModel = (DevLogsViewModel) obj;
                int index = DevLogsViewModel.DEFAULT_INDEX;
                devLogsViewModel.getClass();
                DevLogsViewModel.showToast("Review finished");
                return unit;
            // Catch-all for every unlisted caseId, negative ones included: it refreshes the dev
            // tool's locale controller, so a stray case number fails on the cast here unless the
            // target is a DevToolBottomDialog.
            default:
                DevToolBottomDialog devToolBottomDialog = (DevToolBottomDialog) obj;
                ((DevToolViewModel) devToolBottomDialog.getViewModel()).localeController.update();
                return unit;
        }
    }
}
