/*
 * Uses CommonRepository's query, mutation and subscription helpers unchanged.
 */
package com.prinelix.android.repository

import android.content.Context

class RateUsRepository(context: Context) : CommonRepository(context)
