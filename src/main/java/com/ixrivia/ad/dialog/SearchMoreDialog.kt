/*
 * Presents a partial-shadow filter popup where the user picks a category, a material type, a hot
 * level, a likes threshold and a price range, and builds one MoreDialogSelectBean from those
 * choices. onCreate binds the layout, wires the reset and finish buttons and the price text
 * watcher, then initLableList fills every label group and resetLblTextNormal bolds each group's
 * first entry. Label click listeners write straight into selectBean, which lives as long as the
 * popup, so choices stay until reset. Both reset and finish pass selectBean to onResult and then
 * dismiss.
 */
package com.ixrivia.ad.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.CategoryVo
import com.ixrivia.ad.bean.custom.MoreDialogSelectBean
import com.ixrivia.ad.bean.request.RangeFilter
import com.ixrivia.ad.databinding.DialogSearchMoreBinding
import com.ixrivia.ad.utils.AccountUtlis
import com.ixrivia.ad.utils.TextViewUtils
import com.lxj.xpopup.impl.PartShadowPopupView

//更多筛选
class SearchMoreDialog(
    context: Context,
    val type: Int,
    val tabData: List<CategoryVo>,
    val materialData: List<CategoryVo>,
    val onResult: ((bean: MoreDialogSelectBean) -> Unit)
) : PartShadowPopupView(context) {

    lateinit var binding: DialogSearchMoreBinding
    /**
     * Index of the chosen category label. It is kept across expand and collapse so initTab can
     * reselect it, and reset sets it back to 0.
     */
    var lv1Position = 0
    /**
     * Last price label position that the select intercept let through, with -1 meaning none yet.
     * initPrizeList does not clear it when it rebuilds the labels.
     */
    var postionPrize = -1

    //货源类型
    var tabListData = mutableListOf<String>()
    /**
     * Material labels are taken from materialData in order, so a label position indexes
     * materialData directly.
     */
    var materialListData = mutableListOf<String>()

    /**
     * Accumulates the user's choices, and a field left null means no filter for that criterion.
     */
    var selectBean = MoreDialogSelectBean()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_search_more
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!

        // Type 1 hides the price row and type 2 shows it; any other value keeps the layout's own
        // visibility.
        when (type) {
            1 -> {
                binding.linPrize.setVisibility(View.GONE)
            }
            2 -> {
                binding.linPrize.setVisibility(View.VISIBLE)
            }
        }

        //切换tabExpand
        binding.txvGoodsTypeMore.setOnClickListener {
            // The toggle's text holds the state: the expand text means the list is collapsed, so a
            // tap shows all categories and switches to the collapse text and the up arrow.
            if (binding.txvGoodsTypeMore.text == "展开全部") {
                binding.txvGoodsTypeMore.text = "收起"
                TextViewUtils.setDrawableRight(binding.txvGoodsTypeMore, R.mipmap.ic_show_up_gray)

                initTab(true)
            } else {
                binding.txvGoodsTypeMore.text = "展开全部"
                TextViewUtils.setDrawableRight(binding.txvGoodsTypeMore, R.mipmap.ic_show_down_gray)

                initTab(false)
            }
        }
        //重置
        binding.txvReset.setOnClickListener {
            // The category position is zeroed before the rebuild so initTab reselects the first
            // label.
            lv1Position = 0
            initLableList()
            // initLableList collapses the category list, so the toggle goes back to expand.
            binding.txvGoodsTypeMore.text = "展开全部"
            TextViewUtils.setDrawableRight(binding.txvGoodsTypeMore, R.mipmap.ic_show_down_gray)
            // Clearing the first price field fires its watcher, which rebuilds the price labels
            // and deselects them.
            binding.etPrize1.setText("")
            binding.etPrize2.setText("")
            selectBean.hot = null
            selectBean.likes = null
            selectBean.price = null
            selectBean.m_lv1 = null
            selectBean.video_type = null
            // The cleared bean is still sent, so the caller receives the no-filter state.
            onResult(selectBean)
            dismiss()
        }

        //完成
        binding.txvFinish.setOnClickListener {
            val price = RangeFilter()

            // Each bound is set only when its field has text, so entering just 10 in the first
            // field gives min 10 and leaves max null.
            if (binding.etPrize1.getText().length > 0) {
                price.min = binding.etPrize1.getText().toString().trim().toInt()
            }
            if (binding.etPrize2.getText().length > 0) {
                price.max = binding.etPrize2.getText().toString().trim().toInt()
            }
            // When both fields are empty, selectBean.price is left untouched, so a range confirmed
            // earlier stays in the bean.
            if (price.min != null || price.max != null) {
                selectBean.price = price
            }
            onResult(selectBean)
            dismiss()
        }

        // This takes at most the first 12 entries as the collapsed tab list.
        tabData.take(12).forEach {
            tabListData.add(it.label!!)
        }
        materialData.forEach {
            materialListData.add(it.label!!)
        }

        //价格输入，清空 lbl选中状态
        binding.etPrize1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit to the first price field, including setText from a price label,
                // rebuilds the price labels and clears their selection.
                initPrizeList()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        initLableList()
        resetLblTextNormal()
    }


    /**
     * Rebuilds the category labels from tabData, using either every entry or the first 12, then
     * reselects and bolds lv1Position so the choice survives toggling.
     */
    fun initTab(isAll: Boolean) {
        tabListData.clear()
        if (isAll) {
            tabData.forEach {
                tabListData.add(it.label!!)
            }
        } else {
            tabData.take(12).forEach {
                tabListData.add(it.label!!)
            }
        }

        binding.lblGoodsType.setLabels(tabListData)
        binding.lblGoodsType.setSelects(lv1Position)
        TextViewUtils.setLblBold(binding.lblGoodsType, lv1Position)

        binding.lblGoodsType.setOnLabelClickListener { label, data, position ->
            TextViewUtils.setLblBold(binding.lblGoodsType, position)
            // Position 0 clears the category filter. Other positions index tabData directly
            // because the labels were added in tabData order, so position 3 sends
            // tabData[3].value.
            if (position == 0){
                selectBean.m_lv1 =null
            }else{
                selectBean.m_lv1 = tabData[position].value
            }
            lv1Position = position
        }
    }

    /**
     * Builds every label group with its click listener; initTab(false) leaves the category list
     * collapsed.
     */
    fun initLableList() {
        //货源类型
        initTab(false)

        //素材类型
        binding.lblMaterial.setLabels(materialListData)
        binding.lblMaterial.setOnLabelClickListener { label, data, position ->
            TextViewUtils.setLblBold(binding.lblMaterial, position)
            // Same mapping as for categories: 0 means no material filter, otherwise the value is
            // materialData[position].value.
            if (position == 0){
                selectBean.video_type = null
            }else{
                selectBean.video_type = materialData[position].value
            }
        }

        //爆款等级
        binding.lblHotLevel.setLabels(
            listOf(
                "不限", "S级", "A级以上", "B级以上",
                "C级以上", "D级以上"
            )
        )
        binding.lblHotLevel.setOnLabelClickListener { label, data, position ->
            if (position == 0) {
                selectBean.hot = null
            } else {
                // When either AccountUtlis check is true, any level past the first is refused: the
                // group goes back to position 0, a toast appears, and the listener returns before
                // hot is set or the label is bolded.
                if (AccountUtlis.isBaiyinVip() || AccountUtlis.isHuangjinVip()) {
                    binding.lblHotLevel.setSelects(0)
                    ToastUtils.showShort("权限不足，请升级会员使用 ")
                    return@setOnLabelClickListener
                }

                selectBean.hot = position
            }
            TextViewUtils.setLblBold(binding.lblHotLevel, position)

        }
        //售价区间
        initPrizeList()
        //点赞
        binding.lblLikes.setLabels(
            listOf(
                "不限",
                ">=5000", ">=1万", ">=5万", ">=10万", ">=20万"
            )
        )
        binding.lblLikes.setOnLabelClickListener { label, data, position ->
            TextViewUtils.setLblBold(binding.lblLikes, position)
            // Each likes label maps to a RangeFilter built with null first and the label's
            // threshold second, so position 2 gives RangeFilter(null, 10000), and position 0 gives
            // null, which clears the filter.
            val likes = when (position) {
                1 -> RangeFilter(null, 5000)
                2 -> RangeFilter(null, 10000)
                3 -> RangeFilter(null, 50000)
                4 -> RangeFilter(null, 100000)
                5 -> RangeFilter(null, 200000)
                else -> null
            }
            selectBean.likes = likes
        }
    }

    /**
     * Bolds the first entry of four groups; the price group is left out because it starts with
     * nothing selected.
     */
    fun resetLblTextNormal() {
        TextViewUtils.setLblBold(binding.lblGoodsType, 0)
        TextViewUtils.setLblBold(binding.lblMaterial, 0)
        TextViewUtils.setLblBold(binding.lblHotLevel, 0)
        TextViewUtils.setLblBold(binding.lblLikes, 0)
    }

    fun initPrizeList() {
//售价区间
        binding.lblPrize.setLabels(listOf("0-10", "10-30", "30-50", "50-100"))
        // No price label stays chosen after a rebuild, which is the state after every edit of the
        // first price field.
        binding.lblPrize.clearAllSelect()

        // Returns true when the tapped position equals postionPrize; otherwise it records the
        // position and returns false so the change goes through.
        binding.lblPrize.setOnSelectChangeIntercept { label, data, oldSelect, newSelect, position ->
            if (postionPrize == position) {
                return@setOnSelectChangeIntercept true
            }
            postionPrize = position

            false
        }
        binding.lblPrize.setOnLabelClickListener { label, data, position ->
            TextViewUtils.setLblBold(binding.lblPrize, position)

            // Splits the label at the dash and copies both parts into the fields, so "10-30"
            // writes 10 and 30. Writing the first field then triggers initPrizeList, which clears
            // this label's selection again.
            val ar = (binding.lblPrize.labels[position] as String).split("-")
            binding.etPrize1.setText(ar[0])
            binding.etPrize2.setText(ar[1])

        }

    }
}
