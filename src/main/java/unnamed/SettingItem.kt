package unnamed

/** A row of the settings list; [isHasSwitch] rows show a switch in [isSwitchOn] state. */
class SettingItem(val title: String, val subtitle: String, val iconRes: Int) {
    /**
     * Both start false; the adapter writes isSwitchOn back when the switch flips.
     */
    var isHasSwitch = false
    var isSwitchOn = false
}
