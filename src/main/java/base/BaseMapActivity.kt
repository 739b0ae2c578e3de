package base

import cc.femto.kommon.ui.activity.ViewContainerActivity

/**
 * A HostActivity for map screens, whose root view gets the back press through BackPressListener.
 */
abstract class BaseMapActivity : HostActivity() {

    interface BackPressListener : ViewContainerActivity.OnBackPressedListener
}
