/*
 * Inherits all GraphQL request handling from CommonRepository with no additions.
 */
package com.prinelix.android.repository

import android.content.Context

class AppVersionRepository(context: Context) : CommonRepository(context)
