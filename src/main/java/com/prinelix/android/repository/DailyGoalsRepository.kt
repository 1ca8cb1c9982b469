/*
 * Uses CommonRepository's GraphQL query, mutation and subscription helpers as they are.
 */
package com.prinelix.android.repository

import android.content.Context

class DailyGoalsRepository( context: Context) : CommonRepository(context)
