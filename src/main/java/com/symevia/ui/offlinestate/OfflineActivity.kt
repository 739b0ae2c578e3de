package com.symevia.ui.offlinestate

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Opened by the landing and main screens when the network status reports no connection; Back
 * returns to the screen that opened it.
 */
class OfflineActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            text = "No internet connection"
        })
    }
}
