/*
 * Reads a fragment's child FragmentManager and turns an IllegalStateException into a reported
 * error and a null result. It also attaches the shared resume callback to an activity's support
 * FragmentManager, but only when both the config mask and the screen-tag mask are true. The
 * callback is created once on SessionController and reused afterwards.
 */
package app.capture

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

class FragmentManagerUtils {
  fun getChildFragmentManagerSafe(
    fragment: Fragment
  ): FragmentManager? {
    return try {
      fragment.childFragmentManager
    } catch (e: java.lang.IllegalStateException) {
      val errorReporter = ErrorReporter()
          .withSource("UXCamFragmentDataBuilder::getChildFragmentManager()")
      errorReporter.addParam("reason", e.message)
      errorReporter.report(2)
      null
    }
  }

  fun registerCallbacks(activity: Activity) {
    val uxConfigEnabled = SessionController.getInstance().uxConfig!!.enabledMask
    val screenTagEnabled = SessionController.getInstance().screenTagManager!!.enabledMask
    if (screenTagEnabled!! && uxConfigEnabled!!) {
      val supportFragmentManager = (activity as FragmentActivity).supportFragmentManager
      val controller = SessionController.getInstance()
      if (controller.fragmentCallback == null) {
        controller.fragmentCallback = FragmentResumeCallback(controller.uxConfigRepository)
      }
      // Passing true makes the callback also receive events from fragments nested in child
      // fragment managers.
      supportFragmentManager.registerFragmentLifecycleCallbacks(
          controller.fragmentCallback!!,
          true
      )
    }
  }
}
