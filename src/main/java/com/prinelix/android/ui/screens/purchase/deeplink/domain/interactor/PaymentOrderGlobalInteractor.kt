/*
 * Fetches one payment order by id through the repository's GraphQL query and maps the returned
 * payment order to PaymentData (ApolloResponseMapper2 branch 4), handing the caller's response
 * object, or null for the default handling, to the inherited execute wrapper. The query also
 * carries an image size taken from the screen width and the repository's maxRetries as its dpr.
 */
package com.prinelix.android.ui.screens.purchase.deeplink.domain.interactor

import android.content.res.Resources
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.PaymentOrderGlobalQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.purchase.PaymentData
import com.prinelix.android.repository.ApolloResponseMapper2
import com.prinelix.android.repository.PaymentOrderRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject

class PaymentOrderGlobalInteractor @Inject constructor(
    val repository: PaymentOrderRepository,
) : CommonInteractor<PaymentData>(repository.context) {
    /**
     * System-wide screen width in pixels, read once on first use and reused for every later query.
     */
    private val imageSize: Int by lazy { Resources.getSystem().displayMetrics.widthPixels }

    suspend fun fetchPaymentOrder(
        orderId: String,
        response: ISimpleNetworkErrorResponse?
    ) = execute(
        transform = {
            repository.sendQuery(
                PaymentOrderGlobalQuery(
                    orderNumber = orderId,
                    courseSquareImageWidth = imageSize.toOptimizedImageSize(),
                    dpr = repository.maxRetries,
                ),
                ApolloResponseMapper2<Response<PaymentData>>(4)
            )
        },
        networkErrorResponse = response
    )
}
