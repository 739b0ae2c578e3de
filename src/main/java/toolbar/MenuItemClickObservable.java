package toolbar;

import Je.k_2;
import Je.p_2;

import Ke.a_2;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import zd.d_2;

final class MenuItemClickObservable extends k_2<MenuItem> {
    private final Toolbar toolbar;

    MenuItemClickObservable(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    protected void Q0(p_2<? super MenuItem> observer) {
        // When d_2.a returns false, no listener is created or attached to the toolbar.
        if (!d_2.a(observer)) {
            return;
        }
        MenuItemClickListener listener = new MenuItemClickListener(toolbar, observer);
        // The listener is handed to the observer before it is attached to the toolbar.
        observer.d(listener);
        // A toolbar keeps one menu item listener, so this replaces any earlier one.
        toolbar.setOnMenuItemClickListener(listener);
    }

    static final class MenuItemClickListener extends a_2
            implements Toolbar.OnMenuItemClickListener {
        private final Toolbar toolbar;
        private final p_2<? super MenuItem> observer;

        MenuItemClickListener(Toolbar toolbar, p_2<? super MenuItem> observer) {
            this.toolbar = toolbar;
            this.observer = observer;
        }

        @Override
        protected void g() {
            toolbar.setOnMenuItemClickListener(null);
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (!h()) {
                observer.e(item);
            }
            // Returning true marks the click as handled even when it is not forwarded.
            return true;
        }
    }
}
