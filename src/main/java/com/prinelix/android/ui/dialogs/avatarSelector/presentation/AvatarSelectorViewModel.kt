/*
 * Drives the avatar selector dialog: it keeps the selected avatar and background in
 * viewModelFlows.state and enables the save button only while that selection differs from the user
 * held by userInteractor. Selection events update the state and then recompute the button. Save,
 * close, back and swipe events either save, ask for confirmation or emit on viewModelFlows.events,
 * depending on the CONFIRM_EXIT_WITHOUT_SAVING feature and the button state. The confirmation
 * dialog's answer returns through onDialogResult. saveAvatar sends the selection through
 * updateAvatarInteractor, writes the result into the user cache and clears the cached avatar list.
 */
package com.prinelix.android.ui.dialogs.avatarSelector.presentation

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ext.emitEvent
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.DialogResult
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.controllers.user.domain.interactor.AvailableAvatarsInteractor
import com.prinelix.android.ui.controllers.user.domain.interactor.UpdateAvatarInteractor
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.dialogs.avatarSelector.domain.dto.AvatarItem
import com.prinelix.android.ui.dialogs.avatarSelector.domain.dto.AvatarSelectorUIEvent
import com.prinelix.android.ui.dialogs.avatarSelector.domain.dto.AvatarSelectorUIState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient
import com.prinelix.android.models.user.User

@HiltViewModel
internal class AvatarSelectorViewModel @Inject constructor(
	private val availableAvatarsInteractor: AvailableAvatarsInteractor,
	private val updateAvatarInteractor: UpdateAvatarInteractor,
	private val userInteractor: UserInteractor,
	@AmplitudeAnalyticsClient private val analyticsController: IAnalyticsController,
	internal val featureController: IFeatureController
) : CommonFlowViewModel<AvatarSelectorViewState, AvatarSelectorFlows, EmptyArgs>(AvatarSelectorFlows()),
	IComposeNavigationViewModel{

	init {
		addInteractors(availableAvatarsInteractor, updateAvatarInteractor)
		// Runs once at construction, before any save can start; while a save runs, the screen
		// shows the button's own LOADING state.
		updateAvatarInteractor.progressEnabled = false
	}

	/** Обработчик действий с экрана */
	fun onUIEvent(event: AvatarSelectorUIEvent) {
		// Выбор фона
		when (event) {

			is AvatarSelectorUIEvent.BackgroundSelected -> {
				viewModelFlows.state.update { it?.copy(selectedBackground = event.background) }
				updateSaveButtonState()
			}

			// Сохранить фон
			AvatarSelectorUIEvent.SaveButtonClicked -> {
				launchWithContext { saveAvatar{ viewModelFlows.events.emitEvent() } }
			}

			// Нажатие на кнопки "закрыть" или на системную кнопку "Назад"
			AvatarSelectorUIEvent.CloseButtonClicked,
			AvatarSelectorUIEvent.SystemBackPressed -> {

				// A confirmation is only asked when the button is ENABLED, meaning the selection
				// differs from the stored user; with no unsaved change the event is emitted at
				// once.
				if (featureController.isEnabled(Feature.CONFIRM_EXIT_WITHOUT_SAVING)) {

					val buttonState = viewModelFlows.state.value?.buttonState
					if (buttonState == ButtonState.ENABLED) viewModelFlows.showDialog(Dialog.CONFIRM_EXIT_WITHOUT_SAVING) else viewModelFlows.events.emitEvent()

				} else {
					viewModelFlows.events.emitEvent()
				}
			}

			// Выбор аватарки
			is AvatarSelectorUIEvent.AvatarSelected -> {
				viewModelFlows.state.update { it?.copy(selectedAvatar = event.avatar) }
				updateSaveButtonState()
			}

			// Закрытие диалога
			AvatarSelectorUIEvent.BottomSheetDismissed -> {
				// Emits a command through onStart; the selection itself is left as it is.
				onStart()
			}

			// Закрытие диалога свайпом вниз
			is AvatarSelectorUIEvent.BottomSheetSwipedToDismissed -> {

				if (featureController.isEnabled(Feature.CONFIRM_EXIT_WITHOUT_SAVING)) {
					// When the swipe is already confirmed, or the feature is off, nothing happens
					// in this handler.
					if (!event.isSwipeConfirmed) {
						viewModelFlows.showDialog(Dialog.CONFIRM_EXIT_WITHOUT_SAVING)
					}
				}
			}
		}
	}

	override fun onStart() {
		viewModelFlows.commands.emitEvent()
	}

	/** Обработчик результата диалога */
	override fun onDialogResult(state: AlertDialogState, result: DialogResult) {
		// Only this literal request key is handled; results for any other key are ignored.
		when (state.requestKey) {
			"CONFIRM_EXIT_WITHOUT_SAVING" -> {
				when (result) {

					DialogResult.POSITIVE -> {
						launchWithContext { saveAvatar{ viewModelFlows.events.emitEvent() } }
					}
					DialogResult.NEGATIVE -> {
						// Setting DISABLED first means a later close or back press is not asked to
						// confirm again.
						viewModelFlows.state.update { it?.copy(buttonState = ButtonState.DISABLED) }
						viewModelFlows.events.emitEvent()
					}
					else -> { /* ничего не делаем */ }
				}
			}
		}
	}

	/** Обновить состояние кнопки "Сохранить" */
	private fun updateSaveButtonState() {

		// Example: stored avatar "a1" and selected "a2" makes this true and the button ENABLED;
		// choosing "a1" again with the stored colour gives DISABLED.
		val hasDifferentAvatar = viewModelFlows.state.value?.selectedAvatar?.id != userInteractor.observe<User>(userInteractor.cacheName).value?.avatar?.id
		val hasDifferentColor = viewModelFlows.state.value?.selectedBackground != userInteractor.observe<User>(userInteractor.cacheName).value?.backgroundColor

		val newState = if (hasDifferentAvatar || hasDifferentColor) ButtonState.ENABLED else ButtonState.DISABLED
		// If the state is null, the update keeps it null.
		viewModelFlows.state.update { it?.copy(buttonState = newState) }
	}

	/** Получить доступные аватарки и цвета фона */
	internal suspend fun loadData(source: String) {
		val flows = viewModelFlows
		flows.selectedBackground = source

		// Получить аватарки и фон аватара
		val avatarList = flows.avatars ?: availableAvatarsInteractor.getAvailableAvatars()?.also { flows.avatars = it } ?: return
		// With no user, the method returns and the state is left unchanged.
		val user = userInteractor.awaitData() ?: return

		// When the user has no avatar or no background colour, the first available one is
		// selected; the state becomes null only when none is available.
		flows.state.value = user.run {
			AvatarSelectorUIState(
				selectedAvatar = avatar?.let { AvatarItem(it.id ?: "", it.optImage ?: "") }
					?: avatarList.avatars.firstOrNull()?.let { AvatarItem(it.id ?: "", it.optImage ?: "") } ?: return@run null,
				selectedBackground = backgroundColor ?: avatarList.backgroundColors.firstOrNull() ?: return@run null,
				availableAvatars = avatarList.avatars.map { AvatarItem(it.id ?: "", it.optImage ?: "") }.toImmutableList(),
				availableBackgrounds = avatarList.backgroundColors.toImmutableList(),
				buttonState = ButtonState.DISABLED
			)
		}
		updateSaveButtonState()

		analyticsController.trackTabSelected(flows.selectedBackground.orEmpty())
	}

	/** Сохранить аватар в БД и на сервере */
	private suspend fun saveAvatar(onSaved: () -> Unit) {

		val flows = viewModelFlows
		// With no selection, the method returns before the button turns LOADING and before onSaved
		// runs.
		val avatar = flows.state.value?.selectedAvatar ?: return
		val backgroundColor = flows.state.value?.selectedBackground ?: return
		flows.state.update { it?.copy(buttonState = ButtonState.LOADING) }

		analyticsController.trackSettingOpened(flows.selectedBackground.orEmpty())

		// Обновить аватарку
		val updatedAvatar = updateAvatarInteractor.updateAvatar(
			avatarId = avatar.id, avatarBg = backgroundColor, networkErrorResponse = object : ISimpleNetworkErrorResponse {
				override suspend fun onNetworkError(apiError: ApiError?): Boolean {
					// Sets the button again by comparing the current selection with the user,
					// which is not yet updated, so an unsaved change gives ENABLED again.
					updateSaveButtonState()
					return false
				}
			}
		)

		// Сохранить в БД, скрыть диалог и оповестить об этом
		val cachedUser = userInteractor.observe<User>(userInteractor.cacheName).value
		// If no user is cached, copy is skipped and nothing is cached.
		cachedUser?.copy(
			avatar = updatedAvatar,
			backgroundColor = backgroundColor
		)?.let { userInteractor.cacheUser(it) }

		// Compared against the cache just written, so once that cache holds the new values the
		// button becomes DISABLED.
		updateSaveButtonState()
		// Clearing the list makes the next loadData fetch the available avatars again.
		flows.avatars = null
		onSaved()
	}
}
