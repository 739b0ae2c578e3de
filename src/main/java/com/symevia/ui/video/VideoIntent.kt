/*
 * User actions the video screen sends to its model; GoBack is the only one.
 */
package com.symevia.ui.video

import cc.femto.kommon.mvi.Intent

sealed class VideoIntent : Intent {

    object GoBack : VideoIntent()
}
