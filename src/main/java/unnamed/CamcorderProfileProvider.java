/*
 * Looks up camcorder profiles, or checks that one exists, by camera id and quality.
 */
package unnamed;

import android.media.CamcorderProfile;

public interface CamcorderProfileProvider {
    CamcorderProfile getCamcorderProfile(int cameraId, int quality);

    boolean hasProfile(int cameraId, int quality);
}
