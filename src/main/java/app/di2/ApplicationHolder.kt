/*
 * Holds the Android Application instance given at construction for later access.
 */
package app.di2

import android.app.Application

class ApplicationHolder(val application: Application)
