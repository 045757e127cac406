/*
 * Shows every poem from PoetryRepository.poetryData in a vertical, spaced list. initView builds
 * the list and the back handler, then initData copies the shared repository list into the
 * adapter's poems and refreshes it.
 */
package activity

import adapter.RainPoetryAdapter

import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bean.RainPoetryBean

import com.zallerix.branch.databinding.ActivityRainPoetryBinding
import com.obraren.tool.base.activity.AbstractActivity

import unnamed.PoetryRepository
import unnamed.RainPoetryFinishClickListener
import unnamed.SpaceItemDecoration
import unnamed.StatusBarHelper

/**
 * 下雨诗
 */
class RainPoetryAct: AbstractActivity<ActivityRainPoetryBinding>() {

    //古诗列表适配器
    private var adapter: RainPoetryAdapter? = null
    
    private var poetries = arrayListOf<RainPoetryBean>()

    companion object {
        const val initialIndex = 0
    }

    override fun getBinding(inflater: LayoutInflater): ActivityRainPoetryBinding =
        ActivityRainPoetryBinding.inflate(inflater)
    
    override fun initView() {
        StatusBarHelper.setStatusBarLightMode(this, false)
        // Back navigation goes through RainPoetryFinishClickListener rather than a plain finish.
        binding.ivBack.setOnClickListener(RainPoetryFinishClickListener(this))
        adapter = RainPoetryAdapter()
        binding.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvList.addItemDecoration(SpaceItemDecoration())
        binding.rvList.adapter = adapter
    }

    override fun initData() {
        adapter?.let { 
            val list = PoetryRepository.poetryData
            // Clearing before addAll replaces the adapter's contents instead of appending, so
            // repeated calls do not duplicate rows.
            it.poems.clear()
            it.poems.addAll(list)
            it.notifyDataSetChanged()
        }
    }

}
