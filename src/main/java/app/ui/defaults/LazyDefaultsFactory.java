/*
 * Produces default values on demand: each instance holds a kind, and invoke builds the matching
 * value afresh on every call, so any sharing or caching has to happen in whoever calls it. The
 * values span mock avatar addresses, an empty User, fixed locales and language codes, quiz button
 * and callback defaults, an input-method leak cleaner, random identifiers, composition-local
 * defaults that are either null or an error, and a few Compose state objects. The kind is never
 * validated: any value above 28 or below 0 falls through to the last branch.
 */
package app.ui.defaults;

import app.lesson.ResponseMapper;

import android.view.inputmethod.InputMethodManager;

import androidx.activity.ImmLeaksCleaner;
import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.compose.LocalFullyDrawnReporterOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.unit.IntOffset;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation3.runtime.DecoratedNavEntryProviderKt;
import androidx.navigation3.runtime.EntrySavedStateRegistry;

import com.prinelix.android.models.mock.FriendsMock;
import com.prinelix.android.models.user.User;
import com.prinelix.android.ui.common.utils.locale.Locales;
import com.prinelix.android.ui.screens.quiz.domain.dto.Button;
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionButtonType;
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionButtonsState;
import com.prinelix.android.ui.screens.storyQuiz.presentation.callbacks.QuizCallbacks;
import com.prinelix.android.ui.screens.storyQuiz.presentation.callbacks.QuizCallbacks$Companion$EMPTY$2$1;
import com.prinelix.android.ui.screens.storyQuiz.presentation.callbacks.ToolbarCallbacks;
import com.prinelix.android.ui.screens.storyQuiz.presentation.callbacks.ToolbarCallbacks$Companion$EMPTY$2$1;

import java.util.Locale;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

public final class LazyDefaultsFactory implements Function0 {
    public final int kind;

    public LazyDefaultsFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    Lazy avatarsLazy = FriendsMock.avatarsLazy;
                    // Ten fixed avatar image addresses are passed in this order to
                    // CollectionsKt.U; each call builds a new collection, so identity is not
                    // stable across calls.
                    return CollectionsKt.U(new String[]{"https://staging.cdn.example/imgproxy/hlxkHxWyvl5M0Bii2NAQOUOSKPSQc3IlLvOJewAylIQ/rs:fit:64:64/dpr:4/czM6Ly91dWxhLXN0/YWdpbmctbmV3L3N0/b3JlL2Nkbi9hdmF0/YXIvNjIvaW1hZ2Uv/YjcxYTEzNTY3Nzcw/MjZlZjc2ODQ2ZTky/NzI0NjcyZjEucG5n",
                            "https://staging.cdn.example/imgproxy/9_llBmrTTzNZLHP6GVFQB5B1G6hUd9XLaHuYHZxJCOg/rs:fit:64:64/dpr:4/czM6Ly91dWxhLXN0/YWdpbmctbmV3L3N0/b3JlL2Nkbi9hdmF0/YXIvNjMvaW1hZ2Uv/NDhkMWM2ZWExNjA2/ZDY0ZWUzMmRlMmM3/NDBjOTIzY2EucG5n",
                            "https://staging.cdn.example/imgproxy/zx9fjRl78xbfn7TiE2fMacQf-5qgHBH6XbPkEK7drz4/rs:fit:64:64/dpr:4/czM6Ly91dWxhLXN0/YWdpbmctbmV3L3N0/b3JlL2Nkbi9hdmF0/YXIvNjQvaW1hZ2Uv/NmY1NDk1MGMzYzcy/OTI1MmM4YTRkZGM5/MzU1ZmRkM2QucG5n",
                            "https://staging.cdn.example/imgproxy/5avpLNfJ9MXixhjlWgUs0qdW2YVR1e6-mNxY-PDTndk/rs:fit:64:64/dpr:4/czM6Ly91dWxhLXN0/YWdpbmctbmV3L3N0/b3JlL2Nkbi9hdmF0/YXIvNjUvaW1hZ2Uv/NWFkOGFhNDU2NjNi/ZjI0OWJlNDAzMzk5/YjUwOTQ5ZWUucG5n",
                            "https://staging.cdn.example/imgproxy/ZlZs3NSub_SqUeROINjPj5PiZOOBZs34_bkU7Gxg7YQ/rs:fit:64:64/dpr:4/czM6Ly91dWxhLXN0/YWdpbmctbmV3L3N0/b3JlL2Nkbi9hdmF0/YXIvNjYvaW1hZ2Uv/M2Q3ODY0N2FkNjA3/ODAyZDZhZTJhYTFk/NDkyMjRhYjAucG5n",
                            "https://staging.cdn.example/imgproxy/y_REFubW9ocvs-K1Wb0Gr3LGTzFzPuwPB9lsRsyPS-A/rs:fit:64:64/dpr:4/czM6Ly91dWxhLXN0/YWdpbmctbmV3L3N0/b3JlL2Nkbi9hdmF0/YXIvNjcvaW1hZ2Uv/N2U5YmQ3MWYxY2I2/NjkyMDgxMDc5MDk3/MzAyZTBkYWEucG5n",
                            "https://staging.cdn.example/imgproxy/iLTdqksCS2qD09Lpk-4JwFRhChe2LqXfRfwnYmBqinY/rs:fit:64:64/dpr:4/czM6Ly91dWxhLXN0/YWdpbmctbmV3L3N0/b3JlL2Nkbi9hdmF0/YXIvNjgvaW1hZ2Uv/N2FhNTQzYzk3MDgy/ZTkyOGExMmRlNDIx/MzI1OTczMzQucG5n",
                            "https://staging.cdn.example/imgproxy/h6tILWhXiQ6MGyazqR4p2wZI5NhhL5OhJ49K_Hxsoa4/rs:fit:64:64/dpr:4/czM6Ly91dWxhLXN0/YWdpbmctbmV3L3N0/b3JlL2Nkbi9hdmF0/YXIvNjkvaW1hZ2Uv/OTZkZmNiMWI1NzJk/ZDQ0NTY1YjY5NTUx/OWQ2ZmVmNjcucG5n",
                            "https://staging.cdn.example/imgproxy/IuCUdeSKvqs8KdlmH39C9WSezrhWdaAvZcPxoa6Ts7g/rs:fit:64:64/dpr:4/czM6Ly91dWxhLXN0/YWdpbmctbmV3L3N0/b3JlL2Nkbi9hdmF0/YXIvNzAvaW1hZ2Uv/MjJlZTFmYzIxOTE5/NDk2OTlhOTRhZTJm/ZTQwZmVmZjMucG5n",
                            "https://staging.cdn.example/imgproxy/pBElqcyLqjhQ3VzguPuu7dfWHwRdSALWJRNY6l0OVlU/rs:fit:64:64/dpr:4/czM6Ly91dWxhLXN0/YWdpbmctbmV3L3N0/b3JlL2Nkbi9hdmF0/YXIvNzEvaW1hZ2Uv/ZWE2MmFmZjkyMWZl/NTc2OTNjOGFlNTk4/OTEwM2NhNTkucG5n"});
                }
            case 1:
                // Built fresh on each call, with null for every field argument.
                return new User(null, null, null, null, null, null, null, 67108863);
            case 2:
                {
                    Lazy localeLazy = Locales.localeLazy;
                    // Cases 2 to 6 each return a new Locale from a fixed language and country
                    // pair; cases 5 and 6 share the country IN with different languages.
                    return new Locale("tr", "TR");
                }
            case 3:
                {
                    Lazy localeLazy = Locales.localeLazy;
                    return new Locale("ro", "RO");
                }
            case 4:
                {
                    Lazy localeLazy = Locales.localeLazy;
                    return new Locale("pl", "PL");
                }
            case 5:
                {
                    Lazy localeLazy = Locales.localeLazy;
                    return new Locale("hi", "IN");
                }
            case 6:
                {
                    Lazy localeLazy = Locales.localeLazy;
                    return new Locale("ur", "IN");
                }
            case 7:
                {
                    Lazy localeLazy = Locales.localeLazy;
                    // The twelve codes include both spellings for Hebrew (he, iw) and for Yiddish
                    // (yi, ji), so a membership test matches whichever form a Locale reports.
                    return SetsKt.b(new String[]{"ar", "dv", "fa", "ha", "he", "iw", "ji", "ps", "sd", "ug", "ur", "yi"});
                }
            case 8:
                return new Button(QuizQuestionButtonType.NONE, false, 6);
            case 9:
                // The button is read through Button.defaultLazy, so every state built here refers
                // to the one Button that lazy holds, while the state object itself is new on each
                // call.
                return new QuizQuestionButtonsState((Button) Button.defaultLazy.getValue(), null, false, 6);
            case 10:
                {
                    Lazy emptyLazy = QuizCallbacks.Companion.emptyLazy;
                    // Cases 10 and 11 each return a fresh instance of the empty callback
                    // implementation rather than a shared one.
                    return new QuizCallbacks$Companion$EMPTY$2$1();
                }
            case 11:
                {
                    Lazy emptyLazy = ToolbarCallbacks.Companion.emptyLazy;
                    return new ToolbarCallbacks$Companion$EMPTY$2$1();
                }
            case 12:
                {
                    Lazy cleanerLazy = ImmLeaksCleaner.p;
                    ImmLeaksCleaner.Cleaner cleaner;
                    // The cleaner is only usable when the hidden InputMethodManager fields can be reached.
                    try {
                        // All three hidden fields must be found; the first NoSuchFieldException
                        // skips the rest and yields FailedInitialization, so a device that has
                        // only some of them still gets the failed cleaner.
                        InputMethodManager.class.getDeclaredField("mServedView").setAccessible(true);
                        InputMethodManager.class.getDeclaredField("mNextServedView").setAccessible(true);
                        InputMethodManager.class.getDeclaredField("mH").setAccessible(true);
                        cleaner = new ImmLeaksCleaner.ValidCleaner();
                    } catch (NoSuchFieldException e) {
                        cleaner = ImmLeaksCleaner.FailedInitialization.INSTANCE;
                    }
                    return cleaner;
                }
            case 13:
                // Each call draws a new random UUID, so results differ between calls.
                return UUID.randomUUID().toString();
            case 14:
                {
                    DynamicProvidableCompositionLocal local = LocalActivityResultRegistryOwner.a;
                    // Cases 14, 15, 16, 21, 24 and 27 return null as their default value.
                    return null;
                }
            case 15:
                {
                    int reporterOwner = LocalFullyDrawnReporterOwner.a;
                    return null;
                }
            case 16:
                {
                    DynamicProvidableCompositionLocal local = LocalOnBackPressedDispatcherOwner.a;
                    return null;
                }
            case 17:
                // The value from Random.Default.d(2147418112) is offset by 65536 and returned
                // boxed as an Integer.
                return Random.Default.d(2147418112) + 65536;
            case 18:
                {
                    ResponseMapper transitionHolder = TransitionKt.a;
                    // ResponseMapper(26) is passed as the observer's executor argument, and f()
                    // runs once before the observer is returned.
                    SnapshotStateObserver snapshotStateObserver = new SnapshotStateObserver(new ResponseMapper(26));
                    snapshotStateObserver.f();
                    return snapshotStateObserver;
                }
            case 19:
                // Case 19 returns null without touching any holder.
                return null;
            case 20:
                // Both arrays hold one element, so the grid state starts with a single entry at
                // item index 0 and scroll offset 0.
                return new LazyStaggeredGridState(new int[]{0}, new int[]{0});
            case 21:
                {
                    StaticProvidableCompositionLocal local = BasicText_androidKt.a;
                    return null;
                }
            case 22:
                // IntOffset packs x and y into one long, so 0L is the origin (0, 0); cases 22 and
                // 23 return equal but separate values.
                return new IntOffset(0L);
            case 23:
                return new IntOffset(0L);
            case 24:
                {
                    DynamicProvidableCompositionLocal local = TextContextMenuProviderKt.a;
                    return null;
                }
            case 25:
                throw null;
            case 26:
                {
                    ProvidableCompositionLocal provider = LocalLifecycleOwnerKt.a;
                    // Cases 26 and 28 have no usable default: reaching them means no provider
                    // supplied the value, and they fail with IllegalStateException instead of
                    // returning one.
                    throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
                }
            case 27:
                {
                    DynamicProvidableCompositionLocal local = LocalViewModelStoreOwner.a;
                    return null;
                }
            case 28:
                {
                    StaticProvidableCompositionLocal local = DecoratedNavEntryProviderKt.a;
                    throw new IllegalStateException("CompositionLocal LocalProviderLocalInfo not present. You must call ProvideToBackStack before calling ProvideToEntry.");
                }
            default:
                // Every kind not listed above, e.g. 29 or -1, lands here and wraps a new
                // EntrySavedStateRegistry with SnapshotStateKt.h.
                return SnapshotStateKt.h(new EntrySavedStateRegistry());
        }
    }
}
