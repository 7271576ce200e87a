/*
 * Runs LauncherRun through JUnitCore so that Robolectric's runner sets up the app. It prints each
 * failure's trace and exits with 0 on success or 1 otherwise. LauncherRun walks at most
 * start.steps activities, or 6 if that property is unset, and renders with native graphics so the
 * screenshots are drawn. It stops early when driver.next() returns null.
 */
package com.raldador.aifemhealth.start

import com.raldador.aifemhealth.AppDriver
import com.raldador.aifemhealth.ui.privacy.PrivacyActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command (see README): runs the app under Robolectric, its host here, from the
 * launcher; for each activity it comes to, prints its name and view tree and writes a PNG of the
 * screen under target/screens. On a first run it agrees to the privacy terms, as a user would.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(LauncherRun::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LauncherRun {
    @Test
    fun run() {
        val driver = AppDriver()
        // A start.steps value that is not a number makes toInt throw.
        val steps = System.getProperty("start.steps", "6").toInt()
        var activity = driver.launch()
        var n = 0
        while (activity != null && n < steps) {
            n++
            println("== activity $n: ${activity.javaClass.name}")
            print(driver.viewTree(activity))
            // Numbered with two digits from 1: a MainActivity reached third is saved as
            // target/screens/03-MainActivity.png.
            val png = File("target/screens/%02d-%s.png".format(n, activity.javaClass.simpleName))
            driver.screenshot(activity, png)
            println("screen: ${png.path}")
            // a first run: the user agrees to the privacy terms, as the screen asks
            if (activity is PrivacyActivity) {
                activity.binding.btnAgree.performClick()
                driver.settle()
            }
            // Null when no further activity comes, which ends the loop.
            activity = driver.next()
        }
    }
}
