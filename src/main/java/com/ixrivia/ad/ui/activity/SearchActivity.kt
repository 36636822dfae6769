/*
 * Runs the search entry screen. It reads a keyword from the edit field, through either the
 * keyboard search action or the search button, and stores it in a comma-joined history under the
 * SPUtils key "search". It then opens SearchLiveActivity with the keyword in the "search" extra
 * and finishes. Stored history appears as labels, and tapping a label searches with the full
 * stored term. EventBus events received between initData and onDestroy can save a keyword (msg 6)
 * or redraw the history (msg 7).
 */
package com.ixrivia.ad.ui.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.donkingliang.labels.LabelsView
import com.fz.gugu.base.CommonActivity
import com.ixrivia.ad.R
import com.ixrivia.ad.databinding.ActivitySearchBinding
import com.ixrivia.ad.event.FeedBackEvent
import com.ixrivia.ad.model.CommonEmptyModel
import com.ixrivia.ad.utils.ActivityUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchActivity : CommonActivity<CommonEmptyModel, ActivitySearchBinding>() {

    override fun setContent(): Int {
        return R.layout.activity_search
    }

    override fun initView() {
        binding.imvBack.setOnClickListener {
            finish()
        }
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

                // Only the keyboard search action is handled; returning false for blank input or
                // any other action leaves the key to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (binding.etSearch.text.toString().trim().isEmpty()) {
                        ToastUtils.showShort(binding.etSearch.hint)
                        return false
                    } else {
                        // search() saves the keyword to history before SearchLiveActivity starts,
                        // so the term is already stored when this screen is opened again.
                        search()
                        startActivity(
                            Intent(
                                this@SearchActivity,
                                SearchLiveActivity::class.java
                            ).putExtra(
                                "search", binding.etSearch.text.toString()
                                    .trim()
                            )
                        )
                        finish()
                        return true
                    }
                }
                return false
            }
        })
        binding.etSearch.setOnClearTouchListener {
            ActivityUtils.restartActivity(this)
        }
        // Mirrors the keyboard path: blank or space-only input only shows the hint as a toast and
        // stays on this screen.
        binding.txvSearch.setOnClickListener {
            if (binding.etSearch.text.toString().trim().isEmpty()) {
                ToastUtils.showShort(binding.etSearch.hint)

            } else {
                search()
                startActivity(
                    Intent(
                        this@SearchActivity,
                        SearchLiveActivity::class.java
                    ).putExtra(
                        "search", binding.etSearch.text.toString().trim()
                    )
                )
                finish()
            }
        }
        binding.btnDel.setOnClickListener {
            // Clears the stored history and hides the labels at once, without rebuilding them.
            SPUtils.getInstance().remove("search")
            binding.lblHistory.visibility = View.GONE
        }
        binding.lblHistory.setOnLabelClickListener(object : LabelsView.OnLabelClickListener {
            override fun onLabelClick(label: TextView?, data: Any?, position: Int) {
                // A long label shows shortened; the search uses the stored term at that position.
                val word = SPUtils.getInstance().getString("search").split(",").filter { it.isNotEmpty() }[position]
                // Label positions match stored entries because showHistory drops the same empty
                // pieces from the same split; for a stored "a,,b" the labels are a and b, and
                // position 1 gives b.
                binding.etSearch.setText(word)
                startActivity(
                    Intent(
                        this@SearchActivity,
                        SearchLiveActivity::class.java
                    ).putExtra(
                        "search", word
                    )
                )
                finish()
            }
        })
    }

    override fun initData() {
        // Registration here is paired with unregister in onDestroy, so events reach this screen
        // only while it exists.
        EventBus.getDefault().register(this)
        showHistory()
    }

    /**
     * 显示历史搜索
     */
    fun showHistory() {
        // The history string lists terms newest first, separated by commas, and may contain empty
        // pieces that both readers skip.
        val his = SPUtils.getInstance().getString("search")
        if (his.isNotEmpty()) {
            binding.linHistory.visibility = View.VISIBLE
            val history = mutableListOf<String>()
            his.split(",").forEach {
                if (it.isNotEmpty()) {
                    history.add(
                        if (it.length > 7) {
                            // Labels longer than 7 characters show the first 6 plus an ellipsis.
                            it.substring(0, 6) + "..."
                        } else it
                    )
                }
            }
            // The labels hold the shortened text, so the click handler reads the full word from
            // storage rather than from the label.
            binding.lblHistory.setLabels(history)
        } else {
            binding.linHistory.visibility = View.GONE
        }
    }

    /**
     * 搜索
     */
    fun search() {
        if (binding.etSearch.text.toString().trim().isEmpty()) {
            ToastUtils.showShort(binding.etSearch.hint)
            return
        }
        // The keyboard is hidden before the keyword is saved and the next screen opens.
        KeyboardUtils.hideSoftInput(binding.etSearch)
        searchByKeyword(binding.etSearch.text.toString().trim())
    }

    var keyword = ""

    fun searchByKeyword(text: String) {
        binding.linHistory.visibility = View.GONE
        // keyword keeps the last searched text for this screen.
        keyword = text
        // 保存搜索词
        val his = SPUtils.getInstance().getString("search")!!
        // A keyword is added only when no stored entry equals it.
        if (!his.split(",").contains(keyword)) {
            // Splitting an empty history gives one empty piece, so the first save stores "kw,"
            // with a trailing empty entry that later reads skip.
            val hisList = his.split(",").toMutableList()
            hisList.add(0, text)
            // The newest term goes first and only 10 pieces are kept; with 10 stored, adding one
            // drops the oldest, and a leftover empty piece counts toward the 10.
            val history = hisList.take(10).joinToString(",")
            SPUtils.getInstance().put("search", history)
        }
    }

    /**
     * 接受消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FeedBackEvent<*>) {
        // A msg 6 event's data is cast to String and saved like a typed keyword, without leaving
        // the screen.
        if (event.msg == 6) {
            val data = event.data as String
            searchByKeyword(data)
        } else if (event.msg == 7) {
            // A msg 7 event redraws the labels from storage, which also shows the history section
            // again if anything is stored.
            showHistory()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
