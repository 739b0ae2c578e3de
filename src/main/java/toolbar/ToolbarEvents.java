package toolbar;

import com.jakewharton.rxbinding2.internal.Preconditions;
import io.reactivex.Observable;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;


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

    public static Observable<MenuItem> menuItemClicks(Toolbar toolbar) {
        // The toolbar is passed to Preconditions.checkNotNull before any observable is built.
        Preconditions.checkNotNull(toolbar, "view == null");

        // The constructor only stores the toolbar; listeners are attached later in subscribeActual.
        return new MenuItemClickObservable(toolbar);
    }

    /**
     * Create an observable of navigation clicks for {@code toolbar}.
     * <p>
     * <em>Warning:</em> The created observable keeps a strong reference to {@code toolbar}. Unsubscribe
     * to free this reference.
     */

    public static Observable<Object> navigationClicks(Toolbar toolbar) {
        Preconditions.checkNotNull(toolbar, "view == null");

        return new NavigationClickObservable(toolbar);
    }
}
