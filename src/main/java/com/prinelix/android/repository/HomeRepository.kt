/*
 * Inherits every GraphQL request path from CommonRepository with no additions.
 */
package com.prinelix.android.repository

import android.content.Context

class HomeRepository(context: Context) : CommonRepository(context)
