/*
 * Lists every poetry entry whose answerType is 1, 3 or 2, grouped in that order, in a vertical
 * RecyclerView. initData rebuilds the list from PoetryRepository.poetryData and runs on every
 * onResume. As a result, changes to the shared data appear whenever the screen comes back into
 * view.
 */
package activity

import adapter.PoetryAnswerAdapter

import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import bean.RainPoetryBean

import com.zallerix.branch.databinding.ActivityPoetryAnswerBinding
import com.obraren.tool.base.activity.AbstractActivity

import unnamed.PoetryAnswerBackClickListener
import unnamed.PoetryRepository
import unnamed.SpaceItemDecoration
import unnamed.StatusBarHelper

class PoetryAnswerAct : AbstractActivity<ActivityPoetryAnswerBinding>() {

    companion object {
        private const val DEFAULT_ID = 0
    }

    private var answerAdapter: PoetryAnswerAdapter? = null
    /**
     * Scratch list refilled on each initData run and then copied into the adapter's poetries.
     */
    private var answers: ArrayList<RainPoetryBean> = arrayListOf()

    override fun getBinding(inflater: LayoutInflater): ActivityPoetryAnswerBinding {
        return ActivityPoetryAnswerBinding.inflate(inflater)
    }

    override fun initData() {
        StatusBarHelper.setStatusBarLightMode(this, false)
        answerAdapter = PoetryAnswerAdapter()
        binding.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvList.adapter = answerAdapter
        // Only one SpaceItemDecoration is ever added, however many times initData runs.
        if (binding.rvList.itemDecorationCount < 1) {
            binding.rvList.addItemDecoration(SpaceItemDecoration())
        }
        // Ordered by answer type: 1, then 3, then 2.
        answers.clear()
        // The clear above matters because onResume reruns initData, and each resume would
        // otherwise append the entries again. Entries with any other answerType are left out.
        // Within a group the repository order is kept: types [2, 1, 3, 1] give both type-1
        // entries, then the type-3, then the type-2.
        if (PoetryRepository.poetryData.size > 0) {
            for (i in PoetryRepository.poetryData.indices) {
                if (PoetryRepository.poetryData[i].answerType == 1) {
                    answers.add(PoetryRepository.poetryData[i])
                }
            }
        }
        if (PoetryRepository.poetryData.size > 0) {
            for (i in PoetryRepository.poetryData.indices) {
                if (PoetryRepository.poetryData[i].answerType == 3) {
                    answers.add(PoetryRepository.poetryData[i])
                }
            }
        }
        if (PoetryRepository.poetryData.size > 0) {
            for (i in PoetryRepository.poetryData.indices) {
                if (PoetryRepository.poetryData[i].answerType == 2) {
                    answers.add(PoetryRepository.poetryData[i])
                }
            }
        }
        // The adapter's list is replaced wholesale and fully redrawn.
        answerAdapter?.let { adapter ->
            adapter.poetries.clear()
            adapter.poetries.addAll(answers)
            adapter.notifyDataSetChanged()
        }
        binding.ivBack.setOnClickListener(PoetryAnswerBackClickListener(this))
    }

    override fun initView() {}

    override fun onResume() {
        super.onResume()
        initData()
    }
}
