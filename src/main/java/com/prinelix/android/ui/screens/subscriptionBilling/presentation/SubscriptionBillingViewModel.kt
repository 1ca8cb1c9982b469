/*
 * Sells a course through a one-time Google Play purchase and confirms it with the backend. The
 * screen watches the course named in the nav args and fetches its subscription options. The first
 * option that has Google Play information becomes the item on offer. Putting that item in
 * viewModelFlows.isLoading starts observe(), which connects the billing client and stores the
 * item's ProductDetails in viewModelFlows.errorMessage. Purchases reach onPurchasesUpdated and are
 * sent for validation, and the verdict comes back on a socket stream; that verdict consumes the
 * purchase and, for the loaded product, refreshes course data and closes the screen. A failed step
 * opens the SUBSCRIPTION_BILLING_NOT_AVAILABLE dialog.
 */
package com.prinelix.android.ui.screens.subscriptionBilling.presentation

import androidx.lifecycle.SavedStateHandle
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.GoogleBillingClient
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.GooglePlayInformation
import com.prinelix.android.models.SubscriptionStatus
import com.prinelix.android.models.course.Course
import com.prinelix.android.models.user.User
import com.prinelix.android.models.purchase.PurchaseVerifiedData
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.DialogResult
import com.prinelix.android.ui.controllers.analytics.firebase.adapter.FirebaseAdapter
import com.prinelix.android.ui.controllers.analytics.firebase.dto.UULAEvent
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.course.domain.interactor.CourseInteractor
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.controllers.intercom.IIntercomController
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.sockets.domain.dto.SubscriptionType
import com.prinelix.android.ui.controllers.sockets.presentation.ISocketsController
import com.prinelix.android.ui.controllers.subscriptionBilling.ISubscriptionBillingController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.course.domain.interactor.TermInteractor
import com.prinelix.android.ui.screens.subscriptionBilling.domain.dto.SubscriptionBillingArgs
import com.prinelix.android.ui.screens.subscriptionBilling.domain.dto.SubscriptionGoogleItem
import com.prinelix.android.ui.screens.subscriptionBilling.domain.entity.SubscriptionBillingEntity
import com.prinelix.android.ui.screens.subscriptionBilling.domain.interactor.CourseSubscriptionOptionsInteractor
import com.prinelix.android.ui.screens.subscriptionBilling.domain.interactor.ValidatePurchaseInteractor
import com.prinelix.android.utils.LogUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

/**
 * Besides holding screen state, the ViewModel is the GoogleBillingClient.Callback that receives
 * purchase updates, because init registers it on the shared googleBilling instance.
 */
@HiltViewModel
class SubscriptionBillingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val navigator: INavigationController,
    private val resourceUtils: ResourceUtils,
    internal val googleBilling: GoogleBillingClient,
    private val intercomController: IIntercomController,
    private val validatePurchaseInteractor: ValidatePurchaseInteractor,
    private val courseSubscriptionOptionsInteractor: CourseSubscriptionOptionsInteractor,
    private val courseController: ICourseController,
    @AmplitudeAnalyticsClient internal val analyticsController: IAnalyticsController,
    private val socketsController: ISocketsController,
    private val subscriptionBillingController: ISubscriptionBillingController,
    private val userInteractor: UserInteractor,
    interactor: CourseInteractor,
    private val termInteractor: TermInteractor,
    private val localeUtil: LocaleUtil,
    private val cacheController: ICacheController,
    internal val featureController: IFeatureController,
) : CommonFlowViewModel<
    SubscriptionBillingViewState,
    SubscriptionBillingFlows,
    SubscriptionBillingArgs>(
    viewModelFlows = SubscriptionBillingFlows(
        savedStateHandle = savedStateHandle
    )
), GoogleBillingClient.Callback {

    /**
     * Gets the coroutine that handlePurchases launches for each PURCHASED purchase it validates.
     */
    private val validateJobs = ArrayList<Job>()
    internal val pendingJobs = ArrayList<Job>()
    /**
     * Keeps the course observation so onSuccessPurchase can cancel it before navigating. Otherwise
     * a course update could refetch the options and start billing setup again.
     */
    private val courseObserveJob: Job?

    override fun onCleared() {
        // The counterpart of the setLoading(false) call at the end of init, so the shared
        // controller reports loading again once this screen's ViewModel is gone.
        subscriptionBillingController.setLoading(true)
    }

    init {
        addInteractors(validatePurchaseInteractor, courseSubscriptionOptionsInteractor)

        // Must run before any purchase flow starts, or onPurchasesUpdated would not be delivered
        // to this instance.
        googleBilling.viewModel = this@SubscriptionBillingViewModel
        val flows = viewModelFlows
        // Missing args or a missing courseId both fall back to an empty string, which is passed
        // unchanged to interactor.observe.
        val courseId = flows.args?.courseId.orEmpty()
        courseObserveJob = launchWithContext {
            interactor
                .observe<Course>(courseId)
                .filterNotNull()
                .collect { course ->
                    flows.eventFlow.tryEmit(course)
                    flows.course = course

                    // An EXPIRED user subscription switches the heading to the renewal text; any
                    // other status, or none, uses the plain choose-plan text.
                    val titleRes = if (course?.userSubscription?.status == SubscriptionStatus.EXPIRED) {
                        R.string.choose_plan_renew_text
                    } else {
                        R.string.choose_plan_text
                    }
                    flows.titleRes.value = titleRes
                    // Each course emission launches a separate fetch, so options are reloaded on
                    // every course update and overlapping fetches can each publish an item.
                    launchWithContext {
                        val subscriptionOptions = courseSubscriptionOptionsInteractor.getCourseSubscriptionOptions(
                            courseId = course?.id.orEmpty(),
                            response = object : ISimpleNetworkErrorResponse {
                                // Returns false on every path. Only HIDDEN_RESOURCE and NOT_FOUND
                                // also take the user away from this screen first.
                                override suspend fun onNetworkError(error: ApiError?): Boolean {
                                    if (error?.type != ApiErrorType.HIDDEN_RESOURCE &&
                                        error?.type != ApiErrorType.NOT_FOUND
                                    ) return false

                                    // Suspends until the course controller's shared flow holds a
                                    // non-null value; first has already excluded null, so the !!
                                    // cannot fail.
                                    val navEndpoint = courseController
                                        .sharedFlow()
                                        .first { it != null }!!
                                        .callback()

                                    // Goes to the course's own endpoint when it has one; otherwise
                                    // it simply pops this screen.
                                    if (navEndpoint != null) {
                                        navigator.canNavigate(navEndpoint, false)
                                    } else {
                                        navigator.navigateBack()
                                    }
                                    return false
                                }
                            }
                        )

                        // Chooses the date pattern below: numeric day-month-year when true, day
                        // plus abbreviated month name and year when false.
                        val isMetric = localeUtil.isLanguageSupported

                        // The first option that has Google Play information is offered
                        val subscriptionGoogleItem: SubscriptionGoogleItem? =
                            subscriptionOptions?.subscriptionOptions?.firstNotNullOfOrNull { option ->
                                val courseExpirationSubscriptionOption =
                                    option.courseExpirationSubscriptionOption
                                val courseIntervalSubscriptionOption =
                                    option.courseIntervalSubscriptionOption
                                // The expiration option wins over the interval option for the Play
                                // information, title and expiry. The fields can mix: if only the
                                // interval option has Play information but the expiration option
                                // has a name, the item uses the expiration name with the interval
                                // price.
                                val googlePlayInformation: GooglePlayInformation? =
                                    courseExpirationSubscriptionOption?.googlePlayInformation ?: courseIntervalSubscriptionOption?.googlePlayInformation
                                // The price text is the amount, a space, then the currency:
                                // valueWithSubunits "9.99" and currency "USD" give "9.99 USD".
                                googlePlayInformation?.let {
                                    SubscriptionGoogleItem(
                                        subscriptionName = courseExpirationSubscriptionOption?.name ?: courseIntervalSubscriptionOption?.name.orEmpty(),
                                        price = it.price.valueWithSubunits.plus(
                                            " ",
                                        ).plus(
                                            it.price.currency
                                        ),
                                        expiresOn = resourceUtils.getStringById(R.string.subscription_expires_on).plus(" ").plus(
                                            (courseExpirationSubscriptionOption?.expiresOn
                                                ?: courseIntervalSubscriptionOption?.expiresOn
                                                ?: LocalDate.now()).format(
                                                DateTimeFormatter.ofPattern(
                                                    if (isMetric) {
                                                        "d-M-yyyy"
                                                    } else {
                                                        "d MMM yyyy"
                                                    },
                                                    Locale.ENGLISH
                                                )
                                            )
                                        ),
                                        googleProductId = it.productId
                                    )
                                }
                            }
                        // With an item, publishing it triggers setupBilling through observe().
                        // With options that contain no Play item, the not-available dialog opens.
                        // With null options, which is the error path, nothing is shown.
                        if (subscriptionGoogleItem != null) {
                            flows.isLoading.value = subscriptionGoogleItem
                        } else if (subscriptionOptions != null) {
                            flows.showDialog(Dialog.SUBSCRIPTION_BILLING_NOT_AVAILABLE)
                        }
                    }
                }
        }

        // Observe validate purchase
        launchWithContext {
            // Each non-null socket flow is flattened into its VALIDATE_PURCHASE source.
            // flatMapConcat only moves to a newer socket flow after the current source completes;
            // a null socket contributes nothing.
            socketsController
                .sharedFlow()
                .flatMapConcat { sharedFlow ->
                    if (sharedFlow != null) {
                        sharedFlow.source(SubscriptionType.VALIDATE_PURCHASE)
                    } else {
                        emptyFlow()
                    }
                }
                .filterNotNull()
                .collect {
                    LogUtil.logErrorMessage(
                        className = this@SubscriptionBillingViewModel,
                        message = "Validate purchase result received $it",
                        eTag = title
                    )
                    // The VALIDATE_PURCHASE source is treated as delivering PurchaseVerifiedData.
                    // The token and productId drive both the consumption and the match with the
                    // loaded product.
                    val response = it as PurchaseVerifiedData
                    val productId = response.productId
                    // A match means the verdict is for the product whose details this screen
                    // loaded. For example, productId "a" against loaded details for "b" is still
                    // consumed below, but the screen stays open.
                    val isSameSku = productId == flows.errorMessage.value?.productId
                    // Every verdict is consumed, whether verification succeeded or not. isSameSku
                    // only decides whether a successful consume closes the screen.
                    consumePurchase(response.purchaseToken, isSameSku)
                    if (productId == flows.errorMessage.value?.productId) {
                        // Only logs analytics; closing the screen is left to consumePurchase's
                        // callback.
                        if (response.isSuccessfullyVerified) {
                            FirebaseAdapter.logEventWithParams(
                                event = UULAEvent.PAYMENT_VALIDATE_PURCHASE_SUCCESS,
                                skuPair(productId)
                            )
                        }
                    }
                }
        }

        // Starts watching for the chosen Play item before the controller's loading flag is
        // cleared.
        observe()
        subscriptionBillingController.setLoading(false)
    }

    // region Google
    internal fun observe() {
        // Every non-null item runs setupBilling again, so a newly published item reconnects to
        // Play and reloads its product details.
        launchWithContext {
            viewModelFlows.isLoading.collect { googleItem ->
                googleItem?.also { item ->
                    setupBilling(courseSkuId = item.googleProductId)
                }
            }
        }
    }

    /**
     * Shows progress, connects, then either loads the product details or reports the failure.
     * Progress is hidden here on failure, or at the end of onBillingSetupSuccess on success.
     */
    private fun setupBilling(courseSkuId: String) {
        FirebaseAdapter.logEventWithParams(
            event = UULAEvent.PAYMENT_SETUP_BILLING,
            skuPair(courseSkuId)
        )
        launchWithContext {
            showProgress()
            val billingResult = connectToGooglePlay()
            // Result handling, including the suspending product-details query in
            // onBillingSetupSuccess, runs on the main dispatcher.
            withContext(Dispatchers.Main) {
                if (billingResult != null) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        onBillingSetupSuccess(courseSkuId)
                    } else {
                        FirebaseAdapter.logEventWithParams(
                            event = UULAEvent.PAYMENT_SETUP_BILLING_FINISHED_ERROR,
                            skuPair(courseSkuId),
                            "Google play result code" to billingResult.responseCode.toString(),
                            "Google play result message" to billingResult.debugMessage
                        )
                        // showError also records the message in analytics and opens the
                        // not-available dialog, so the user sees every connection failure.
                        showError("Connect to google play result: ${billingResult.responseCode}, message ${billingResult.debugMessage}")
                        hideProgress()
                    }
                } else {
                    FirebaseAdapter.logEventWithParams(UULAEvent.PAYMENT_BILLING_SERVICE_DISCONNECTED)
                    showError("Can't connect to google service...")
                    hideProgress()
                }
            }
        }
    }

    /**
     * Turns the callback-based startConnection into one suspending result: the setup result on
     * completion, or null on disconnect or an exception. The isActive checks let only the first
     * callback resume, so a disconnect after setup is ignored and does not resume twice.
     */
    private suspend fun connectToGooglePlay(): BillingResult? =
        suspendCancellableCoroutine { continuation ->
            try {
                googleBilling.billingClient.startConnection(object : BillingClientStateListener {

                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (continuation.isActive) {
                            continuation.resume(billingResult)
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        if (continuation.isActive) {
                            continuation.resume(null)
                        }
                    }
                })
            } catch (e: Exception) {
                LogUtil.logThrowable(this, "connectToGooglePlay error", title, e)
                continuation.resume(null)
            }
        }

    /**
     * Queries the skuId as an INAPP product, which is a one-time product type and not a Play
     * subscription. The first ProductDetails returned is stored in errorMessage, which later
     * supplies the productId that verdicts are matched against and the formatted price for
     * analytics.
     */
    private suspend fun onBillingSetupSuccess(skuId: String) {
        FirebaseAdapter.logEventWithParams(UULAEvent.PAYMENT_SETUP_BILLING_FINISHED_OK, skuPair(skuId))
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(skuId)
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(listOf(product))
            .build()
        FirebaseAdapter.logEventWithParams(UULAEvent.PAYMENT_QUERY_SKU_DETAILS, skuPair(skuId))
        suspendCoroutine<List<ProductDetails>?> { continuation ->
            googleBilling
                .billingClient
                .queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                    LogUtil.logErrorMessage(
                        className = this@SubscriptionBillingViewModel,
                        message = "queryProductDetails: $billingResult, details: $productDetailsList",
                        eTag = title
                    )
                    // Only an OK response passes the list on. Any other code reports the error and
                    // resumes with null, so the also block below is skipped and "Sku details
                    // empty" is not reported as well.
                    when (billingResult.responseCode) {
                        BillingClient.BillingResponseCode.OK -> {
                            continuation.resume(productDetailsList)
                        }
                        else -> {
                            FirebaseAdapter.logEventWithParams(
                                event = UULAEvent.PAYMENT_QUERY_SKU_DETAILS_ERROR,
                                "code" to "${billingResult.responseCode}",
                                "message" to billingResult.debugMessage
                            )
                            // The error dialog is raised in its own coroutine while the
                            // continuation resumes with null right away.
                            launchWithContext {
                                showError(message = "Can't get Sku Details, code: ${billingResult.responseCode}")
                            }
                            continuation.resume(null)
                        }
                    }
                }
        }?.also { productDetailsList ->
            productDetailsList.firstOrNull()?.let {
                FirebaseAdapter.logEventWithParams(UULAEvent.PAYMENT_QUERY_SKU_DETAILS_SUCCESS, skuPair(skuId))
                viewModelFlows.errorMessage.value = it
            } ?: run {
                FirebaseAdapter.logEventWithParams(
                    event = UULAEvent.PAYMENT_QUERY_SKU_DETAILS_ERROR,
                    "message" to "Sku details empty"
                )
                showError(message = "Sku details empty")
            }
        }
        // Runs on every path out of this method, ending the progress shown in setupBilling.
        hideProgress()
    }

    /**
     * OK results go straight to validation. User cancellation and unavailable items are ignored
     * silently. Any other code queries the INAPP purchases already on the account and validates
     * those, so a purchase that was made but never consumed gets another chance.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (list != null) {
                    handlePurchases(list)
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> Unit
            else -> {
                FirebaseAdapter.logEventWithParams(UULAEvent.PAYMENT_VALIDATE_PENDING_PURCHASES)
                launchWithContext {
                    // The billing result of queryPurchasesAsync is ignored and the returned list
                    // is used as it is.
                    val queryPurchases: suspend () -> List<Purchase> = {
                        val params = QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                        suspendCoroutine { continuation ->
                            googleBilling
                                .billingClient
                                .queryPurchasesAsync(params) { _, purchasesList ->
                                    continuation.resume(purchasesList)
                                }
                        }
                    }

                    // Keeps only purchases whose orderId contains "GPA", ignoring case; purchases
                    // without an orderId are dropped.
                    queryPurchases.invoke().filter {
                        it.orderId?.contains(other = "GPA", ignoreCase = true) == true
                    }.also { purchaseList ->
                        handlePurchases(purchaseList)
                    }
                }

                // Runs right after the query coroutine is launched, so this log line comes before
                // that query's results are handled.
                LogUtil.logErrorMessage(
                    className = this@SubscriptionBillingViewModel,
                    message = title,
                    eTag = "billing result: ${billingResult.responseCode}, message: ${billingResult.debugMessage}"
                )
            }
        }
    }

    /**
     * Only PURCHASED purchases start validation; pending and other states are skipped. Success is
     * not handled here: the verdict arrives on the socket stream observed in init. Each validated
     * purchase calls showProgress, and the error handler below undoes it.
     */
    private fun handlePurchases(purchases: List<Purchase>) {
        FirebaseAdapter.logEventWithParams(UULAEvent.PAYMENT_UPDATE_PURCHASES, "Purchases is not empty" to purchases.isNotEmpty().toString())
        purchases.also { list ->
            if (list.isNotEmpty()) {
                list.forEach { purchase ->
                    LogUtil.logErrorMessage(
                        className = this@SubscriptionBillingViewModel,
                        message = "orderId = ${purchase.orderId}, state = ${purchase.purchaseState}, purchaseToken=${purchase.purchaseToken}, skus=${purchase.skus.joinToString()}",
                        eTag = title
                    )
                    when (purchase.purchaseState) {
                        Purchase.PurchaseState.PURCHASED -> {
                            FirebaseAdapter.logEventWithParams(
                                event = UULAEvent.PAYMENT_VALIDATE_PURCHASE,
                                skuPair(purchase.skus.firstOrNull().orEmpty())
                            )
                            // Set to false while validation runs; only the error handler sets it
                            // back to true.
                            viewModelFlows.isReady.value = false
                            showProgress()
                            val job = launchWithContext {
                                validatePurchaseInteractor
                                    .validatePurchase(
                                        state = purchase.purchaseState,
                                        productId = purchase.skus.firstOrNull().orEmpty(),
                                        orderId = purchase.orderId.orEmpty(),
                                        purchaseToken = purchase.purchaseToken,
                                        response = object : ISimpleNetworkErrorResponse {
                                            override suspend fun onNetworkError(error: ApiError?): Boolean {
                                                FirebaseAdapter.logEventWithParams(
                                                    event = UULAEvent.PAYMENT_VALIDATE_PURCHASE_FAILED,
                                                    "message" to error?.localizedMessage.orEmpty()
                                                )
                                                // A purchase that fails validation is still
                                                // consumed, but with isSameSku false, so consuming
                                                // it never closes the screen.
                                                consumePurchase(purchaseToken = purchase.purchaseToken, isSameSku = false)
                                                viewModelFlows.isReady.tryEmit(true)
                                                hideProgress()
                                                // Only a failure for the loaded product is reported
                                                // to analytics and shown as AFTER_BILLING_ERROR;
                                                // failures for other purchases only log the Firebase
                                                // event.
                                                if (purchase.skus.firstOrNull().orEmpty() == viewModelFlows.errorMessage.value?.productId) {
                                                    "Validate error! purchase: ${purchase.originalJson}, error: ${error?.localizedMessage}"
                                                        .also { reportPaymentError(it) }
                                                        .also {
                                                            LogUtil.logErrorMessage(this@SubscriptionBillingViewModel, it, title)
                                                        }
                                                    launchWithContext {
                                                        viewModelFlows.showDialog(Dialog.AFTER_BILLING_ERROR)
                                                    }
                                                }
                                                return true
                                            }
                                        }
                                    )
                            }
                            validateJobs.add(job)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Consuming the token lets the one-time product be bought again. Only an OK consume for the
     * matching product leads to onSuccessPurchase; a failed consume is not reported.
     */
    private fun consumePurchase(purchaseToken: String, isSameSku: Boolean) {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        FirebaseAdapter.logEventWithParams(UULAEvent.PAYMENT_CONSUME_PURCHASE, "purchaseToken" to purchaseToken)
        googleBilling
            .billingClient
            .consumeAsync(consumeParams) { billingResult, _ ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && isSameSku) {
                    onSuccessPurchase()
                }
            }
    }

    /**
     * Cancels course observation first, then closes the screen, directly when there is no course.
     * With a course, it clears cached data via onLogout, refetches lessons with navigation
     * enabled, and loads the last open term, using an empty id if there is none, before popping.
     */
    internal fun onSuccessPurchase() {
        launchWithContext {
            courseObserveJob?.cancel()
            val closeScreen: () -> Unit = {
                navigator.navigateBack()
            }
            when (val courseId = viewModelFlows.course?.id) {
                null -> closeScreen()
                else -> {
                    cacheController.onLogout()
                    val fetchCourseResponse = courseController.fetchLessons(
                        courseId = courseId,
                        isCache = true
                    )
                    termInteractor.getTerm(
                        termId = fetchCourseResponse?.lastOpenTerm?.id.orEmpty(),
                        forceRefresh = true,
                        errorResponse = null
                    )
                    closeScreen()
                }
            }
        }
    }
    // endregion


    // region Utils
    override fun onDialogResult(state: AlertDialogState, result: DialogResult) {
        // Only the not-available dialog is handled here; every other dialog key goes to the base
        // class. Its positive button opens support with a message containing the user's country
        // code and phone number, joined by a space.
        when (state.requestKey) {
            Dialog.SUBSCRIPTION_BILLING_NOT_AVAILABLE.name -> {
                when (result) {
                    DialogResult.POSITIVE -> {
                        launchWithContext {
                            val user = userInteractor.observe<User>(userInteractor.cacheName).value
                            val contentText = String.format(
                                resourceUtils.getStringById(R.string.intercom_course_preview_content_text),
                                user?.let { it.phone?.let { phone -> "${phone.countryCode} ${phone.number}" }.orEmpty() }
                            )
                            // Keeps the loading state shown while support opens.
                            withLoading {
                                intercomController.openSupport(user, contentText)
                            }
                        }
                    }
                    else -> Unit
                }
            }
            else -> super.onDialogResult(state, result)
        }
    }

    /**
     * Sends the course's English name, the loaded product's formatted price, the price from
     * SubscriptionBillingEntity.extractPrice and the message to trackProgressRating.
     */
    internal fun reportPaymentError(message: String) {
        val flows = viewModelFlows
        val course = flows.course
        analyticsController.trackProgressRating(
            course?.englishNameOrEmpty,
            flows.errorMessage.value?.oneTimePurchaseOfferDetails?.formattedPrice,
            with(SubscriptionBillingEntity) { flows.extractPrice() },
            message
        )
    }

    /**
     * Every billing error does three things in order: reports to analytics, logs, and opens the
     * not-available dialog, whose positive answer leads to support.
     */
    internal fun showError(message: String) {
        reportPaymentError(message)
        LogUtil.logErrorMessage(className = this@SubscriptionBillingViewModel, message = message, eTag = title)
        viewModelFlows.showDialog(Dialog.SUBSCRIPTION_BILLING_NOT_AVAILABLE)
    }
    // endregion

    companion object {
        /**
         * Builds the courseSkuId event parameter, turning a null SKU into an empty string.
         */
        internal fun skuPair(skuId: String?) = "courseSkuId" to skuId.orEmpty()
    }
}
