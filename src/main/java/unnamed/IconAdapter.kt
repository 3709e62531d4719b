/*
 * Shows a fixed list of five icon choices and keeps the selection in the models' own isSelect
 * flags. Tapping a row calls select, which rewrites every flag and redraws the list, then hands
 * the tapped model to onItemListener. select(null) clears every mark.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.applock.fingerprint.privacy.password.lockapps.R

/** The launcher icons that disguise the app; each names its activity-alias IconN of the manifest. */
class IconAdapter : RecyclerView.Adapter<IconAdapter.ViewHolder>() {

    fun interface OnItemListener {
        fun onItemClick(appIconModel: AppIconModel)
    }

    /**
     * Built once per adapter. select mutates these models in place, so the selection state lives
     * in these objects.
     */
    val items = listOf(
        AppIconModel(R.drawable.ic_icon_1, "Icon1", "Calculator"),
        AppIconModel(R.drawable.ic_icon_2, "Icon2", "Weather"),
        AppIconModel(R.drawable.ic_icon_3, "Icon3", "Clock"),
        AppIconModel(R.drawable.ic_icon_4, "Icon4", "Notes"),
        AppIconModel(R.drawable.ic_icon_5, "Icon5", "Calendar")
    )

    var onItemListener: OnItemListener? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /** Marks [model] (or none, for the default icon) as the chosen one. */
    fun select(model: AppIconModel?) {
        /**
         * Matching goes by activityAlias, not identity. select(null) compares each alias with
         * null, so every flag becomes false. A model whose alias equals a listed one marks that
         * listed entry.
         */
        items.forEach { it.isSelect = it.activityAlias == model?.activityAlias }
        /**
         * Both the old and the new selection change, so every row is rebound.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_icon, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        holder.itemView.findViewById<ImageView>(R.id.imgIcon).setImageResource(model.resourceId)
        holder.itemView.findViewById<TextView>(R.id.tvName).text = model.label
        holder.itemView.isSelected = model.isSelect
        // Unselected rows are dimmed to 60 percent opacity.
        holder.itemView.alpha = if (model.isSelect) 1f else 0.6f
        // The listener is set again on every bind so it captures this position's model. select
        // runs first, so the list is already marked when the listener sees the model.
        holder.itemView.setOnClickListener {
            select(model)
            onItemListener?.onItemClick(model)
        }
    }
}
