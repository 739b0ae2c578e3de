/*
 * Links an ImageLoader to system memory and connectivity events. Trim and low-memory callbacks
 * clear and trim the loader's memory cache. Connectivity changes clear that cache and update
 * isOnline. The loader is held only weakly; whenever a callback finds it gone, shutdown
 * unregisters these callbacks and stops the network observer. register must be called before
 * component callbacks arrive.
 */
package app.image2

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import imageloader.ImageLoader
import network.NetworkObserver
import network.NetworkObservers
import network.NoOpNetworkObserver
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

internal class MemoryCallbacks(
    imageLoader: ImageLoader,
    private val context: Context,
    enableNetworkObserver: Boolean
) : ComponentCallbacks2, NetworkObserver.Listener {
    /**
     * A weak reference keeps these callbacks from holding the loader in memory once nothing else
     * refers to it.
     */
    private val imageLoaderRef: WeakReference<ImageLoader> = WeakReference(imageLoader)
    private val networkObserver: NetworkObserver

    @Volatile
    var isOnline: Boolean = true
        private set

    /**
     * getAndSet makes shutdown run its unregister and observer shutdown at most once, even when
     * several callbacks race.
     */
    private val shutdownStarted = AtomicBoolean(false)

    init {
        if (enableNetworkObserver) {
            imageLoader.clearMemoryCache()
            networkObserver = NetworkObservers.create(context, this, null)
        } else {
            networkObserver = NoOpNetworkObserver()
        }
        // The starting state comes from the observer; with NoOpNetworkObserver, whatever it
        // reports becomes the initial value.
        isOnline = networkObserver.isOnline()
    }


    override fun onConnectivityChange(isOnline: Boolean) {
        val loader = imageLoaderRef.get()
        if (loader != null) {
            loader.clearMemoryCache()
            this.isOnline = isOnline
        } else {
            shutdown()
        }
    }

    fun register() {
        context.registerComponentCallbacks(this)
    }

    fun shutdown() {
        if (shutdownStarted.getAndSet(true)) {
            return
        }

        context.unregisterComponentCallbacks(this)
        networkObserver.shutdown()
    }

    /**
     * Configuration changes are used only as a chance to notice that the loader has been
     * collected.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (imageLoaderRef.get() == null) {
            shutdown()
        }
    }

    /**
     * Low memory is handled as the most severe trim level.
     */
    override fun onLowMemory() {
        onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
    }

    override fun onTrimMemory(level: Int) {
        val loader = imageLoaderRef.get()
        if (loader != null) {
            loader.clearMemoryCache()
            loader.trimMemory(level)
        } else {
            shutdown()
        }
    }

    companion object
}
