/*
 * Shows saved drawing notes as a swipeable, zoomable image gallery with a one-based
 * "current/total" page label. initView runs initData before initViewObservable because the pager
 * adapter is built from the boardInfos list that initData fills. initData reads a start index, a
 * guide flag and an extra picture path from the intent, and may show a guide dialog. It then lists
 * each saved note path from DrawNoteHelper and merges the extra picture into that list. The edit
 * action either closes the screen or routes to "/more/draw"; back and slide-down just finish.
 */
package com.belvetro.more.page.draw

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.belvetro.baselib.ui.BaseActivity
import com.belvetro.more.DrawableIds
import com.belvetro.more.LayoutIds
import com.belvetro.more.databinding.ActivityDrawPreviewBinding
import com.belvetro.more.databinding.ItemImgPreviewBinding
import com.belvetro.more.dialog.DrawGuideFragmentDialog
import com.belvetro.more.util.DrawNoteHelper
import com.belvetro.more.widget.MoreToolBarViewModel
import com.belvetro.more.widget.draw.entity.DrawBoardInfo

/**
 * 预览涂鸦笔记
 *
 * 图片查看/缩放
 *
 */
@Route(path = "/more/drawPreview")
class DrawPreviewActivity : BaseActivity<ActivityDrawPreviewBinding>() {

  private var toolBarViewModel: MoreToolBarViewModel? = null
  private var boardInfos: ArrayList<DrawBoardInfo>? = null
  private var pagerAdapter: ImagePagerAdapter? = null
  /**
   * Page to open first; reset to 0 when there are no saved notes but an extra picture exists.
   */
  private var index = 0
  private var showGuide = false
  /**
   * Path of an extra picture that either replaces the page at index or is appended after the saved
   * notes.
   */
  private var tempPicSavePath: String? = null
  private var guideDialog: DrawGuideFragmentDialog? = null

  override fun initData2(savedInstanceState: Bundle?) {
  }

  override fun initView() {
    super.initView()

    initData()
    initViewObservable()
  }

  fun initData() {
    boardInfos = arrayListOf()

    index = intent.getIntExtra("index", 0)
    // 是否要显示一个说明dialog
    showGuide = intent.getBooleanExtra("showGuide", false)
    // 临时图片保存地址
    // 结合一起显示
    tempPicSavePath = intent.getStringExtra("tempPicSavePath")

    loadBoards()
  }

  private fun loadBoards() {
    if (showGuide) {
      // 显示说明对话框
      if (guideDialog == null) {
        guideDialog = DrawGuideFragmentDialog()
      }
      guideDialog?.let {
        if (!it.isVisible) {
          it.show(supportFragmentManager, "DrawGuide")
          it.setListener {
            dismissGuide()
          }
        }
      }
    }

    // 加载当前所有笔记索引
    val drawBoards = DrawNoteHelper.getDrawInfoList(this)
    // Pages keep the helper's order, so a page position equals the saved note index passed on by
    // the edit action.
    if (drawBoards != null && drawBoards.size > 0) {
      for (i in 0 until drawBoards.size) {
        boardInfos!!.add(DrawBoardInfo(drawBoards[i].savePath))
      }

      // 显示指定图片
      if (index >= drawBoards.size) {
        if (!tempPicSavePath.isNullOrEmpty()) {
          boardInfos!!.add(DrawBoardInfo(tempPicSavePath))
        }
      } else {
        if (!tempPicSavePath.isNullOrEmpty()) {
          boardInfos!!.set(index, DrawBoardInfo(tempPicSavePath))
        }
      }
    } else {
      // With no saved notes the extra picture becomes the only page; with neither, the list stays
      // empty.
      if (!tempPicSavePath.isNullOrEmpty()) {
        index = 0
        boardInfos!!.add(DrawBoardInfo(tempPicSavePath))
      }
    }
  }

  private fun dismissGuide() {
    guideDialog!!.dismiss()
  }

  override fun onTouchEvent(event: MotionEvent?): Boolean {
    return super.onTouchEvent(event)
  }

  override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
    return super.dispatchTouchEvent(ev)
  }

  override fun dispatchKeyEvent(event: KeyEvent): Boolean {
    return super.dispatchKeyEvent(event)
  }

  override fun createBinding(): ActivityDrawPreviewBinding = ActivityDrawPreviewBinding.inflate(layoutInflater)

  fun initViewObservable() {
    toolBarViewModel = ViewModelProviders.of(this).get(MoreToolBarViewModel::class.java)
    toolBarViewModel?.run {
      setCanBack(false)
      setTitle("")
      setActionOne(DrawableIds.ic_navigationbar_edit) {
        onEditClicked()
      }
      setOnBackClick {
        finishOnBack()
      }
    }

    binding.moreToolBarViewModel = toolBarViewModel

    // The adapter holds this same list instance, so it must already be filled.
    pagerAdapter = boardInfos?.let {
      ImagePagerAdapter(it, this)
    }
    binding.vpImg.adapter = pagerAdapter
    binding.vpImg.currentItem = index
    binding.vpImg.setOnSlideDownListener {
      finishOnSlideDown()
    }

    // With 4 pages and index 0 the label reads 1/4; an empty list falls back to a total of 1, so
    // index 0 reads 1/1.
    val s = "${index + 1}/${boardInfos?.size!!.let {
      if (it > 0) {
        boardInfos?.size
      } else {
        1
      }
    }}"
    binding.tvPage.text = s
    binding.vpImg.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
      }

      override fun onPageSelected(position: Int) {
        val s1 = "${position + 1}/${boardInfos?.size!!.let {
          if (it > 0) {
            boardInfos?.size
          } else {
            1
          }
        }}"
        binding.tvPage.text = s1
      }

      override fun onPageScrollStateChanged(state: Int) {
      }
    })
  }

  private fun finishOnSlideDown() {
    finish()
  }

  private fun finishOnBack() {
    finish()
  }

  private fun onEditClicked() {
    // An empty list or a position past its end just closes the screen.
    if (boardInfos != null && boardInfos!!.size > binding.vpImg.currentItem
    ) {
      // The extra picture's page closes without opening the editor; any other page passes its
      // position as draw_note_index.
      if (boardInfos!![binding.vpImg.currentItem].savePath.equals(tempPicSavePath)) {
        finish()
        return
      }
      ARouter.getInstance().build("/more/draw")
          .withInt("draw_note_index", binding.vpImg.currentItem).navigation()
      finish()
    } else {
      finish()
    }
  }

  /**
   * The object returned for each page is the item's root view, which is why isViewFromObject
   * compares the view to the object and destroyItem casts it back to View.
   */
  class ImagePagerAdapter(private val drawBoardInfos: java.util.ArrayList<DrawBoardInfo>,
                          private val context: Context) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
      val binding = DataBindingUtil.inflate<ItemImgPreviewBinding>(
          LayoutInflater.from(context), LayoutIds.item_img_preview, container, false)

      // An empty path skips loading and leaves the image blank.
      if (!TextUtils.isEmpty(drawBoardInfos[position].savePath)) {
        Glide.with(context)
            .load(drawBoardInfos[position].savePath)
            .into(binding.imgPreview)
      }

      // Zoom is limited to between 20% and 200%, and each scale change refreshes the percentage
      // label.
      binding.imgPreview.maximumScale = 2.0f
      binding.imgPreview.minimumScale = 0.2f
      binding.imgPreview.setOnScaleChangeListener { scaleFactor, focusX, focusY ->
        updateScaleText(binding, scaleFactor, focusX, focusY)
      }

      container.addView(binding.root)
      return binding.root
    }

    private fun updateScaleText(binding: ItemImgPreviewBinding, scaleFactor: Float, focusX: Float, focusY: Float) {
      // Reads the view's current scale rather than the callback arguments; a scale of 1.5 shows
      // 150%.
      val s = "${(binding.imgPreview.scale * 100).toInt()}%"
      binding.tvScale.text = s
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
      return view == obj
    }

    override fun getCount(): Int {
      return drawBoardInfos.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
      container.removeView(`object` as View)
    }
  }
}
