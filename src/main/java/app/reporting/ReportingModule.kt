package app.reporting

import app.screen.BaseScreen

/**
 * Repository the screen component builds with the Apollo client for FetchViewModel.
 */
class ReportingModule : BaseScreen()
