/*
 * Exposes a Toolbar's navigation-button clicks as an RxJava Observable. Each subscription that
 * passes the main-thread check builds one listener that serves as both the observer's Disposable
 * and the toolbar's navigation click listener, replacing any earlier listener; disposing sets that
 * listener to null.
 */
package toolbar;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;


import android.view.View;

import androidx.appcompat.widget.Toolbar;


final class NavigationClickObservable extends Observable<Object> {
    private final Toolbar toolbar;

    NavigationClickObservable(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // When Preconditions.checkMainThread returns false, the toolbar's navigation listener is left untouched.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        NavigationClickListener listener = new NavigationClickListener(toolbar, observer);

        // Giving the observer its Disposable first lets it dispose before the listener is
        // installed, so no click reaches it unannounced.
        observer.onSubscribe(listener);
        toolbar.setNavigationOnClickListener(listener);
    }

    static final class NavigationClickListener extends MainThreadDisposable
            implements View.OnClickListener {
        private final Toolbar toolbar;
        private final Observer<? super Object> observer;

        NavigationClickListener(Toolbar toolbar, Observer<? super Object> observer) {
            this.toolbar = toolbar;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            // Passing null clears the listener, so the toolbar stops holding this listener and,
            // through it, the observer.
            toolbar.setNavigationOnClickListener(null);
        }

        @Override
        public void onClick(View view) {
            if (!isDisposed()) {
                // The clicked view is dropped; the same Notification.INSTANCE is sent for every click.
                observer.onNext(Notification.INSTANCE);
            }
        }
    }
}
