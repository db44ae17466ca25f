/*
 * Builds ProfessionalSide, opens the Romberg preferences and lets 2 s of looper time pass. It then
 * lays the window's decor view out at 1280 by 800, draws it into a bitmap and writes that as a
 * PNG. Native graphics mode makes the drawing produce real pixels, and the qualifiers give the
 * activity the same landscape size as the bitmap.
 */
package it.dorriza.euleriaapp.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.After
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer
import java.io.File

/**
 * Not a test: starts the professional side (MainActivity signed in on the server stand-in, a
 * simulated kit) in Robolectric, opens the Romberg evaluation and saves a picture of the screen
 * to the file -Dscreenshot names.
 *
 *     mvn -B -o test -Dtest=ProfessionalSideScreenshot -Dscreenshot=target/professional-side.png
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class ProfessionalSideScreenshot {

    private val server = StandInServer.start(0)

    @After
    fun stopServer() = server.stop()

    @Test
    fun saveScreenshot() {
        val file = System.getProperty("screenshot")
        // A failed assumption marks the test as skipped, so ordinary runs without the property
        // still pass.
        assumeTrue("no -Dscreenshot=<file.png>", !file.isNullOrEmpty())

        val side = ProfessionalSide(server)
        side.openRombergPreferences()
        side.idleFor(2000)

        val screen = side.activity.window.decorView
        screen.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        // The layout is exactly the bitmap's size, so draw fills all of it.
        screen.layout(0, 0, 1280, 800)
        val bitmap = Bitmap.createBitmap(1280, 800, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // absoluteFile gives a bare file name a parent directory, and mkdirs creates any missing
        // directories.
        File(file!!).apply { absoluteFile.parentFile?.mkdirs() }.outputStream().use {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
