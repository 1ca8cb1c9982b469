/*
 * Packs many unrelated callbacks into one class. Each constructor stores its argument in target
 * and records a number in kind. onResult and onLoaded switch on kind to choose a handler. Most
 * handlers unwrap deeply nested query or mutation data one nullable link at a time, then write the
 * result into the state object of a view model or presenter, or fire its events. The remaining
 * interface methods ignore kind and cast target straight to the type they expect, so each one
 * works only on an instance built by the matching constructor. Both fields are final, so an
 * instance never changes its role after construction.
 */
package app.callback3;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.w_2;

import com.prinelix.android.R;
import com.prinelix.android.screens.common.auth.domain.dto.Verification;

import app.account.AccountState;
import app.account.AccountViewModel;
import api.NavigationHelper;
import app.api.Screen;
import app.codec.ChangePasswordMutation;
import app.codec.CheckLoginChangeCodeMutation;
import app.codec.RequestPhoneChangeMutation;
import app.codec.ResendVerificationCodeMutation;
import app.codec.ResendVerificationV2Mutation;
import app.codec.SetGradeMutation;
import app.codec.SetPasswordMutation;
import app.codec.StartVideoMutation;
import app.codec.UnlikeCommentMutation;
import app.codec.UpdateCurrentUserMutation;
import app.codec.UpdatePasswordMutation;
import app.codec2.CurrentCountryQuery;
import app.codec2.CurrentUserQuery;
import app.codec2.NotificationsV2Query;
import app.codec2.PaymentOrderQuery;
import app.codec2.PhoneCountriesQuery;
import app.codec2.QuizQuestionCommentsQuery;
import app.codec2.ShopCoursesQuery;
import app.comment.question.CommentViewModel;
import app.comment.question.CommentViewState;
import app.comments2.CommentsViewModel;
import app.common2.BillingManager;
import app.common2.ResourceHelper;
import app.countries.Country;
import app.department.DepartmentFilter;
import app.error.ApiException;
import app.error.ErrorType;
import app.error.EventLiveData;
import app.graphql.Comment;
import app.graphql.CommentQuestion;
import app.graphql.CountryDetails;
import app.graphql.CurrentCountry;
import app.graphql.CurrentLocale;
import app.graphql.InboxNotification;
import app.graphql.Level;
import app.graphql.Locale2;
import app.graphql.OnboardingUserStep;
import app.graphql.ShopDepartment;
import app.graphql.ShortCourse;
import app.graphql.User;
import app.graphql.UserSubscription;
import app.graphql.Verification2;
import app.graphql.input.InboxStatusFilter;
import app.graphql.input.SubscriptionState;
import app.graphql.input.VerificationStep;
import app.greeting.GreetingPrefs;
import inbox.list.InboxViewModel;
import inbox.list.InboxViewState;
import app.init.AppInitializer;
import app.lesson.actions.LessonContentPresenter;
import app.lessonviewmodel.CurrentCountryInteractor;
import lessonviewmodel.FetchAction;
import locale.LocalePreferences;
import app.locale2.LocaleState;
import app.locale2.LocaleViewModel;
import model.AppLocale;
import com.apollographql.apollo.api.Response;
import app.notification.NotificationHandler;
import app.onboarding.EducationViewModel;
import app.onboarding.EducationViewState;
import app.onboarding.fullname.FullNameState;
import onboarding.fullname.FullNameViewModelBase;
import payment.PaymentResultState;
import payment.PaymentResultViewModel;
import phone.PhoneInputState;
import phone.PhoneNumberViewModel;
import phone.verify.PhoneNumberPresenter;
import app.phonecountry.CurrentCountryCallback;
import app.profile.settings.ProfileSettingsPresenter;
import app.profile.settings.ProfileSettingsViewState;
import app.remoteconfig.RemoteConfigManager;
import app.remoteconfig.RemoteConfigSettings;
import app.request.RequestViewModel;
import app.resetpassword.ResetPasswordViewModel;
import app.resetpassword.ResetPasswordViewState;
import app.shop.ShopCoursesState;
import app.shop.ShopCoursesViewModel;
import app.ui.ArrayExtensions;
import app.ui.dialog.ResultConsumer;
import app.ui.dialog.ValueConsumer;
import app.ui.focus.VerificationCodeState;
import app.ui.focus.VerificationCodeViewModel;
import app.ui3.DetailState;
import app.ui3.DetailViewModel;
import verification.SendCodeViewModel;
import app.verification4.EnterVerificationViewModel;
import app.verification4.VerificationUiState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

/**
 * Implements a dozen callback interfaces at once. Which of them a given instance can serve depends
 * on the constructor used. Calling a method that casts target to a different type throws
 * ClassCastException.
 */
public final class CallbackDispatcher implements Loader.Callback,
        m7.s_2.d_2,
        q7.i0_2.e_2,
        m9.h_2,
        v7.a_2.d_2,
        gc.a_2,
        bd.a_2.a_3,
        na.a_2,
        bn.c_2,
        ResultConsumer,
        ValueConsumer,
        na.c_2 {

    // Selects which of the bundled callbacks this instance runs; set by the constructor.
    public final int kind;
    /**
     * The object the callback acts on, such as a view model, presenter, database, exception or
     * function. Its runtime type must match what the handler chosen by kind, or the method being
     * called, casts it to.
     */
    public final Object target;

    /**
     * Every constructor follows the same pattern: it pairs one argument type with one fixed kind
     * value. Overloads are chosen by the static type of the argument, so passing, for example, an
     * AccountViewModel always yields kind 12.
     */
    public CallbackDispatcher(Loader loader) {
        kind = 0;
        target = loader;
    }

    /**
     * Ignores kind and assumes target is a BillingManager. The billing result and purchase list
     * are forwarded unchanged to the manager's purchase listener.
     */
    public void onPurchasesUpdated(d5.c_2 billingResult, List purchases) {
        BillingManager manager = (BillingManager) target;
        // Kotlin's parameter check throws NullPointerException when the manager or billingResult
        // is null. purchases is not checked and may be passed on as null.
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        BillingManager.PurchaseListener listener = manager.purchaseListener;
        // When no purchase listener is registered, the update is silently dropped rather than
        // queued.
        if (listener != null) {
            listener.onPurchasesUpdated(billingResult, purchases);
        }
    }

    public CallbackDispatcher(q7.g0_2 source) {
        kind = 2;
        target = source;
    }

    /**
     * Used by d, which forwards analytics-style events to this object's b field.
     */
    public CallbackDispatcher(ec.a_2 proxy) {
        kind = 5;
        target = proxy;
    }

    /**
     * Used by c, which flips the settings' developer-mode flag when a task finishes.
     */
    public CallbackDispatcher(RemoteConfigSettings settings) {
        kind = 14;
        target = settings;
    }

    /**
     * Used by e, which opens a transaction on this database.
     */
    public CallbackDispatcher(SQLiteDatabase database) {
        kind = 1;
        target = database;
    }

    /**
     * Used by onPurchasesUpdated.
     */
    public CallbackDispatcher(BillingManager billingManager) {
        kind = 9;
        target = billingManager;
    }

    public CallbackDispatcher(w_2 liveData) {
        kind = 24;
        target = liveData;
    }

    /**
     * Handles a failed request for kinds 10, 13, 18, 20 and 28. Every other kind falls into the
     * default branch, which casts target to ResetPasswordViewModel. The data argument is cast to
     * the mutation or query type of each branch, but only kind 18 reads it.
     */
    @Override
    public void onResult(ApiException error, Object data) {
        int kind = this.kind;
        // Shared fallback text for the single field message each branch extracts. It stays empty
        // when the server's error map has no entry for the key being looked up.
        String fieldName = "";
        switch (kind) {
            // The lesson presenter shows the error itself, and no field-level parsing is done
            // here.
            case 10: {
                LessonContentPresenter presenter = (LessonContentPresenter) target;
                StartVideoMutation.Data result = (StartVideoMutation.Data) data;
                int initialState = LessonContentPresenter.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.showError(error, null);
                return;
            }
            // Any error for the payment-order query sends the user to the payment-not-found
            // screen, as long as the view model still has a state object.
            case 13: {
                PaymentResultViewModel viewModel = (PaymentResultViewModel) target;
                PaymentOrderQuery.Data result = (PaymentOrderQuery.Data) data;
                int defaultIndex = PaymentResultViewModel.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                PaymentResultState state = (PaymentResultState) viewModel.state;
                NavigationHelper navigation = viewModel.getNavigationController();
                if (state != null) {
                    NavigationHelper.navigate$default(navigation, R.id.paymentNotFoundFragment, null, null, false, 14);
                }
                return;
            }
            // A check-code failure can still carry verification data. When it does, its status is
            // copied into the current verification before the error is shown.
            case 18: {
                VerificationCodeViewModel viewModel = (VerificationCodeViewModel) target;
                CheckLoginChangeCodeMutation.Data success = (CheckLoginChangeCodeMutation.Data) data;
                int defaultIndex = VerificationCodeViewModel.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Seven nested null checks guard the path success → checkLoginChangeCode →
                // verification → fragments → verification → status → raw value. If any link is
                // null, the copy is skipped and only the error handling below runs.
                if (success != null) {
                    CheckLoginChangeCodeMutation.CheckLoginChangeCode checkLoginChangeCode = success.checkLoginChangeCode;
                    if (checkLoginChangeCode != null) {
                        CheckLoginChangeCodeMutation.Verification2 verification = checkLoginChangeCode.verification;
                        if (verification != null) {
                            CheckLoginChangeCodeMutation.Verification2.Fragments fragments = verification.fragments;
                            if (fragments != null) {
                                Verification2 verificationInfo = fragments.verification;
                                if (verificationInfo != null) {
                                    VerificationStep status = verificationInfo.status;
                                    if (status != null) {
                                        String rawValue = status.getRawValue();
                                        if (rawValue != null) {
                                            Verification current = ((VerificationCodeState) viewModel.state).verification;
                                            if (current != null) {
                                                // The raw status string is stored in the receiver
                                                // field of the Verification held by the view model's
                                                // state. When that state has no verification yet,
                                                // the value is lost.
                                                current.receiver = rawValue;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Errors are reset on the view model first, then the state's own error holder is
                // given null before any field error is applied. The screen therefore never shows a
                // stale message next to a new one.
                viewModel.resetError(null);
                VerificationCodeState state = (VerificationCodeState) viewModel.state;
                // Unlike branch 10, this branch requires a non-null error. Kotlin's expression
                // check throws NullPointerException otherwise.
                Intrinsics.checkNotNullExpressionValue(error, "error");
                if (state != null) {
                    state.error.j(null);
                    // Only field-level errors mark the input. For any other error type, the state
                    // is cleared but no field message is set.
                    if (error.type == ErrorType.FIELD) {
                        state.errorRes.j(R.drawable.bg_error_input_field);
                        EventLiveData<String> codeError = state.codeError;
                        HashMap<String, String> errors = error.errors;
                        if (errors != null) {
                            // Reads the server message for the "code" field. If it is absent, the
                            // empty fieldName is passed on instead, so the input gets the error
                            // background with no text.
                            String code = errors.get("code");
                            if (code != null) {
                                fieldName = code;
                            }
                        }
                        codeError.j(fieldName);
                    }
                }
                return;
            }
            // On a failed phone-change request, two server field messages are written into the
            // phone screen's state, and then the submit button's enabled state is recomputed.
            case 20: {
                PhoneNumberViewModel viewModel = (PhoneNumberViewModel) target;
                RequestPhoneChangeMutation.Data result = (RequestPhoneChangeMutation.Data) data;
                int defaultValue = PhoneNumberViewModel.defaultValue;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                PhoneInputState vs = (PhoneInputState) viewModel.state;
                Intrinsics.checkNotNullExpressionValue(error, "error");
                // Field messages are applied only when there is state and the error type is FIELD.
                // Other errors skip straight to updateSubmitEnabled.
                if (vs != null && error.type == ErrorType.FIELD) {
                    w_2<String> countryName = vs.countryName;
                    HashMap<String, String> errors = error.errors;
                    String phoneMessage;
                    // A missing error map or a missing "phone" entry both become an empty string,
                    // so the countryName holder is always given a non-null value.
                    if (errors == null || (phoneMessage = errors.get("phone")) == null) {
                        phoneMessage = "";
                    }
                    countryName.j(phoneMessage);
                    w_2<String> phoneError = vs.phoneError;
                    HashMap<String, String> passwordErrors = error.errors;
                    if (passwordErrors != null) {
                        // The message under "current_password" goes into phoneError, falling back
                        // to the shared empty fieldName.
                        String currentPassword = passwordErrors.get("current_password");
                        if (currentPassword != null) {
                            fieldName = currentPassword;
                        }
                    }
                    phoneError.j(fieldName);
                }
                // Runs for every error in this branch, including non-field ones, so the button
                // state is refreshed after each failure.
                viewModel.updateSubmitEnabled();
                return;
            }
            // On a failed set-password call from the full-name screen, the server's "full_name"
            // message, or an empty string, is shown in the full-name error holder.
            case 28: {
                FullNameViewModelBase viewModel = (FullNameViewModelBase) target;
                SetPasswordMutation.Data result = (SetPasswordMutation.Data) data;
                int defaultMode = FullNameViewModelBase.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                FullNameState vs = (FullNameState) viewModel.state;
                Intrinsics.checkNotNullExpressionValue(error, "error");
                if (vs != null && error.type == ErrorType.FIELD) {
                    w_2<String> fullNameError = vs.fullNameError;
                    HashMap<String, String> errors = error.errors;
                    if (errors != null) {
                        String fullName = errors.get("full_name");
                        if (fullName != null) {
                            fieldName = fullName;
                        }
                    }
                    fullNameError.j(fieldName);
                }
                return;
            }
            // Reached for kind 29 and for any kind not listed above. Because of the cast, only an
            // instance built from a ResetPasswordViewModel can run it safely.
            default: {
                ResetPasswordViewModel viewModel = (ResetPasswordViewModel) target;
                UpdatePasswordMutation.Data result = (UpdatePasswordMutation.Data) data;
                int initialValue = ResetPasswordViewModel.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                ResetPasswordViewState state = (ResetPasswordViewState) viewModel.state;
                Intrinsics.checkNotNullExpressionValue(error, "error");
                // Only a FIELD error with state present updates the message. The "password" entry
                // of the error map is shown, or an empty string when it is missing.
                if (state != null && error.type == ErrorType.FIELD) {
                    w_2<String> errorMessage = state.errorMessage;
                    HashMap<String, String> errors = error.errors;
                    if (errors != null) {
                        String password = errors.get("password");
                        if (password != null) {
                            fieldName = password;
                        }
                    }
                    errorMessage.j(fieldName);
                }
                return;
            }
        }
    }

    public CallbackDispatcher(PaymentResultViewModel viewModel) {
        kind = 13;
        target = viewModel;
    }

    public CallbackDispatcher(na.i_2 completionSource) {
        kind = 7;
        target = completionSource;
    }

    public CallbackDispatcher(CommentViewModel viewModel) {
        kind = 16;
        target = viewModel;
    }

    public CallbackDispatcher(InboxViewModel viewModel) {
        kind = 23;
        target = viewModel;
    }

    public CallbackDispatcher(fc.b_2 proxy) {
        kind = 6;
        target = proxy;
    }

    /**
     * Handles a successful load for kinds 11, 12, 15, 16, 17, 19, 21, 22, 23, 25 and 26. Every
     * other kind falls into the default branch, which treats target as an EducationViewModel.
     */
    @Override
    public void onLoaded(Object p1) {
        int kind = this.kind;
        // text and flag are reused scratch values. text is the fallback string for cursors and
        // status codes. flag serves as a boolean in most branches, but in branch 23 it carries a
        // string resource id.
        String text = "";
        int flag = 0;
        switch (kind) {
            // Reconciles the locale and country the server reports with the values stored in
            // LocalePreferences. It then either restarts the UI with a new locale or moves on to
            // the greeting or authentication flow.
            case 11: {
                LocaleViewModel viewModel = (LocaleViewModel) target;
                CurrentCountryQuery.Data response = (CurrentCountryQuery.Data) p1;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                LocaleState vs = (LocaleState) viewModel.state;
                CurrentCountryQuery.CurrentCountry currentCountryResult;
                CurrentCountryQuery.CurrentCountry.Fragments currentCountryFragments;
                CurrentCountry country;
                // A null response, or a null currentCountry or fragments, leaves country null.
                // Every later lookup then yields null too, and the default branches are taken.
                if (response != null && (currentCountryResult = response.currentCountry) != null
                        && (currentCountryFragments = currentCountryResult.fragments) != null) {
                    country = currentCountryFragments.currentCountryFragment;
                } else {
                    country = null;
                }
                GreetingPrefs greetingPreferences = viewModel.greetingPreferences;
                // These fields are Kotlin lateinit properties. Reaching this branch before they
                // are injected throws UninitializedPropertyAccessException instead of continuing
                // with nulls.
                if (greetingPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("greetingPreferences");
                    throw null;
                }
                NavigationHelper navigationController = viewModel.navigationController;
                if (navigationController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigationController");
                    throw null;
                }
                AppInitializer localeUtil = viewModel.getLocaleUtil();
                Intrinsics.checkNotNullParameter(vs, "vs");
                CurrentCountry.Country countryData;
                CurrentCountry.Country.Fragments countryFragments;
                CountryDetails countryDetails;
                String countryCode;
                if (country != null && (countryData = country.country) != null
                        && (countryFragments = countryData.fragments) != null
                        && (countryDetails = countryFragments.country) != null) {
                    countryCode = countryDetails.code;
                } else {
                    countryCode = null;
                }
                // The country code is compared case-insensitively, and two nulls count as equal.
                // So "sa" versus a stored "SA" writes nothing, while a null code against a stored
                // code overwrites the stored value with null.
                if (!StringsKt.equals(countryCode, localeUtil.localePreferences.getCurrentCountryCode(), true)) {
                    LocalePreferences countryPreferences = localeUtil.localePreferences;
                    // properties[2] is the delegated property that holds the current country code.
                    // The same index is used for that field everywhere in this branch.
                    countryPreferences.currentCountryCode.setValue(countryPreferences, LocalePreferences.properties[2], countryCode);
                }
                CurrentCountry.Country localeCountry;
                CurrentCountry.Country.Fragments localeCountryFragments;
                CountryDetails localeCountryDetails;
                CountryDetails.Locale countryLocale;
                CountryDetails.Locale.Fragments countryLocaleFragments;
                Locale2 apiLocale;
                String localeName;
                if (country != null && (localeCountry = country.country) != null
                        && (localeCountryFragments = localeCountry.fragments) != null
                        && (localeCountryDetails = localeCountryFragments.country) != null
                        && (countryLocale = localeCountryDetails.locale) != null
                        && (countryLocaleFragments = countryLocale.fragments) != null
                        && (apiLocale = countryLocaleFragments.locale) != null) {
                    // localeName starts as the name of the country's primary API locale. The
                    // fallback path below may replace it.
                    localeName = apiLocale.name;
                } else {
                    localeName = null;
                }
                AppLocale.LocaleParser localeParser = AppLocale.Companion;
                CurrentCountry.CurrentLocale currentLocaleData;
                CurrentCountry.CurrentLocale.Fragments currentLocaleFragments;
                CurrentLocale currentLocale;
                if (country != null && (currentLocaleData = country.currentLocale) != null
                        && (currentLocaleFragments = currentLocaleData.fragments) != null) {
                    currentLocale = currentLocaleFragments.currentLocale;
                } else {
                    currentLocale = null;
                }
                // Throws NullPointerException if the AppLocale companion is missing, before the
                // linear search over all AppLocale values begins.
                Objects.requireNonNull(localeParser);
                AppLocale[] locales = AppLocale.values();
                int length = locales.length;
                int index = 0;
                AppLocale matched;
                // Look for a supported locale whose code equals the current locale value.
                while (true) {
                    if (index >= length) {
                        matched = null;
                        break;
                    }
                    matched = locales[index];
                    if (Intrinsics.areEqual(matched.getCode(), currentLocale == null ? null : currentLocale.value)) {
                        break;
                    }
                    index++;
                }
                AppLocale userLocale;
                // When the current locale code matches no supported AppLocale, the country's
                // fallback locale supplies both the display name and the code to parse. Otherwise
                // the current locale's own value is parsed.
                if (matched == null) {
                    CurrentCountry.Country fallbackCountry;
                    CurrentCountry.Country.Fragments fallbackCountryFragments;
                    CountryDetails fallbackCountryDetails;
                    CountryDetails.FallbackLocale fallbackLocale;
                    CountryDetails.FallbackLocale.Fragments fallbackLocaleFragments;
                    Locale2 fallbackApiLocale;
                    if (country != null && (fallbackCountry = country.country) != null
                            && (fallbackCountryFragments = fallbackCountry.fragments) != null
                            && (fallbackCountryDetails = fallbackCountryFragments.country) != null
                            && (fallbackLocale = fallbackCountryDetails.fallbackLocale) != null
                            && (fallbackLocaleFragments = fallbackLocale.fragments) != null
                            && (fallbackApiLocale = fallbackLocaleFragments.locale) != null) {
                        // This overwrites the earlier name even with null, so a missing fallback
                        // locale leaves localeName null for the rest of the branch.
                        localeName = fallbackApiLocale.name;
                    } else {
                        localeName = null;
                    }
                    AppLocale.LocaleParser parser = AppLocale.Companion;
                    CurrentCountry.Country defaultCountry;
                    CurrentCountry.Country.Fragments defaultCountryFragments;
                    CountryDetails defaultCountryDetails;
                    CountryDetails.FallbackLocale defaultLocale;
                    CountryDetails.FallbackLocale.Fragments defaultLocaleFragments;
                    Locale2 defaultApiLocale;
                    if (country != null && (defaultCountry = country.country) != null
                            && (defaultCountryFragments = defaultCountry.fragments) != null
                            && (defaultCountryDetails = defaultCountryFragments.country) != null
                            && (defaultLocale = defaultCountryDetails.fallbackLocale) != null
                            && (defaultLocaleFragments = defaultLocale.fragments) != null) {
                        defaultApiLocale = defaultLocaleFragments.locale;
                    } else {
                        defaultApiLocale = null;
                    }
                    userLocale = parser.parse(defaultApiLocale == null ? null : defaultApiLocale.value);
                } else {
                    AppLocale.LocaleParser parser = AppLocale.Companion;
                    CurrentCountry.CurrentLocale selectedLocaleData;
                    CurrentCountry.CurrentLocale.Fragments selectedLocaleFragments;
                    CurrentLocale selectedCurrentLocale;
                    if (country != null && (selectedLocaleData = country.currentLocale) != null
                            && (selectedLocaleFragments = selectedLocaleData.fragments) != null) {
                        selectedCurrentLocale = selectedLocaleFragments.currentLocale;
                    } else {
                        selectedCurrentLocale = null;
                    }
                    userLocale = parser.parse(selectedCurrentLocale == null ? null : selectedCurrentLocale.value);
                }
                LocalePreferences preferences = localeUtil.localePreferences;
                ReadWriteProperty userLocaleCodeProperty = preferences.userLocaleCode;
                KProperty[] properties = LocalePreferences.properties;
                // properties[1] is the stored user locale code. A non-empty value means a locale
                // was chosen explicitly, which blocks the automatic switch below.
                String userLocaleCode = (String) userLocaleCodeProperty.getValue(preferences, properties[1]);
                // The automatic switch needs three things: no stored user choice, a parsed locale
                // that differs from the one in view state, and developer mode reported by
                // RemoteConfigManager. If any of these fails, the else branch runs instead.
                if ((userLocaleCode == null || userLocaleCode.length() == 0) && userLocale != vs.currentLocale
                        && RemoteConfigManager.Companion.isDeveloperMode()) {
                    String code = userLocale.getCode();
                    LocalePreferences codePreferences = localeUtil.localePreferences;
                    // The locale code, the country code and the API locale name are written in
                    // this order before the current locale is read back. getCurrentLocale
                    // therefore sees the new values.
                    codePreferences.currentLocaleCode.setValue(codePreferences, properties[0], code);
                    LocalePreferences countryPreferences = localeUtil.localePreferences;
                    countryPreferences.currentCountryCode.setValue(countryPreferences, properties[2], countryCode);
                    LocalePreferences namePreferences = localeUtil.localePreferences;
                    namePreferences.apiLocaleName.setValue(namePreferences, properties[3], localeName);
                    AppLocale appLocale = localeUtil.getCurrentLocale();
                    vs.currentLocale = appLocale;
                    // Chooses the alternative language to offer. If the app is not in EN, EN is
                    // offered. If it is in EN, the country code is parsed instead. If that also
                    // gives EN, defaultArLocale is used. Example: current EN with country code
                    // parsing to EN gives defaultArLocale.
                    AppLocale selectedLocale = AppLocale.EN;
                    if (appLocale == selectedLocale) {
                        selectedLocale = AppLocale.Companion.parse(countryCode);
                        if (selectedLocale == appLocale) {
                            selectedLocale = AppLocale.defaultArLocale;
                        }
                    }
                    vs.selectedLocale = selectedLocale;
                    if (selectedLocale != null) {
                        w_2<String> localeNameData = vs.localeName;
                        // Only for EN is the label replaced by the locale's own display name. For
                        // any other selection, the server-provided localeName is shown as it is.
                        switch (selectedLocale) {
                            case EN: {
                                Locale displayLocale = new Locale(selectedLocale.getLangCode());
                                localeName = displayLocale.getDisplayName(displayLocale);
                                break;
                            }
                            default:
                                break;
                        }
                        localeNameData.j(localeName);
                    }
                    // Both the recreate and the restart events fire after the new locale is
                    // stored. This path never navigates, unlike the else branch.
                    vs.recreateEvent.j(null);
                    vs.restartEvent.j(null);
                } else {
                    // Without an automatic switch, the stored API locale name is refreshed only
                    // when the server sends a non-null name that differs case-insensitively. The
                    // labels are then recomputed from the stored country code and name.
                    if (localeName != null && !StringsKt.equals(localeName, localeUtil.localePreferences.getApiLocaleName(), true)) {
                        LocalePreferences namePreferences = localeUtil.localePreferences;
                        namePreferences.apiLocaleName.setValue(namePreferences, properties[3], localeName);
                        String storedCountryCode = localeUtil.localePreferences.getCurrentCountryCode();
                        String storedLocaleName = localeUtil.localePreferences.getApiLocaleName();
                        AppLocale appLocale = localeUtil.getCurrentLocale();
                        vs.currentLocale = appLocale;
                        AppLocale selectedLocale = AppLocale.EN;
                        if (appLocale == selectedLocale) {
                            selectedLocale = AppLocale.Companion.parse(storedCountryCode);
                            if (selectedLocale == appLocale) {
                                selectedLocale = AppLocale.defaultArLocale;
                            }
                        }
                        vs.selectedLocale = selectedLocale;
                        if (selectedLocale != null) {
                            w_2<String> localeNameData = vs.localeName;
                            switch (selectedLocale) {
                                case EN: {
                                    Locale displayLocale = new Locale(selectedLocale.getLangCode());
                                    storedLocaleName = displayLocale.getDisplayName(displayLocale);
                                    break;
                                }
                                default:
                                    break;
                            }
                            localeNameData.j(storedLocaleName);
                        }
                    }
                    // Navigation happens only in this branch. Users who have not finished the
                    // greeting go to the greeting screen, and everyone else goes to the
                    // authentication graph.
                    if (!(Boolean) greetingPreferences.greetingFinished.getValue(greetingPreferences, GreetingPrefs.properties[0])) {
                        NavigationHelper.navigate$default(navigationController, R.id.greetingFragment, null, null, false, 14);
                    } else {
                        NavigationHelper.navigateToGraph$default(navigationController, Screen.AUTHENTICATION, null, null, 6);
                    }
                }
                return;
            }
            // Pushes a freshly loaded current user into the account state. A change event fires
            // first when the user differs from the one shown in any field the screen depends on.
            case 12: {
                AccountViewModel viewModel = (AccountViewModel) target;
                CurrentUserQuery.Data response = (CurrentUserQuery.Data) p1;
                int defaultState = AccountViewModel.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                AccountState vs = (AccountState) viewModel.state;
                // response and its accountV2 are dereferenced without checks, so a null response
                // throws NullPointerException. Only currentUser and the fragments are treated as
                // optional.
                CurrentUserQuery.CurrentUser currentUser = response.accountV2.currentUser;
                CurrentUserQuery.CurrentUser.Fragments userFragments;
                User user;
                if (currentUser != null && (userFragments = currentUser.fragments) != null) {
                    user = userFragments.user;
                } else {
                    user = null;
                }
                if (vs != null) {
                    User previousUser = vs.user.d();
                    // Flag set when the loaded user differs from the shown one.
                    if (Intrinsics.areEqual(previousUser == null ? null : previousUser.id, user == null ? null : user.id)) {
                        User.Grade previousGrade;
                        String previousGradeName;
                        if (previousUser != null && (previousGrade = previousUser.grade) != null) {
                            previousGradeName = previousGrade.name;
                        } else {
                            previousGradeName = null;
                        }
                        User.Grade newGrade;
                        String newGradeName;
                        if (user != null && (newGrade = user.grade) != null) {
                            newGradeName = newGrade.name;
                        } else {
                            newGradeName = null;
                        }
                        if (Intrinsics.areEqual(previousGradeName, newGradeName)) {
                            User.Level previousLevel;
                            User.Level.Fragments previousLevelFragments;
                            Level previousLevelInfo;
                            String previousLevelId;
                            if (previousUser != null && (previousLevel = previousUser.level) != null
                                    && (previousLevelFragments = previousLevel.fragments) != null
                                    && (previousLevelInfo = previousLevelFragments.level) != null) {
                                previousLevelId = previousLevelInfo.id;
                            } else {
                                previousLevelId = null;
                            }
                            User.Level newLevel;
                            User.Level.Fragments newLevelFragments;
                            Level newLevelInfo;
                            String newLevelId;
                            if (user != null && (newLevel = user.level) != null
                                    && (newLevelFragments = newLevel.fragments) != null
                                    && (newLevelInfo = newLevelFragments.level) != null) {
                                newLevelId = newLevelInfo.id;
                            } else {
                                newLevelId = null;
                            }
                            if (Intrinsics.areEqual(previousLevelId, newLevelId)) {
                                User.Locale previousLocale;
                                User.Locale.Fragments previousLocaleFragments;
                                Locale2 previousLocaleInfo;
                                String previousLocaleName;
                                if (previousUser != null && (previousLocale = previousUser.locale) != null
                                        && (previousLocaleFragments = previousLocale.fragments) != null
                                        && (previousLocaleInfo = previousLocaleFragments.locale) != null) {
                                    previousLocaleName = previousLocaleInfo.name;
                                } else {
                                    previousLocaleName = null;
                                }
                                User.Locale newLocale;
                                User.Locale.Fragments newLocaleFragments;
                                Locale2 newLocaleInfo;
                                String newLocaleName;
                                if (user != null && (newLocale = user.locale) != null
                                        && (newLocaleFragments = newLocale.fragments) != null
                                        && (newLocaleInfo = newLocaleFragments.locale) != null) {
                                    newLocaleName = newLocaleInfo.name;
                                } else {
                                    newLocaleName = null;
                                }
                                if (!Intrinsics.areEqual(previousLocaleName, newLocaleName)) {
                                    flag = 1;
                                }
                            } else {
                                flag = 1;
                            }
                        } else {
                            flag = 1;
                        }
                    } else {
                        flag = 1;
                    }
                    // The change event is fired before updateUser, so observers react while the
                    // old user is still held in state.
                    if (flag != 0) {
                        vs.userChangedEvent.j(null);
                    }
                    // The state is updated even when nothing changed, and even when the new user
                    // is null.
                    vs.updateUser(user);
                }
                return;
            }
            // Completes an unlike-comment call by handing the updated comment to the caller's
            // function. target is that function, not a view model.
            case 15: {
                Function1 onSuccess = (Function1) target;
                UnlikeCommentMutation.Data response = (UnlikeCommentMutation.Data) p1;
                int defaultIndex = CommentsViewModel.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                UnlikeCommentMutation.Lesson lesson = response.lesson;
                UnlikeCommentMutation.LessonComment lessonComment;
                UnlikeCommentMutation.Unlike unlike;
                UnlikeCommentMutation.AsLessonCommentUnlikeData unlikeData;
                UnlikeCommentMutation.Comment unlikedComment;
                UnlikeCommentMutation.Comment.Fragments commentFragments;
                Comment comment;
                // Any missing link, including a response that is not the lesson-comment unlike
                // variant, results in invoking onSuccess with null. Callers must accept a null
                // comment.
                if (lesson != null && (lessonComment = lesson.comment) != null && (unlike = lessonComment.unlike) != null
                        && (unlikeData = unlike.asLessonCommentUnlikeData) != null
                        && (unlikedComment = unlikeData.comment) != null
                        && (commentFragments = unlikedComment.fragments) != null) {
                    comment = commentFragments.comment;
                } else {
                    comment = null;
                }
                onSuccess.invoke(comment);
                return;
            }
            // Appends one page of question comments to the comment screen's state and records the
            // permissions and the pagination cursor for the next request.
            case 16: {
                CommentViewModel viewModel = (CommentViewModel) target;
                QuizQuestionCommentsQuery.Data response = (QuizQuestionCommentsQuery.Data) p1;
                int startIndex = CommentViewModel.START_INDEX;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                CommentViewState viewState = (CommentViewState) viewModel.state;
                Intrinsics.checkNotNullExpressionValue(response, "response");
                Intrinsics.checkNotNullParameter(viewState, "viewState");
                QuizQuestionCommentsQuery.AsLesson asLesson = response.lesson.asLesson;
                QuizQuestionCommentsQuery.Quiz quiz;
                QuizQuestionCommentsQuery.Question question;
                QuizQuestionCommentsQuery.QuestionItem item;
                QuizQuestionCommentsQuery.AsQuestion asQuestion;
                QuizQuestionCommentsQuery.Permissions permissions;
                boolean canCreateComment;
                // A missing permissions path defaults to false, so the comment composer stays
                // hidden when the server sends no permissions.
                if (asLesson != null && (quiz = asLesson.quiz) != null && (question = quiz.question) != null
                        && (item = question.item) != null && (asQuestion = item.asQuestion) != null
                        && (permissions = asQuestion.permissions) != null) {
                    canCreateComment = permissions.canCreateComment;
                } else {
                    canCreateComment = false;
                }
                viewState.canCreateComment = canCreateComment;
                if (asLesson != null) {
                    QuizQuestionCommentsQuery.Quiz lessonQuiz = asLesson.quiz;
                    if (lessonQuiz != null) {
                        QuizQuestionCommentsQuery.Question lessonQuestion = lessonQuiz.question;
                        if (lessonQuestion != null) {
                            QuizQuestionCommentsQuery.QuestionItem lessonItem = lessonQuestion.item;
                            if (lessonItem != null) {
                                QuizQuestionCommentsQuery.AsQuestion lessonAsQuestion = lessonItem.asQuestion;
                                if (lessonAsQuestion != null) {
                                    QuizQuestionCommentsQuery.Comments comments = lessonAsQuestion.comments;
                                    if (comments != null) {
                                        QuizQuestionCommentsQuery.PageInfo pageInfo = comments.pageInfo;
                                        if (pageInfo != null) {
                                            // flag becomes 1 only when a page info with
                                            // hasNextPage is present. Otherwise it keeps its
                                            // initial 0, and isEnabled below becomes false.
                                            flag = pageInfo.hasNextPage ? 1 : 0;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                viewState.isEnabled = flag != 0;
                if (asLesson != null) {
                    QuizQuestionCommentsQuery.Quiz lessonQuiz = asLesson.quiz;
                    if (lessonQuiz != null) {
                        QuizQuestionCommentsQuery.Question lessonQuestion = lessonQuiz.question;
                        if (lessonQuestion != null) {
                            QuizQuestionCommentsQuery.QuestionItem lessonItem = lessonQuestion.item;
                            if (lessonItem != null) {
                                QuizQuestionCommentsQuery.AsQuestion lessonAsQuestion = lessonItem.asQuestion;
                                if (lessonAsQuestion != null) {
                                    QuizQuestionCommentsQuery.Comments comments = lessonAsQuestion.comments;
                                    if (comments != null) {
                                        QuizQuestionCommentsQuery.PageInfo pageInfo = comments.pageInfo;
                                        if (pageInfo != null) {
                                            String endCursor = pageInfo.endCursor;
                                            if (endCursor != null) {
                                                text = endCursor;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // An empty string rather than null is stored when no end cursor came back, so the
                // next request starts from "" instead of failing on a null.
                viewState.startFrom = text;
                QuizQuestionCommentsQuery.Quiz lessonQuiz;
                QuizQuestionCommentsQuery.Question lessonQuestion;
                QuizQuestionCommentsQuery.QuestionItem lessonItem;
                QuizQuestionCommentsQuery.AsQuestion lessonAsQuestion;
                QuizQuestionCommentsQuery.Comments comments;
                Iterable nodes;
                Collection collection;
                if (asLesson != null && (lessonQuiz = asLesson.quiz) != null && (lessonQuestion = lessonQuiz.question) != null
                        && (lessonItem = lessonQuestion.item) != null && (lessonAsQuestion = lessonItem.asQuestion) != null
                        && (comments = lessonAsQuestion.comments) != null && (nodes = comments.nodes) != null) {
                    // Null nodes and nodes without a commentQuestion fragment are dropped rather
                    // than added as nulls. Example: nodes [A, null, B] yield [A, B].
                    ArrayList list = new ArrayList<>();
                    for (QuizQuestionCommentsQuery.Node node : (Iterable<QuizQuestionCommentsQuery.Node>) nodes) {
                        QuizQuestionCommentsQuery.Node.Fragments fragments;
                        CommentQuestion commentQuestion;
                        if (node != null && (fragments = node.fragments) != null) {
                            commentQuestion = fragments.commentQuestion;
                        } else {
                            commentQuestion = null;
                        }
                        if (commentQuestion != null) {
                            list.add(commentQuestion);
                        }
                    }
                    collection = list;
                } else {
                    collection = null;
                }
                if (collection == null) {
                    collection = EmptyList.INSTANCE;
                }
                // Reads the current list with d(), creates a new one when it is null, appends this
                // page and passes the same list to j. Repeated loads therefore accumulate pages
                // instead of replacing them.
                List<Object> commentList = viewState.comments.d();
                if (commentList == null) {
                    commentList = new ArrayList<>();
                }
                commentList.addAll(collection);
                viewState.comments.j(commentList);
                return;
            }
            // Passes the resend-code response straight to the stored ValueConsumer, without
            // inspecting it.
            case 17: {
                ValueConsumer callback = (ValueConsumer) target;
                ResendVerificationCodeMutation.Data response = (ResendVerificationCodeMutation.Data) p1;
                int defaultValue = SendCodeViewModel.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                callback.onLoaded(response);
                return;
            }
            // A successful password change marks the detail state completed and queues the success
            // message through k. The response body is ignored.
            case 19: {
                DetailViewModel viewModel = (DetailViewModel) target;
                ChangePasswordMutation.Data response = (ChangePasswordMutation.Data) p1;
                int defaultId = DetailViewModel.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                ((DetailState) viewModel.state).completed.j(Boolean.TRUE);
                ((DetailState) viewModel.state).toastEvent.k(R.string.password_settings_success_message);
                return;
            }
            // A successful profile update marks the settings state completed and fires the save
            // event. The response is not read.
            case 21: {
                ProfileSettingsPresenter presenter = (ProfileSettingsPresenter) target;
                UpdateCurrentUserMutation.Data response = (UpdateCurrentUserMutation.Data) p1;
                int defaultZero = ProfileSettingsPresenter.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                ((ProfileSettingsViewState) presenter.state).completed.j(Boolean.TRUE);
                ((ProfileSettingsViewState) presenter.state).saveEvent.j(null);
                return;
            }
            // Fills the shop screen with its course list and a department list that always begins
            // with an "all departments" entry, then selects that entry.
            case 22: {
                ShopCoursesViewModel viewModel = (ShopCoursesViewModel) target;
                ShopCoursesQuery.Data shopResponse = (ShopCoursesQuery.Data) p1;
                int defaultMode = ShopCoursesViewModel.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // shopResponse itself is not null-checked, while shop and content are optional. A
                // null shop gives an empty course list and only the "all" department.
                ShopCoursesQuery.Shop shop = shopResponse.shop;
                ShopCoursesQuery.ShopContent content;
                if (shop == null) {
                    content = null;
                } else {
                    content = shop.content;
                }
                ShopCoursesState vs = (ShopCoursesState) viewModel.state;
                ResourceHelper resourceUtils = viewModel.resourceUtils;
                if (resourceUtils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resourceUtils");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(vs, "viewState");
                Iterable courses;
                List courseList;
                if (content != null && (courses = content.courses) != null) {
                    // collectionSizeOrDefault presizes the list to the source size when it is a
                    // Collection, otherwise to 10. Elements and their fragments are dereferenced
                    // directly, so a null course entry throws NullPointerException.
                    ArrayList mappedCourses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(courses, 10));
                    courseList = mappedCourses;
                    for (ShopCoursesQuery.Course course : (Iterable<ShopCoursesQuery.Course>) courses) {
                        mappedCourses.add(course.fragments.course);
                    }
                } else {
                    courseList = null;
                }
                vs.courses = courseList == null ? EmptyList.INSTANCE : courseList;
                // The synthetic first department uses the literal id "ALL_DEPARTMENTS_ID" and a
                // localized label. Server departments are appended after it.
                ArrayList departments = ArrayExtensions.arrayListOf(new ShopDepartment[]{new ShopDepartment("Department", "ALL_DEPARTMENTS_ID",
                        resourceUtils.getString(R.string.shop_detartments_all))});
                if (content != null) {
                    Iterable shopDepartments = content.departments;
                    if (shopDepartments != null) {
                        ArrayList mappedDepartments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shopDepartments, 10));
                        for (ShopCoursesQuery.Department department : (Iterable<ShopCoursesQuery.Department>) shopDepartments) {
                            mappedDepartments.add(department.fragments.department);
                        }
                        departments.addAll(mappedDepartments);
                    }
                }
                vs.departmentsLiveData.j(departments);
                // Index 0 always exists because the list is created with the synthetic entry.
                // Selection therefore resets to "all departments" on every load.
                Object firstDepartment = departments.get(0);
                Intrinsics.checkNotNullExpressionValue(firstDepartment, "departments[0]");
                DepartmentFilter.selectDepartment(vs, (ShopDepartment) firstDepartment);
                return;
            }
            // Applies one page of inbox notifications. It updates pagination, the filter lists,
            // the unread icon and messages, and chooses between showing results, an empty text or
            // an error event.
            case 23: {
                InboxViewModel viewModel = (InboxViewModel) target;
                NotificationsV2Query.Data it = (NotificationsV2Query.Data) p1;
                int defaultValue = InboxViewModel.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                InboxViewState vs = (InboxViewState) viewModel.state;
                // Loading is cleared before any parsing, so it is already false if a later step
                // throws or returns early.
                vs.isLoading = false;
                ResourceHelper resourceUtils = viewModel.getResourceUtils();
                Intrinsics.checkNotNullExpressionValue(it, "it");
                NotificationsV2Query.NotificationsV2 notifications = it.notificationsV2;
                NotificationsV2Query.Inbox inbox;
                NotificationsV2Query.AsInboxNotifications inboxNotifications;
                NotificationsV2Query.NotificationList notificationList;
                NotificationsV2Query.PageInfo pageInfo;
                boolean hasMore;
                // hasMore is true only when every link down to page info exists and hasNextPage is
                // set.
                if (notifications != null && (inbox = notifications.inbox) != null
                        && (inboxNotifications = inbox.asInboxNotifications) != null
                        && (notificationList = inboxNotifications.list) != null
                        && (pageInfo = notificationList.pageInfo) != null && pageInfo.hasNextPage) {
                    hasMore = true;
                } else {
                    hasMore = false;
                }
                vs.hasMore = hasMore;
                NotificationsV2Query.Inbox cursorInbox;
                NotificationsV2Query.AsInboxNotifications cursorNotifications;
                NotificationsV2Query.NotificationList cursorList;
                NotificationsV2Query.PageInfo cursorPageInfo;
                String endCursor;
                // A missing cursor anywhere on the path becomes "", matching the convention in the
                // comments branch.
                if (notifications == null || (cursorInbox = notifications.inbox) == null
                        || (cursorNotifications = cursorInbox.asInboxNotifications) == null
                        || (cursorList = cursorNotifications.list) == null
                        || (cursorPageInfo = cursorList.pageInfo) == null
                        || (endCursor = cursorPageInfo.endCursor) == null) {
                    endCursor = "";
                }
                vs.startFrom = endCursor;
                // isRetrying takes the server's hasNewNotifications flag, and false when
                // notificationsV2 is null.
                vs.isRetrying = notifications == null ? false : notifications.hasNewNotifications;
                NotificationsV2Query.Inbox filterInbox;
                NotificationsV2Query.AsInboxNotifications filterNotifications;
                NotificationsV2Query.Filters filters;
                boolean filtersEnabled;
                if (notifications != null && (filterInbox = notifications.inbox) != null
                        && (filterNotifications = filterInbox.asInboxNotifications) != null
                        && (filters = filterNotifications.filters) != null) {
                    filtersEnabled = filters.enabled;
                } else {
                    filtersEnabled = false;
                }
                vs.progressState.j(filtersEnabled);
                w_2<List<ShortCourse>> courseFilters = vs.courseFiltersLiveData;
                // Builds the placeholder "all courses" filter. The bit tests are constant: 1&5 is
                // 1, so id is "". 2&5 is 0, so name keeps the localized label. 5&4 is 4, so an
                // ACTIVE subscription with empty strings is created.
                ShortCourse[] allCourses = new ShortCourse[1];
                String name = resourceUtils.getString(R.string.inbox_course_filter_all);
                String id;
                if ((1 & 5) != 0) {
                    id = "";
                } else {
                    id = null;
                }
                if ((2 & 5) != 0) {
                    name = "";
                }
                UserSubscription subscription;
                if ((5 & 4) != 0) {
                    SubscriptionState status = SubscriptionState.ACTIVE;
                    Intrinsics.checkNotNullParameter(status, "status");
                    subscription = new UserSubscription("", false, "", status, "");
                } else {
                    subscription = null;
                }
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(subscription, "userSubscription");
                // The placeholder's empty id is what later separates "all courses" from a real
                // course filter.
                allCourses[0] = new ShortCourse("", new ShortCourse.Grade("", new ShortCourse.Grade.Fragments(new Level("", "", new Level.Fragments("", "")))),
                        id, "", name, new ShortCourse.Subscription("", new ShortCourse.Subscription.Fragments(subscription)), new ArrayList<>());
                // The placeholder is first, and the server's course filters follow in server
                // order. A missing filter list leaves only the placeholder.
                List courses = ArrayExtensions.toMutableList(allCourses);
                NotificationsV2Query.NotificationsV2 courseNotifications = it.notificationsV2;
                NotificationsV2Query.Inbox courseInbox;
                NotificationsV2Query.AsInboxNotifications courseInboxNotifications;
                NotificationsV2Query.Filters courseFiltersData;
                Iterable filterCourses;
                Collection collection;
                if (courseNotifications != null && (courseInbox = courseNotifications.inbox) != null
                        && (courseInboxNotifications = courseInbox.asInboxNotifications) != null
                        && (courseFiltersData = courseInboxNotifications.filters) != null
                        && (filterCourses = courseFiltersData.courses) != null) {
                    ArrayList mappedCourses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterCourses, 10));
                    collection = mappedCourses;
                    for (NotificationsV2Query.CourseFilter courseFilter : (Iterable<NotificationsV2Query.CourseFilter>) filterCourses) {
                        mappedCourses.add(courseFilter.fragments.course);
                    }
                } else {
                    collection = null;
                }
                courses.addAll(collection == null ? EmptyList.INSTANCE : collection);
                courseFilters.j(courses);
                w_2<ShortCourse> courseFilterData = vs.courseFilterLiveData;
                // An existing selection survives reloads. Only when nothing is selected is a
                // course taken from the new filter list, through pn.q_2.K.
                ShortCourse selectedCourse = courseFilterData.d();
                if (selectedCourse == null) {
                    List<ShortCourse> filterList = vs.courseFiltersLiveData.d();
                    if (filterList == null) {
                        selectedCourse = null;
                    } else {
                        selectedCourse = pn.q_2.K(filterList);
                    }
                }
                courseFilterData.j(selectedCourse);
                w_2<Boolean> unrepliedIcon = vs.unrepliedIcon;
                NotificationsV2Query.NotificationsV2 iconNotifications = it.notificationsV2;
                NotificationsV2Query.Inbox iconInbox;
                NotificationsV2Query.AsInboxNotifications iconInboxNotifications;
                Boolean canSeeNotAnswered;
                if (iconNotifications != null && (iconInbox = iconNotifications.inbox) != null
                        && (iconInboxNotifications = iconInbox.asInboxNotifications) != null) {
                    canSeeNotAnswered = iconInboxNotifications.canSeeNotAnsweredComments;
                } else {
                    canSeeNotAnswered = null;
                }
                // Passes on the server flag as it is, including null when the inbox part is
                // missing.
                unrepliedIcon.j(canSeeNotAnswered);
                NotificationsV2Query.NotificationsV2 listNotifications = it.notificationsV2;
                NotificationsV2Query.Inbox listInbox;
                NotificationsV2Query.AsInboxNotifications listInboxNotifications;
                NotificationsV2Query.NotificationList nodeList;
                Iterable nodes;
                Collection notificationCollection;
                if (listNotifications != null && (listInbox = listNotifications.inbox) != null
                        && (listInboxNotifications = listInbox.asInboxNotifications) != null
                        && (nodeList = listInboxNotifications.list) != null && (nodes = nodeList.nodes) != null) {
                    // As with comments, null nodes or nodes without an inboxNotification fragment
                    // are skipped, and the page is appended to the existing messages list.
                    ArrayList mappedNotifications = new ArrayList<>();
                    notificationCollection = mappedNotifications;
                    for (NotificationsV2Query.Node node : (Iterable<NotificationsV2Query.Node>) nodes) {
                        NotificationsV2Query.Node.Fragments fragments;
                        InboxNotification notification;
                        if (node != null && (fragments = node.fragments) != null) {
                            notification = fragments.inboxNotification;
                        } else {
                            notification = null;
                        }
                        if (notification != null) {
                            mappedNotifications.add(notification);
                        }
                    }
                } else {
                    notificationCollection = null;
                }
                if (notificationCollection == null) {
                    notificationCollection = EmptyList.INSTANCE;
                }
                List<InboxNotification> messages = vs.messagesLiveData.d();
                if (messages == null) {
                    messages = new ArrayList<>();
                }
                messages.addAll(notificationCollection);
                // An empty result while a real course is selected, or while no course is selected
                // (so the id reads as null, not ""), fires showErrorEvent and returns. hasError,
                // isEmpty and the messages holder keep their previous values in that case.
                if (messages.isEmpty()) {
                    ShortCourse currentCourse = vs.courseFilterLiveData.d();
                    if (!Intrinsics.areEqual(currentCourse == null ? null : currentCourse.id, "")) {
                        vs.showErrorEvent.j(null);
                        return;
                    }
                }
                boolean showEmpty;
                // From here, empty messages imply the placeholder course is selected. The empty
                // state shows when the status filter is ALL, or when there are fewer than two
                // course filters. Example: UNREAD filter, three course filters and no messages
                // gives showEmpty false.
                if (messages.isEmpty()) {
                    if (vs.messageFilterLiveData.d() != InboxStatusFilter.ALL) {
                        List<ShortCourse> filterList = vs.courseFiltersLiveData.d();
                        if ((filterList == null ? 0 : filterList.size()) >= 2) {
                            showEmpty = false;
                        } else {
                            showEmpty = true;
                        }
                    } else {
                        showEmpty = true;
                    }
                } else {
                    showEmpty = false;
                }
                // hasError here simply means that messages exist, and isSearching is the inverse
                // of showEmpty.
                vs.hasError = !messages.isEmpty();
                vs.isEmpty = showEmpty;
                vs.isSearching = !showEmpty;
                // flag now holds a string resource id, and 0 means no text. Continuing the UNREAD
                // example: showEmpty is false and hasError is false, so the "no unread messages"
                // text is chosen.
                if (showEmpty) {
                    flag = R.string.inbox_no_items_text;
                } else if (vs.messageFilterLiveData.d() == InboxStatusFilter.UNREAD && !vs.hasError) {
                    flag = R.string.inbox_no_unread_messages_text;
                } else if (vs.messageFilterLiveData.d() == InboxStatusFilter.NOT_ANSWERED && !vs.hasError) {
                    flag = R.string.inbox_no_un_replied_messages_text;
                }
                vs.retryCount = flag;
                vs.messagesLiveData.j(messages);
                return;
            }
            // Preselects the phone country that matches the stored country code. If none matches,
            // a current-country lookup is started, and the result is left to
            // CurrentCountryCallback.
            case 25: {
                PhoneNumberPresenter presenter = (PhoneNumberPresenter) target;
                PhoneCountriesQuery.Data phoneCountries = (PhoneCountriesQuery.Data) p1;
                int initialPage = PhoneNumberPresenter.initialPage;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullExpressionValue(phoneCountries, "phoneCountries");
                AppInitializer localeUtil = presenter.localeUtil;
                if (localeUtil == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("localeUtil");
                    throw null;
                }
                PhoneCountriesQuery.System system = phoneCountries.system;
                Iterable countries;
                PhoneCountriesQuery.PhoneCountry match;
                // The match uses Intrinsics.areEqual, so it is case-sensitive, and a null stored
                // code matches only a null country code. A null system or country list goes
                // straight to the lookup.
                if (system != null && (countries = system.phoneCountries) != null) {
                    Iterator iterator = countries.iterator();
                    Object candidate;
                    // First phone country whose code equals the stored country code.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!Intrinsics.areEqual(((PhoneCountriesQuery.PhoneCountry) candidate).fragments.phoneCountry.code,
                            localeUtil.localePreferences.getCurrentCountryCode()));
                    match = (PhoneCountriesQuery.PhoneCountry) candidate;
                } else {
                    match = null;
                }
                Unit applied;
                if (match == null) {
                    applied = null;
                } else {
                    presenter.applyCountry(new Country(match.fragments.phoneCountry));
                    applied = Unit.INSTANCE;
                }
                // applied acts as a found/not-found marker. It is null exactly when no country was
                // applied, and that triggers the fallback request.
                if (applied == null) {
                    CurrentCountryInteractor currentCountryInteractor = presenter.currentCountryInteractor;
                    if (currentCountryInteractor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentCountryInteractor");
                        throw null;
                    }
                    CurrentCountryCallback callback = new CurrentCountryCallback(phoneCountries, presenter);
                    int interactorDefault = CurrentCountryInteractor.DEFAULT_VALUE;
                    // The callback receives the original phoneCountries, so it can match the
                    // fetched country against the same list.
                    currentCountryInteractor.execute(new FetchAction(currentCountryInteractor), callback, null);
                }
                return;
            }
            // After a verification code is resent, restarts the resend countdown. The support chat
            // is opened when the state's verification step is a support step.
            case 26: {
                EnterVerificationViewModel viewModel = (EnterVerificationViewModel) target;
                ResendVerificationV2Mutation.Data response = (ResendVerificationV2Mutation.Data) p1;
                int initialResendDelay = EnterVerificationViewModel.INITIAL_RESEND_DELAY;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                ResendVerificationV2Mutation.AccountV2 accountV2;
                ResendVerificationV2Mutation.ResendVerificationCode resendVerificationCode;
                ResendVerificationV2Mutation.AsAccountResendVerificationCodeSuccess resendSuccess;
                ResendVerificationV2Mutation.Verification verification;
                ResendVerificationV2Mutation.Verification.Fragments verificationFragments;
                Verification2 verificationInfo;
                if (response != null && (accountV2 = response.accountV2) != null
                        && (resendVerificationCode = accountV2.resendVerificationCode) != null
                        && (resendSuccess = resendVerificationCode.asAccountResendVerificationCodeSuccess) != null
                        && (verification = resendSuccess.verification) != null
                        && (verificationFragments = verification.fragments) != null) {
                    verificationInfo = verificationFragments.verification;
                } else {
                    verificationInfo = null;
                }
                // The countdown starts even when the response had no verification, in which case
                // null is passed.
                viewModel.startCountDown(verificationInfo);
                VerificationUiState state = (VerificationUiState) viewModel.state;
                if (state != null) {
                    VerificationStep.Companion stepParser = VerificationStep.Companion;
                    // The step is read from state after startCountDown, not from the response. A
                    // missing status gives "", which is then parsed by fromRawValue.
                    Verification2 currentInfo = state.verificationInfo;
                    if (currentInfo != null) {
                        VerificationStep status = currentInfo.status;
                        if (status != null) {
                            String rawValue = status.getRawValue();
                            if (rawValue != null) {
                                text = rawValue;
                            }
                        }
                    }
                    VerificationStep step = stepParser.fromRawValue(text);
                    // Only SUPPORT_REQUEST_SENT and REQUEST_SUPPORT_LINK set flag. Every other
                    // step leaves the chat closed.
                    switch (step) {
                        case SUPPORT_REQUEST_SENT:
                        case REQUEST_SUPPORT_LINK:
                            flag = 1;
                            break;
                        default:
                            break;
                    }
                }
                // intercomController is lateinit, so opening the chat before it is injected throws
                // UninitializedPropertyAccessException.
                if (flag != 0) {
                    NotificationHandler intercomController = viewModel.intercomController;
                    if (intercomController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("intercomController");
                        throw null;
                    }
                    intercomController.open(null, null);
                }
                return;
            }
            // Reached for kind 27 and for any kind not listed above. It records the next
            // onboarding step after a grade is set, and fires a navigation event.
            default: {
                EducationViewModel viewModel = (EducationViewModel) target;
                SetGradeMutation.Data response = (SetGradeMutation.Data) p1;
                int defaultValue = EducationViewModel.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                EducationViewState vs = (EducationViewState) viewModel.state;
                // response, accountV2 and setGrade are dereferenced directly. Only a non-success
                // result, which leaves asSetGradeSuccess null, is handled, and it yields a null
                // pending step.
                SetGradeMutation.AsSetGradeSuccess gradeSuccess = response.accountV2.setGrade.asSetGradeSuccess;
                SetGradeMutation.User user;
                SetGradeMutation.NextStep nextStep;
                SetGradeMutation.NextStep.Fragments stepFragments;
                OnboardingUserStep pendingStep;
                if (gradeSuccess != null && (user = gradeSuccess.user) != null && (nextStep = user.nextStep) != null
                        && (stepFragments = nextStep.fragments) != null) {
                    pendingStep = stepFragments.onboardingUserStep;
                } else {
                    pendingStep = null;
                }
                Intrinsics.checkNotNullParameter(vs, "vs");
                // The event fires before hasPendingState and pendingState are set, so an observer
                // that runs synchronously sees the values from before this call.
                vs.navigationEvents.j(null);
                vs.hasPendingState = true;
                vs.pendingState = pendingStep;
                return;
            }
        }
    }

    public CallbackDispatcher(PhoneNumberViewModel viewModel) {
        kind = 20;
        target = viewModel;
    }

    public CallbackDispatcher(v7.r_2 source) {
        kind = 4;
        target = source;
    }

    public CallbackDispatcher(AccountViewModel viewModel) {
        kind = 12;
        target = viewModel;
    }

    /**
     * Used by a, which hands this stored exception to each listener it is given.
     */
    public CallbackDispatcher(Exception exception) {
        kind = 3;
        target = exception;
    }

    public CallbackDispatcher(EducationViewModel viewModel) {
        kind = 27;
        target = viewModel;
    }

    public CallbackDispatcher(PhoneNumberPresenter presenter) {
        kind = 25;
        target = presenter;
    }

    /**
     * Used by branch 15 of onLoaded, which calls this function with the unliked comment.
     */
    public CallbackDispatcher(Function1 onSuccess) {
        kind = 15;
        target = onSuccess;
    }

    public CallbackDispatcher(ProfileSettingsPresenter presenter) {
        kind = 21;
        target = presenter;
    }

    /**
     * Used by branch 17 of onLoaded, which forwards the resend-code response to this consumer.
     */
    public CallbackDispatcher(ValueConsumer callback) {
        kind = 17;
        target = callback;
    }

    public CallbackDispatcher(ResetPasswordViewModel viewModel) {
        kind = 29;
        target = viewModel;
    }

    /**
     * Ignores kind. It casts both the listener and target, and passes the stored exception to the
     * listener's e method.
     */
    @Override
    public void a(Object listener) {
        Exception exception = (Exception) target;
        ((u7.h_2.a_2) listener).e(exception);
    }

    public CallbackDispatcher(FullNameViewModelBase viewModel) {
        kind = 28;
        target = viewModel;
    }

    public CallbackDispatcher(DetailViewModel viewModel) {
        kind = 19;
        target = viewModel;
    }

    public CallbackDispatcher(ShopCoursesViewModel viewModel) {
        kind = 22;
        target = viewModel;
    }

    public CallbackDispatcher(EnterVerificationViewModel viewModel) {
        kind = 26;
        target = viewModel;
    }

    public CallbackDispatcher(LocaleViewModel viewModel) {
        kind = 11;
        target = viewModel;
    }

    public CallbackDispatcher(LessonContentPresenter presenter) {
        kind = 10;
        target = presenter;
    }

    /**
     * Ignores kind and returns the Apollo response unchanged after two null checks on it. Its
     * effect is to throw for a null response and otherwise pass it through.
     */
    @Override
    public Object apply(Object p1) {
        RequestViewModel viewModel = (RequestViewModel) target;
        Response it = (Response) p1;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.checkNotNullParameter(it, "response");
        return it;
    }

    public CallbackDispatcher(RequestViewModel viewModel) {
        kind = 8;
        target = viewModel;
    }

    /**
     * Ignores kind. When the task completes, the settings this instance was built with are
     * switched to developer mode. The task's outcome is not inspected, so failures also set the
     * flag.
     */
    @Override
    public void c(na.h_2 task) {
        RemoteConfigSettings settings = (RemoteConfigSettings) target;
        Intrinsics.checkNotNullParameter(settings, "$this_apply");
        Intrinsics.checkNotNullParameter(task, "it");
        settings.isDeveloperMode = true;
    }

    /**
     * Ignores kind and forwards the event name and bundle to the b field of the stored object,
     * without changing either.
     */
    @Override
    public void d(String event, Bundle bundle) {
        ((ec.a_2) target).b.d(event, bundle);
    }

    /**
     * Starts a transaction on the stored database and returns null. By the SQLiteDatabase
     * contract, the caller must later end it with endTransaction, after marking it successful if
     * the changes should be kept.
     */
    @Override
    public Object e() {
        SQLiteDatabase database = (SQLiteDatabase) target;
        e7.b_2 encoding = m7.s_2.t;
        database.beginTransaction();
        return null;
    }

    /**
     * Ignores kind and copies the task's outcome into the stored completion source. It returns
     * null regardless of the outcome.
     */
    @Override
    public Object i(na.h_2 task) {
        na.i_2 completionSource = (na.i_2) target;
        ExecutorService executor = ic.o0_2.a;
        // When task.n() is true, task.j() is passed to b. Otherwise the non-null task.i() is
        // passed to a, so exactly one of the two is called per task.
        if (task.n()) {
            completionSource.b(task.j());
        } else {
            Exception exception = task.i();
            // Throws NullPointerException if i() returns null on this path, instead of passing
            // null to a.
            Objects.requireNonNull(exception);
            completionSource.a(exception);
        }
        return null;
    }

    public CallbackDispatcher(VerificationCodeViewModel viewModel) {
        kind = 18;
        target = viewModel;
    }

    /**
     * Ignores kind. It logs at debug level under the "FirebaseCrashlytics" tag only when that
     * level is enabled for the tag, and then stores the provider's value in the proxy's b holder.
     */
    @Override
    public void k(bd.b_2 provider) {
        fc.b_2 proxy = (fc.b_2) target;
        Objects.requireNonNull(proxy);
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The provider's value is cast to fc.a_2 before it is stored, so a value of another type
        // throws ClassCastException here.
        proxy.b.set((fc.a_2) provider.get());
    }

    /**
     * Ignores kind and returns whatever g on the stored object gives for the value, without
     * adjusting it.
     */
    @Override
    public long b(long value) {
        return ((v7.r_2) target).g(value);
    }

}
