package com.symevia.ui.offlinestate

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.format.AnalyticsTracker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The no-network screen Landing and Main open when the connection is lost; it closes itself once
 * the network is back.
 */
class OfflineActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            text = "No internet connection"
        })
        lifecycleScope.launch {
            AnalyticsTracker(this@OfflineActivity).networkStatus().first { it }
            finish()
        }
    }
}
