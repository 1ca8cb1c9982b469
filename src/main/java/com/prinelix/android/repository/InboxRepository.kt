/*
 * Uses CommonRepository's GraphQL calls unchanged, with isEnabled left true.
 */
package com.prinelix.android.repository

import android.content.Context

class InboxRepository(context: Context) : CommonRepository(context)
