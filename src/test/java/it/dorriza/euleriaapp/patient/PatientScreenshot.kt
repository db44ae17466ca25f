/*
 * Renders the patient screen once and writes it out as a PNG. Both sensors of kitBlue are added
 * and both kits are stored. After the kit list shows a row and 500 ms pass, the activity's decor
 * view is measured, laid out and drawn at 1280 by 800 pixels.
 */
package it.dorriza.euleriaapp.patient

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xsens.dot.android.sdk.DotSimulator
import it.dorriza.euleriaapp.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the patient side as a user would (server and sensor stand-ins, sign-in with login code
 * P-1, one kit in range) and saves a picture of its first screen to the file named by the system
 * property patient.screenshot (default target/patient-main-screen.png). README: "Run the patient side".
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class PatientScreenshot {

    @get:Rule
    val screen = PatientScreenRule()

    @Test
    fun savesTheFirstScreen() {
        DotSimulator.addSensor("D4:22:CD:00:00:01", 90)
        DotSimulator.addSensor("D4:22:CD:00:00:02", 60)
        screen.storeKits(screen.kitBlue, screen.kitGreen)
        screen.start()
        screen.waitFor { (screen.view<RecyclerView>(R.id.recyclerSensorSelectionPatient).adapter?.itemCount ?: 0) > 0 }
        screen.pass(500)
        val decor = screen.activity.window.decorView
        // These exact sizes match the bitmap and the w1280dp-h800dp mdpi configuration, where one
        // dp is one pixel.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1280, 800)
        val bitmap = Bitmap.createBitmap(1280, 800, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File(System.getProperty("patient.screenshot") ?: "target/patient-main-screen.png")
        // A bare relative name has no parent of its own, so the absolute form is used before the
        // missing folders are created.
        file.absoluteFile.parentFile?.mkdirs()
        // PNG is lossless, so the quality value of 100 does not change the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
