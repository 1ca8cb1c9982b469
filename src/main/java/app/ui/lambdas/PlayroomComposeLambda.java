/*
 * Routes one Function0 into one of thirty composables chosen by id, so a single Function2 class
 * stands in for many small lambdas that each pass a callback to a screen, dialog, effect or
 * button. invoke casts its first argument to Composer, ignores the second, and calls the selected
 * composable with the stored callback and updateChangedFlags(1). The id fixes the target for the
 * object's whole life, so an instance always renders the same composable. Any id from 29 upward,
 * or below 0, lands on InputsPlayroomScreen.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.arch.presentation.UULAComposeScreenKt;
import com.prinelix.android.arch.utils.ComposableUtilsKt;
import com.prinelix.android.ui.activity.main.presentation.components.UpdateSecureFlagKt;
import com.prinelix.android.ui.common.widjets.compose.snackbar.UULASnackbarKt;
import com.prinelix.android.ui.common.widjets.debug.components.ButtonKt;
import com.prinelix.android.ui.dialogs.changeGrade.presentation.ChangeGradeScreenKt;
import com.prinelix.android.ui.dialogs.firstStreak.presentation.FirstStreakDialogKt;
import com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation.FriendsFromContactsScreenKt;
import com.prinelix.android.ui.dialogs.graduation.presentation.GraduationScreenKt;
import com.prinelix.android.ui.dialogs.instruction.presentation.InstructionDialogKt;
import com.prinelix.android.ui.dialogs.messageInput.presentation.MessageInputScreenKt;
import com.prinelix.android.ui.dialogs.myQR.presentation.MyQRBottomSheetKt;
import com.prinelix.android.ui.dialogs.statisticsInformation.presentation.StatisticsInformationComposeKt;
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.LannoZaTypeChooserDialogComposableKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.bottomSheet.BottomSheetPlayroomScreenKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.buttons.ButtonsPlayroomScreenKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.colors.presentation.ColorsPlayroomScreenKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.goals.GoalsPlayroomScreenKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.haptic.HapticPlayroomScreenKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.inputs.InputsPlayroomScreenKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.loader.LoaderPlayroomScreenKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.overlay.OverlayPlayroomScreenKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.pills.PillsPlayroomScreenKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.radialGradient.RadialGradientPlayroomScreenKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.radiobutton.RadiobuttonPlayroomScreenKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.radius.RadiusPlayroomScreenKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.spacing.SpacingPlayroomScreenKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.textArea.TextAreaPlayroomScreenKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.toolbar.ToolbarPlayroomScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Instances hold only id and callback, so two objects with equal fields behave the same on every
 * invoke.
 */
public final class PlayroomComposeLambda implements Function2 {
    /**
     * Picks the target composable: for example, 7 calls RadiusPlayroomScreen and 12 calls
     * OnResumeEffect. Numbers are positional, so renumbering a case redirects every caller that
     * builds this class with that id.
     */
    public final int id;
    /**
     * The only value each target receives besides the Composer and flags. This class passes it on
     * unchecked, so whether it may be null depends on the composable that receives it.
     */
    public final Function0 callback;

    /**
     * The first int is not kept: id comes from the second argument and the callback from the
     * third. ClickCallbackLambda's constructor, by contrast, takes the callback first.
     */
    public PlayroomComposeLambda(int i, int i2, Function0 function0) {
        this.id = i2;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch has the same shape, callee(callback, composer, updateChangedFlags(1)), and
        // callers get back Unit.INSTANCE whatever the id.
        switch (this.id) {
            case 0:
                // Cases 0 to 10, and 26 through the default, reach playroom sub-page screens, so
                // the playroom ids form two ranges around the other screens and effects at 11 to
                // 25.
                ColorsPlayroomScreenKt.ColorsPlayroomScreen(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                GoalsPlayroomScreenKt.GoalsPlayroomScreen(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                LoaderPlayroomScreenKt.LoaderPlayroomScreen(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                OverlayPlayroomScreenKt.OverlayPlayroomScreen(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                PillsPlayroomScreenKt.PillsPlayroomScreen(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                RadialGradientPlayroomScreenKt.RadialGradientPlayroomScreen(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                RadiobuttonPlayroomScreenKt.RadiobuttonPlayroomScreen(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                RadiusPlayroomScreenKt.RadiusPlayroomScreen(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                SpacingPlayroomScreenKt.SpacingPlayroomScreen(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                TextAreaPlayroomScreenKt.TextAreaPlayroomScreen(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                ToolbarPlayroomScreenKt.ToolbarPlayroomScreen(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                // From here to 25 the targets are shared screens, effects and dialogs rather than
                // playroom pages. ScreenContent, OnResumeEffect and UpdateSecureFlag get the
                // callback exactly as the playroom screens do.
                UULAComposeScreenKt.ScreenContent(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                ComposableUtilsKt.OnResumeEffect(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                UpdateSecureFlagKt.UpdateSecureFlag(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                UULASnackbarKt.SnackbarAction(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                ButtonKt.DebugButton(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                ChangeGradeScreenKt.ChangeGradeScreen(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                FirstStreakDialogKt.FirstStreakDialog(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                FriendsFromContactsScreenKt.FriendsFromContactsScreen(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                GraduationScreenKt.GraduationScreen(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                InstructionDialogKt.InstructionDialog(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                MessageInputScreenKt.MessageInputScreen(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                // Written in full because case 21 already imports MessageInputScreenKt from the
                // presentation package. The presentationOld class has the same simple name and
                // call shape, so ids 21 and 22 choose between the two packages.
                com.prinelix.android.ui.dialogs.messageInput.presentationOld.MessageInputScreenKt.MessageInputScreen(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                MyQRBottomSheetKt.MyQRBottomSheet(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                StatisticsInformationComposeKt.StatisticsInformation(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                LannoZaTypeChooserDialogComposableKt.LannoZaTypeChooserDialog(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                BottomSheetPlayroomScreenKt.BottomSheetPlayroomScreen(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                ButtonsPlayroomScreenKt.ButtonsPlayroomScreen(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                HapticPlayroomScreenKt.HapticPlayroomScreen(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Catches id 29 and every unlisted id, for example 30 or -1. Giving a new case the
            // number 29 would move callers that pass it off InputsPlayroomScreen.
            default:
                InputsPlayroomScreenKt.InputsPlayroomScreen(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
