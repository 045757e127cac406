/*
 * Holds one poem's title, author, text, appreciation, first line, background image id and quiz
 * answer state, all mutable with defaults.
 */
package bean

/**
 * 雨诗
 */
class RainPoetryBean {
    var id: Int = 0
    var title: String? = null
    var author: String = ""
    //赏析
    var poetryAppreciate: String? = null
    //正文
    var poetry: String? = null
    var firstLine: String = ""
    //鉴赏页背景图
    var localBgImg: Int = 0
    //答题状态：1未答 2答对 3答错
    var answerType: Int = 1
}
