/*
 * Shows PhotoEntity thumbnails loaded with Glide, and marks the main photo and any pending or
 * declined ones. setPhotos replaces the whole list and redraws every row. Tapping an image passes
 * its entity to the listener given to setOnClickListener. Until one is set, taps do nothing.
 */
package kg.beeline.masters.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kg.beeline.masters.R
import kg.beeline.masters.models.PublishStatus
import kg.beeline.masters.models.room.PhotoEntity
import kg.beeline.masters.utils.visible
import kg.beeline.masters.utils.glide.roundCorners
import kotlinx.android.synthetic.main.item_gallery.view.*

class SpecGalleryAdapter : RecyclerView.Adapter<SpecGalleryAdapter.ViewHolder>() {

  private var clickListener: ((PhotoEntity) -> Unit)? = null
  private var photos: List<PhotoEntity> = listOf()

  fun setOnClickListener(listener: ((PhotoEntity) -> Unit)) {
    this.clickListener = listener
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_gallery, parent, false))
  }

  override fun getItemCount(): Int = photos.size

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(photos[position])
  }

  fun setPhotos(list: List<PhotoEntity>) {
    this.photos = list
    notifyDataSetChanged()
  }


  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: PhotoEntity) = itemView.run {
      // Entries without a url show the add-image drawable and load nothing. Entries with a url
      // show the placeholder while loading and the error drawable if the load fails.
      if (item.url != null) {
        Glide.with(this)
          .load(item.url)
          .placeholder(R.drawable.ic_placeholder)
          .error(R.drawable.ic_load_error)
          .roundCorners(context)
          .into(img)
      } else {
        img.setImageResource(R.drawable.ic_add_img)
      }

      crown.visible(item.isMain)

      // Both status flags are set on every bind, so a recycled row never keeps another photo's
      // status.
      statusPending.visible(item.status == PublishStatus.PENDING)
      statusDeclined.visible(item.status == PublishStatus.DECLINED)

      img.setOnClickListener {
        clickListener?.invoke(item)
      }
    }
  }

}
