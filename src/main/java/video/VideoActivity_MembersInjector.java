package video;

import com.symevia.ui.video.VideoActivity;
import com.symevia.ui.video.VideoViewModel;

/**
 * Sets the fields of VideoActivity that the app graph fills.
 */
public final class VideoActivity_MembersInjector {

  public static void injectViewModel(VideoActivity instance, VideoViewModel viewModel) {
    instance.model = viewModel;
  }
}
