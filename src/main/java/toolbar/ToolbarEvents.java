package toolbar;

import Je.k_2;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import zd.d_2;

/**
 * Static factories only; the class holds no state.
 */
public final class ToolbarEvents {
    /**
     * Create an observable of menu item clicks for {@code toolbar}.
     * <p>
     * <em>Warning:</em> The created observable keeps a strong reference to {@code toolbar}. Unsubscribe
     * to free this reference.
     */

    public static k_2<MenuItem> menuItemClicks(Toolbar toolbar) {
        // The toolbar is passed to d_2.b before any observable is built.
        d_2.b(toolbar, "view == null");

        // The constructor only stores the toolbar; listeners are attached later in Q0.
        return new MenuItemClickObservable(toolbar);
    }

    /**
     * Create an observable of navigation clicks for {@code toolbar}.
     * <p>
     * <em>Warning:</em> The created observable keeps a strong reference to {@code toolbar}. Unsubscribe
     * to free this reference.
     */

    public static k_2<Object> navigationClicks(Toolbar toolbar) {
        d_2.b(toolbar, "view == null");

        return new NavigationClickObservable(toolbar);
    }
}
