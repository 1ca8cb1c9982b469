/*
 * The init block builds the interactors from the screen component, registers them with
 * setPrimaryCalculators, and fills LocaleState from stored preferences with the current locale,
 * the locale to offer and its display name. applyLocale then stores the chosen locale code, passes
 * the state to LocaleUtils.applyLocaleSettings and fires the recreate and restart events. The
 * state casts in both rely on createState returning a LocaleState.
 */
package app.locale2

import api.NavigationHelper
import app.di.AppComponentImpl2
import app.greeting.GreetingPrefs
import app.locale.LocaleUtils
import app.remoteconfig.RemoteConfigManager
import app.fallback.NoOpBase
import app.typesig.SessionResumer
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import lessonviewmodel.ItemsViewModel
import lessonviewmodel.LearningStatusViewModel
import model.AppLocale
import java.util.Locale

class LocaleViewModel(
) : BaseViewModel<ViewModelState>() {
  lateinit var updateLocaleInteractor: LearningStatusViewModel
  lateinit var localeUtil: LocaleUtil
  lateinit var refreshTokenInteractor: SessionResumer
  lateinit var dataStore: NavigationHelper
  lateinit var currentCountryInteractor:ItemsViewModel
  lateinit var eventTracker: GreetingPrefs

  init {
    // The cast throws if screenComponent is not an AppComponentImpl2; every dependency below comes
    // from it or its parentComponent.
    val parentComp = screenComponent as AppComponentImpl2
    localeUtil = parentComp.createAppInitializer()

    // The Apollo client is set on this holder before the interactor is built around it.
    val contextHolder = NoOpBase(1)
    contextHolder.apolloClient = parentComp.parentComponent.getContext()
    val localeInteractor = LearningStatusViewModel(contextHolder)
    localeInteractor.retrofitInterceptor = parentComp.createRetrofitInterceptor()
    localeInteractor.preferences = parentComp.parentComponent.getPreferences()

    updateLocaleInteractor = localeInteractor
    refreshTokenInteractor =  parentComp.createSessionStore()
    dataStore = parentComp.parentComponent.getApiClient()
    currentCountryInteractor = parentComp.createOtpRepository()
    eventTracker = parentComp.createEncryptedStore()


    setPrimaryCalculators(
      updateLocaleInteractor,
      currentCountryInteractor,
      refreshTokenInteractor,
    )

      // With a null state the locale fields stay unset, but the preference reads on the next two
      // lines still throw if preferences is null.
      val viewState = state as LocaleState?
      val currentCountryCode = localeUtil.preferences!!.currentCountryCode
      val countryName = localeUtil.preferences!!.apiLocaleName
      if (viewState != null) {
          // The current locale as parsed from the stored locale code.
          AppLocale.parse(localeUtil.preferences!!.currentLocaleCode).let { currentAppLocale ->
              viewState.currentLocale = currentAppLocale
              // EN offers the country's locale, any other locale offers EN
              viewState.selectedLocale = if (currentAppLocale == AppLocale.EN) {
                  // Example: current EN and a country code that parses to a non-EN locale offers
                  // that locale; if the country code also parses to EN, defaultArLocale is offered
                  // instead.
                  AppLocale.parse(currentCountryCode)
                      .let { if (it == currentAppLocale) AppLocale.defaultArLocale else it }
              } else AppLocale.EN
              viewState.selectedLocale?.let { appLocale ->
                  viewState.localeName.setValue(
                      when (appLocale) {
                          // EN shows its language name in its own language, such as "English"; any
                          // other locale shows the stored apiLocaleName.
                          AppLocale.EN -> Locale(appLocale.langCode).let { locale -> locale.getDisplayName(locale) }
                          else -> countryName
                      })
              }
          }
      }
  }

  override fun createState(): ViewModelState = LocaleState()

  /**
   * The default reads selectedLocale from the state, so a call with no argument applies the locale
   * offered in init; a null code is stored as is.
   */
  fun applyLocale(
    locale: String? = (state as LocaleState).selectedLocale?.code,
  ) {
    val viewState = state as LocaleState
    val countryCode = localeUtil.preferences!!.currentCountryCode
    val countryName = localeUtil.preferences!!.apiLocaleName
    val util = localeUtil
    // Country code and name are read first and written back unchanged, so only the locale code
    // changes here.
    util.preferences!!.currentLocaleCode = locale
    util.preferences!!.currentCountryCode = countryCode
    util.preferences!!.apiLocaleName = countryName
    LocaleUtils.applyLocaleSettings(viewState, countryCode, countryName, util)
    // Both events carry a null payload and only signal observers after the settings are applied.
    viewState.recreateEvent.value = null
    viewState.restartEvent.value = null
  }

  override fun onCleared() {
    // Drops every pending callback and message on the shared retry handler, if one is set, before
    // the base class clears.
    RemoteConfigManager.retryHandler?.removeCallbacksAndMessages(null)
    super.onCleared()
  }
}
