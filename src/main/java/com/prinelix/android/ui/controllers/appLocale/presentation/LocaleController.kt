/*
 * Keeps the app's locale state in a state flow of LocaleControllerFlow, which restoreState creates
 * from the saved state handle. restoreState must run before anything else, because it assigns the coroutine
 * scope and the state that the other methods read. Until then, state-dependent steps do nothing
 * because the state is null. Country updates from the current-country interactor are written into
 * the preferences and then pick one outcome: save a new locale, adopt a new API locale name, fall
 * back to the default locale, or emit on localeSelectionFlow. fetchLocale and updateUserLocale
 * are the two outside triggers that start a fresh pass.
 */
package com.prinelix.android.ui.controllers.appLocale.presentation

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ext.lazyService
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.controller.remoteConfig.presentation.RemoteConfigController
import com.prinelix.android.models.UULALocale
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.controllers.appLocale.domain.entity.CurrentLocaleEntity
import com.prinelix.android.ui.controllers.appLocale.domain.entity.CurrentLocaleEntity.refreshLocale
import com.prinelix.android.ui.controllers.appLocale.domain.entity.CurrentLocaleEntity.saveLocale
import com.prinelix.android.ui.controllers.appLocale.domain.interactor.CurrentCountryInteractor
import com.prinelix.android.ui.controllers.appLocale.domain.interactor.UpdateLocaleInteractor
import com.prinelix.android.ui.controllers.common.CommonController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.utils.LogUtil
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.OtpNavigationController
import dagger.hilt.android.qualifiers.ApplicationContext

class LocaleController @Inject constructor(
    @ApplicationContext context: Context,
    private val localeUtil: LocaleUtil,
    private val navigationController: INavigationController,
    private val remoteConfigController: RemoteConfigController,
    private val featureController: IFeatureController,
    @OtpNavigationController private val otpNavigationController: ISecondaryNavigationController,
) : CommonController<LocaleControllerSharedFlow, LocaleControllerFlow>(context),
    ILocaleController {
    /**
     * Inside the remote config load callback, any locale resolved from remote config is applied
     * locally first, and only then is the country reloaded.
     */
    override suspend fun fetchLocale() {
        remoteConfigController.loadRemoteConfig {
            CurrentLocaleEntity.resolveRemoteLocale(localeUtil, remoteConfigController)?.let { locale ->
                changeLocalLanguage(locale.code)
            }

            // Loading is shown when the LANDING_FOR_APPS feature is off, or when the secondary
            // navigation endpoint is not the landing page.
            currentCountryInteractor.value.getCurrentCountry(
                showLoading = !featureController.isEnabled(Feature.LANDING_FOR_APPS) || otpNavigationController.getEndpoint(checkActive = true) != NavEndpoint.LANDING_PAGE,
                responseError = object : ISimpleNetworkErrorResponse {
                    override suspend fun onNetworkError(error: ApiError?): Boolean {
                        // Network, server-connection and unsupported-app-version errors do not
                        // prompt for a locale. Any other error type, and a null error, emits null
                        // (no locale chosen) on localeSelectionFlow.
                        if (error?.type != ApiErrorType.NETWORK_ERROR && error?.type != ApiErrorType.SERVER_CONNECTION_ERROR && error?.type != ApiErrorType.APP_VERSION_NOT_SUPPORTED) {
                            localeState.value?.localeSelectionFlow?.tryEmit(null)
                        }
                        // The callback returns false on every path, whichever error arrived.
                        return false
                    }
                }
            )
        }
    }

    /**
     * Every call launches a new coroutine. With no previous locale it passes an
     * empty string rather than null, so the stored currentLocaleCode fallback in
     * changeApiLanguage is not used on this path.
     */
    override fun getLocaleJob() = changeApiLanguage(localeState.value?.previousLocale?.code ?: "")

    /**
     * Needs restoreState to have run, since coroutineScope is lateinit and reading it earlier
     * throws. The interactor's returned localeValue is applied locally; a null result makes
     * changeLocalLanguage keep the previous locale code.
     */
    private fun changeApiLanguage(languageCode: String?) =
        coroutineScope.launch {
            changeLocalLanguage(
                updateLocaleInteractor.value.updateLocale(
                    locale = languageCode
                        ?: localeUtil.preferences?.currentLocaleCode.orEmpty()
                )?.localeValue
            )
        }

    /**
     * The locale is a link's language segment ("ar"); it is supported when it is the language of
     * any of the app's locales, an exact match.
     */
    override fun isLocaleSupported(locale: String): Boolean =
        UULALocale.entries.any { it.langCode == locale }

    override fun stateFlow() = localeState

    /**
     * Does nothing before restoreState, because the state is still null.
     */
    private fun changeLocalLanguage(languageCode: String?) {
        localeState.value?.also {
            it.saveLocale(
                localeCode = languageCode ?: it.previousLocale.code,
                countryCode = localeUtil.preferences?.currentCountryCode,
                localeName = localeUtil.preferences?.apiLocaleName,
                localeUtil = localeUtil,
            )
        }
    }

    override fun onClear() {
        // The pending remote config fetch is cancelled before the parent clears the controller.
        remoteConfigController.fetchJob?.cancel()
        super.onClear()
    }

    override fun restoreState(model: CommonViewModel<*>?, savedState: SavedStateHandle) {
        model ?: return
        LogUtil.logErrorMessage(
            className = this,
            message = "localeController setup $this",
            eTag = controllerName,
        )

        // Ties all launched work to the view model's lifetime and routes failures to its exception
        // handler.
        coroutineScope = model.viewModelScope + model.exceptionHandler
        val localeFlow = LocaleControllerFlow(savedState)
        localeState.value = localeFlow

        // The collection keeps running until viewModelScope is cancelled, handling every country
        // emission.
        coroutineScope.launch {
            currentCountryInteractor.value.state.collect { country ->
                localeState.value?.also { localeController ->
                    val countryCode = country?.country?.code

                    // The preference is written only when the code differs ignoring case, so "ae"
                    // and "AE" cause no write.
                    if (!countryCode.equals(localeUtil.preferences?.currentCountryCode, ignoreCase = true)) {
                        localeUtil.preferences?.currentCountryCode = countryCode
                    }

                    val currentApiLocale = country?.country?.locale?.name
                    // The country's current locale is kept only if its localeValue matches a known
                    // UULALocale code; otherwise the country's fallback locale is used.
                    val currentUULALocale = country?.currentLocale?.takeIf {
                        UULALocale.entries.firstOrNull {
                            it.code == country.currentLocale?.localeValue
                        } != null
                    } ?: country?.country?.fallbackLocale
                    val newLocale = UULALocale.fromCodeOrCountryCode(currentUULALocale?.localeValue)

                    // Branches are checked in order, and only the first match runs. A locale
                    // change therefore wins over an API locale change in the same emission.
                    when {
                        newLocale != localeController.currentLocale && remoteConfigController.isLanguageChangeAvailable() -> {
                            // The new locale is saved only when the selected language tag differs
                            // from the current locale's langCode. When this branch matches, no
                            // other branch runs, even if nothing gets saved.
                            if (localeController.selectedLanguageTag !=
                                localeController.currentLocale.langCode
                            ) {
                                localeController.saveLocale(
                                    localeCode = newLocale.code,
                                    countryCode = countryCode,
                                    localeName = currentApiLocale,
                                    localeUtil = localeUtil,
                                )
                            }
                        }

                        currentApiLocale != null && !currentApiLocale.equals(
                            localeUtil.preferences?.apiLocaleName, ignoreCase = true
                        ) -> {
                            // The new API locale name is stored before refreshLocale, so the
                            // refresh reads the updated value. The user is then prompted to select
                            // a locale.
                            localeUtil.preferences?.apiLocaleName = currentApiLocale
                            localeController.refreshLocale(localeUtil)
                            localeController.localeSelectionFlow.tryEmit(null)
                        }

                        localeUtil.uulaLocale == UULALocale.EN -> {
                            // With no locale or API change and the locale still EN, the default
                            // locale code is applied instead.
                            changeLocalLanguage(UULALocale.defaultLocale.code)
                        }

                        else -> {
                            localeController.localeSelectionFlow.tryEmit(null)
                        }
                    }
                }
            }
        }

        // The state is refreshed right away from the stored preferences, without waiting for the
        // first country emission.
        localeFlow.refreshLocale(localeUtil)
    }

    override suspend fun updateUserLocale(user: User) {
        // awaitStateFlow supplies the controller state that CurrentLocaleEntity updates.
        // changeApiLanguage is passed as the callback for reloading the API language.
        val currentLocale = awaitStateFlow()

        CurrentLocaleEntity.onUserUpdated(
            remoteConfigController = remoteConfigController,
            user = user,
            localeUtil = localeUtil,
            localeFlow = currentLocale,
            onLocaleChanged = { changeApiLanguage(it) }
        )
    }

    /**
     * The interactors are obtained through a Hilt entry point on the singleton component, reached
     * from the context.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface LocaleControllerEntryPoint {
        fun updateLocaleInteractor(): UpdateLocaleInteractor
        fun currentCountryInteractor(): CurrentCountryInteractor
    }

    /**
     * Assigned only in restoreState.
     */
    private lateinit var coroutineScope: CoroutineScope
    /**
     * Null until restoreState stores the LocaleControllerFlow.
     */
    private val localeState = MutableStateFlow<LocaleControllerFlow?>(null)
    private val entryPoint = lazyService<LocaleControllerEntryPoint>(context, LocaleControllerEntryPoint::class.java)
    /**
     * Both interactors and the entry point are resolved on first use, not at construction; each
     * interactor is registered with the controller when it is first resolved.
     */
    private val updateLocaleInteractor = lazy { entryPoint.value.updateLocaleInteractor().apply { addInteractor() } }
    private val currentCountryInteractor = lazy { entryPoint.value.currentCountryInteractor().apply { addInteractor() } }
}
