/*
 * Inherits CommonRepository's query, mutation and subscription helpers without overrides.
 */
package com.prinelix.android.repository

import android.content.Context

class InstructionsRepository(context: Context) : CommonRepository(context)
