package unnamed

import android.graphics.drawable.Drawable

/**
 * An installed launcher app as listed by AppLockRepository.
 */
class AppInfo(@JvmField var name: String?, @JvmField var packageName: String, @JvmField var icon: Drawable?) {
    @JvmField
    var isLocked: Boolean = false

    /**
     * AppListFragment.accepts reads this to decide which tab lists the app.
     */
    @JvmField
    var isSystem: Boolean = false
}
