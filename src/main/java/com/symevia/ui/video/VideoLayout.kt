/*
 * Plays a video from a model's URL and reports back presses as events. A bound model stream is
 * mapped to its optional URL, and each distinct URL is parsed and started on the bound video view.
 * Back presses reach the same event subject from two places: the navigator's back handler and a
 * key listener on the media controller. Subscriptions are disposed and the controller released
 * when the view leaves the window.
 */
package com.symevia.ui.video

import databinding.VideoLayoutBinding

import mvi.MviView

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.MediaController

import androidx.constraintlayout.widget.ConstraintLayout

import com.symevia.App

import model.VideoModel

import util.Optional
import util.filterSome
import util.toOptional

import extensions.applyWindowInsets

class VideoLayout : ConstraintLayout, MviView<VideoEvent, VideoModel>, navigation.Navigator.BackHandler {
  private val disposables = CompositeDisposable()
  private val events = PublishSubject.create<VideoEvent>()
  /**
   * Built lazily on first access, so binding happens only after the inflated children exist.
   */
  private val bindingLazy: Lazy<VideoLayoutBinding> = lazy { createBinding(this) }
  private val binding: VideoLayoutBinding
    get() = bindingLazy.value
  private var mediaController: MediaController? = MediaController(context)

  constructor(
      context: Context,
      attrs: AttributeSet
  ) : super(context, attrs) {
    // Dependency injection is skipped in layout previews, where the app component may not be
    // available.
    if (!isInEditMode) {
      App.component.inject(this)
    }
  }

  private fun bindMediaController() {
    mediaController?.addOnUnhandledKeyEventListener(object: View.OnUnhandledKeyEventListener {
      override fun onUnhandledKeyEvent(v: View?, event: KeyEvent?): Boolean {
        // Unhandled back keys become BackPressed and are consumed by returning true; other keys
        // return false so they keep propagating.
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK) {
          events.onNext(VideoEvent.BackPressed)
          return true
        }

        return false
      }
    })
    binding.videoView.setMediaController(mediaController)
  }


  override fun observeEvents(): Observable<VideoEvent> = events

  override fun onBackPressed(): Boolean {
    events.onNext(VideoEvent.BackPressed)
    return true
  }


  override fun bind(viewModel: Observable<VideoModel>) {
    // distinctUntilChanged keeps a model that repeats the previous URL from restarting playback.
    disposables += CompositeDisposable(viewModel.map { it.mapToUi() }
        .filterSome()
        .distinctUntilChanged()
        .subscribe { playVideo(it) })
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    applyWindowInsets()
  }

  override fun onDetachedFromWindow() {
    // Ends every subscription made in bind before the view is torn down.
    disposables.dispose()
    mediaController = null
    super.onDetachedFromWindow()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    // Only do view-specific setup if not in edit mode.
    if (isInEditMode) return

    setUp()
  }

  private fun setUp() {
    bindMediaController()
  }

  companion object {

    @JvmStatic
    private fun createBinding(layout: VideoLayout): VideoLayoutBinding {
      return VideoLayoutBinding.bind(layout)
    }

    @JvmStatic
    private fun VideoModel.mapToUi(): Optional<String> {
      return this.url.toOptional()
    }

    @JvmStatic
    private fun VideoLayout.playVideo(url: String) {
      // Uri.parse does not validate the string, so a malformed URL only fails once the video view
      // tries to open it.
      val uri = Uri.parse(url)
      binding.videoView.setVideoURI(uri)
      binding.videoView.start()
    }
  }
}
