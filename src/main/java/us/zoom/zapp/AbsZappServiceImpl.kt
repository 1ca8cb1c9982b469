/*
 * Forwards login and logout events from the service interface to the account manager that each
 * subclass supplies through getAccountManager.
 */
package us.zoom.zapp

import us.zoom.module.api.zapp.IZmZappService
import us.zoom.proguard.AccountManager

public abstract class AbsZappServiceImpl : IZmZappService {

    public abstract fun getAccountManager(): AccountManager

    /**
     * The account has been logged in.
     */
    public override fun onLoginSuccess() {
        getAccountManager().onLogin()
    }

    /**
     * Log out of account.
     */
    public override fun onLogout() {
        getAccountManager().onLogout()
    }
}
