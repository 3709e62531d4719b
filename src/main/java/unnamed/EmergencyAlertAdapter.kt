/*
 * Shows a fixed list of two alert sounds, lets the user pick one, and reports the chosen sound's
 * resource id to a listener. At construction, the saved EMERGENCY_ALERT preference is parsed from
 * JSON and the sound with a matching resource id is marked. With no saved value, the first sound
 * is marked instead. Clicking a row or its checkbox clears every flag, marks that item and rebinds
 * all rows, and binding is what pushes the selection to the listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.applock.fingerprint.privacy.password.lockapps.R

class EmergencyAlertAdapter(listener: EmergencyAlertListener) :
    RecyclerView.Adapter<EmergencyAlertAdapter.ViewHolder>() {
    var listener: OnItemSelectedListener = listener
    val items: ArrayList<AlertSound>

    init {
        items = ArrayList()
        items.add(AlertSound("Gau gau", R.raw.cho_sua))
        items.add(AlertSound("O o o", R.raw.ga_gay))
        val emergencyAlert: String = AppPrefs.getString("EMERGENCY_ALERT")
        if (emergencyAlert.isNotEmpty()) {
            val alert = JsonUtils.fromJson(
                EmergencyAlertModel::class.java,
                emergencyAlert
            )
            // If no sound matches the saved resource id, no item starts selected.
            val item = items.firstOrNull { it.soundRes == alert.soundResId }
            item?.selected = true
        } else {
            items[0].selected = true
        }
    }

    fun selectItem(item: AlertSound) {
        for (sound in items) {
            sound.selected = false
        }
        item.selected = true
        // Rebinding every row updates each checkbox and fires the listener for the newly selected
        // item.
        notifyItemRangeChanged(0, itemCount)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: AlertSound = items[position]
        if (item.selected) {
            holder.itemView.isSelected = true
            // This fires on every bind of the selected row, not only after a click, so the
            // listener can receive the same resource id many times.
            listener.onItemSelected(item.soundRes)

        } else {
            holder.itemView.isSelected = false
        }
        holder.binding.tvName.text = item.name
        holder.binding.cb.isChecked = item.selected
        holder.binding.root.setOnClickListener {
            selectItem(item)
        }
        holder.binding.cb.setOnClickListener {
            selectItem(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemEmergencyAlertBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(var binding: ItemEmergencyAlertBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemSelectedListener {
        fun onItemSelected(resId: Int)
    }


}
