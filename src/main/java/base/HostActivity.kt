package base

import android.content.Intent
import cc.femto.kommon.ui.activity.ViewContainerActivity

/**
 * A ViewContainerActivity whose screen is the layout of layoutId; the layout's root view also gets
 * the host's activity results and resumes through the interfaces below.
 */
abstract class HostActivity : ViewContainerActivity() {

    abstract val layoutId: Int

    override fun layout(): Int = layoutId

    override fun onResume() {
        super.onResume()
        (contentView as? Callbacks)?.onHostResumed()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        (contentView as? ActivityResultListener)?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A screen that may handle the back press itself.
     */
    interface ApartmentPreferencesView : ViewContainerActivity.OnBackPressedListener {
        /**
         * Returns true when the back press is handled; false lets the activity go back.
         */
        override fun onBackPressed(): Boolean = false
    }

    /**
     * A screen that receives the results of activities started for result.
     */
    interface ActivityResultListener {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }

    /**
     * A screen told when its host resumes.
     */
    interface Callbacks {
        fun onHostResumed() {}
    }
}
