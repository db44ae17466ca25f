/*
 * Draws BiDirectionalGaugeView into a bitmap under Robolectric's native graphics and checks which
 * colour lies on the track at given canvas angles. The gauge starts at zeroAngle -90, the top of
 * the circle. A positive value must fill clockwise and a negative one counter-clockwise, while the
 * rest of the track stays in the background colour.
 */
package it.dorriza.euleriaapp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BiDirectionalGaugeViewTest {

    private fun gauge(): BiDirectionalGaugeView {
        // Each direction uses one colour for its start and end, so any gradient still gives
        // exactly red for positive or green for negative; the background is blue and the track is
        // 30px wide.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.gaugeBackgroundColor, "#FF0000FF")
            .addAttribute(R.attr.startPosColor, "#FFFF0000")
            .addAttribute(R.attr.endPosColor, "#FFFF0000")
            .addAttribute(R.attr.startNegColor, "#FF00FF00")
            .addAttribute(R.attr.endNegColor, "#FF00FF00")
            .addAttribute(R.attr.trackWidth, "30px")
            .addAttribute(R.attr.maxAngle, "180")
            .addAttribute(R.attr.zeroAngle, "-90")
            .build()
        return BiDirectionalGaugeView(RuntimeEnvironment.getApplication(), attrs)
    }

    /** Pixel on the track's centre line (radius 135 in a 300px box) at a canvas angle. */
    private fun pixelAt(view: View, degrees: Double): Int {
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 300, 300)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val rad = Math.toRadians(degrees)
        // Canvas angles run clockwise from 3 o'clock because y grows downward. Radius 135 is the
        // centre of a 30px track at the edge of the 300px box (150 − 15). At −45° this gives x =
        // 150 + 95.5 ≈ 245 and y = 150 − 95.5 ≈ 54.
        return bitmap.getPixel((150 + 135 * cos(rad)).toInt(), (150 + 135 * sin(rad)).toInt())
    }

    @Test
    fun positiveValueFillsClockwiseFromZeroAngleAndNegativeCounterClockwise() {
        val view = gauge()
        view.setValue(0.5f)
        // −45° lies 45° clockwise of the zero angle, so a positive fill covering it paints it red,
        // while −135° on the other side stays background.
        assertEquals(Color.RED, pixelAt(view, -45.0))
        assertEquals(Color.BLUE, pixelAt(view, -135.0))

        view.setValue(-0.5f)
        assertEquals(Color.GREEN, pixelAt(view, -135.0))
        // 10° lies clockwise of the zero angle, past 0°, so a negative fill must leave it blue.
        assertEquals(Color.BLUE, pixelAt(view, 10.0))
    }
}
