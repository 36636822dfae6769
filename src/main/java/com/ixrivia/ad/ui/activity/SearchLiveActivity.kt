/*
 * Hosts a two-page search screen: a pager holds two SearchFragment instances, created with types 1
 * and 2, under the tab titles at matching indexes. A keyword from the "search" extra or typed by
 * the user is stored on the view model, and search() pushes it into both fragments, resets them to
 * page 1 and reloads them. initData chains two view model requests, the second starting only after
 * the first result arrives, then hands both category lists to each fragment's filter dialog. A
 * shared "more" button and its count badge follow the current page.
 */
package com.ixrivia.ad.ui.activity

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ToastUtils
import com.fz.gugu.base.CommonActivity
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.CategoryVo
import com.ixrivia.ad.databinding.ActivitySearchLiveBinding
import com.ixrivia.ad.event.FeedBackEvent
import com.ixrivia.ad.model.SearchLiveModel
import com.ixrivia.ad.ui.frgment.SearchFragment
import com.ixrivia.ad.utils.TextViewUtils
import org.greenrobot.eventbus.EventBus

class SearchLiveActivity : CommonActivity<SearchLiveModel, ActivitySearchLiveBinding>() {
    override fun setContent(): Int {
        return R.layout.activity_search_live
    }

    /**
     * Kept as fields so search(), the page listener and the more button can reach each page
     * directly; index 0 of fragments is liveFragment and index 1 is goodsFragment.
     */
    var liveFragment : SearchFragment?= null
    var goodsFragment : SearchFragment?= null

    override fun initView() {
        binding.imvBack.setOnClickListener { finish() }
        // A non-null extra both seeds the keyword and fills the box, so the fragments created
        // below start with it.
        if (intent?.getStringExtra("search") != null) {
            viewModel.keyWord = intent?.getStringExtra("search")!!
            binding.etSearch.setText(viewModel.keyWord)
        }
        binding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Blank or whitespace-only input shows the field's hint as a toast and returns
                // false, leaving the keyboard action unhandled; otherwise the untrimmed text
                // becomes the keyword.
                if (binding.etSearch.text.toString().trim().isEmpty()) {
                    ToastUtils.showShort(binding.etSearch.hint)
                    return@OnEditorActionListener false
                } else {
                    viewModel.keyWord = binding.etSearch.text.toString()
                    search()
                    return@OnEditorActionListener true
                }
            }
            false
        })
        binding.etSearch.setOnClearTouchListener {
            EventBus.getDefault().post(FeedBackEvent(7))
            finish()
        }
        binding.txvSearch.setOnClickListener {
            if (binding.etSearch.text.toString().trim().isEmpty()) {
                ToastUtils.showShort(binding.etSearch.hint)
            } else {
                viewModel.keyWord = binding.etSearch.text.toString()
                search()
            }
        }
        liveFragment = SearchFragment.newInstance(1, viewModel.keyWord)
        goodsFragment = SearchFragment.newInstance(2, viewModel.keyWord)
        fragments.add(liveFragment!!)
        fragments.add(goodsFragment!!)
        binding.viewPager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragments.size
            }
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
            override fun getPageTitle(position: Int): CharSequence {
                return tabTitles[position]
            }
        }
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Refreshes the more badge from the newly shown fragment's mNum, so the badge matches
            // the page in view.
            override fun onPageSelected(position: Int) {
                when(position) {
                    0 -> setMoreTxtStatus(liveFragment?.mNum)
                    1 -> setMoreTxtStatus(goodsFragment?.mNum)
                }
            }
        })
        binding.relMore.setOnClickListener {
            when(binding.viewPager.currentItem) {
                0 -> liveFragment?.moreClick()
                1 -> goodsFragment?.moreClick()
            }
        }
    }

    override fun initData() {
        viewModel.conditionMLv1()
        viewModel.conditionMLv1Result.observe(this) {
            tabList.addAll(it)
            // The extra entry is inserted at index 0 after the fetched items are added, so it
            // comes first in the list given to the dialogs.
            tabList.add(0, CategoryVo(null, null, null, "不限", null, null, null, 0))
            // Requested only here, so the second list loads after the first, and both lists are
            // filled by the time initDialog runs.
            viewModel.conditionMaterialVideoType()
        }
        viewModel.conditionMaterialVideoTypeResult.observe(this) {
            materialList.addAll(it)
            materialList.add(0, CategoryVo(null, null, null, "不限", null, null, null, 0))
            liveFragment?.initDialog(tabList, materialList)
            goodsFragment?.initDialog(tabList, materialList)
        }
    }

    private val tabTitles = arrayOf("直播引流", "商品广告")
    private val fragments = ArrayList<Fragment>()

    /**
     * Both fragments reload from page 1 with the same keyword, whichever page is visible, then an
     * event with code 6 carries the keyword to other subscribers.
     */
    fun search() {
        liveFragment?.keyWord = viewModel.keyWord
        liveFragment?.page = 1
        liveFragment?.getData()
        goodsFragment?.keyWord = viewModel.keyWord
        goodsFragment?.page = 1
        goodsFragment?.getData()
        //通知搜索变化
        EventBus.getDefault().post(FeedBackEvent(6,viewModel.keyWord))

    }

    var tabList : MutableList<CategoryVo> = mutableListOf()
    var materialList : MutableList<CategoryVo> = mutableListOf()

    /**
     * A positive count is shown in the badge and the more label switches to its selected style;
     * zero or a negative count hides the badge and unselects the label.
     */
    fun setMoreTxtStatus(num: Int? = 0) {
        num!!.let {
            if (it > 0) {
                binding.txvMoreNum.text = it.toString()
                binding.txvMoreNum.visibility = View.VISIBLE
                TextViewUtils.moreSelect(binding.txvMore)
            } else {
                binding.txvMoreNum.visibility = View.GONE
                TextViewUtils.moreUnSelect(binding.txvMore)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().post(FeedBackEvent(7))
    }
}
