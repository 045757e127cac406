/*
 * Shows one poetry entry from PoetryRepository.poetryData, chosen by the "id" intent extra. It
 * displays the title, author, appreciation text, the verse split into lines, and localBgImg as the
 * background. initData does all the work and runs again from onResume after its first run. This
 * means a background written into the shared repository by AppreciateBgChangeAct's onPause shows
 * up here on return.
 */
package activity

import android.view.LayoutInflater

import bean.RainPoetryBean

import com.zallerix.branch.databinding.ActivityAppreciateBinding
import com.obraren.tool.base.activity.AbstractActivity

import unnamed.AppreciateBackClickListener
import unnamed.AppreciateTopBarRightClickListener
import unnamed.PoetryRepository
import unnamed.StatusBarHelper

class AppreciateAct : AbstractActivity<ActivityAppreciateBinding>() {

    companion object {
        private const val DEFAULT_ID = 0
    }

    /**
     * Overwritten from the intent in initData, where the extra defaults to 0 when absent.
     */
    var poetryId: Int = 1

    // Keeps the last match when the id is not found in the data.
    private var currentPoetry: RainPoetryBean? = null

    /**
     * Set by the first initData run and never cleared, so onResume skips the reload until the
     * screen has been built once.
     */
    private var loaded = false

    override fun getBinding(inflater: LayoutInflater): ActivityAppreciateBinding {
        return ActivityAppreciateBinding.inflate(inflater)
    }

    override fun initData() {
        StatusBarHelper.setStatusBarLightMode(this, false)
        loaded = true
        poetryId = intent.getIntExtra("id", DEFAULT_ID)
        if (PoetryRepository.poetryData.size > 0) {
            // Linear scan where the first matching id wins, so duplicate ids resolve to the
            // earliest entry.
            for (i in PoetryRepository.poetryData.indices) {
                if (poetryId == PoetryRepository.poetryData[i].id) {
                    currentPoetry = PoetryRepository.poetryData[i]
                    break
                }
            }
        }
        binding.tvTitle.text = currentPoetry?.title
        binding.tvAuthor.text = currentPoetry?.author
        binding.tvAppreciateDescribe.text = currentPoetry?.poetryAppreciate

        // One line per sentence.
        var poetryList = currentPoetry?.poetry?.split("。")
        // A trailing "。" leaves an empty last piece: "A。B。" splits into ["A", "B", ""] and yields
        // "A\nB\n\n".
        var tempPoetry = ""
        poetryList!!.forEachIndexed { index, item ->
            tempPoetry += "$item\n"
        }
        binding.tvPoetry.text = tempPoetry
        binding.ivBackground.setImageResource(currentPoetry?.localBgImg!!)

        binding.ivTopBarRight.setOnClickListener(AppreciateTopBarRightClickListener(this))
        binding.ivBack.setOnClickListener(AppreciateBackClickListener(this))
    }

    override fun initView() {}

    override fun onResume() {
        super.onResume()
        // Reload only once the screen has been set up.
        if (loaded) {
            initData()
        }
    }
}
