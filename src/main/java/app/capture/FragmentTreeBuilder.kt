/*
 * Builds a FragmentNode tree by recursing through child fragment managers. Each call makes one
 * node labelled for its parent fragment. The node gets one child node for each fragment that has a
 * child manager.
 */
package app.capture

import androidx.fragment.app.Fragment

import preferences.Preferences
import environment.AppContext

internal object FragmentTreeBuilder {
    fun buildTree(
        fragments: MutableList<Fragment>,
        parent: Fragment?,
        labels: MutableMap<Fragment, String>?,
    ): FragmentNode {
        val node = FragmentNode()
        // labels must be non-null; a parent with no entry (including null) leaves the label null.
        node.label = labels!![parent]
        val children = mutableListOf<FragmentNode>()
        for (fragment in fragments) {
            // Creates the shared SdkManager lazily on first use, so the controller check has an
            // instance.
            if (SdkManager.sdkManager == null) SdkManager.sdkManager = SdkManager(
                AppContext.applicationContext(),
                Preferences.sharedInstance
            )

            // The controller is required to be available here
            SdkManager.sdkManager!!.controller!!

            // Fragments without a child manager add no child; an empty list returns a leaf.
            FragmentManagerUtils().getChildFragmentManagerSafe(fragment)?.let {
                val subFragments = it.fragments
                val subNode = buildTree(subFragments, fragment, labels)
                children.add(subNode)
            }
        }
        node.children = children
        return node
    }
}
