/*
 * Binds a list of intruder records to grid cells. onCreateViewHolder inflates one
 * SpyCameraItemBinding per holder, and onBindViewHolder fills it from the record at that position
 * and sends taps to itemClickListener. images is read in getItemCount and at bind time, and its
 * setter does not notify the adapter.
 */
package unnamed

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telmelio.applock.fingerprint.lockapps.model.SpyCameraModel

/** The intruder photos grid: each cell shows the photo, the locked app's icon and the time. */
class SpyCameraAdapter : RecyclerView.Adapter<SpyCameraAdapter.ViewHolder>() {

    fun interface OnItemClickListener {
        fun onItemClick(binding: SpyCameraItemBinding, spyCameraModel: SpyCameraModel)
    }

    var images: List<SpyCameraModel> = emptyList()

    @JvmField
    var itemClickListener: OnItemClickListener? = null

    class ViewHolder(val binding: SpyCameraItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(SpyCameraItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = images[position]
        holder.binding.apply {
            // A null imagePath sets a null bitmap, which clears the photo a recycled cell showed
            // before.
            imgPhoto.setImageBitmap(model.imagePath?.let { BitmapFactory.decodeFile(it) })
            tvTime.text = model.time
            try {
                // A null pkg is looked up as the empty name. A package that is not found throws,
                // and the catch then clears the icon so a recycled cell keeps no stale one.
                imgAppIcon.setImageDrawable(root.context.packageManager.getApplicationIcon(model.pkg ?: ""))
            } catch (e: Exception) {
                imgAppIcon.setImageDrawable(null)
            }
            // The listener is read when the tap happens, so one set after binding still receives
            // the tap.
            root.setOnClickListener { itemClickListener?.onItemClick(this, model) }
        }
    }
}
