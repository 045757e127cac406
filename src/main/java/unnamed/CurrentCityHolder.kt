/*
 * Holds the process-wide name and code of the home screen's city, and update sets both together.
 */
package unnamed

/**
 * 首页当前显示的城市
 */
object CurrentCityHolder {
    var name = ""
    var code = ""

    fun update(name: String, code: String) {
        this.name = name
        this.code = code
    }
}
