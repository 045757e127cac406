/*
 * In-memory poetry data: a mutable rain-poem list that starts empty, and a fixed list of five
 * well-known lines.
 */
package unnamed

import bean.RainPoetryBean

object PoetryRepository {

    /** 雨诗列表，由诗词首页按 HelloWeatherConsts 生成 */
    val poetryData = arrayListOf<RainPoetryBean>()

    /** 答题的干扰项 */
    val wrongSentences = listOf(
        "床前明月光，疑是地上霜",
        "白日依山尽，黄河入海流",
        "春眠不觉晓，处处闻啼鸟",
        "两个黄鹂鸣翠柳，一行白鹭上青天",
        "独在异乡为异客，每逢佳节倍思亲"
    )
}
