/*
 * Resolves a payment order from a deeplink id, then either opens the purchase deeplink screen or
 * shows a purchase-not-found alert. processPaymentOrderById stores the id as args and fetches the
 * order through the interactor in a coroutine. It then branches on whether payment details came
 * back and on the order status. On SUCCESS it writes the built purchase item into the shared flows
 * before it closes questions and navigates. Missing details, any other status, and hidden or
 * not-found network errors all raise the same alert.
 */
package com.prinelix.android.ui.screens.purchase.deeplink.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.purchase.OrderStatus
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.questions.presentation.IQuestionsController
import com.prinelix.android.ui.screens.purchase.common.domain.entity.PurchaseEntity
import com.prinelix.android.ui.screens.purchase.common.presentation.CommonPurchaseViewState
import com.prinelix.android.ui.screens.purchase.deeplink.domain.interactor.PaymentOrderGlobalInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PurchaseDeeplinkViewModel @Inject constructor(
	private val paymentOrderInteractor: PaymentOrderGlobalInteractor,
	private val navigationController: INavigationController,
	private val resourceUtils: ResourceUtils,
	private val featureController: IFeatureController,
	private val lessonContentController: ILessonContentController,
	private val questionsController: IQuestionsController,
	private val localeUtil: LocaleUtil,
	savedStateHandle: SavedStateHandle
) : CommonFlowViewModel<CommonPurchaseViewState, PurchaseDeeplinkFlows, PurchaseDeeplinkArgs>(
	PurchaseDeeplinkFlows(savedStateHandle)
), PurchaseDeeplinkContract.ViewModel {

	init {
		// Registers the payment-order interactor with the base class in init, before any fetch can
		// start.
		addInteractors(paymentOrderInteractor)
	}

	fun hideContent() {
		launchWithContext {
			lessonContentController.hideContent()
		}
	}

	override fun processPaymentOrderById(orderId: String?) {
		// A null id is stored and fetched as an empty string. The args are set before the
		// coroutine starts, so they hold the id even if the fetch fails.
		viewModelFlows.saveArgs(PurchaseDeeplinkArgs(orderId ?: ""))
		launchWithContext {
			val result = paymentOrderInteractor.fetchPaymentOrder(
				orderId ?: "",
				response = object : ISimpleNetworkErrorResponse {
					override suspend fun onNetworkError(e: ApiError?): Boolean {
						// Only hidden-resource and not-found errors raise the alert from this
						// callback. Other error types, or a null error, show nothing here.
						if (e?.type == ApiErrorType.HIDDEN_RESOURCE || e?.type == ApiErrorType.NOT_FOUND) {
							globalCallback.get().onGlobalAction(
								action = GlobalAction.AlertDialog(Dialog.PURCHASE_NOT_FOUND)
							)
						}
						return false
					}
				}
			)
			when {
				// A null result and a result without details both land here. In the else branch,
				// smart casts make both result and result.details non-null.
				result?.details == null -> {
					globalCallback.get().onGlobalAction(
						action = GlobalAction.AlertDialog(Dialog.PURCHASE_NOT_FOUND)
					)
				}

				else -> {
					when (result.order.status) {
						// Only SUCCESS orders are shown. Every other status is treated like a
						// missing purchase.
						OrderStatus.SUCCESS -> {
							val state = PurchaseEntity.buildPurchaseOrderItem(
								order = result.order,
								details = result.details,
								resourceUtils = resourceUtils,
								isCompact = localeUtil.isLanguageSupported
							)

							// The item is published before navigation, so the deeplink screen
							// finds it already set.
							viewModelFlows.stateFlow.value = state

							questionsController.closeQuestions(true)
							navigationController.navigate(
								endpoint = NavEndpoint.PURCHASE_DEEPLINK,
							)
						}

						else -> {
							globalCallback.get().onGlobalAction(
								action = GlobalAction.AlertDialog(Dialog.PURCHASE_NOT_FOUND)
							)
						}
					}
				}
			}
		}
	}
}
