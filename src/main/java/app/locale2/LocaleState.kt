/*
 * Shared state for the locale screen: the current and offered locale, the offered locale's display
 * name, and one-shot recreate, restart and error events.
 */
package app.locale2

import androidx.lifecycle.MutableLiveData
import app.error.EventLiveData
import app.ui.dialog.ViewModelState
import model.AppLocale

class LocaleState : ViewModelState() {
  var currentLocale: AppLocale = AppLocale.EN
  var selectedLocale: AppLocale? = AppLocale.EN
  var localeName = MutableLiveData<String?>(null)

  var recreateEvent = EventLiveData<Any>()
  var restartEvent = EventLiveData<Any?>()

  var errorEvent = EventLiveData<String>()
}
