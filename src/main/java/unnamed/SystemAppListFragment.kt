package unnamed

/**
 * The system-apps tab of LockAppActivity.
 */
class SystemAppListFragment : AppListFragment() {
    /**
     * Only apps whose isSystem is true are listed in this tab.
     */
    override fun accepts(app: AppInfo) = app.isSystem
}
