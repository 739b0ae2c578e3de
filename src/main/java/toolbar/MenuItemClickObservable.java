/*
 * Turns a Toolbar's menu item clicks into an RxJava Observable of MenuItem. Each subscription that
 * passes the main-thread check creates one listener, which is handed to the observer as its
 * Disposable and then installed as the toolbar's menu listener, replacing any earlier one;
 * disposing clears the toolbar's listener.
 */
package toolbar;

import com.jakewharton.rxbinding2.internal.Preconditions;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;


import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;


final class MenuItemClickObservable extends Observable<MenuItem> {
    private final Toolbar toolbar;

    MenuItemClickObservable(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    protected void subscribeActual(Observer<? super MenuItem> observer) {
        // When Preconditions.checkMainThread returns false, no listener is created or attached to the toolbar.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        MenuItemClickListener listener = new MenuItemClickListener(toolbar, observer);
        // onSubscribe runs before the listener is attached, so the observer can dispose before any
        // click arrives.
        observer.onSubscribe(listener);
        toolbar.setOnMenuItemClickListener(listener);
    }

    static final class MenuItemClickListener extends MainThreadDisposable
            implements Toolbar.OnMenuItemClickListener {
        private final Toolbar toolbar;
        private final Observer<? super MenuItem> observer;

        MenuItemClickListener(Toolbar toolbar, Observer<? super MenuItem> observer) {
            this.toolbar = toolbar;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            toolbar.setOnMenuItemClickListener(null);
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Clicks after disposal are not forwarded, yet true is still returned, marking the
            // click as handled.
            if (!isDisposed()) {
                observer.onNext(item);
            }
            return true;
        }
    }
}
