/*
 * Inherits CommonRepository's GraphQL request and response handling unchanged.
 */
package com.prinelix.android.repository

import android.content.Context

class PaymentOrderRepository(context: Context) : CommonRepository(context)
