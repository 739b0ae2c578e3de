package com.symevia.ui.main

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.symevia.janeLink
import com.symevia.start
import com.symevia.StandIn
import com.symevia.ui.cycling.CyclingComposeActivity
import com.symevia.ui.listing.ListingActivity
import com.symevia.ui.profile.ProfileActivity
import com.symevia.ui.reactivationprompt.ReactivationPromptActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/**
 * The home routes its in-app deep links to the screens they name (the welcome-back prompt among them),
 * and a required upgrade shows the update dialog.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : StandIn() {
    private fun opened(path: String) = start(janeLink(path)) { it is MainActivity }
        .let { main -> settle { shadowOf(main).nextStartedActivity } }

    @Test
    fun deepLinks() {
        assertEquals(ProfileActivity::class.java.name, opened("/profile")?.component?.className)
        assertEquals(ReactivationPromptActivity::class.java.name, opened("/reactivation")?.component?.className)
        val listing = opened("/shortlist?rental_id=p1002")!!
        assertTrue(listing.component?.className in listOf(CyclingComposeActivity::class.java.name, ListingActivity::class.java.name))
        assertEquals("p1002", listing.getStringArrayExtra("rental_ids")?.first() ?: listing.getStringExtra("rental_id"))
    }

    @Test
    fun upgrade() {
        StandInServer.backend.upgrade = "required"
        start(janeLink("/matches")) { it is MainActivity }
        // The home's dialog is AndroidX's AlertDialog, which ShadowAlertDialog doesn't track: ShadowDialog does.
        val dialog = settle { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } } as AlertDialog
        // OK asks Play for the update; with no Play Store here that fails, the toast says so and the dialog stays.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(settle { ShadowToast.getTextOfLatestToast() }!!.startsWith("Update Failed") && dialog.isShowing)
    }
}
