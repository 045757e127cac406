/*
 * Acts as a zero-argument function that yields a newly constructed ConstraintUtil.Begin2 on every
 * invocation, by way of createResult.
 */
package com.obraren.tools.utils.ktx

import android.os.Build

class ConstraintUtilBegin2(private val outer: ConstraintUtil) : () -> ConstraintUtil.Begin2 {
    private fun createResult(): ConstraintUtil.Begin2 {
        val result = ConstraintUtil.Begin2()
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        // The branch above only prints, so the returned Begin2 is left as constructed.
        return result
    }

    /**
     * Nothing is cached, so each call returns a distinct instance.
     */
    override fun invoke(): ConstraintUtil.Begin2 = createResult().also { result ->

        repeat(10) {

        }
    }
}
