/*
 * Shows feedback images as a list in which an item with a null uri is the placeholder, displaying
 * the add button and an "n/3" count. The list starts with one placeholder. A close click removes
 * that item, restores a placeholder if none is left and refreshes the count, while an add click is
 * only forwarded to addImageListener. addImage writes a picked uri into the list unless three
 * images are already present. convert keeps a reference to whichever holder currently shows the
 * placeholder, so the count text can be updated without a rebind.
 */
package com.belvetro.more.adapter

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.pelnemex.common.logger.Logger
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belvetro.more.LayoutIds
import com.belvetro.more.ViewIds

class FeedbackImageAdapter : BaseQuickAdapter<FeedbackImageBean, BaseViewHolder>(LayoutIds.item_feedback_image) {
    companion object {
        private const val TAG = "FeedbackImageAdapter"
    }

    init {
        addData(FeedbackImageBean())
        setOnItemChildClickListener { adapter, view, i ->
            //删除
            if (view.id == ViewIds.closeIv) {
                // i is the clicked item's position in data.
                remove(i)
                // refreshPlaceholder writes the count using the previous imageCount;
                // updateImageCount then recomputes it and overwrites the text.
                refreshPlaceholder()
                updateImageCount()
            }
            //添加
            if (view.id == ViewIds.addImageRl) {
                Logger.d(TAG, "addImageRl click")
                addImageListener?.onConfirm()
            }
        }
    }

    var addImageListener: ActionCallback? = null
    /**
     * Recomputed only in updateImageCount; convert counts data itself instead of reading this.
     */
    private var imageCount = 0
    /**
     * The most recently bound placeholder holder. tv_num updates go to it, and nothing is written
     * while it is null.
     */
    private var holder: BaseViewHolder? = null
    private fun refreshPlaceholder() {
        var containPlaceholder = false
        // A list with no null-uri item gets a placeholder appended at the end.
        data.forEach {
            if (it.uri == null) containPlaceholder = true
        }
        if (!containPlaceholder) {
            addData(FeedbackImageBean())
        }
        holder?.getView<TextView>(ViewIds.tv_num)?.let {
            it.text = "$imageCount/3"
        }
    }
    private fun updateImageCount() {
        imageCount = data.count { it.uri != null }
        holder?.getView<TextView>(ViewIds.tv_num)?.let {
            it.text = "$imageCount/3"
        }
    }

    fun addImage(uri: Uri) {
        // Counts picked images only, leaving out the placeholder.
        val realImageCount = data.count { it.uri != null }
        val MAX_SIZE = 3
        if (realImageCount >= MAX_SIZE) {
            Logger.d(TAG, "addImage MAX_SIZE")
            return
        }
        //如果第3位置有占位符
        if (itemCount == MAX_SIZE) {
            setData(2, FeedbackImageBean(uri))
            remove(itemCount - 1)
            updateImageCount()
        } else {
            setData(itemCount - 1, FeedbackImageBean(uri))
            updateImageCount()
        }
    }

    override fun convert(holder: BaseViewHolder, item: FeedbackImageBean) {
        // A recycled holder that now shows an image is released, so count updates never land on an
        // image item.
        if (item.uri == null) this.holder = holder
        else if (this.holder === holder) this.holder = null
        if (item.uri == null) {
            val tvNum = holder.getView<TextView>(ViewIds.tv_num)
            val imageCount = data.count { it.uri != null }
            tvNum.text = "$imageCount/3"

            holder.getView<RelativeLayout>(ViewIds.addImageRl).visibility = View.VISIBLE
            holder.getView<AppCompatImageView>(ViewIds.image).visibility = View.GONE
            holder.getView<ImageView>(ViewIds.closeIv).visibility = View.GONE

            holder?.getView<TextView>(ViewIds.tv_num)?.let {
                it.visibility = View.VISIBLE
            }
        } else {
            holder.getView<RelativeLayout>(ViewIds.addImageRl).visibility = View.GONE
            holder.getView<AppCompatImageView>(ViewIds.image).visibility = View.VISIBLE
            holder.getView<ImageView>(ViewIds.closeIv).visibility = View.VISIBLE
            holder.getView<TextView>(ViewIds.tv_num).visibility = View.GONE
            Glide.with(holder.itemView).load(item.uri).into(holder.getView<ImageView>(ViewIds.image))

        }
        // Registered on every bind so that the child click listener set in init receives clicks
        // from both views.
        holder.addOnClickListener(ViewIds.closeIv)
        holder.addOnClickListener(ViewIds.addImageRl)
    }
}
