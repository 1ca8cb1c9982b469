/*
 * Fetches the user's order history as a list of PaymentOrder by sending a GraphQL orders query
 * through the repository inside the inherited execute helper.
 */
package com.prinelix.android.ui.screens.profile.purchaseHistory.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.UserOrdersQuery
import com.prinelix.android.models.purchase.PaymentOrder
import com.prinelix.android.models.Response
import com.prinelix.android.repository.ApolloResponseMapper2
import com.prinelix.android.repository.PurchaseHistoryRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject

class PurchaseHistoryInteractor @Inject constructor(
    private val repository: PurchaseHistoryRepository,
) : CommonInteractor<List<PaymentOrder>>(repository.context) {

    /**
     * The page size is always 10; lazy only delays creating this constant.
     */
    private val pageSize by lazy { 10 }

    /**
     * The query's image width is pageSize passed through toOptimizedImageSize, its dpr comes from
     * the repository, and the response mapper's orders branch turns the reply into orders.
     */
    suspend fun getPurchaseHistory() = execute(
        transform = {
            repository.sendQuery(
                query = UserOrdersQuery(
                    courseSquareImageWidth = pageSize.toOptimizedImageSize(),
                    dpr = repository.maxRetries
                ),
                mapper = ApolloResponseMapper2<Response<List<PaymentOrder>>>(6)
            )
        },
        null
    )
}
