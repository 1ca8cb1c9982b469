package com.prinelix.android.arch.utils.ext

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

// Lazily resolves the Hilt entry point of the given class from the application.
fun <T : Any> lazyService(context: Context, entryPoint: Class<T>): Lazy<T> =
	lazy { EntryPointAccessors.fromApplication(context, entryPoint) }

@JvmName("lazyServiceOf")
fun <T : Any> Context.lazyService(entryPoint: Class<T>): Lazy<T> = lazyService(this, entryPoint)
