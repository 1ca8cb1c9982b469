/*
 * Checks that the shop interactor's cached catalogue follows the grade passed to reloadShopData.
 * The test signs in, launches the app until its main screen shows text, and takes the cache and
 * layout controllers from the Hilt graph through two entry points to build a ShopInteractor by
 * hand. Each reload is followed by a read of the interactor's own cache key, so the second grade's
 * data must replace the first's under that key.
 */
package com.prinelix.android.ui.screens.shop.domain.interactor

import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.models.shop.ShopData
import com.prinelix.android.repository.ShopRepository
import com.prinelix.android.ui.screens.profile.profileSettings.presentation.BaseProfileSettingsViewModel
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizViewModelEntryPoint
import dagger.hilt.android.EntryPointAccessors
import com.prinelix.android.launchUntil
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The shop: the catalogue of a grade (ShopQuery) through the shop interactor, with the cache and
 * layout controllers from the app's DI graph; choosing another grade loads that grade's courses.
 */
@RunWith(RobolectricTestRunner::class)
class ShopCatalogTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun theCatalogueFollowsTheChosenGrade() = runBlocking { withTimeout(60_000) {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000015")
        launchUntil { it.isNotEmpty() } // the main screen sets up the shared cache the interactors wait for
        // The cache controller comes from the profile-settings entry point and the layout
        // controller from the quiz one; EntryPointAccessors hands out the app's own instances.
        val cache = EntryPointAccessors.fromApplication(app, BaseProfileSettingsViewModel.BaseProfileSettingsEntryPoint::class.java).getCacheController()
        val layout = EntryPointAccessors.fromApplication(app, BaseQuizViewModelEntryPoint::class.java).layoutController()
        // Built from the same cache controller the app uses, so what reloadShopData stores is what
        // observe reads back below.
        val shop = ShopInteractor(ShopRepository(app), cache, layout)

        shop.reloadShopData("g12", "d1")
        // The !! turns a reload that stored nothing into a NullPointerException here rather than a
        // failed assertion.
        val g12 = shop.observe<ShopData>(shop.cacheKeyName).value!!
        assertEquals("Grade 12", g12.grade?.name)
        assertEquals(listOf("Science", "Literature"), g12.grade?.departments?.map { it.name })
        assertEquals("d1", g12.department?.id)
        assertEquals(listOf("Mathematics", "Physics"), g12.courses.map { it.name })

        // A null department: for g11 only the grade name and the course ids are checked.
        shop.reloadShopData("g11", null)
        val g11 = shop.observe<ShopData>(shop.cacheKeyName).value!!
        assertEquals("Grade 11", g11.grade?.name)
        assertEquals(listOf("co1"), g11.courses.map { it.id })
    } }
}
