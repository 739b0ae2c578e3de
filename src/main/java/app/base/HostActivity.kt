package app.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

/**
 * An activity whose content is one view inflated from [layoutId]; that view does the screen's
 * work and hears Back and activity results first.
 */
abstract class HostActivity : AppCompatActivity() {

    abstract val layoutId: Int

    /** A content view that handles Back itself; true means handled. */
    interface ApartmentPreferencesView {
        fun onBackPressed(): Boolean
    }

    /** A content view that receives the results of the activities it started. */
    interface ActivityResultListener {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }

    protected val contentView: View?
        get() = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        // Back (the system's and the dispatcher's) goes to the content view first.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if ((contentView as? ApartmentPreferencesView)?.onBackPressed() == true) return
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        })
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (contentView as? ActivityResultListener)?.onActivityResult(requestCode, resultCode, data)
    }
}
