/*
 * Shows the fixed list of lock screen colour themes as grid cells. Each cell is painted with its
 * theme's background and text colours, and it gets a check mark when its index equals
 * selectedPosition. selectedPosition is read from the saved theme when the adapter is created.
 * Clicks go to the listener with the theme and the cell's position, and the listener is expected
 * to save the choice.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.model.PinThemeModel
import com.telmelio.applock.fingerprint.lockapps.ui.activity.ThemeActivity

/** The lock screen themes grid; the cell at [selectedPosition] (the saved "PIN_THEME") is checked. */
class PinThemeAdapter(private val activity: ThemeActivity) : RecyclerView.Adapter<PinThemeAdapter.ViewHolder>() {

    fun interface OnItemClickListener {
        fun onItemClick(pinThemeModel: PinThemeModel, position: Int)
    }

    /**
     * Positions in this list are what selectedPosition holds, so reordering it changes which saved
     * theme maps to which cell.
     */
    @JvmField
    val items: List<PinThemeModel> = listOf(
        PinThemeModel(Color.WHITE, Color.BLACK),
        PinThemeModel(Color.rgb(33, 33, 33), Color.WHITE),
        PinThemeModel(Color.rgb(25, 118, 210), Color.WHITE),
        PinThemeModel(Color.rgb(56, 142, 60), Color.WHITE),
        PinThemeModel(Color.rgb(211, 47, 47), Color.WHITE),
        PinThemeModel(Color.rgb(123, 31, 162), Color.YELLOW)
    )

    @JvmField
    var itemClickListener: OnItemClickListener? = null

    /**
     * This value is read only when a cell is bound, so a new selection shows only after the old
     * and new cells are rebound.
     */
    @JvmField
    var selectedPosition = getSavedPosition()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    fun setListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    fun getSavedPosition(): Int {
        val json = AppPrefs.getString("PIN_THEME")
        // With nothing saved, the first theme (white background, black text) counts as selected.
        if (json.isEmpty()) return 0
        val saved = JsonUtils.fromJson(PinThemeModel::class.java, json)
        // A saved theme counts only if its background colour, text colour and image path all match
        // an entry. Otherwise the result is -1, and no cell shows the check mark.
        return items.indexOfFirst { it.bgColor == saved.bgColor && it.textColor == saved.textColor && it.imagePath == saved.imagePath }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_theme, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        holder.itemView.findViewById<ImageView>(R.id.imgTheme).setBackgroundColor(model.bgColor)
        holder.itemView.findViewById<TextView>(R.id.tvSample).setTextColor(model.textColor)
        holder.itemView.findViewById<View>(R.id.imgCheck).visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
        // The position is read when the click happens, not when the cell is bound, so it stays
        // correct after the list shifts.
        holder.itemView.setOnClickListener { itemClickListener?.onItemClick(model, holder.bindingAdapterPosition) }
    }
}
