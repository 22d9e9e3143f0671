/*
 * A horizontal tab bar that divides its width evenly among its items. Each addItem call builds one
 * vertical child holding an icon and a title, tagged with its ItemBean. Assigning selectedIndex
 * restyles every child and then reports the selected item to onItemSelectedListener. Size, padding
 * and text size are read when an item is added, so set them before calling addItem; colours and
 * backgrounds are applied again on every selection change.
 */
package com.solneto.xbqsdk.component.bottombar

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.getColorOrThrow
import androidx.core.view.children
import com.blankj.utilcode.util.Utils
import com.solneto.xbqsdk.R
import unnamed.ItemClickListener

class XbqBottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr, 0) {

    private val items = mutableListOf<ItemBean>()

    /**
     * 图标大小（像素）
     */
    var iconSize = 24f.dpToPx()

    /**
     * 图标的pading
     */
    var iconPadding = DEFAULT_FLAG

    /**
     * 图标和文字的间隔（像素）
     */
    var imageTextSpace = 0f.dpToPx()

    /**
     * 文字大小
     */
    var textSize = 14.0f

    /**
     * Tab项选中的背景
     */
    var selectedBackground: Drawable? = null

    /**
     * Tab项未选种的背景
     */
    var normalBackground: Drawable? = null

    /**
     * 选中状态下的颜色（文字、图标）
     */
    @ColorInt
    var selectedColor: Int? = null

    /**
     * 未选中状态下的颜色（文字、图标）
     */
    @ColorInt
    var normalColor: Int? = null

    /**
     * 选中项的索引
     */
    var selectedIndex = DEFAULT_FLAG
        set(value) {
            // Out-of-range values are ignored without restyling or a callback: with three items, 3
            // or -1 does nothing, and any value does nothing before the first addItem.
            if (value >= childCount || value < 0) {
                return
            }

            field = value

            // Every child is cast to LinearLayout and its tag to ItemBean, so the bar must only
            // hold views created by addItem.
            children.forEachIndexed { index, view ->
                val itemLay = view as LinearLayout
                val item = itemLay.tag as ItemBean

                val isSelected = index == value
                updateItemStyle(itemLay, item, index == value)

                // This fires on every valid assignment, including assigning the index that is
                // already selected.
                if (isSelected) {
                    onItemSelectedListener?.invoke(item.action, index)
                }
            }
        }

    /**
     * Tab项选中的监听
     */
    var onItemSelectedListener: ((action: String, position: Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        // The last argument is 0, so no default style resource is applied.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.XbqBottomBar,
            defStyleAttr,
            DEFAULT_FLAG
        ).also { ta ->
            iconSize = ta.getDimensionPixelSize(R.styleable.XbqBottomBar_bar_icon_size, 14f.dpToPx())
            iconPadding = ta.getDimensionPixelSize(R.styleable.XbqBottomBar_bar_icon_padding, DEFAULT_FLAG)
            // Read in pixels and kept in sp, the unit TextView.textSize takes.
            textSize = ta.getDimension(R.styleable.XbqBottomBar_bar_title_text_size, 14f * resources.displayMetrics.scaledDensity) /
                resources.displayMetrics.scaledDensity
            selectedBackground = ta.getDrawable(R.styleable.XbqBottomBar_bar_selected_background)
            normalBackground = ta.getDrawable(R.styleable.XbqBottomBar_bar_normal_background)
            // getColorOrThrow throws if the value is not a colour; the catch leaves the colour
            // null, so text and icons keep their defaults.
            try {
                val ty = R.styleable.XbqBottomBar_bar_selected_color
                if (ta.hasValue(ty)) {
                    selectedColor = ta.getColorOrThrow(ty)
                }
            } catch (ignore: Throwable) {
            }
            try {
                val ty = R.styleable.XbqBottomBar_bar_normal_color
                if (ta.hasValue(ty)) {
                    normalColor = ta.getColorOrThrow(ty)
                }
            } catch (ignore: Throwable) {
            }
            // The TypedArray must not be read after recycle, so every attribute is read above this
            // call.
            ta.recycle()
        }
    }

    /**
     * 添加项
     */
    fun addItem(action: String, titleRes: Int, iconRes: Int) {
        val title = resources.getString(titleRes)
        val item = ItemBean(action, title, iconRes)
        items.add(item)
        val itemView = LinearLayout(context)
        // addView must come first, because it gives the child the LinearLayout.LayoutParams that
        // the cast below needs.
        addView(itemView)
        itemView.tag = item
        itemView.orientation = VERTICAL
        itemView.gravity = Gravity.CENTER

        val lp = (itemView.layoutParams as LayoutParams).apply {
            // A zero width with weight 1 gives each item an equal share of the bar's width.
            width = 0
            height = ViewGroup.LayoutParams.MATCH_PARENT
            weight = 1f
        }

        itemView.layoutParams = lp


        val icon = AppCompatImageView(context)
        val iconTitle = TextView(context)
        // updateItemStyle finds the icon at child 0 and the title at child 1, so this order must
        // be kept.
        itemView.addView(icon)
        itemView.addView(iconTitle)

        (icon.layoutParams as ViewGroup.LayoutParams).apply {
            width = iconSize
            height = iconSize
            icon.layoutParams = this
            icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
        }

        icon.setImageResource(iconRes)

        (iconTitle.layoutParams as LayoutParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // imageTextSpace is the title's top margin, which sets the gap below the icon.
            setMargins(DEFAULT_FLAG, imageTextSpace, DEFAULT_FLAG, DEFAULT_FLAG)
            iconTitle.layoutParams = this
        }

        iconTitle.also {
            it.gravity = Gravity.CENTER
            it.ellipsize = TextUtils.TruncateAt.END
            it.isSingleLine = true
            it.maxLines = 1
            it.setLines(1)
            it.text = title
            it.textSize = textSize

            normalColor?.let { clr ->
                it.setTextColor(clr)
            }
        }

        itemView.isClickable = true
        itemView.isFocusable = true

        // View.foreground exists only from API 23, so older devices get no ripple.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val outValue = TypedValue()
            if (context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)) {
                val resId = outValue.resourceId
                itemView.foreground = ContextCompat.getDrawable(Utils.getApp(), resId)
            }
        }

        // A new item always starts unselected, even if selectedIndex already points at its
        // position.
        updateItemStyle(itemView, item, false)

        // The new view was just added as the last child, so childCount - 1 is this item's index.
        itemView.setOnClickListener(ItemClickListener(this, childCount - 1))
    }

    /**
     * A null colour or background leaves the current value in place instead of clearing it.
     */
    private fun updateItemStyle(itemView: LinearLayout, item: ItemBean, selected: Boolean) {
        val icon = itemView.getChildAt(0) as AppCompatImageView
        val iconTitle = itemView.getChildAt(1) as TextView
        if (selected) {
            selectedBackground?.let {
                itemView.background = it
            }

            selectedColor?.let {
                iconTitle.setTextColor(it)
            }

            if (item.selectedIconRes != null) {
                icon.setImageResource(item.selectedIconRes)
            } else {
                selectedColor?.let {
                    icon.imageTintList = ColorStateList.valueOf(it)
                }
            }
        } else {
            normalBackground?.let {
                itemView.background = it
            }

            normalColor?.let {
                iconTitle.setTextColor(it)
            }

            // The icon is reset here because a selected icon may have replaced it.
            icon.setImageResource(item.iconRes)

            // The icon is tinted only when there is no separate selected icon. addItem never sets
            // selectedIconRes, so items it creates always use tinting.
            if (item.selectedIconRes == null) {
                normalColor?.let {
                    icon.imageTintList = ColorStateList.valueOf(it)
                }
            }
        }
    }

    @Keep
    data class ItemBean(
        val action: String,
        val title: String,
        @DrawableRes val iconRes: Int,
        @DrawableRes val selectedIconRes: Int? = null
    )

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun Float.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}
