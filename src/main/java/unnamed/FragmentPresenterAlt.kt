package unnamed

/**
 * The system-apps tab of LockAppActivity.
 */
class FragmentPresenterAlt : FragmentPresenter() {
    override fun accepts(app: AppInfo) = app.isSystem
}
