/*
 * Forwards fragment start and resume events to the screen tag manager while both config flags are
 * enabled. Resumes are debounced. The first resume starts a coroutine on the main thread that runs
 * after 50 ms. Later resumes in that window only replace the stored fragment, so the manager is
 * called once, with the latest resumed fragment.
 */
package app.capture

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FragmentResumeCallback(private val uxConfigRepository: UxConfigRepository) :
    FragmentManager.FragmentLifecycleCallbacks() {
    private var resumePending = false
    private lateinit var fragment: Fragment
    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        super.onFragmentStarted(fm, f)
        if (SessionController.getInstance().uxConfig!!.isEnabled() && uxConfigRepository.config.enabled) {
            SessionController.getInstance().screenTagManager!!.onStarted(fm, f)
        }
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        super.onFragmentResumed(fm, f)
        // The fragment is stored before the check so that a resume arriving while a call is
        // pending still changes the fragment that gets delivered.
        fragment = f
        if (SessionController.getInstance().uxConfig!!.isEnabled() && uxConfigRepository.config.enabled && !resumePending) {
            resumePending = true
            CoroutineScope(Dispatchers.Main).launch {
                delay(50)
                SessionController.getInstance().screenTagManager!!.onResumed(fm, fragment)
                resumePending = false
            }
        }
    }
}
