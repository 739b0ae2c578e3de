// Stands in for cc.femto.kommon.ui.activity.ModelViewIntentActivity (femto "kommon" Android
// toolkit, not on Maven Central): a ViewContainerActivity whose content view is an mvi View. On
// create the model takes the view's intents and the view renders the model's view models; on
// destroy the model detaches.
package cc.femto.kommon.ui.activity

import android.os.Bundle
import cc.femto.kommon.mvi.BaseModel
import cc.femto.kommon.mvi.View

abstract class ModelViewIntentActivity<I, VM> : ViewContainerActivity() {

    abstract fun model(): BaseModel<I, VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val view = contentView as View<I, VM>
        model().attach(view.intents())
        view.attach(model().viewModel())
    }

    override fun onDestroy() {
        model().detach()
        super.onDestroy()
    }
}
