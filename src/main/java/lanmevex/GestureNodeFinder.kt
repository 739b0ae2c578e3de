/*
 * Maps a touch point on a window to the Compose semantics node under it. resolveGesture stores
 * per-call settings in the object's shared fields and then runs resolveGestureAction on the main
 * looper. That method finds the root SemanticsNode by reading AndroidComposeView's private owner
 * through reflection, walks the tree into ScreenAction entries paired with warning strings, and
 * hit-tests the point from the end of that list. The list stays in screenActions between calls, so
 * once it is filled a gesture is matched against the tree captured on an earlier call, and the
 * list is rebuilt afterwards. refreshScreenActions can also rebuild it, but only from the main
 * thread.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lanmevex

import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import gesture.GestureData
import gesture.ScreenAction
import gesture.ViewRoot
import java.lang.reflect.Field

object GestureNodeFinder {


    /**
     * Set on each resolveGesture call, where a null tag becomes an empty string, which makes
     * buildNodeId drop the prefix.
     */
    private lateinit var screenTag: String
    private var isOverlay: Boolean = false
    /**
     * Taken from the first viewRoot's bounds only, since it is assigned while still 0;
     * collectNodeActions uses it as the lower cutoff.
     */
    private var rootHeight: Int = 0
    /**
     * Shared between calls and replaced only by a non-empty collection, so a walk that finds
     * nothing keeps the previous list.
     */
    private var screenActions: List<Pair<ScreenAction, String>> = emptyList()

    /**
     * Becomes null if the class can't be loaded, which makes semanticsOwnerField null and
     * readSemanticsOwner return null.
     */
    private val composeViewClass: Class<*>? by lazy {
        runCatching { AndroidComposeView::class.java }
            .getOrNull()
    }

    // AndroidComposeView keeps its SemanticsOwner in a private field, read via reflection.
    private val semanticsOwnerField: Field? by lazy {
        // If the field is absent, getDeclaredField throws on access; every caller reaches this
        // inside runCatching, so the root lookup yields null.
        composeViewClass?.getDeclaredField("semanticsOwner")
            ?.apply { isAccessible = true }
    }

    /**
     * Only these types become ScreenActions. ViewGroup and UNKNOWN nodes are still walked for
     * their children.
     */
    private val actionableNodeTypes = setOf(
        NodeType.RADIO_BUTTON, NodeType.BUTTON, NodeType.EDIT_TEXT,
        NodeType.IMAGE, NodeType.SWITCH, NodeType.SEEK_BAR, NodeType.TEXT
    )

    /**
     * The priority is copied onto each ScreenAction; matching in this object goes by list order,
     * not by priority.
     */
    enum class NodeType(val label: String, val priority: Int) {
        EDIT_TEXT("EditText", 2),
        RADIO_BUTTON("RadioButton", 1),
        BUTTON("Button", 1),
        SWITCH("Switch", 3),
        SEEK_BAR("Seekbar", 4),
        NOT_SCROLLABLE_VIEW_GROUP("ViewGroup", 5),
        SCROLLABLE_VIEW_GROUP("ViewGroup", 6),
        TEXT("Text", 7),
        IMAGE("Image", 12),
        UNKNOWN("Unknown", -1);

        companion object {
            /**
             * The first matching branch wins. A Role.Button node with Text is BUTTON, an editable
             * field with OnClick is EDIT_TEXT, and a clickable image is BUTTON because OnClick is
             * checked before the Image role. Roles are compared by their toString() form.
             */
            fun nodeTypeOf(config: SemanticsConfiguration): NodeType {
                val role = config.getOrNull(SemanticsProperties.Role)?.toString()

                return when {
                    config.getOrNull(SemanticsProperties.EditableText) != null ||
                            config.contains(SemanticsActions.SetText) -> EDIT_TEXT

                    role == "Switch" -> SWITCH
                    role == "RadioButton" -> {
                        RADIO_BUTTON

                    }

                    role == "Button" || config.contains(SemanticsActions.OnClick) -> BUTTON
                    config.contains(SemanticsActions.SetProgress) -> SEEK_BAR

                    // This tests the Text list, not its strings, so a list holding only blank text
                    // still counts as TEXT.
                    !config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() -> {
                        TEXT
                    }
                    role == "Image" -> {
                        IMAGE
                    }
                    else -> UNKNOWN
                }
            }

        }
    }

    @JvmStatic
    fun resolveGesture(
        screenTag: String?,
        viewRoot: ViewRoot,
        gestureData: GestureData,
        isOverlay: Boolean,
        onResult: (action: ScreenAction?) -> Unit
    ) {
        // These fields are set before the hop to the main thread, so a second call arriving before
        // the posted work runs overwrites what that work reads.
        this.isOverlay = isOverlay
        this.screenTag = screenTag ?: ""
        val decorView = viewRoot.view

        // A root that isn't a ViewGroup reports null at once, on the calling thread.
        val viewGroup = decorView as? ViewGroup
        if (viewGroup == null) {
            onResult(null)
            return
        }

        if (rootHeight == 0) rootHeight = viewRoot.bounds.height()

        // The view tree and semantics are read on the main thread. From any other thread the work
        // is posted, and onResult then runs later on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {

            Handler(Looper.getMainLooper()).post {
                resolveGestureAction(viewGroup, gestureData, onResult)
            }
        } else {
            resolveGestureAction(viewGroup, gestureData, onResult)
        }

    }

    /**
     * With screenTag "home", typeName "Button", no testTag and identifier "submit", the result is
     * "home/Button/submit". A testTag takes the identifier's place when present.
     */
    private fun buildNodeId(typeName: String, testTag: String?, identifier: String): String {
        return if (::screenTag.isInitialized && screenTag.isNotEmpty()) {
            "$screenTag/$typeName/${testTag ?: identifier}"
        } else {
            "$typeName/${testTag ?: identifier}"
        }
    }

    private fun screenOffsetOf(view: View): Point {
        val xyScreen = IntArray(2)
        view.getLocationOnScreen(xyScreen)
        return Point(xyScreen[0], xyScreen[1])
    }


    private fun buildScreenAction(
        node: SemanticsNode,
        config: SemanticsConfiguration,
        nodeType: NodeType,
        screenOffset: Point
    ): ScreenAction {
        // boundsInWindow is window-relative. With bounds (10,20,110,60) and offset (0,50), the
        // Rect below is (6,66,114,114).
        val bounds = node.boundsInWindow
        // Node bounds moved to screen coordinates and widened by 4px on each side.
        val elementBounds = Rect(
            bounds.left.toInt() + screenOffset.x - 4,
            bounds.top.toInt() + screenOffset.y - 4,
            bounds.right.toInt() + screenOffset.x + 4,
            bounds.bottom.toInt() + screenOffset.y + 4
        )
        val text = config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text
        val contentDescription = config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull()
        val testTag = config.getOrNull(SemanticsProperties.TestTag)

        val fallbackLabel = contentDescription
            ?: text
            ?: testTag
            ?: ""

        // "Sign In Now" becomes "signinnow", cut to at most 22 characters; an empty label gives an
        // empty id part.
        val nodeIdVal = fallbackLabel.replace(" ", "").lowercase().take(22)

        return ScreenAction(
            node.id,
            buildNodeId(nodeType.label, testTag, nodeIdVal),
            elementBounds,
            0f,
            0,
            nodeType.label,
            null,
            null
        ).apply {
            // The label keeps the full, unshortened text, unlike the id.
            label = fallbackLabel
            priority = nodeType.priority
        }
    }

    private fun collectActions(
        screenOffsetOf: Point,
        rootNode: SemanticsNode
    ): List<Pair<ScreenAction, String>> {
        val actions = mutableListOf<Pair<ScreenAction, String>>()
        try {
            // Errors that escape the recursion are caught here as well.
            collectNodeActions(screenOffsetOf, actions, rootNode)
        } catch (e: Exception) {
            // Keep whatever was collected before the failure.
        }
        return actions
    }

    private fun collectNodeActions(
        screenOffset: Point,
        actions: MutableList<Pair<ScreenAction, String>>,
        node: SemanticsNode,
    ) {
        try {
            // Skip nodes below the root's height or entirely above the top edge.
            if (node.boundsInWindow.top > rootHeight || node.boundsInWindow.bottom <= 0f) {
                // With rootHeight 2000, a node whose top is 2100 is dropped together with its
                // whole subtree, because the return comes before the loop over children.
                return
            }
            val config = node.config
            val nodeType = NodeType.nodeTypeOf(config)

            // A parent is added before its descendants, so a child overlapping its parent sits
            // later in the list and is found first by the backward scan.
            if (nodeType in actionableNodeTypes) {
                val nodeWarning = getNodeWarning(nodeType, config)
                actions.add(
                    buildScreenAction(node, config, nodeType, screenOffset) to nodeWarning
                )
            }


            // Each recursive call has its own catch, so a failure inside one child's subtree
            // doesn't stop the loop over its siblings.
            node.children.forEach { child ->
                collectNodeActions(screenOffset, actions, child)
            }
        } catch (e: Exception) {
            // A failing subtree is skipped.
        }

    }

    private fun findRootFromComposeView(composeView: ComposeView): SemanticsNode? {
        return runCatching {
            // The AndroidComposeView is taken as the ComposeView's first child; with no children
            // the result is null.
            val androidComposeView = composeView.getChildAt(0) ?: return@runCatching null
            readSemanticsOwner(androidComposeView)?.rootSemanticsNode
        }.getOrNull()
    }

    private fun findRootFromAndroidView(androidComposeView: View): SemanticsNode? {
        return runCatching {
            readSemanticsOwner(androidComposeView)?.rootSemanticsNode
        }.getOrNull()
    }

    private fun readSemanticsOwner(view: View): SemanticsOwner? {
        return semanticsOwnerField?.get(view) as? SemanticsOwner
    }

    /**
     * Depth-first in child order; the first ComposeView reached is used and any later ones are
     * ignored.
     */
    private fun findComposeView(parent: ViewGroup): ComposeView? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child is ComposeView) return child
            if (child is ViewGroup) {
                val found = findComposeView(child)
                if (found != null) return found
            }
        }
        return null
    }

    private fun findRootNode(viewGroup: ViewGroup): SemanticsNode? {
        return if (isOverlay) {
            // Overlay windows are searched by exact class name, so a subclass of
            // AndroidComposeView doesn't match.
            findViewByClassName(viewGroup, "androidx.compose.ui.platform.AndroidComposeView")
                ?.let { findRootFromAndroidView(it) }
        } else {
            findComposeView(viewGroup)
                ?.let { findRootFromComposeView(it) }
        }
    }

    private fun findViewByClassName(parent: ViewGroup, className: String): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.javaClass.name == className) return child
            if (child is ViewGroup) {
                findViewByClassName(child, className)?.let { return it }
            }
        }
        return null
    }

    /**
     * Only a radio button without Text gets a warning; every other case gets an empty string.
     */
    private fun getNodeWarning(nodeType: NodeType, config: SemanticsConfiguration): String {
        return when (nodeType) {
            NodeType.RADIO_BUTTON -> {
                if (config.getOrNull(SemanticsProperties.Text)
                        .isNullOrEmpty()
                ) "RadioButton has no label. Add click listener to wrapping Row/Column." else ""
            }
            else -> ""
        }
    }

    private fun findActionForGesture(
        scrollLimitedElements: List<Pair<ScreenAction, String>>,
        gestureData: GestureData
    ): ScreenAction? {
        // Last collected (topmost) element wins.
        for (i in scrollLimitedElements.indices.reversed()) {
            val (action, _) = scrollLimitedElements[i]
            // Elements with null bounds are passed over.
            if (action.bounds?.contains(gestureData.x, gestureData.y) == true) {
                action.markHit()
                action.recordHit()
                return action
            }
        }
        return null
    }

    private fun resolveGestureAction(
        viewGroup: ViewGroup,
        gestureData: GestureData,
        onResult: (action: ScreenAction?) -> Unit
    ) {
        val rootNode = findRootNode(viewGroup)
        if (rootNode == null) {
            onResult(null)
            return
        }
        // One offset, that of the root view group, is applied to every node in the walk.
        val screenOffset = screenOffsetOf(viewGroup)

        if (gestureData.isFlagged) {
            LocationPreferencesIntent.mode = 2

        }

        // Hit-test against the cached actions, then refresh the cache for the next gesture.
        val wasEmpty = screenActions.isEmpty()
        // On the first gesture the cache is empty, so it is filled and matched at once with no
        // second walk. On later gestures the point is matched against the previous list and the
        // list is rebuilt afterwards, so a UI change is seen only on the following gesture.
        if (wasEmpty){
            val newActions = collectActions(screenOffset, rootNode)
            if(newActions.isNotEmpty()) screenActions = newActions

        }

        val selectedAction = findActionForGesture(screenActions, gestureData)

        if(!wasEmpty){
            val newActions = collectActions(screenOffset, rootNode)
            if(newActions.isNotEmpty()) screenActions = newActions

        }
        onResult(selectedAction)

    }


    /**
     * Silently does nothing off the main thread or in overlay mode. The view is read directly as
     * an AndroidComposeView, and the offset comes from its root view, to match window-relative
     * bounds.
     */
    fun refreshScreenActions(view: ViewGroup) {
        // Only refreshes on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return
        }
        if (!isOverlay) {
            val decorView = view.rootView
            val decorWindowOffset = screenOffsetOf(decorView)
            val rootNode = findRootFromAndroidView(view) ?: return
            val newActions = collectActions(decorWindowOffset, rootNode)
            // An empty walk leaves the existing cache in place.
            if (newActions.isEmpty()) return
            screenActions = collectActions(decorWindowOffset, rootNode)
        }
    }
}
