/*
 * Uses CommonRepository's client lookup and response mapping with no additions.
 */
package com.prinelix.android.repository

import android.content.Context

class PurchaseHistoryRepository(context: Context) : CommonRepository(context)
