package it.dorriza.euleriaapp

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Draws a fixed background track, a coloured arc from zeroAngle sweeping maxAngle * |value|
 * degrees (clockwise when positive, counter-clockwise otherwise) and a pointer line at the arc's
 * end.
 */
class BiDirectionalGaugeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    // Shared Paint objects
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.BUTT
    }
    private val fgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.BUTT
    }
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.BLACK
        strokeWidth = 4f
    }

    // Attributes settable via XML
    private var gaugeBgColor = Color.parseColor("#99242833")
    private var startPosColor = Color.parseColor("#D2B9FF")
    private var endPosColor = Color.parseColor("#A778FF")
    private var startNegColor = Color.parseColor("#FFD288")
    private var endNegColor = Color.parseColor("#FFA411")
    private var strokeWidthPx = 30f
    private var maxAngle = 180f   // maximum arc angle in degrees
    private var zeroAngle = -90f

    // Current value in range -1..1
    private var value: Float = 0f

    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.BiDirectionalGaugeView, defStyle, 0)

            // Indices into R.styleable.BiDirectionalGaugeView
            gaugeBgColor = ta.getColor(R.styleable.BiDirectionalGaugeView_gaugeBackgroundColor, gaugeBgColor)
            startPosColor = ta.getColor(R.styleable.BiDirectionalGaugeView_startPosColor, startPosColor)
            endPosColor = ta.getColor(R.styleable.BiDirectionalGaugeView_endPosColor, endPosColor)
            startNegColor = ta.getColor(R.styleable.BiDirectionalGaugeView_startNegColor, startNegColor)
            endNegColor = ta.getColor(R.styleable.BiDirectionalGaugeView_endNegColor, endNegColor)

            strokeWidthPx = ta.getDimension(R.styleable.BiDirectionalGaugeView_trackWidth, strokeWidthPx)
            // Only value is clamped; maxAngle and zeroAngle are used as given.
            value = ta.getFloat(R.styleable.BiDirectionalGaugeView_gaugeValue, value).coerceIn(-1f, 1f)
            maxAngle = ta.getFloat(R.styleable.BiDirectionalGaugeView_maxAngle, maxAngle)
            zeroAngle = ta.getFloat(R.styleable.BiDirectionalGaugeView_zeroAngle, zeroAngle)

            ta.recycle()
        }

        // Configure paints
        bgPaint.color = gaugeBgColor
        bgPaint.strokeWidth = strokeWidthPx

        fgPaint.strokeWidth = strokeWidthPx
    }

    /**
     * Set value in the range [-1..1].
     * Negative => left arc grows backwards
     * Positive => right arc grows forward
     */
    fun setValue(v: Float) {
        value = v.coerceIn(-1f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Determine geometry
        val availableWidth = width - paddingLeft - paddingRight
        val availableHeight = height - paddingTop - paddingBottom
        // The stroke is centred on the path, so half its width is taken from each side: a 300px
        // box with a 30px stroke gives radius 135 and an outer edge at 150.
        val radius = (min(availableWidth, availableHeight) - strokeWidthPx) / 2f

        val cx = paddingLeft + availableWidth / 2f
        val cy = paddingTop  + availableHeight / 2f

        val rect = RectF(
            cx - radius, cy - radius,
            cx + radius, cy + radius
        )

        // Background track arc
        canvas.drawArc(
            rect,
            160f,
            220f,
            false,
            bgPaint
        )

        // Now let's fill the arcs for the current value:
        val fraction = value.coerceAtLeast(-1f).coerceAtMost(1f)
        // We'll compute the sweep in degrees
        val absSweep = maxAngle * abs(fraction)  // 0..maxAngle

        // Zero also takes the negative branch, where a sweep of 0 draws no arc.
        if (value > 0f) {
            // Right side: from zeroAngle => zeroAngle + sweep
            val startPos = startPosColor
            val endPos = endPosColor
            // The gradient runs from startPos to endPos over the first 20% of the circle (72
            // degrees) and stays endPos after that; the rotation moves the gradient's 0 position
            // onto zeroAngle.
            val shader = SweepGradient(cx, cy, intArrayOf(startPos, endPos), floatArrayOf(0.0f, 0.2f))
            val matrix = Matrix()
            matrix.preRotate(zeroAngle, cx, cy)
            shader.setLocalMatrix(matrix)
            fgPaint.shader = shader
            canvas.drawArc(rect, zeroAngle, absSweep, false, fgPaint)

        } else {
            // Left side: from zeroAngle => zeroAngle - sweep
            // We'll do the arc with a negative sweep
            val startNeg = endNegColor
            val endNeg = startNegColor
            // Positions 0.8..1 are the 72 degrees just before zeroAngle, so the colour is
            // startNegColor at zero and reaches endNegColor 72 degrees counter-clockwise from it.
            val shader = SweepGradient(cx, cy, intArrayOf(startNeg, endNeg), floatArrayOf(0.8f, 1f))
            val matrix = Matrix()
            matrix.preRotate(zeroAngle, cx, cy)
            shader.setLocalMatrix(matrix)
            fgPaint.shader = shader
            canvas.drawArc(rect, zeroAngle, -absSweep, false, fgPaint)
        }

        // Now draw the "pointer" indicator at the current arc angle
        // The arc's final angle (in GUI coords):
        val finalAngleDeg = if (value > 0f) {
            // With zeroAngle -90 (top, since Canvas angles run clockwise from 3 o'clock), maxAngle
            // 180 and value 0.5, this gives 0, the 3 o'clock position.
            zeroAngle + (maxAngle * value) // e.g. + sweep
        } else if (value < 0f) {
            zeroAngle - (maxAngle * -value) // e.g. - sweep
        } else {
            // value=0 => no movement from zero
            zeroAngle
        }

        // We can draw a line from an inner radius to an outer radius at that angle
        val angleRad = Math.toRadians(finalAngleDeg.toDouble())
        val startRadius = radius * 0.6f    // 60% of the radius
        // With radius 135 and stroke 30 the line spans 81..165, passing half a stroke beyond the
        // track's outer edge.
        val endRadius   = radius + strokeWidthPx

        val xStart = cx + (startRadius * cos(angleRad)).toFloat()
        val yStart = cy + (startRadius * sin(angleRad)).toFloat()
        val xEnd   = cx + (endRadius   * cos(angleRad)).toFloat()
        val yEnd   = cy + (endRadius   * sin(angleRad)).toFloat()

        // Draw the pointer line
        canvas.drawLine(xStart, yStart, xEnd, yEnd, indicatorPaint)
    }
}
