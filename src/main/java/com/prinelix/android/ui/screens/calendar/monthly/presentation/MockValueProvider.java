/*
 * Maps the integer chosen at construction to one canned value, which is returned from the
 * Function0 invoke() call. The values include arguments objects, chapter items, flow-backed view
 * states, lists, maps, booleans, floats and Unit. A caller constructs MockValueProvider with a
 * variant and may call invoke() any number of times. The switch is the only logic and nothing is
 * cached, so every branch that builds an object builds a new one on each call. The only state is
 * the final variant, so one instance always takes the same branch, but branches that draw random
 * numbers give different contents each time.
 */
package com.prinelix.android.ui.screens.calendar.monthly.presentation;

import androidx.compose.material3.c;

import com.prinelix.android.arch.presentation.preview.PreviewHelperExtentionsKt;
import com.prinelix.android.controller.featureController.FeatureController$Companion$mock$1;
import com.prinelix.android.models.ChapterType;
import com.prinelix.android.models.contentQuestion.ContentQuestion;
import com.prinelix.android.models.dreamUniversity.College;
import com.prinelix.android.models.dreamUniversity.UniversityShort;
import com.prinelix.android.models.mock.CollegeMock;
import com.prinelix.android.models.mock.UniversityMock;
import com.prinelix.android.ui.common.widjets.compose.Radius;
import com.prinelix.android.ui.common.widjets.compose.youtube.YouTubePlayerCommands;
import com.prinelix.android.ui.controllers.navigation.presentation.SecondaryNavigationController$Companion$mock$1;
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto.DiscussionArgs;
import com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.DiscussionViewModel;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsToolbar;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.QuestionsArgs;
import com.prinelix.android.ui.screens.course.domain.dto.ChapterItem;
import com.prinelix.android.ui.screens.course.domain.dto.ItemProgress;
import com.prinelix.android.ui.screens.course.presentation.components.HeaderActionState;
import com.prinelix.android.ui.screens.dreamUniversity.main.presentation.DreamUniversityMainViewState;
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.DreamUniversityChannels;
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.DreamUniversityExtras;
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.DreamUniversityHeader;
import com.prinelix.android.ui.screens.dreamUniversity.university.presentation.UniversityDetailsViewState;
import com.prinelix.android.ui.screens.home.main.domain.entity.MotivationalPrayersEntity;
import com.prinelix.android.ui.screens.lesson.presentation.components.VideoActionsKt;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.CardsGridEntity;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.CardsPairEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.random.AbstractPlatformRandom;
import kotlin.random.Random;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.implementations.immutableList.SmallPersistentVector;
import kotlinx.coroutines.flow.FlowKt__BuildersKt$flowOf$$inlined$unsafeFlow$1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Implements the raw Function0 so an instance can be handed to code that expects a no-argument
 * function. invoke() returns Object, so each caller must know which type its variant yields and
 * cast to it; a mismatch only surfaces at the cast.
 */
public final class MockValueProvider implements Function0 {

    // Selects which mock value invoke() produces.
    public final int variant;

    /**
     * Any int is accepted with no range check. Values outside 0 to 28, including negatives, fall
     * to the default branch of invoke() rather than failing here.
     */
    public MockValueProvider(int i) {
        // The field is final, so an instance can never change branches after construction; a
        // different value needs a new instance.
        this.variant = i;
    }

    /**
     * Runs exactly one switch branch per call. There is no fallthrough between cases because every
     * branch ends in return or throw, and the loop in case 17 leaves only through its own return.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Captured once so that cases 11 and 25, which hand back Unit, return this one shared
        // singleton.
        Unit unit = Unit.INSTANCE;
        // Branches are grouped by the types they build: discussion and questions arguments in 1 to
        // 4, course chapter items in 6 to 10, university view states in 15 and 17, controllers in
        // 22 to 24, and card grid numbers from 26 on.
        switch (this.variant) {
            case 0:
                throw null;
            case 1:
                int noFlags = DiscussionViewModel.NO_FLAGS;
                // Returns whatever MutexKt.a() yields on this call. No argument is passed, and
                // nothing is kept for later calls.
                return MutexKt.a();
            case 2:
                ContentQuestion.Companion.getClass();
                // createTestQuestion() is called twice rather than repeating one reference. The
                // resulting two-element array is what CollectionsKt.U receives.
                return CollectionsKt.U(new ContentQuestion[]{ContentQuestion.Companion.createTestQuestion(), ContentQuestion.Companion.createTestQuestion()});
            case 3:
                // One random source feeds all three draws below. Each DiscussionArgs therefore
                // gets three separately drawn ids, and a second call draws new ones.
                AbstractPlatformRandom random = Random.B;
                // The first three arguments are random draws turned into text with String.valueOf,
                // and the fourth is a fixed header text. These are followed by false, two nulls
                // and the trailing int 224, all passed as is.
                return new DiscussionArgs(String.valueOf(random.c()), String.valueOf(random.c()), String.valueOf(random.c()), "Header from args", false, null, null, 224);
            case 4:
                // The same random source as case 3 is used, drawn twice below: once for the
                // VideoId string and once for the fifth argument.
                AbstractPlatformRandom random2 = Random.B;
                // The VideoId draw and the fifth-argument draw are independent values. The two
                // true flags and the Lesson toolbar instance are fixed, the six arguments after
                // the drawn string are null, and 4064 goes last unchanged.
                return new QuestionsArgs(new ContentId.VideoId(String.valueOf(random2.c()), null), true, true, QuestionsToolbar.Lesson.instance, String.valueOf(random2.c()), null, null, null, null, null, null, 4064);
            case 5:
                // Boolean.TRUE is a shared instance, so unlike the object-building branches this
                // one returns the same reference every time; case 18 is its false counterpart.
                return Boolean.TRUE;
            case 6:
                // This is the only chapter item that carries a progress object, ItemProgress(2,
                // 7). It uses the Butter type and true in the eighth position, with trailing int
                // 16.
                return new ChapterItem("1", "Title 1", "Description", ChapterType.Butter, false, null, new ItemProgress(2, 7), true, 16);
            case 7:
                // Id "3" has type General and a description but, unlike case 6, a null progress.
                // Its trailing int is 80.
                return new ChapterItem("3", "Title 3", "Description 3", ChapterType.General, false, null, null, true, 80);
            case 8:
                // Id "4" is an Exam item with a null description and false in the eighth position;
                // it shares that false only with case 9.
                return new ChapterItem("4", "Title 4", null, ChapterType.Exam, false, null, null, false, 64);
            case 9:
                // Id "5" matches case 8 in its null description, null progress and false flag, but
                // uses the Quiz type and trailing int 80.
                return new ChapterItem("5", "Title 5", null, ChapterType.Quiz, false, null, null, false, 80);
            case 10:
                // Id "2" lives in case 10 rather than next to id "1", so variant numbers do not
                // follow item ids. It is a Quiz item with true in the eighth position and trailing
                // 68.
                return new ChapterItem("2", "Title 2", null, ChapterType.Quiz, false, null, null, true, 68);
            case 11:
                HeaderActionState.Empty empty = HeaderActionState.Empty.INSTANCE;
                // Hands back the Unit captured at the top of invoke(), not a header state object.
                return unit;
            case 12:
                // Returns the fixed string literal exactly as written. Java interns literals, so
                // the same String instance comes back on every call.
                return "inpu text";
            case 13:
                // A new empty LinkedHashMap is made per call, so entries a caller adds are never
                // seen by a later call. Iteration follows insertion order.
                return new LinkedHashMap();
            case 14:
                // Built the same way as case 13 but reached through its own variant number; the
                // two branches never return the same map object.
                return new LinkedHashMap();
            case 15:
                // The result of getClass() is discarded. The call throws NullPointerException if
                // UniversityMock.instance is null, before createUniversities() runs.
                UniversityMock.instance.getClass();
                // The university list goes through ExtensionsKt.b, and the result becomes the
                // initial value of a new MutableStateFlow. A caller can later emit a replacement
                // list through that flow.
                MutableStateFlow universitiesFlow = StateFlowKt.MutableStateFlow(ExtensionsKt.b(UniversityMock.createUniversities()));
                // The view state wraps only that one flow. Each call creates its own flow, so an
                // update pushed into one view state never reaches another.
                return new DreamUniversityMainViewState(universitiesFlow);
            case 16:
                // Variant 16 yields null, so a caller using it must accept a missing value.
                return null;
            case 17:
                // The result of PreviewHelperExtentionsKt.b with argument 10 becomes the third
                // header field in the next line.
                String loremText = PreviewHelperExtentionsKt.b(10);
                // The header pairs a fixed university name and a fixed image address with the text
                // above. It sits in its own state flow so it can be replaced without touching the
                // other parts.
                MutableStateFlow headerFlow = StateFlowKt.MutableStateFlow(new DreamUniversityHeader("University of Sample", "https://e7.pngegg.com/pngimages/159/616/png-clipart-kuwait-university-gulf-university-for-science-and-technology-main-campus-american-university-of-kuwait-khaldiya-ku.png", loremText));
                // Extras carry one fixed video address, also in a separate flow, so header and
                // extras update independently.
                MutableStateFlow extrasFlow = StateFlowKt.MutableStateFlow(new DreamUniversityExtras("https://www.youtube.com/watch?v=9bZkp7q19f0"));
                // The result of getClass() is discarded. The call throws NullPointerException if
                // CollegeMock.INSTANCE is null, before any college is built.
                CollegeMock.INSTANCE.getClass();
                // Collects the colleges; it reaches exactly 50 entries before it is wrapped at the
                // loop exit.
                ArrayList array = new ArrayList();
                // The counter starts at 1, so ids and names run from 1 to 50 rather than from 0 to
                // 49.
                int i = 1;
                // The loop has no condition of its own. The only way out is the return inside the
                // i == 50 check, so an edit that moves or removes that check would leave the loop
                // running without end.
                while (true) {
                    // The id is the counter as text, for example "7" on the seventh pass.
                    String id = String.valueOf(i);
                    // The name comes from appendIntToString called with the counter and the
                    // "College " prefix.
                    String all = ApolloComposeHelpers.Strings.appendIntToString(i, "College ");
                    // The caption comes from c.f called with the counter, the same prefix and the
                    // " En" suffix.
                    String caption = c.f(i, "College ", " En");
                    // createUniversity() runs on every pass, so each of the 50 colleges gets the
                    // object from its own call.
                    UniversityShort country = CollegeMock.createUniversity();
                    // Every college gets this same empty list for its last two arguments, together
                    // with a 95.0 admission figure and 5000 seats. Only the id, name, caption and
                    // university vary per pass.
                    EmptyList emptyList = EmptyList.INSTANCE;
                    Double admissionPercentage = Double.valueOf(95.0d);
                    Integer annualSeats = 5000;
                    // The description and the requirement text, which contains line breaks, are
                    // the same literals for all 50 colleges. A screen showing several colleges
                    // will repeat them word for word.
                    array.add(new College(id, all, caption, country, "The College of Medicine is one of the most prestigious medical learning institutes in the country established in 1922.", "80% or Above in High School Grade\n\ufeff\ufeffMath Qudurat Exam Above 80% Score\n\ufeff\ufeffEnglish Qudurat Exam", admissionPercentage, annualSeats, emptyList, emptyList));
                    // The check comes after the add, so when i is 50 the list already holds ids
                    // "1" through "50". Testing before the add would stop at 49 colleges.
                    if (i == 50) {
                        // The full list goes through ExtensionsKt.b and becomes a flow's initial
                        // value, just as the university list does in case 15.
                        MutableStateFlow collegesFlow = StateFlowKt.MutableStateFlow(ExtensionsKt.b(array));
                        // All four channel fields receive the same fixed address.
                        MutableStateFlow channelsFlow = StateFlowKt.MutableStateFlow(new DreamUniversityChannels("https://www.example.com", "https://www.example.com", "https://www.example.com", "https://www.example.com"));
                        // Two separate boolean flows are created, one starting false and one
                        // starting true. The constructor call below passes trueFlow before
                        // falseFlow.
                        MutableStateFlow falseFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
                        MutableStateFlow trueFlow = StateFlowKt.MutableStateFlow(Boolean.TRUE);
                        // The flow object is new, but its starting value is the static
                        // SmallPersistentVector.B, which every call shares.
                        MutableStateFlow emptyVectorFlow = StateFlowKt.MutableStateFlow(SmallPersistentVector.B);
                        // A zero-length array, so the flow built from it below emits no commands.
                        YouTubePlayerCommands[] commands = new YouTubePlayerCommands[0];
                        // Arguments go in this order: header, extras, colleges, channels,
                        // trueFlow, falseFlow, the vector flow, then the commands flow. The two
                        // boolean flows share a type, so swapping them would compile and flip both
                        // initial states without warning.
                        return new UniversityDetailsViewState(headerFlow, extrasFlow, collegesFlow, channelsFlow, trueFlow, falseFlow, emptyVectorFlow, new FlowKt__BuildersKt$flowOf$$inlined$unsafeFlow$1(commands));
                    }
                    // This is reached only while i is below 50, so the counter never goes past 50.
                    i++;
                }
            case 18:
                // The shared Boolean.FALSE instance, the counterpart of case 5.
                return Boolean.FALSE;
            case 19:
                Lazy lazy = MotivationalPrayersEntity.prayers;
                // Builds a fresh array from the string literals below on every call and passes it
                // to CollectionsKt.U. The strings keep the order in which they are written, and
                // editing one changes only that entry.
                return CollectionsKt.U(new String[]{"\ud83c\udfaf \u0643\u0644 \u062f\u0642\u064a\u0642\u0629 \u062f\u0631\u0627\u0633\u0629 \u062a\u0642\u0631\u0651\u0628\u0643 \u0645\u0646 \u0647\u062f\u0641\u0643",
                        "\ud83c\udf31 \u0644\u0627 \u062a\u064a\u0623\u0633\u060c \u0627\u0644\u0646\u062c\u0627\u062d \u064a\u062d\u062a\u0627\u062c \u0625\u0644\u0649 \u0635\u0628\u0631",
                        "\ud83d\udc63 \u062e\u0637\u0648\u0629 \u0635\u063a\u064a\u0631\u0629 \u0627\u0644\u064a\u0648\u0645 \u0623\u0641\u0636\u0644 \u0645\u0646 \u0644\u0627 \u0634\u064a\u0621",
                        "\ud83d\udcda \u0627\u0644\u0639\u0644\u0645 \u0637\u0631\u064a\u0642\u0643 \u0625\u0644\u0649 \u0627\u0644\u0645\u0633\u062a\u0642\u0628\u0644",
                        "\ud83c\udfc6 \u0643\u0644 \u0645\u062d\u0627\u0648\u0644\u0629 \u062a\u062c\u0639\u0644\u0643 \u0623\u0642\u0631\u0628 \u0644\u0644\u062a\u0645\u064a\u0651\u0632",
                        "\ud83e\udde0 \u0639\u0642\u0644\u0643 \u0623\u0642\u0648\u0649 \u0645\u0645\u0627 \u062a\u0638\u0646",
                        "\ud83d\udcaa \u0623\u0646\u062a \u0642\u0627\u062f\u0631\u060c \u0641\u0642\u0637 \u0627\u0633\u062a\u0645\u0631",
                        "\ud83d\udd11 \u0627\u0644\u0625\u0631\u0627\u062f\u0629 \u062a\u0635\u0646\u0639 \u0627\u0644\u0645\u0639\u062c\u0632\u0627\u062a",
                        "\ud83d\udd04 \u0644\u0627 \u062a\u0648\u062c\u062f \u0645\u062d\u0627\u0648\u0644\u0629 \u062a\u0630\u0647\u0628 \u0633\u062f\u0649",
                        "\ud83d\udeb6 \u0627\u0628\u062f\u0623\u060c \u0648\u0644\u0648 \u0628\u062e\u0637\u0648\u0629",
                        "\ud83d\ude0c \u0643\u0644 \u062a\u0639\u0628 \u0627\u0644\u064a\u0648\u0645 \u0647\u0648 \u0631\u0627\u062d\u0629 \u0627\u0644\u063a\u062f",
                        "\ud83e\udded \u062a\u0630\u0643\u0651\u0631 \u0644\u0645\u0627\u0630\u0627 \u0628\u062f\u0623\u062a",
                        "\ud83d\udd01 \u0627\u0644\u062a\u0643\u0631\u0627\u0631 \u064a\u0635\u0646\u0639 \u0627\u0644\u0625\u062a\u0642\u0627\u0646",
                        "\u23f3 \u0644\u0627 \u062a\u0646\u062a\u0638\u0631 \u0627\u0644\u0645\u062b\u0627\u0644\u064a\u0629\u060c \u0627\u0628\u062f\u0623 \u0627\u0644\u0622\u0646",
                        "\ud83d\udcc8 \u0627\u0644\u0646\u062c\u0627\u062d \u0644\u064a\u0633 \u0635\u062f\u0641\u0629\u060c \u0628\u0644 \u0639\u0627\u062f\u0629",
                        "\ud83d\udccc \u062a\u0637\u0648\u0631\u0643 \u064a\u0628\u062f\u0623 \u0645\u0646 \u0627\u0644\u062a\u0632\u0627\u0645\u0643",
                        "\ud83d\udd0d \u0627\u0644\u062a\u0631\u0643\u064a\u0632 \u0647\u0648 \u0645\u0641\u062a\u0627\u062d \u0627\u0644\u0625\u0646\u062c\u0627\u0632",
                        "\ud83d\udd04 \u0623\u0639\u0637\u0650 \u0644\u0646\u0641\u0633\u0643 \u0641\u0631\u0635\u0629 \u062b\u0627\u0646\u064a\u0629",
                        "\ud83c\udfc3\u200d\u2642\ufe0f \u0627\u0644\u0645\u062b\u0627\u0628\u0631\u0629 \u0633\u0631\u0651 \u0627\u0644\u0646\u062c\u0627\u062d",
                        "\ud83c\udf2c\ufe0f \u062e\u0630 \u0646\u0641\u0633\u064b\u0627 \u0639\u0645\u064a\u0642\u064b\u0627\u060c \u062b\u0645 \u0623\u0643\u0645\u0644",
                        "\ud83d\udcca \u0644\u0627 \u062a\u064f\u0642\u0644\u0651\u0644 \u0645\u0646 \u0646\u0641\u0633\u0643\u060c \u0623\u0646\u062a \u062a\u062a\u0642\u062f\u0651\u0645",
                        "\u23f0 \u0627\u0644\u0648\u0642\u062a \u064a\u0645\u0636\u064a\u060c \u0627\u062c\u0639\u0644 \u0645\u0646\u0647 \u062d\u0644\u064a\u0641\u064b\u0627",
                        "\ud83e\udd2b \u0627\u062c\u062a\u0647\u062f \u0628\u0635\u0645\u062a\u060c \u0648\u062f\u0639 \u0627\u0644\u0646\u062a\u064a\u062c\u0629 \u062a\u062a\u062d\u062f\u062b",
                        "\ud83c\udf1f \u062a\u0639\u0644\u0651\u0645 \u0644\u0623\u062c\u0644\u0643\u060c \u0644\u0627 \u0644\u0623\u062c\u0644 \u0627\u0644\u0622\u062e\u0631\u064a\u0646",
                        "\ud83c\udf96\ufe0f \u0627\u0644\u0625\u0646\u062c\u0627\u0632 \u0644\u0627 \u064a\u062d\u062a\u0627\u062c \u0644\u0644\u0643\u0645\u0627\u0644\u060c \u0628\u0644 \u0644\u0644\u0627\u0633\u062a\u0645\u0631\u0627\u0631",
                        "\ud83c\udf05 \u0643\u0644 \u064a\u0648\u0645 \u062c\u062f\u064a\u062f \u0641\u0631\u0635\u0629 \u062c\u062f\u064a\u062f\u0629",
                        "\ud83e\udea8 \u0644\u0627 \u062a\u062c\u0639\u0644 \u0627\u0644\u0635\u0639\u0648\u0628\u0627\u062a \u062a\u0648\u0642\u0641\u0643",
                        "\ud83c\udfc6 \u0623\u0646\u062a \u062a\u0635\u0646\u0639 \u0637\u0631\u064a\u0642\u0643\u060c \u062e\u0637\u0648\u0629 \u0628\u062e\u0637\u0648\u0629",
                        "\ud83d\ude80 \u0627\u0644\u0646\u062c\u0627\u062d \u064a\u0628\u062f\u0623 \u0645\u0646 \u0647\u0646\u0627\u060c \u0645\u0646 \u0627\u0644\u0622\u0646",
                        "\ud83d\ude80 \u0622\u0645\u0646 \u0628\u062a\u0648\u0641\u064a\u0642 \u0627\u0644\u0644\u0647 \u060c \u062b\u0645 \u0628\u0627\u062c\u062a\u0647\u0627\u062f\u0643 \u060c \u062b\u0645 \u0627\u0646\u0637\u0644\u0642",
                        "\u23f1\ufe0f \u0627\u0644\u0644\u0647\u0645 \u064a\u0633\u0651\u0631 \u0644\u064a \u0623\u0645\u0631\u064a \u0648\u0628\u0627\u0631\u0643 \u0644\u064a \u0641\u064a \u0648\u0642\u062a\u064a",
                        "\ud83e\udde0 \u0631\u0628\u0651 \u0632\u062f\u0646\u064a \u0639\u0644\u0645\u0627\u064b \u0648\u0641\u0647\u0645\u0627\u064b",
                        "\ud83e\udd32 \u064a\u0627 \u0631\u0632\u0627\u0642 \u0627\u0631\u0632\u0642\u0646\u064a \u062e\u064a\u0631 \u0627\u0644\u062f\u0646\u064a\u0627 \u0648 \u0627\u0644\u0622\u062e\u0631\u0629",
                        "\u2696\ufe0f \u064a\u0627 \u0631\u0628\u0651 \u0627\u062c\u0639\u0644 \u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u062f \u0641\u064a \u0645\u064a\u0632\u0627\u0646 \u062d\u0633\u0646\u0627\u062a\u064a",
                        "\u2764\ufe0f\u200d\ud83d\udd25 \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644 \u062f\u0631\u0627\u0633\u062a\u064a \u0633\u0628\u0628\u064b\u0627 \u0644\u0644\u062e\u064a\u0631",
                        "\ud83e\udd0d \u0631\u0628\u0651 \u0627\u0634\u0631\u062d \u0644\u064a \u0635\u062f\u0631\u064a \u0648\u064a\u0633\u0651\u0631 \u0644\u064a \u0623\u0645\u0631\u064a",
                        "\u26a1 \u0627\u0628\u0631\u0623 \u0645\u0646 \u062d\u0648\u0644\u064a \u0648\u0642\u0648\u062a\u064a \u0625\u0644\u0649 \u062d\u0648\u0644 \u0627\u0644\u0644\u0647 \u0648\u0642\u0648\u062a\u0647",
                        "\ud83d\udca1 \u0627\u0644\u0644\u0647\u0645 \u0644\u0627 \u0633\u0647\u0644 \u0625\u0644\u0627 \u0645\u0627 \u062c\u0639\u0644\u062a\u0647 \u0633\u0647\u0644\u064b\u0627",
                        "\u2728 \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644\u0646\u064a \u0645\u0646 \u0627\u0644\u0646\u0627\u062c\u062d\u064a\u0646 \u0648\u0627\u0644\u0645\u062a\u0641\u0648\u0642\u064a\u0646",
                        "\ud83c\udf19 \u064a\u0627 \u0631\u0628\u0651 \u0623\u0644\u0647\u0645\u0646\u064a \u0627\u0644\u0635\u0628\u0631 \u0648\u0627\u0644\u0625\u0635\u0631\u0627\u0631",
                        "\ud83d\udcc5 \u0627\u0644\u0644\u0647\u0645 \u0623\u0639\u0646\u0651\u064a \u0639\u0644\u0649 \u062a\u0646\u0638\u064a\u0645 \u0648\u0642\u062a\u064a",
                        "\ud83c\udf89 \u064a\u0627 \u0631\u0628\u0651 \u0627\u062c\u0639\u0644 \u0646\u0647\u0627\u064a\u0629 \u062c\u0647\u062f\u064a \u0641\u0631\u062d\u064b\u0627",
                        "\ud83d\udcda \u0627\u0644\u0644\u0647\u0645 \u0627\u0631\u0632\u0642\u0646\u064a \u0627\u0644\u0639\u0644\u0645 \u0627\u0644\u0646\u0627\u0641\u0639 \u0648 \u0627\u0644\u0639\u0645\u0644 \u0627\u0644\u0635\u0627\u0644\u062d",
                        "\ud83e\udde0 \u0627\u0644\u0644\u0647\u0645 \u0627\u0631\u0632\u0642\u0646\u064a \u0642\u0648\u0629 \u0627\u0644\u062d\u0641\u0638 \u0648 \u062d\u0633\u0646 \u0627\u0644\u0641\u0647\u0645 \u0648\u0627\u0644\u062d\u0643\u0645\u0629",
                        "\ud83c\udf1e \u0627\u0644\u0644\u0647\u0645 \u0628\u0627\u0631\u0643 \u0644\u064a \u0641\u064a \u062d\u064a\u0627\u062a\u064a ",
                        "\ud83d\udcdd \u0627\u0644\u0644\u0647\u0645 \u0630\u0643\u0651\u0631\u0646\u064a \u0645\u0627 \u0646\u0633\u064a\u062a \u0648\u0639\u0644\u0651\u0645\u0646\u064a \u0645\u0627 \u062c\u0647\u0644\u062a",
                        "\u2764\ufe0f\u200d\ud83d\udd25 \u0631\u0628\u0651 \u0627\u062c\u0639\u0644\u0646\u064a \u0645\u0645\u0646 \u064a\u062d\u0628\u0651\u0648\u0646 \u0637\u0644\u0628 \u0627\u0644\u0639\u0644\u0645 \u0627\u0644\u0646\u0627\u0641\u0639",
                        "\ud83d\udca1 \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644 \u0641\u064a \u0642\u0644\u0628\u064a \u0646\u0648\u0631\u064b\u0627 \u0648\u0641\u064a \u0639\u0644\u0645\u064a \u0628\u0631\u0643\u0629",
                        "\ud83e\udd1d \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644\u0646\u064a \u0633\u0628\u0628\u064b\u0627 \u0641\u064a \u0646\u0641\u0639 \u0627\u0644\u0622\u062e\u0631\u064a\u0646 \u0628\u0639\u0644\u0645\u064a",
                        "\ud83c\udf93 \u0627\u0644\u0644\u0647\u0645 \u0648\u0641\u0642\u0646\u064a \u0641\u064a \u062f\u0631\u0627\u0633\u062a\u064a",
                        "\ud83d\udd13 \u064a\u0627\u0631\u0628 \u0627\u0641\u062a\u062d \u0639\u0644\u064a\u0651 \u0641\u062a\u0648\u062d \u0627\u0644\u0639\u0627\u0631\u0641\u064a\u0646",
                        "\ud83d\udc63 \u0627\u0644\u0644\u0647\u0645 \u0633\u062f\u062f \u062e\u0637\u0627\u064a",
                        "\ud83d\udcd1 \u0627\u0644\u0644\u0647\u0645 \u0648\u0641\u0642\u0646\u064a \u0641\u064a \u0627\u062e\u062a\u0628\u0627\u0631\u0627\u062a\u064a",
                        "\ud83c\udf38 \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644\u0646\u064a \u0637\u064a\u0628 \u0627\u0644\u0623\u062b\u0631",
                        "\ud83e\udd47 \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644\u0646\u064a \u0645\u0646 \u0627\u0644\u0645\u062a\u0641\u0648\u0642\u064a\u0646",
                        "\ud83d\ude4f \u0627\u0644\u0644\u0647\u0645 \u062b\u0628\u062a \u0645\u0639\u0644\u0648\u0645\u0627\u062a\u064a \u0648\u0627\u0646\u0641\u0639\u0646\u064a \u0628\u0647\u0627",
                        "\u26a1\ufe0f \u0627\u0644\u0644\u0647\u0645 \u0627\u0631\u0632\u0642\u0646\u064a \u0633\u0631\u0639\u0629 \u0627\u0644\u0641\u0647\u0645 \u0648\u0642\u0648\u0629 \u0627\u0644\u062d\u0641\u0638",
                        "\u23f1\ufe0f \u0627\u0644\u0644\u0647\u0645 \u0628\u0627\u0631\u0643 \u0644\u064a \u0641\u064a \u0648\u0642\u062a\u064a",
                        "\ud83e\udd32 \u0627\u0644\u0644\u0647\u0645 \u0627\u0643\u0641\u0646\u064a \u0628\u062d\u0644\u0627\u0644\u0643 \u0639\u0646 \u062d\u0631\u0627\u0645\u0643",
                        "\ud83e\uddd1\u200d\ud83c\udfeb \u0627\u0644\u0644\u0647\u0645 \u0623\u0639\u0646\u064a \u0639\u0644\u0649 \u0627\u0644\u062f\u0631\u0627\u0633\u0629",
                        "\ud83c\udf19 \u0627\u0644\u0644\u0647\u0645 \u0623\u063a\u0646\u0646\u064a \u0628\u0641\u0636\u0644\u0643 \u0639\u0645\u0646 \u0633\u0648\u0627\u0643",
                        "\ud83d\udd26 \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644 \u0627\u0644\u0639\u0644\u0645 \u0646\u0648\u0631\u064b\u0627 \u0644\u064a",
                        "\ud83d\udee4\ufe0f \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644 \u0627\u0644\u062d\u0644\u0627\u0644 \u062f\u0631\u0628\u064a",
                        "\ud83d\ude4f \u0627\u0644\u0644\u0647\u0645 \u0627\u0631\u0632\u0642\u0646\u064a \u0627\u0644\u062d\u0644\u0627\u0644 \u0648 \u0628\u0627\u0631\u0643 \u0644\u064a \u0641\u064a\u0647",
                        "\ud83d\udcd8 \u0627\u0644\u0644\u0647\u0645 \u0632\u062f\u0646\u064a \u0639\u0644\u0645\u064b\u0627 \u0646\u0627\u0641\u0639\u064b\u0627",
                        "\ud83d\udee0\ufe0f \u0627\u0644\u0644\u0647\u0645 \u0647\u064a\u0626 \u0644\u064a \u0623\u0633\u0628\u0627\u0628 \u0627\u0644\u0646\u062c\u0627\u062d",
                        "\ud83c\udfc6 \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644\u0646\u064a \u0645\u0646 \u0627\u0644\u0646\u0627\u062c\u062d\u064a\u0646",
                        "\ud83d\ude4f \u0623\u0639\u0648\u0630 \u0628\u0627\u0644\u0644\u0647 \u0645\u0646 \u0627\u0644\u062a\u0648\u062a\u0631 \u0648 \u0636\u0639\u0641 \u0627\u0644\u062a\u0648\u0643\u0644",
                        "\ud83e\udd32 \u0631\u0628\u0646\u0627 \u0639\u0644\u064a\u0643 \u062a\u0648\u0643\u0644\u0646\u0627 \u0648 \u0625\u0644\u064a\u0643 \u0623\u0646\u0628\u0646\u0627 \u0648 \u0625\u0644\u064a\u0643 \u0627\u0644\u0645\u0635\u064a\u0631",
                        "\ud83e\udd32 \u0627\u0644\u0644\u0647\u0645 \u0648\u0641\u0642\u0646\u064a \u0644\u0645\u0627 \u062a\u062d\u0628 \u0648\u062a\u0631\u0636\u0649",
                        "\ud83c\udf3a \u0627\u0644\u0644\u0647\u0645 \u0627\u0634\u0631\u062d \u0644\u064a \u0635\u062f\u0631\u064a",
                        "\ud83e\udd32 \u0627\u0644\u0644\u0647\u0645 \u0623\u0639\u0646\u064a \u0648\u0644\u0627 \u062a\u0639\u0646 \u0639\u0644\u064a\u0651",
                        "\ud83d\udd11 \u0627\u0644\u0644\u0647\u0645 \u064a\u0633\u0631 \u0644\u064a \u0643\u0644 \u0639\u0633\u064a\u0631",
                        "\ud83c\udf38 \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644 \u062f\u0631\u0627\u0633\u062a\u064a \u0644\u0648\u062c\u0647\u0643",
                        "\ud83e\udde9 \u0627\u0644\u0644\u0647\u0645 \u0623\u0639\u0630\u0646\u064a \u0645\u0646 \u0627\u0644\u0646\u0633\u064a\u0627\u0646",
                        "\ud83e\udd32 \u064a\u0627 \u0631\u0628 \u0642\u0648\u0651\u0650 \u0625\u0631\u0627\u062f\u062a\u064a \u0648 \u062d\u0628\u0628 \u0625\u0644\u064a \u0641\u0639\u0644 \u0627\u0644\u062e\u064a\u0631",
                        "\ud83d\udd6f\ufe0f \u0627\u0644\u0644\u0647\u0645 \u0646\u0648\u0631 \u0639\u0642\u0644\u064a \u0648\u0642\u0644\u0628\u0640\u064a",
                        "\ud83e\udde0 \u0627\u0644\u0644\u0647\u0645 \u0627\u0631\u0632\u0642\u0646\u064a \u062d\u0643\u0645\u0629 \u0648\u0641\u0647\u0645\u064b\u0627",
                        "\ud83e\udec0 \u0627\u0644\u0644\u0647\u0645 \u062b\u0628\u062a \u0639\u0644\u0645\u064a \u0641\u064a \u0642\u0644\u0628\u064a",
                        "\ud83c\udfc1 \u064a\u0627 \u0631\u0628 \u0627\u062c\u0639\u0644 \u062a\u0639\u0628\u064a \u0646\u062c\u0627\u062d\u064b\u0627",
                        "\ud83e\udd32 \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644 \u062f\u0631\u0627\u0633\u062a\u064a \u0645\u0628\u0627\u0631\u0643\u0629",
                        "\ud83e\udd47 \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644\u0646\u064a \u0645\u0646 \u0627\u0644\u0623\u0648\u0627\u0626\u0644",
                        "\ud83e\udd32 \u064a\u0627 \u0631\u0628 \u0627\u062d\u0641\u0638 \u0648\u0642\u062a\u064a \u0648\u062c\u0647\u062f\u064a",
                        "\ud83d\udcab \u0627\u0644\u0644\u0647\u0645 \u0627\u0631\u0632\u0642\u0646\u064a \u0628\u0643\u0631\u0645\u0643 \u0644\u0627 \u0628\u062c\u0647\u062f\u064a",
                        "\ud83d\udd25 \u0627\u0644\u0644\u0647\u0645 \u0642\u0648\u0651 \u0639\u0632\u064a\u0645\u062a\u064a",
                        "\ud83d\udcda \u064a\u0627 \u0631\u0628 \u0648\u0641\u0642\u0646\u064a \u0641\u064a \u0643\u0644 \u0645\u0627\u062f\u0629",
                        "\u2728 \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644\u0646\u064a \u0645\u0646 \u0627\u0644\u0645\u062a\u0645\u064a\u0632\u064a\u0646",
                        "\u2601\ufe0f \u0627\u0644\u0644\u0647\u0645 \u0625\u0646\u064a \u0623\u0639\u0648\u0630 \u0628\u0643 \u0645\u0646 \u0627\u0644\u0647\u0645 \u0648 \u0627\u0644\u062d\u0632\u0646",
                        "\ud83c\udf24\ufe0f \u0627\u0644\u0644\u0647\u0645 \u0627\u0631\u0632\u0642\u0646\u064a \u0635\u0641\u0627\u0621 \u0627\u0644\u0630\u0647\u0646",
                        "\ud83c\udf37 \u0627\u0644\u0644\u0647\u0645 \u0648\u0641\u0642\u0646\u064a \u0648\u0628\u0627\u0631\u0643 \u0644\u064a",
                        "\u26a1 \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644 \u0641\u0647\u0645\u064a \u0633\u0631\u064a\u0639\u064b\u0627",
                        "\ud83d\udecc \u0627\u0644\u0644\u0647\u0645 \u0625\u0646\u064a \u0623\u0639\u0648\u0630 \u0628\u0643 \u0645\u0646 \u0627\u0644\u0639\u062c\u0632 \u0648 \u0627\u0644\u0643\u0633\u0644",
                        "\ud83e\udd0d \u0627\u0644\u0644\u0647\u0645 \u0627\u0631\u0632\u0642\u0646\u064a \u0627\u0644\u0625\u062e\u0644\u0627\u0635",
                        "\ud83d\udcd6 \u0627\u0644\u0644\u0647\u0645 \u0639\u0644\u0651\u0645\u0646\u064a \u0645\u0627 \u064a\u0646\u0641\u0639\u0646\u064a",
                        "\ud83c\udf0c \u064a\u0627 \u0639\u0627\u0644\u0645 \u0627\u0644\u063a\u064a\u0628 \u0627\u0643\u062a\u0628 \u0644\u064a \u0627\u0644\u062e\u064a\u0631 ",
                        "\ud83d\udd4a\ufe0f \u0627\u0644\u0644\u0647\u0645 \u0627\u0631\u0632\u0642\u0646\u064a \u062d\u0633\u0646 \u0627\u0644\u062e\u0627\u062a\u0645\u0629",
                        "\ud83e\udd32 \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644\u0646\u064a \u0645\u0646 \u0639\u0628\u0627\u062f\u0643 \u0627\u0644\u0635\u0627\u0644\u062d\u064a\u0646",
                        "\ud83c\udf39 \u0627\u0644\u0644\u0647\u0645 \u0627\u0631\u0636\u064e \u0639\u0646\u064a",
                        "\ud83e\udd32 \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644\u0646\u064a \u0645\u0646 \u0623\u0647\u0644 \u0627\u0644\u062c\u0646\u0629",
                        "\ud83d\udd4c \u0627\u0644\u0644\u0647\u0645 \u062b\u0628\u062a\u0646\u064a \u0639\u0644\u0649 \u062f\u064a\u0646\u0643",
                        "\ud83e\udd32 \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644\u0646\u064a \u0645\u0646 \u0627\u0644\u062a\u0648\u0627\u0628\u064a\u0646",
                        "\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc66 \u0627\u0644\u0644\u0647\u0645 \u0627\u062d\u0641\u0638 \u0644\u064a \u0648\u0627\u0644\u062f\u064a\u0651",
                        "\ud83e\udd0d \u0627\u0644\u0644\u0647\u0645 \u0627\u063a\u0641\u0631 \u0644\u064a \u0648\u0644\u0648\u0627\u0644\u062f\u064a\u0651",
                        "\ud83d\udc9e \u0627\u0644\u0644\u0647\u0645 \u0627\u0631\u062d\u0645 \u0648\u0627\u0644\u062f\u064a\u0651 \u0643\u0645\u0627 \u0631\u0628\u064a\u0627\u0646\u064a",
                        "\ud83c\udf37 \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644\u0646\u064a \u0628\u0627\u0631\u0627 \u0628\u0623\u0628\u064a \u0648 \u0623\u0645\u064a",
                        "\ud83c\udf38 \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644 \u0639\u0645\u0644\u064a \u062e\u0627\u0644\u0635\u064b\u0627 \u0644\u0643",
                        "\ud83d\udc96 \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0628\u0631 \u0642\u0644\u0628\u064a \u062c\u0628\u0631\u064b\u0627 \u062c\u0645\u064a\u0644\u064b\u0627",
                        "\ud83d\udd4a\ufe0f \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644\u0646\u064a \u062e\u0641\u064a\u0641 \u0627\u0644\u0631\u0648\u062d",
                        "\ud83e\udd32 \u0627\u0644\u0644\u0647\u0645 \u0644\u0627 \u062a\u0643\u0644\u0646\u064a \u0644\u0646\u0641\u0633\u064a",
                        "\ud83c\udf3e \u0627\u0644\u0644\u0647\u0645 \u0627\u0631\u0632\u0642\u0646\u064a \u0631\u0632\u0642\u064b\u0627 \u062d\u0644\u0627\u0644\u064b\u0627",
                        "\ud83d\udeaa \u0627\u0644\u0644\u0647\u0645 \u0627\u0641\u062a\u062d \u0644\u064a \u0623\u0628\u0648\u0627\u0628 \u0627\u0644\u062e\u064a\u0631",
                        "\ud83d\udd4a\ufe0f \u0627\u0644\u0644\u0647\u0645 \u0627\u0633\u062a\u0631\u0646\u064a \u0641\u0648\u0642 \u0627\u0644\u0623\u0631\u0636",
                        "\ud83c\udf1f \u0627\u0644\u0644\u0647\u0645 \u0644\u0627 \u062a\u062d\u0631\u0645\u0646\u064a \u0631\u0636\u0627\u0643",
                        "\ud83c\udf43 \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644\u0646\u064a \u0642\u0646\u0648\u0639\u064b\u0627",
                        "\ud83d\udeab \u0627\u0644\u0644\u0647\u0645 \u0628\u0627\u0639\u062f \u0628\u064a\u0646\u064a \u0648\u0628\u064a\u0646 \u0627\u0644\u0645\u0639\u0627\u0635\u064a",
                        "\ud83d\udcd6 \u0627\u0644\u0644\u0647\u0645 \u0627\u0631\u0632\u0642\u0646\u064a \u062a\u0644\u0627\u0648\u0629 \u0643\u062a\u0627\u0628\u0643",
                        "\ud83e\uddce \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644\u0646\u064a \u0645\u0646 \u0627\u0644\u0630\u0627\u0643\u0631\u064a\u0646",
                        "\u2694\ufe0f \u0627\u0644\u0644\u0647\u0645 \u0627\u0646\u0635\u0631\u0646\u064a \u0639\u0644\u0649 \u0647\u0648\u0649 \u0646\u0641\u0633\u064a",
                        "\ud83c\udfd4\ufe0f \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644\u0646\u064a \u0642\u0648\u064a \u0627\u0644\u0625\u064a\u0645\u0627\u0646",
                        "\ud83c\udf0d \u0627\u0644\u0644\u0647\u0645 \u0644\u0627 \u062a\u062c\u0639\u0644 \u0627\u0644\u062f\u0646\u064a\u0627 \u0623\u0643\u0628\u0631 \u0647\u0645\u064a",
                        "\ud83e\udd0d \u0627\u0644\u0644\u0647\u0645 \u062a\u0648\u0641\u0646\u064a \u0648\u0623\u0646\u062a \u0631\u0627\u0636\u064d \u0639\u0646\u064a",
                        "\ud83d\udcd6 \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644\u0646\u064a \u0645\u0646 \u0623\u0647\u0644 \u0627\u0644\u0642\u0631\u0622\u0646",
                        "\ud83c\udf3c \u0627\u0644\u0644\u0647\u0645 \u0627\u0631\u0632\u0642\u0646\u064a \u062d\u0633\u0646 \u0627\u0644\u062e\u0644\u0642",
                        "\ud83d\udca7 \u0627\u0644\u0644\u0647\u0645 \u0637\u0647\u0631 \u0642\u0644\u0628\u064a \u0645\u0646 \u0627\u0644\u063a\u0644",
                        "\ud83c\udf19 \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644\u0646\u064a \u0645\u0646 \u0627\u0644\u0645\u062a\u0642\u064a\u0646",
                        "\ud83e\udd32 \u0627\u0644\u0644\u0647\u0645 \u0644\u0627 \u062a\u062c\u0639\u0644\u0646\u064a \u0645\u0646 \u0627\u0644\u063a\u0627\u0641\u0644\u064a\u0646",
                        "\u2601\ufe0f \u0627\u0644\u0644\u0647\u0645 \u062e\u0641\u0641 \u0639\u0646\u064a \u0643\u0644 \u0647\u0645",
                        "\ud83d\udd4c \u0627\u0644\u0644\u0647\u0645 \u0627\u062d\u0634\u0631\u0646\u064a \u0645\u0639 \u0627\u0644\u0635\u0627\u0644\u062d\u064a\u0646",
                        "\ud83e\udd32 \u0627\u0644\u0644\u0647\u0645 \u0627\u0631\u0632\u0642\u0646\u064a \u0644\u0630\u0629 \u0627\u0644\u062f\u0639\u0627\u0621",
                        "\ud83c\udf31 \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644\u0646\u064a \u0645\u0646 \u0627\u0644\u0635\u0627\u0628\u0631\u064a\u0646",
                        "\ud83d\ude4f \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644\u0646\u064a \u0645\u0646 \u0627\u0644\u0634\u0627\u0643\u0631\u064a\u0646",
                        "\ud83c\udf24\ufe0f \u0627\u0644\u0644\u0647\u0645 \u0632\u062f\u0646\u064a \u0625\u064a\u0645\u0627\u0646\u064b\u0627 \u0648\u064a\u0642\u064a\u0646\u064b\u0627",
                        "\ud83e\udd0d \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644\u0646\u064a \u0645\u0646 \u0627\u0644\u062d\u0627\u0645\u062f\u064a\u0646",
                        "\ud83e\udd32 \u0627\u0644\u0644\u0647\u0645 \u0644\u0627 \u062a\u0641\u062a\u0646\u064a \u0641\u064a \u062f\u064a\u0646\u064a",
                        "\ud83e\udd32 \u0627\u0644\u0644\u0647\u0645 \u0627\u0633\u0623\u0644\u0643 \u0623\u0639\u0644\u0649 \u0627\u0644\u062c\u0646\u0629",
                        "\ud83c\udf1f \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644\u0646\u064a \u0647\u0627\u062f\u064a\u0627\u064b \u0645\u0647\u062f\u064a\u0627\u064b",
                        "\ud83d\udcda \u0627\u0644\u0644\u0647\u0645 \u0627\u0631\u0632\u0642\u0646\u064a \u0639\u0644\u0645\u0627\u064b \u0646\u0627\u0641\u0639\u0627\u064b",
                        "\ud83d\udc96 \u0631\u0628 \u0644\u0627 \u062a\u0632\u063a \u0642\u0644\u0628\u064a \u0628\u0639\u062f \u0625\u0630 \u0647\u062f\u064a\u062a\u0646\u064a",
                        "\ud83c\udf05 \u0627\u0644\u0644\u0647\u0645 \u0627\u062c\u0639\u0644 \u064a\u0648\u0645\u064a \u062e\u064a\u0631\u064b\u0627 \u0645\u0646 \u0623\u0645\u0633\u064a",
                        "\ud83c\udf0a \u0627\u0644\u0644\u0647\u0645 \u0627\u063a\u0641\u0631 \u0630\u0646\u0628\u064a \u0643\u0644\u0647",
                        "\ud83d\ude0a \u0627\u0644\u0644\u0647\u0645 \u0627\u0631\u0632\u0642\u0646\u064a \u0627\u0644\u0633\u0639\u0627\u062f\u0629 \u0627\u0644\u062f\u0627\u0626\u0645\u0629"});
            case 20:
                throw null;
            case 21:
                throw null;
            case 22:
                // Constructs a new FeatureController$Companion$mock$1 on each call. Case 23 builds
                // the same kind, so the two variants give separate objects of one type.
                return new FeatureController$Companion$mock$1();
            case 23:
                return new FeatureController$Companion$mock$1();
            case 24:
                // Constructs a new SecondaryNavigationController$Companion$mock$1 on each call; no
                // arguments are passed.
                return new SecondaryNavigationController$Companion$mock$1();
            case 25:
                float verticalSpacing = VideoActionsKt.verticalSpacing;
                // Returns the same shared Unit as case 11.
                return unit;
            case 26:
                Radius cardRadius = CardsGridEntity.cardRadius;
                // The four Integer values 6, 8, 10 and 12 go to CollectionsKt.U in ascending
                // order, each 2 above the one before.
                return CollectionsKt.U(new Integer[]{6, 8, 10, 12});
            case 27:
                Radius cardRadius2 = CardsGridEntity.cardRadius;
                // Float.valueOf boxes the value, and no caching is promised for Float. Callers
                // comparing results should use equals, not ==.
                return Float.valueOf(0.7f);
            case 28:
                Radius cardRadius3 = CardsGridEntity.cardRadius;
                // 0.9166667f is the largest of the three float results returned by case 27, case
                // 28 and the default branch.
                return Float.valueOf(0.9166667f);
            default:
                Radius cardRadius4 = CardsPairEntity.cardRadius;
                // Every variant not matched above, including negatives and anything over 28, lands
                // here and gets 0.625f. A new variant added without its own case would receive
                // this value without any error.
                return Float.valueOf(0.625f);
        }
    }
}
