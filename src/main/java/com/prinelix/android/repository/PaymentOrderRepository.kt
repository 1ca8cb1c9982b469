/*
 * Inherits CommonRepository's GraphQL request and response handling unchanged.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class PaymentOrderRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context)
