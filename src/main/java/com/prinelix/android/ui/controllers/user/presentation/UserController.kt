/*
 * Keeps the signed-in user consistent with the country list and turns each user change into a
 * UserState that other controllers receive. setup combines the debounced user flow with the
 * countries flow. While cookies exist it reloads whichever side is missing, and it re-caches a
 * corrected user when the user's country differs from its list entry. Once the data settles,
 * onUserStateChanged compares the user against the one held in userFlowState and notifies
 * Intercom, Sentry, the shared flow, the cache controller and the sockets controller. Grade
 * changes go through updateUserGrade, which turns field errors into an error dialog.
 */
package com.prinelix.android.ui.controllers.user.presentation

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.models.Country
import com.prinelix.android.models.Locale
import com.prinelix.android.models.user.User
import com.prinelix.android.models.user.UserCountry
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import com.prinelix.android.ui.controllers.common.CommonController
import com.prinelix.android.ui.controllers.intercom.IIntercomController
import com.prinelix.android.ui.controllers.sockets.presentation.ISocketsController
import com.prinelix.android.ui.controllers.user.domain.dto.UserState
import com.prinelix.android.ui.controllers.user.domain.interactor.UpdateUserInteractor
import com.prinelix.android.ui.controllers.user.domain.interactor.UserGraduationInteractor
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.interactor.CountryInteractor
import com.prinelix.android.utils.cookie.UULACookieStore
import io.sentry.Sentry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class UserController @Inject constructor(
	@ApplicationContext context : Context,
	val currentUserInteractor : UserInteractor,
	val countryInteractor : CountryInteractor,
	val userGraduationInteractor : UserGraduationInteractor,
	val updateUserInteractor : UpdateUserInteractor,
	val cacheController : ICacheController,
	val uulaCookieStore : UULACookieStore,
	val socketsController : ISocketsController,
	val intercomController : IIntercomController,
) : CommonController<UserControllerSharedFlow, UserControllerFlow>(context), IUserController {

	init {
		addInteractors(currentUserInteractor, countryInteractor, updateUserInteractor)
	}

	private val userFlowState = MutableStateFlow(UserControllerFlow())

	override fun stateFlow() : MutableStateFlow<UserControllerFlow> {
		return userFlowState
	}

	override suspend fun updateUserLocale(localeCode : String?) {
		awaitStateFlow()

		val user = currentUserInteractor.observe<User>(currentUserInteractor.cacheName).value

		// Nothing happens when no user is cached. Otherwise only the code part of the locale
		// changes: the existing locale name is kept, and a null code or a missing name becomes an
		// empty string.
		user?.copy(
			locale = Locale(
				localeCode ?: "", user.locale?.name ?: ""
			)
		)?.let { currentUserInteractor.cacheUser(it) }
	}

	override fun isUserLogin() : Boolean {
		return currentUserInteractor.observe<User>(currentUserInteractor.cacheName).value != null
	}

	/**
	 * Reloads the current user from the server, bypassing the cached copy.
	 */
	override suspend fun fetchCurrentUser() {
		currentUserInteractor.reloadUser(bypassCache = true)
	}

	override suspend fun reloadUserIfEmpty() {
		// The graduation data is reloaded only together with a missing user, never on its own.
		if (currentUserInteractor.observe<User>(currentUserInteractor.cacheName).value == null) {
			currentUserInteractor.reloadUser()
			userGraduationInteractor.reloadGraduation()
		}
	}

	override fun restoreState(model: CommonViewModel<*>?, savedState: SavedStateHandle) {
		model ?: return
		model.launchWithContext {
			// The 200 ms debounce passes on only the latest user emitted within that window, so
			// quick successive cache writes, including the corrected copy below, collapse into one
			// combine call.
			val userFlow = currentUserInteractor.observe<User>(currentUserInteractor.cacheName).debounce(200L)
			val countryFlow = countryInteractor.observe<List<Country>>(countryInteractor.cacheName)

			combine(userFlow, countryFlow) { user, country ->

				if (uulaCookieStore.hasCookies()) {

					// When the user is missing but countries exist, the emission is dropped and
					// the reloaded user arrives later as a new emission. When both are missing,
					// execution falls through to also request countries.
					if (user == null) {
						currentUserInteractor.reloadUser()
						if (country != null) return@combine
					}

					if (country == null) {
						countryInteractor.reloadCountries()
						return@combine
					}
				}

				// For example, if the user's country has id 5 but a different code from list entry
				// 5, the user is rewritten from that entry. The privacy statement and terms are
				// kept from the old country.
				if (user != null && country != null) {
					val targetCountry = country.firstOrNull { it.id == user.country?.id }
					val currentCountry = user.country
					if (targetCountry != null && currentCountry?.code != targetCountry.code) {

						currentUserInteractor.cacheUser(user.copy(
							country = UserCountry(
								id = targetCountry.id,
								code = targetCountry.code,
								name = targetCountry.name,
								englishName = targetCountry.englishName,
								locale = targetCountry.locale,
								fallbackLocale = targetCountry.fallbackLocale,
								privacyStatement = currentCountry?.privacyStatement,
								termsAndConditions = currentCountry?.termsAndConditions,
								currency = targetCountry.currency
							)
						))
						// Returning skips notification. The re-cached user flows back through
						// userFlow, now matches, and reaches onUserStateChanged.
						return@combine
					}
				}
				// This is also reached without cookies, where a null user results in LOGOUT.
				onUserStateChanged(user)
			}.collect()
		}
	}

	override suspend fun updateUser(gradeId : String?, departmentId : String?) {

		// Countries are read without waiting, but the user is awaited. If either is absent,
		// nothing is sent.
		val countries = countryInteractor.getData() ?: return
		val user = currentUserInteractor.awaitData() ?: return

		val selectedCountry = countries.firstOrNull { it.id == user.country?.id }
		if (selectedCountry == null) {
			errorCallback.onApiError(ApiError(ApiErrorType.NOT_FOUND))
			return
		}

		// schoolId comes from the first school listing gradeId among its grades. It is null when
		// no school does, or when gradeId is null.
		val schoolId = selectedCountry.schools.firstOrNull { school ->
			school.grades.any { grade ->
				grade.id == gradeId
			}
		}?.id

		updateUserInteractor.updateUser(
			schoolId = schoolId,
			gradeId = gradeId,
			departmentId = departmentId,
			callBack = object : ISimpleNetworkErrorResponse {
				override suspend fun onNetworkError(error: ApiError?): Boolean = onUpdateGradeError(error)
			}
		)
	}

	/**
	 * Returns true only for field errors, showing the first message found under country,
	 * school_id, grade_id or department in that order. Any other error invalidates the cached
	 * countries and returns false.
	 */
	private fun onUpdateGradeError(error : ApiError?) : Boolean {
		if (error?.type == ApiErrorType.FIELD) {
			val fieldError = error.fieldErrors?.let { a ->
				a["country"]
					?: a["school_id"]
					?: a["grade_id"]
					?: a["department"]
			}

			errorCallback.onApiError(
				ApiError(ApiErrorType.ERROR_DIALOG, fieldError.orEmpty())
			)
			return true
		}

		cacheController.invalidate(CacheKey.COUNTRIES)
		return false
	}

	suspend fun onUserStateChanged(user : User?) {

		val flowValue = userFlowState.value ?: return
		val oldUser = flowValue.user

		// A null user means LOGOUT, and a new or different userId means LOGIN. A grade change is
		// checked first as USER_GRADE. Then country name, department or locale name changes give
		// SIGNIFICANT_DATA_CHANGED, and anything else is UNKNOWN.
		val state = if (user == null) UserState.LOGOUT else {
			if (oldUser == null || oldUser.id != user.id) UserState.LOGIN else {
				when {
					oldUser.grade?.id != user.grade?.id -> UserState.USER_GRADE
					oldUser.id != user.id || oldUser.country?.name != user.country?.name || oldUser.grade?.id != user.grade?.id || oldUser.department?.id != user.department?.id -> UserState.SIGNIFICANT_DATA_CHANGED
					oldUser.locale?.name != user.locale?.name -> UserState.SIGNIFICANT_DATA_CHANGED
					else -> UserState.UNKNOWN
				}
			}
		}

		// The user is stored before anyone is notified, so the next call compares against this
		// user.
		userFlowState.value?.user = user
		// UNKNOWN reaches only the sockets controller and skips the shared flow and the cache
		// controller.
		if (state == UserState.UNKNOWN) {
			socketsController.onUserStateChanged(user, state)
			return
		}

		// In here we must make actions the relate with user.
		if (state == UserState.LOGIN) {
			intercomController.setupUser(user)
			Sentry.setUser(io.sentry.protocol.User().also {
				it.id = user?.id
			})
		} else if (state == UserState.LOGOUT) {
			Sentry.configureScope { it.user = null }
		}
		userFlowState.value.stickyFlow.tryEmit(state)
		cacheController.onUserChanged(state)
		socketsController.onUserStateChanged(user, state)
	}
}
