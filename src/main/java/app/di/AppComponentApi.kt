package app.di

/**
 * The screen-level component a view model reads its dependencies from; AppComponentImpl2 is the
 * implementation.
 */
interface AppComponentApi
