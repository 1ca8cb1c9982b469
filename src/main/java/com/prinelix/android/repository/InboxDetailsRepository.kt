/*
 * Relies on CommonRepository for the Apollo client and for response mapping.
 */
package com.prinelix.android.repository

import android.content.Context

class InboxDetailsRepository(context: Context) : CommonRepository(context)
