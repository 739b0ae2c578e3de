package com.symevia

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The start: runs the app in Robolectric, its host here. The stand-in API server is started and the app pointed
 * at it (see StandIn), then the launcher intent (or the deep link given as -Dlink=URL) is fired at
 * DeepLinkActivity; the activities it starts are followed, and the screen that comes up is printed (views and
 * Compose semantics) and saved as target/screen.png. Not part of `mvn test` (the name doesn't end in Test):
 *   mvn -q test -Dtest=LaunchApp [-Dlink=https://www.homefinder.example/quiz]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp : StandIn() {
    @Test
    fun launch() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        var intent = System.getProperty("link")?.takeIf { it.isNotBlank() }
            ?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)).setClassName(context, "com.symevia.ui.landing.DeepLinkActivity") }
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        var activity: Activity
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            val next = settle { shadowOf(activity).peekNextStartedActivity() } ?: break
            intent = shadowOf(activity).nextStartedActivity
            if (next.component == null) break
        }
        println("=== ${activity.javaClass.name}")
        dump(activity.window.decorView, "")
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== saved target/screen.png")
    }

    private fun dump(v: View, indent: String) {
        if (v.visibility != View.VISIBLE) return
        val text = (v as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
        println("$indent${v.javaClass.simpleName}$text")
        if (v is ViewRootForTest) dumpSemantics(v.semanticsOwner.unmergedRootSemanticsNode, "$indent  ")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }

    private fun dumpSemantics(n: SemanticsNode, indent: String) {
        n.config.getOrNull(SemanticsProperties.Text)?.joinToString()?.let { println("$indent[compose] \"$it\"") }
        n.children.forEach { dumpSemantics(it, indent) }
    }
}
