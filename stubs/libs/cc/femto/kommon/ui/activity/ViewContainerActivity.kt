// Stands in for cc.femto.kommon.ui.activity.ViewContainerActivity (femto "kommon" Android toolkit,
// not on Maven Central): an activity whose content is one view inflated from layout(). It hands
// back presses to that view, publishes its launch and new intents, and turns
// startActivityForResult into an Observable of the result.
package cc.femto.kommon.ui.activity

import android.app.Instrumentation
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

abstract class ViewContainerActivity : AppCompatActivity() {

    /** Implemented by a content view that wants back presses first; true means handled. */
    interface OnBackPressedListener {
        fun onBackPressed(): Boolean
    }

    private val intents = BehaviorSubject.create<Intent>()
    private val results = PublishSubject.create<Pair<Int, Instrumentation.ActivityResult>>()

    abstract fun layout(): Int

    /** The view inflated from layout(). */
    protected val contentView: View
        get() = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layout())
        intents.onNext(intent)
        // Back, from the system or from onBackPressedDispatcher, goes to the content view first
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if ((contentView as? OnBackPressedListener)?.onBackPressed() != true) {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        intents.onNext(intent)
    }

    /** The launch intent, then every new intent. */
    fun intentObservable(): Observable<Intent> = intents

    /** Starts the activity on subscription and emits its result once. */
    @Suppress("DEPRECATION")
    fun startActivityForResultObservable(
        intent: Intent,
        requestCode: Int,
        options: Bundle? = null
    ): Observable<Instrumentation.ActivityResult> =
        results.filter { it.first == requestCode }
            .map { it.second }
            .take(1)
            .doOnSubscribe { startActivityForResult(intent, requestCode, options) }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        results.onNext(requestCode to Instrumentation.ActivityResult(resultCode, data))
    }
}
