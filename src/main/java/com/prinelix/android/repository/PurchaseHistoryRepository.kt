/*
 * Uses CommonRepository's client lookup and response mapping with no additions.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class PurchaseHistoryRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context)
