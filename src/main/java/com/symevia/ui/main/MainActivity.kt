/*
 * Hosts the activity_main layout, keeps a NotificationPermissionHelper for the activity's
 * lifetime, and runs the Play in-app update check when asked. checkForUpdate fetches update info
 * asynchronously. On success, startUpdateFlow launches an immediate update through updateLauncher.
 * A failed info request, an update that is not allowed, and a non-OK flow result all end in the
 * same failure toast. The helper exists only between onCreate and onDestroy, so getUpdateHelper
 * returns null outside that window.
 */
package com.symevia.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import base.HostActivity
import com.symevia.App
import com.symevia.R
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import timber.log.Timber
import permissions.NotificationPermissionHelper

class MainActivity : HostActivity(){

    private var updateHelper: NotificationPermissionHelper? = null

    companion object {
        /**
         * Builds an intent for this activity that carries deepLink under the "deeplink" extra key.
         */
        fun newIntent(context: Context, deepLink: Uri): Intent =
            Intent(context, MainActivity::class.java).apply {
                putExtra("deeplink", deepLink)
            }
    }

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity is started. Any result other than RESULT_OK, including a user cancel, shows the
     * failure toast.
     */
    private val updateLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            Timber.d("Update flow failed! Result code: " + result.resultCode)
            showUpdateFailed()
        }
    }

    init {
        // Runs during construction, before onCreate, so App.component must already exist when the
        // activity is instantiated.
        App.component.inject(this)
    }

    private fun showUpdateFailed() {
        Toast.makeText(this, "Update Failed. Please try to update from the Google Play Store.", Toast.LENGTH_LONG).show()
    }

    /**
     * Built lazily on first use in checkForUpdate rather than at construction.
     */
    private val appUpdateManager: AppUpdateManager by lazy {
        createAppUpdateManager()
    }

    private fun createAppUpdateManager(): AppUpdateManager {
        return AppUpdateManagerFactory.create(this)
    }

    override val layoutId: Int get() {
        return R.layout.activity_main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateHelper = NotificationPermissionHelper(this)
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy, so getUpdateHelper returns null once teardown starts.
        updateHelper = null
        super.onDestroy()
    }

    fun getUpdateHelper(): NotificationPermissionHelper? = updateHelper

    /**
     * Returns at once; the Play task calls exactly one of the two listeners later, on completion.
     */
    fun checkForUpdate() {
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { startUpdateFlow(it) }
            .addOnFailureListener { handleInfoFailure(it) }
    }

    // Starts an immediate update when one is available; otherwise tells the user to update from the store.
    private fun startUpdateFlow(info: AppUpdateInfo) {
        // Both conditions must hold. For example, UPDATE_AVAILABLE with only a flexible update
        // allowed goes to the toast branch.
        val canUpdateCurrentVersion =
            info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        if (canUpdateCurrentVersion) {
            val flowOptions =
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
            appUpdateManager.startUpdateFlowForResult(info, updateLauncher, flowOptions)
        } else {
            showUpdateFailed()
        }
    }

    /**
     * The exception is neither logged nor inspected, so every info failure shows the same toast.
     */
    private fun handleInfoFailure(e: Exception) {
        showUpdateFailed()
    }

}
