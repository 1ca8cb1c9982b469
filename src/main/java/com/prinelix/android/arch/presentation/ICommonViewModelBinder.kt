/*
 * Empty marker interface, contravariant in its CommonViewModel type; declares no members.
 */
package com.prinelix.android.arch.presentation

interface ICommonViewModelBinder<in VM : CommonViewModel<*>>
