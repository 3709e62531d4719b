/*
 * Holds one icon option's alias, label and resource id, plus a selection flag that defaults to
 * false.
 */
package unnamed

data class AppIconModel(
    var activityAlias: String,
    var label: String,
    var resourceId: Int,
    var isSelect: Boolean = false
) {
    constructor(resourceId: Int, activityAlias: String, label: String) :
        this(activityAlias, label, resourceId, false)
}
