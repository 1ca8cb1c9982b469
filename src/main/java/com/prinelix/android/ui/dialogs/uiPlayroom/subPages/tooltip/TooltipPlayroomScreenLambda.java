/*
 * Acts as one Compose restart lambda shared by thirty composables across the app. Each instance
 * holds a variant number, a no-argument action and a one-argument callback, and invoke() routes to
 * the composable picked by the variant. Compose calls invoke with a Composer and a changed-bits
 * Integer when the scope must recompose. The flags handed on always come from a fixed constant
 * passed through RecomposeScopeImplKt.updateChangedFlags. Every target receives the same four
 * arguments in the same order (flags, composer, action, callback), so the two stored functions
 * must suit the composable chosen for that variant.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.tooltip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.bookmarks.presentation.components.BookmarksScreenKt;
import com.prinelix.android.ui.screens.community.presentation.CommunityScreenKt;
import com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.DiscussionsScreenKt;
import com.prinelix.android.ui.screens.course.presentation.CourseScreenKt;
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.presentation.CollegeCalculatorScreenKt;
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.presentation.CollegeCalculatorResultScreenKt;
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.CollegeDetailsScreenKt;
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.presentation.SmartCalculatorScreenKt;
import com.prinelix.android.ui.screens.goals.information.presentation.GoalsInformationScreenKt;
import com.prinelix.android.ui.screens.goals.main.presentation.GoalsScreenKt;
import com.prinelix.android.ui.screens.goals.result.presentation.RaffleResultScreenKt;
import com.prinelix.android.ui.screens.indoxDetails.presentation.tablet.TabletInboxDetailsScreenKt;
import com.prinelix.android.ui.screens.instruction.presentation.InstructionScreenKt;
import com.prinelix.android.ui.screens.instructionsHub.presentation.InstructionsHubScreenKt;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.MatchingPairsScreenKt;
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.MemoCardsScreenKt;
import com.prinelix.android.ui.screens.profile.addressDetails.presentation.AddressDetailsScreenKt;
import com.prinelix.android.ui.screens.profile.profileSettings.presentation.ProfileSettingsScreenKt;
import com.prinelix.android.ui.screens.profile.purchaseHistory.presentation.PurchaseHistoryScreenKt;
import com.prinelix.android.ui.screens.purchase.webView.presentation.PurchaseScreenKt;
import com.prinelix.android.ui.screens.questionsInVideoList.presentation.QuestionsInVideoListScreenKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.ComplexAnswerInputKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.OpenAiAnswerTextInputKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.BaseFullQuizScreenKt;
import com.prinelix.android.ui.screens.shop.presentation.ShopScreenKt;
import com.prinelix.android.ui.screens.shopFilters.presentation.ShopFiltersScreenKt;
import com.prinelix.android.ui.screens.startApp.greeting_old.presentation.GreetingScreenKt;
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation.EnterByPhoneScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements the two-argument Kotlin function type so Compose can keep it as a restart block;
 * invoke returns Unit.INSTANCE from every branch.
 */
public final class TooltipPlayroomScreenLambda implements Function2 {
    // Selects which composable this shared restart lambda invokes.
    public final int variant;
    /**
     * No-argument function passed unchanged as the third argument of whichever composable the
     * variant selects; this class never calls it itself.
     */
    public final Function0 action;
    /**
     * One-argument function passed unchanged as the fourth argument; its expected parameter type
     * depends on the target composable and is not checked here.
     */
    public final Function1 callback;

    /**
     * The arity argument is not stored. Variant, action and callback are final, so one instance
     * always routes to the same composable with the same functions.
     */
    public TooltipPlayroomScreenLambda(int arity, int variant, Function0 action, Function1 callback) {
        this.variant = variant;
        this.action = action;
        this.callback = callback;
    }

    /**
     * Casting composerArg to Composer throws ClassCastException for any other type. Unboxing
     * changedArg throws NullPointerException if it is null, or ClassCastException if it is not an
     * Integer. Routing depends only on variant.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Each branch makes exactly one composable call and returns, so there is no fall-through.
        // A new variant needs its own case before default; otherwise its number lands in the
        // default branch.
        switch (this.variant) {
            // Variant 0 is the only target in this class's own package. It and variant 4 pass 7 to
            // updateChangedFlags, while every other branch passes 1.
            case 0:
                TooltipPlayroomScreenKt.DraggableButton(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.action, this.callback);
                return Unit.INSTANCE;
            // Variants 1 through 3 route to the bookmarks, community and discussion composables
            // with the constant 1.
            case 1:
                BookmarksScreenKt.BookmarksScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.callback);
                return Unit.INSTANCE;
            case 2:
                CommunityScreenKt.CommunityScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.callback);
                return Unit.INSTANCE;
            case 3:
                DiscussionsScreenKt.DiscussionsScreenContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.callback);
                return Unit.INSTANCE;
            // Variant 4 routes to CourseScreenKt.TabletContent and shares the constant 7 with
            // variant 0; changing either constant changes the bitmask that composable gets on each
            // restart.
            case 4:
                CourseScreenKt.TabletContent(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.action, this.callback);
                return Unit.INSTANCE;
            // Variants 5 through 8 cover the four composables in the dreamUniversity packages,
            // each given the same action and callback pair.
            case 5:
                CollegeCalculatorScreenKt.CollegeCalculatorScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.callback);
                return Unit.INSTANCE;
            case 6:
                CollegeCalculatorResultScreenKt.CollegeCalculatorResultScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.callback);
                return Unit.INSTANCE;
            case 7:
                CollegeDetailsScreenKt.CollegeDetailsScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.callback);
                return Unit.INSTANCE;
            case 8:
                SmartCalculatorScreenKt.SmartCalculatorScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.callback);
                return Unit.INSTANCE;
            // Variants 9 through 11 route to the three composables in the goals packages.
            case 9:
                GoalsInformationScreenKt.GoalsInformationScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.callback);
                return Unit.INSTANCE;
            case 10:
                GoalsScreenKt.GoalsScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.callback);
                return Unit.INSTANCE;
            case 11:
                RaffleResultScreenKt.RaffleResultScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.callback);
                return Unit.INSTANCE;
            // Variants 12 through 14 route to the tablet inbox details composable and the two
            // instruction composables.
            case 12:
                TabletInboxDetailsScreenKt.TabletInboxDetailsScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.callback);
                return Unit.INSTANCE;
            case 13:
                InstructionScreenKt.InstructionScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.callback);
                return Unit.INSTANCE;
            case 14:
                InstructionsHubScreenKt.InstructionsHubScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.callback);
                return Unit.INSTANCE;
            // Variants 15 and 16 route to the two composables in the memoCards packages.
            case 15:
                MatchingPairsScreenKt.MatchingPairsScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.callback);
                return Unit.INSTANCE;
            case 16:
                MemoCardsScreenKt.MemoCardsScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.callback);
                return Unit.INSTANCE;
            // Variants 17 through 19 route to the profile composables for address details,
            // settings and purchase history.
            case 17:
                AddressDetailsScreenKt.AddressDetailsScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.callback);
                return Unit.INSTANCE;
            case 18:
                ProfileSettingsScreenKt.ProfileSettingsScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.callback);
                return Unit.INSTANCE;
            case 19:
                PurchaseHistoryScreenKt.PurchaseHistoryContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.callback);
                return Unit.INSTANCE;
            // Variant 20 routes to PurchaseScreen and variant 21 to QuestionsInVideoListScreen.
            case 20:
                PurchaseScreenKt.PurchaseScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.callback);
                return Unit.INSTANCE;
            case 21:
                QuestionsInVideoListScreenKt.QuestionsInVideoListScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.callback);
                return Unit.INSTANCE;
            // Variants 22 through 24 route to composables in the quiz package's base components,
            // which take the same action and callback shape.
            case 22:
                ComplexAnswerInputKt.ComplexAnswerInput(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.callback);
                return Unit.INSTANCE;
            case 23:
                OpenAiAnswerTextInputKt.OpenAiAnswerInput(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.callback);
                return Unit.INSTANCE;
            case 24:
                BaseFullQuizScreenKt.FullQuizOverlaidContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.callback);
                return Unit.INSTANCE;
            case 25:
                ShopScreenKt.ShopScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.callback);
                return Unit.INSTANCE;
            case 26:
                ShopFiltersScreenKt.ShopFiltersContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.callback);
                return Unit.INSTANCE;
            // Variants 27 and 28 both call into GreetingScreenKt, one to GreetingScreen and one to
            // RenderPager, so one file supplies two targets.
            case 27:
                GreetingScreenKt.GreetingScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.callback);
                return Unit.INSTANCE;
            case 28:
                GreetingScreenKt.RenderPager(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.callback);
                return Unit.INSTANCE;
            // Default handles variant 29 and any other value, including negatives and numbers
            // above 29. An unexpected variant therefore renders the phone-entry ToolbarScreen
            // rather than failing.
            default:
                EnterByPhoneScreenKt.ToolbarScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.callback);
                return Unit.INSTANCE;
        }
    }
}
