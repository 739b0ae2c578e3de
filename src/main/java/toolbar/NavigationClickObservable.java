package toolbar;

import Je.k_2;
import Je.p_2;

import Ke.a_2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import zd.c_2;
import zd.d_2;

final class NavigationClickObservable extends k_2<Object> {
    private final Toolbar toolbar;

    NavigationClickObservable(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    protected void Q0(p_2<? super Object> observer) {
        // When d_2.a returns false, the toolbar's navigation listener is left untouched.
        if (!d_2.a(observer)) {
            return;
        }
        NavigationClickListener listener = new NavigationClickListener(toolbar, observer);

        // The listener is handed to the observer before it is attached to the toolbar.
        observer.d(listener);
        // A toolbar keeps one navigation listener, so this replaces any earlier one.
        toolbar.setNavigationOnClickListener(listener);
    }

    static final class NavigationClickListener extends a_2
            implements View.OnClickListener {
        private final Toolbar toolbar;
        private final p_2<? super Object> observer;

        NavigationClickListener(Toolbar toolbar, p_2<? super Object> observer) {
            this.toolbar = toolbar;
            this.observer = observer;
        }

        @Override
        protected void g() {
            toolbar.setNavigationOnClickListener(null);
        }

        @Override
        public void onClick(View view) {
            if (!h()) {
                // The clicked view is dropped; the same c_2.INSTANCE is sent for every click.
                observer.e(c_2.INSTANCE);
            }
        }
    }
}
