/*
 * Adds no members; queries, mutations and subscriptions come from CommonRepository.
 */
package com.prinelix.android.repository

import android.content.Context

class CalendarRepository(context: Context) : CommonRepository(context)
