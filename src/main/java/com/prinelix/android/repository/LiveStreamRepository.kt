/*
 * Adds no members; all GraphQL handling comes from CommonRepository.
 */
package com.prinelix.android.repository

import android.content.Context

class LiveStreamRepository(context: Context) : CommonRepository(context)
