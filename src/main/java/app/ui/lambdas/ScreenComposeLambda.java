/*
 * Runs one Compose call per id over a single text string, so one Function2 class stands in for
 * twenty-six small composable lambdas. The constructor fixes the text and id. invoke casts its
 * first argument to Composer, ignores the second, and hands both the text and the Composer to the
 * composable the id selects. Ids 18 and 19 draw StyledText inline and then store a new
 * ScreenComposeLambda with the same id and text in the current scope, so a later invoke of that
 * stored object reruns the same case.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import com.prinelix.android.ui.common.utils.typography.FontStyle;
import com.prinelix.android.ui.common.widjets.compose.ComposeExtensionsKt;
import com.prinelix.android.ui.common.widjets.compose.UULATextViewComposeKt;
import com.prinelix.android.ui.dialogs.devLogs.presentation.DevLogsDialogKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.colors.presentation.ColorsPlayroomScreenKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.radius.RadiusPlayroomScreenKt;
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.CollegeDetailsScreenKt;
import com.prinelix.android.ui.screens.friend.presentation.components.HeaderKt;
import com.prinelix.android.ui.screens.goals.main.presentation.GoalsScreenKt;
import com.prinelix.android.ui.screens.goals.main.presentation.components.ActiveRaffleKt;
import com.prinelix.android.ui.screens.goals.main.presentation.components.RaffleHistoryBannerKt;
import com.prinelix.android.ui.screens.goals.result.presentation.components.WinnerStateKt;
import com.prinelix.android.ui.screens.home.main.presentation.components.PromoBannersKt;
import com.prinelix.android.ui.screens.home.main.presentation.components.StoryGroupKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.VideoActionsPracticeKt;
import com.prinelix.android.ui.screens.profile.profileScreen.presentation.components.ProfileItemsKt;
import com.prinelix.android.ui.screens.profile.profileSettings.presentation.ProfileSettingsScreenKt;
import com.prinelix.android.ui.screens.profile.statistics.presentation.components.CommunitySectionKt;
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.StatisticsHeaderKt;
import com.prinelix.android.ui.screens.quiz.presentation.full.components.FullQuizToolbarKt;
import com.prinelix.android.ui.screens.studentByQr.presentation.components.StudentStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Instances hold only id and text, and that pair decides everything invoke does; ids outside 0 to
 * 24 all reach the default StudentGrade branch.
 */
public final class ScreenComposeLambda implements Function2 {
    /**
     * Chooses the switch branch: for example, 8 calls GoalsTitle, and 26 or -1 fall through to
     * StudentGrade.
     */
    public final int id;
    /**
     * Passed unchanged as the first argument to every composable; cases 18 and 19 also copy it
     * into the lambda they store.
     */
    public final String text;

    /**
     * Stores str as text and the third argument as id. The second int is not kept, so the $changed
     * value that cases 18 and 19 pass in that slot never reaches the new instance.
     */
    public ScreenComposeLambda(String str, int i, int i2) {
        this.id = i2;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each plain case passes updateChangedFlags(1) as the callee's $changed value, so every
        // call through this class goes in with the same flags except cases 10 and 16.
        switch (this.id) {
            case 0:
                ColorsPlayroomScreenKt.ColorSectionTitle(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                RadiusPlayroomScreenKt.RadiusSectionTitle(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                WinnerStateKt.WinnerTitle(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                DevLogsDialogKt.LogEntry(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                CollegeDetailsScreenKt.CollegeDescription(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                CollegeDetailsScreenKt.CollegeName(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                HeaderKt.FriendName(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                HeaderKt.FriendGrade(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                GoalsScreenKt.GoalsTitle(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                ActiveRaffleKt.RaffleTitle(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                // This case and case 16 pass updateChangedFlags(7) rather than 1. The value is
                // part of the $changed mask each callee reads about its parameters, so it must
                // stay with its case if cases are moved or renumbered.
                RaffleHistoryBannerKt.RaffleHistoryBanner(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 11:
                PromoBannersKt.PromoBannerTitle(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                PromoBannersKt.PromoBannerImage(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                StoryGroupKt.StoryGroupTitle(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                VideoActionsPracticeKt.PracticeTitle(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                ProfileItemsKt.ProfileItemTitle(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                ProfileSettingsScreenKt.SettingsTitle(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 17:
                CommunitySectionKt.CommunityTitle(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;

            // Shows the user's grade in its own restart group
            case 18: {
                // Computed once and used twice: it builds the dirty mask below and is passed to
                // the stored lambda's constructor, which does not keep it.
                final int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                final String text = this.text;
                ComposerImpl $composer = ((Composer) obj).x(-1854251944);
                // $dirty is $changed combined with 4 when q(text) is true and 2 otherwise; for a
                // $changed of 1 that gives 5 or 3.
                int $dirty = ($composer.q(text) ? 4 : 2) | $changed;
                // The body is skipped only when the low two bits are exactly 2 and d() is true.
                // Any $changed with bit 0 set makes those bits 3 or 1, so in that case the text is
                // always drawn.
                if (($dirty & 3) == 2 && $composer.d()) {
                    $composer.m();
                }
                else {
                    // Large screens get SUBHEADING_REGULAR and others get BODY_REGULAR, and the
                    // "user_grade" string goes with the modifier. The mask keeps only bits 1 to 3
                    // of $dirty and adds constant bits: for example, $dirty 5 gives 5 & 0xe = 4,
                    // then 0x180004.
                    UULATextViewComposeKt.StyledText(
                            text,
                            ComposeExtensionsKt.isLargeScreen($composer) ? FontStyle.SUBHEADING_REGULAR : FontStyle.BODY_REGULAR,
                            0,
                            0,
                            null,
                            1,
                            TestTagKt.a(Modifier.Companion.p, "user_grade"),
                            null,
                            0,
                            null,
                            $composer,
                            $dirty & 0xe | 0x180000,
                            924
                    );
                }
                // Z() runs on both the skipped and the drawn path. Only a non-null scope gets a
                // new ScreenComposeLambda with id 18 and the current text, so invoking that object
                // later runs this same case again.
                RecomposeScopeImpl scope = $composer.Z();
                if (scope != null)
                    scope.d = new ScreenComposeLambda(text, $changed, 18);

                return Unit.INSTANCE;
            }

            // Shows the user's name in its own restart group
            case 19: {
                // $changed, $dirty and the skip test work exactly as in case 18; only the constant
                // given to x differs.
                final int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                final String text = this.text;
                ComposerImpl $composer = ((Composer) obj).x(-438697816);
                int $dirty = ($composer.q(text) ? 4 : 2) | $changed;
                if (($dirty & 3) == 2 && $composer.d()) {
                    $composer.m();
                }
                else {
                    // Differs from case 18 in several arguments: the style pair is HEADING_MEDIUM
                    // or HEADING_REGULAR, the string is "user_name", the values 2 and 0 replace
                    // case 18's 0 and 1, and the constant mask bits change. For example, $dirty 3
                    // gives 3 & 0xe = 2, then 0x180182.
                    UULATextViewComposeKt.StyledText(
                            text,
                            ComposeExtensionsKt.isLargeScreen($composer) ? FontStyle.HEADING_MEDIUM : FontStyle.HEADING_REGULAR,
                            2,
                            0,
                            null,
                            0,
                            TestTagKt.a(Modifier.Companion.p, "user_name"),
                            null,
                            0,
                            null,
                            $composer,
                            $dirty & 0xe | 0x180180,
                            952
                    );
                }
                // The stored lambda must keep id 19 so it reruns this branch; giving it 18 would
                // redraw the name text with the grade styling.
                RecomposeScopeImpl scope = $composer.Z();
                if (scope != null)
                    scope.d = new ScreenComposeLambda(text, $changed, 19);

                return Unit.INSTANCE;
            }

            case 20:
                // Fully qualified because case 17 already imports a CommunitySectionKt from
                // another package, and the two classes share that simple name.
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.CommunitySectionKt.CommunityTitle(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                StatisticsHeaderKt.UserName(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                StatisticsHeaderKt.UserGrade(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                FullQuizToolbarKt.ToolbarTitle(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                StudentStateKt.StudentName(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Catches id 25 and any id not listed, for example 26 or -1. Giving a new case the
            // number 25 would take StudentGrade away from callers that pass it.
            default:
                StudentStateKt.StudentGrade(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
