/*
 * Runs a fill-in-the-blank quiz on one poem picked by the "id" extra: one sentence of the poem is
 * hidden and the player picks between the correct sentence and a wrong one. initView finds the
 * poem in PoetryRepository.poetryData, sets up the list and wires both option handlers, and
 * initData then splits the poem and fills the options, so initData relies on poetry having been
 * found first. The answered flag allows only one graded answer per screen. The result is stored in
 * PreferenceUtils under a key ending in the poem id (2 right, 3 wrong), and onPause copies it back
 * onto the matching bean.
 */
package activity

import adapter.PoetryAnswerSecondAdapter

import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import bean.RainPoetryBean

import com.zallerix.branch.R
import com.zallerix.branch.databinding.ActivityPoetryAnswerSecondBinding
import com.obraren.tool.base.activity.AbstractActivity

import kotlin.random.Random

import unnamed.DetailClickListener
import unnamed.FinishClickListener
import unnamed.PoetryRepository
import unnamed.PreferenceUtils
import unnamed.StatusBarHelper

/**
 * 古诗问答第二题
 */
class PoetryAnswerSecondAct : AbstractActivity<ActivityPoetryAnswerSecondBinding>() {

    //当前是否已作答
    private var answered = false

    //列表适配器
    private var adapter: PoetryAnswerSecondAdapter? = null

    //当前古诗
    private var poetry: RainPoetryBean? = null

    //当前古诗的id
    private var poetryId = 0

    //当前古诗的每一句话
    private var sentences = arrayListOf<String>()

    //问题答案
    private var correctSentence = ""

    companion object {
        const val initialIndex = 0
    }

    override fun getBinding(inflater: LayoutInflater): ActivityPoetryAnswerSecondBinding =
        ActivityPoetryAnswerSecondBinding.inflate(inflater)

    override fun initView() {
        StatusBarHelper.setStatusBarLightMode(this, false)
        // A missing extra gives id 0, and if no poem has that id, poetry stays null: the title and
        // author stay unset here and the !! in initData throws.
        poetryId = intent.getIntExtra("id", 0)
        val list = PoetryRepository.poetryData
        val length = list.size
        // The loop stops at the first match, so if two poems share an id, only the earlier one is
        // used.
        for (index in 0 until length) {
            if (list[index].id == poetryId) {
                poetry = list[index]
                break
            }
        }
        binding.tvTitle.text = poetry?.title
        binding.tvAuthor.text = poetry?.author
        adapter = PoetryAnswerSecondAdapter()
        binding.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvList.adapter = adapter
        //A选项点击事件
        binding.rlAnswer1.setOnClickListener {
            // Every tap disables the option and re-enables it 1500 ms later, even after the
            // question has been answered; only the first tap on either option is graded.
            binding.rlAnswer1.isClickable = false
            if (!answered){
                answered = true
                // The displayed text is compared with correctSentence, so the result does not
                // depend on which option initData put the correct sentence in.
                if (binding.tvAnswerText1.text == correctSentence){
                    binding.rlAnswer1.setBackgroundResource(R.drawable.shape_poetry_answer_right)
                    PreferenceUtils.putInt("key_hello_weather_answer_type" + poetryId, 2)
                }else{
                    binding.rlAnswer1.setBackgroundResource(R.drawable.shape_poetry_answer_wrong)
                    PreferenceUtils.putInt("key_hello_weather_answer_type" + poetryId, 3)
                }
            }
            it.postDelayed({
                binding.rlAnswer1.isClickable = true
            }, 1500)
        }
        //B选项点击事件
        binding.rlAnswer2.setOnClickListener {
            binding.rlAnswer2.isClickable = false
            if (!answered){
                answered = true
                if (binding.tvAnswerText2.text == correctSentence){
                    binding.rlAnswer2.setBackgroundResource(R.drawable.shape_poetry_answer_right)
                    PreferenceUtils.putInt("key_hello_weather_answer_type" + poetryId, 2)

                }else{
                    binding.rlAnswer2.setBackgroundResource(R.drawable.shape_poetry_answer_wrong)
                    PreferenceUtils.putInt("key_hello_weather_answer_type" + poetryId, 3)

                }
            }
            it.postDelayed({
                binding.rlAnswer2.isClickable = true
            }, 1500)
        }
        //返回按钮点击事件
        binding.ivBack.setOnClickListener(FinishClickListener(this))
        //详情按钮点击事件
        binding.ivDetail.setOnClickListener(DetailClickListener(this))
    }

    override fun initData() {
        sentences.clear()
        // Splitting on "。" keeps any text after the last full stop as a final piece, which can be
        // empty.
        val fullSentences = poetry?.poetry?.split("。")!!
        sentences.addAll(fullSentences)
        // The bound is size - 1, so the last piece is never hidden. For example, "A。B。" splits
        // into ["A", "B", ""], size 3, and the index is 0 or 1. A poem with no "。" gives a bound
        // of 0, which makes nextInt throw.
        val questionIndex = Random.nextInt(fullSentences.size - 1)
        correctSentence = sentences[questionIndex]
        sentences[questionIndex] = "——"
        adapter?.let {
            it.lines.clear()
            it.lines.addAll(sentences)
        }
        // A correctType of 1 puts the right answer in option A, and 0 puts it in option B.
        val correctType = Random.nextInt(2)
        val wrongIndex = Random.nextInt(PoetryRepository.wrongSentences.size)
        val wrongSentence = PoetryRepository.wrongSentences[wrongIndex]
        if (correctType == 1){
            binding.tvAnswerText1.text = correctSentence
            binding.tvAnswerText2.text = wrongSentence
        }else{
            binding.tvAnswerText2.text = correctSentence
            binding.tvAnswerText1.text = wrongSentence

        }
    }

    override fun onPause() {
        super.onPause()
        //刷新本地答题结果
        val list = PoetryRepository.poetryData
        val length = list.size
        for (index in 0 until length) {
            if (list[index].id == poetryId) {
                // Reads the stored result with default 1 when no answer was saved, and updates
                // every bean with this id.
                list[index].answerType = PreferenceUtils.getInt("key_hello_weather_answer_type" + poetryId, 1)
            }
        }
    }

}
