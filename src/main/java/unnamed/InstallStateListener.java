package unnamed;

import com.google.android.play.core.install.InstallStateUpdatedListener;

public interface InstallStateListener extends InstallStateUpdatedListener {
}
