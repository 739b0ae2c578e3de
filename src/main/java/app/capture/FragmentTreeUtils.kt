/*
 * Walks a fragment hierarchy recursively, descending into each fragment's child FragmentManager
 * through the shared safe getter. The walks answer questions about layout state, resumed counts,
 * class names and the visible fragment, and the interface overrides delegate to them. shouldShow
 * is true when every fragment in the tree is declared in layout, or when more than one fragment
 * anywhere in the tree is resumed.
 */
package app.capture

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentTreeUtils : FragmentTreeInspector {
  /**
   * Stops at the first fragment that is not in layout, at any depth. An empty manager yields true.
   */
  fun isAllInLayout(fragmentManager: FragmentManager): Boolean {
    for (fragment in fragmentManager.fragments) {
      if (!fragment.isInLayout) {
        return false
      }
      val subFragmentManager = SessionController.getInstance().fragmentManagerUtils
          .getChildFragmentManagerSafe(fragment)
      if (subFragmentManager != null && !isAllInLayout(subFragmentManager)) {
        return false
      }
    }
    return true
  }

  /**
   * Maps every fragment in the tree to its class simple name. A null manager gives an empty map.
   */
  fun collectFragmentNames(fragmentManager: FragmentManager?): HashMap<Fragment, String> {
    val childFragments = HashMap<Fragment, String>()
    if (fragmentManager == null) {
      return childFragments
    }
    val fragments: List<Fragment> = fragmentManager.fragments
    for (fragment in fragments) {
      childFragments[fragment] = fragment.javaClass.simpleName
      // Any exception from a child manager is swallowed so the remaining siblings are still named.
      try {
        val subFragmentManager: FragmentManager? = SessionController.getInstance()
            .fragmentManagerUtils
            .getChildFragmentManagerSafe(fragment)
        if (subFragmentManager != null) {
          if (fragment.childFragmentManager.fragments.isNotEmpty()) {
            val names: HashMap<Fragment, String> =
              collectFragmentNames(fragment.childFragmentManager)
            childFragments.putAll(names)
          }
        }
      } catch (e: Exception) {
      }
    }
    return childFragments
  }

  /**
   * Counts resumed fragments at every depth. For example, a resumed parent holding two resumed
   * children yields 3.
   */
  fun countResumed(fragmentManager: FragmentManager): Int {
    var count = 0
    for (child in fragmentManager.fragments) {
      if (child.isResumed) {
        count++
      }
      val subFragmentManager: FragmentManager? = SessionController.getInstance()
          .fragmentManagerUtils
          .getChildFragmentManagerSafe(child)
      if (subFragmentManager != null) {
        count += countResumed(subFragmentManager)
      }
    }
    return count
  }

  override fun isReady(fragmentManager: FragmentManager?): Boolean {
    // A null manager throws NullPointerException here, whereas shouldShow returns false for null.
    return isAllInLayout(fragmentManager!!)
  }

  override fun shouldShow(fragmentManager: FragmentManager?): Boolean {
    if (fragmentManager == null) {
      return false
    }
    if (isAllInLayout(fragmentManager)) {
      return true
    }
    return countResumed(fragmentManager) > 1
  }

  override fun getFragmentNames(fragmentManager: FragmentManager?): HashMap<Fragment, String> {
    return collectFragmentNames(fragmentManager)
  }

  override fun createEntry(
    node: FragmentNode?,
    name: String?
  ): FragmentEntry {
    val entry = FragmentEntry()
    entry.name = name
    entry.node = node
    return entry
  }

  /**
   * Returns the last match in traversal order. A later visible sibling, or any child subtree that
   * is not empty, replaces the earlier result. A non-empty subtree with no visible fragment resets
   * the result to null.
   */
  override fun findVisibleFragment(fragmentManager: FragmentManager?): Fragment? {
    var visibleFragment: Fragment? = null
    for (fragmentChild in fragmentManager!!.fragments) {
      if (fragmentChild.isVisible) {
        visibleFragment = fragmentChild
      }
      val subFragmentManager: FragmentManager? = SessionController.getInstance()
          .fragmentManagerUtils
          .getChildFragmentManagerSafe(fragmentChild)
      if (subFragmentManager != null) {
        if (fragmentChild.childFragmentManager.fragments.isNotEmpty()) {
          val visibleFragmentNested: Fragment? = findVisibleFragment(
              fragmentChild.childFragmentManager
          )
          visibleFragment = visibleFragmentNested
        }
      }
    }
    return visibleFragment
  }
}
