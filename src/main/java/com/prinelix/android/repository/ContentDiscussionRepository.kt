/*
 * Inherits all GraphQL handling from CommonRepository, keeping isEnabled true.
 */
package com.prinelix.android.repository

import android.content.Context

class ContentDiscussionRepository(context: Context) : CommonRepository(context)
