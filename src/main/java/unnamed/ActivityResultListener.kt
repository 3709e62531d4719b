package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** The activity-result callback that ResultCallback's screen kinds are registered as. */
interface ActivityResultListener : ActivityResultCallback<ActivityResult>
