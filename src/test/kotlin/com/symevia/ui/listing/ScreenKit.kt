package com.symevia.ui.listing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.symevia.App
import com.symevia.data.model.User
import standin.StandInServer

/** Signs Jane (seed user 1) in through the app's own session, as a login would. */
fun signInJane() {
    App.instance.appSession.signIn(User(id = 1, authToken = "token-jane-1", email = "jane@example.com",
        firstName = "Jane", lastName = "Doe")).blockingAwait()
}

/** Every text the screen shows: text views and Compose text. */
fun Activity.texts(): List<String> = mutableListOf<String>().also { collect(window.decorView, it) }

private fun collect(v: View, out: MutableList<String>) {
    if (v.visibility != View.VISIBLE) return
    (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }?.let(out::add)
    if (v is ViewRootForTest) semantics(v.semanticsOwner.unmergedRootSemanticsNode, out)
    if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
}

private fun semantics(n: SemanticsNode, out: MutableList<String>) {
    n.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
    n.children.forEach { semantics(it, out) }
}

/** The requests the stand-in server got whose path starts with [path]. */
fun requests(path: String) = StandInServer.received().filter { it.path!!.startsWith(path) }

/** Taps the Compose node showing [text] (or its nearest clickable parent); false if there is none. */
fun Activity.clickText(text: String): Boolean {
    fun find(v: View): SemanticsNode? = (v as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.let { match(it, text) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    var node = find(window.decorView)
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    return node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
}

private fun match(n: SemanticsNode, text: String): SemanticsNode? =
    n.takeIf { n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        ?: n.children.firstNotNullOfOrNull { match(it, text) }
