/*
 * Lays the real DeviceInfoListAdapter out inside a RecyclerView of a Robolectric activity and
 * checks the text and visibility that each row type binds: the kit header, the kit, dynamometer
 * and tablet items, the decorator and the specifications. The barcode of the specifications row is
 * read back with ZXing's Code 128 reader to check its content.
 */
package it.dorriza.euleriaapp.adapter

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.oned.Code128Reader
import it.dorriza.euleriaapp.data.ProductDynamometer
import it.dorriza.euleriaapp.data.ProductSensor
import it.dorriza.euleriaapp.data.SpecificationData
import it.dorriza.euleriaapp.data.TabletCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceInfoListAdapterTest {

    /** The adapter's rows, laid out in a RecyclerView of an activity. */
    private fun rowsOf(items: List<Any>): List<RecyclerView.ViewHolder> {
        // setup() takes the activity through create, start and resume, so the view given to
        // setContentView can be measured and laid out.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val recycler = RecyclerView(activity)
        recycler.layoutManager = LinearLayoutManager(activity)
        val adapter = DeviceInfoListAdapter()
        recycler.adapter = adapter
        activity.setContentView(recycler)
        adapter.updateList(items)
        // A fixed 1280×5000 px measure and layout bind every row at once, so
        // findViewHolderForAdapterPosition finds a holder for each position; the !! fails the test
        // if a row was not laid out.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1280, 5000)
        return items.indices.map { recycler.findViewHolderForAdapterPosition(it)!! }
    }

    @Test
    fun bindsKitTabletDynamometerAndSpecificationRows() {
        val kit = ProductSensor(1, "D4:22:CD:00:00:01", "D4:22:CD:00:00:02", "KIT-7", "kit", "set")
        val specifications = SpecificationData("(01)08012345678901", "SN123", "202403", "Maker srl",
            "REF-9", "08012345678901", "12", "See the manual", "240301")
        val rows = rowsOf(listOf(
            ListItemDeviceInfoHeader(kit),
            ListItemDeviceInfoItem(kit),
            ListItemDeviceInfoItem(ProductDynamometer("DYN-3", "D4:22:CD:00:00:09")),
            ListItemDeviceInfoItem(TabletCenter("Tablet 2", "1.2.0.0")),
            ListItemDeviceInfoDecorator("Other sensors"),
            ListItemDeviceInfoSpecifications(specifications)))

        val header = (rows[0] as DeviceInfoListAdapter.DeviceInfoHeaderViewHolder).headerBinding
        assertEquals("Kit kit", header.deviceNameHeader.text.toString())
        assertEquals("Kit now in use", header.deviceStatusHeader.text.toString())
        // The header shows the second sensor address, while the kit row shows the first.
        assertEquals("D4:22:CD:00:00:02", header.textViewValueHeader.text.toString())

        val kitRow = (rows[1] as DeviceInfoListAdapter.DeviceInfoItemViewHolder).itemBinding
        assertEquals("KIT-7", kitRow.serailValue.text.toString())
        assertEquals("D4:22:CD:00:00:01", kitRow.deviceIDTextView.text.toString())

        val dynamometerRow = (rows[2] as DeviceInfoListAdapter.DeviceInfoItemViewHolder).itemBinding
        assertEquals("Dynamometer", dynamometerRow.deviceName.text.toString())
        assertEquals("DYN-3", dynamometerRow.serailValue.text.toString())
        // A dynamometer row hides the value field but keeps its space (INVISIBLE). A tablet row
        // removes the serial label (GONE) and shows its version in the value field.
        assertEquals(View.INVISIBLE, dynamometerRow.textViewValue.visibility)

        val tabletRow = (rows[3] as DeviceInfoListAdapter.DeviceInfoItemViewHolder).itemBinding
        assertEquals("Tablet 2", tabletRow.deviceName.text.toString())
        assertEquals("1.2.0.0", tabletRow.textViewValue.text.toString())
        assertEquals(View.GONE, tabletRow.serialLabel.visibility)

        val decorator = (rows[4] as DeviceInfoListAdapter.DeviceInfoDecoratorViewHolder).decoratorBinding
        assertEquals("Other sensors", decorator.textViewOtherSensors.text.toString())

        val specificationsRow = (rows[5] as DeviceInfoListAdapter.DeviceInfoSpecificationsViewHolder).specificationsBinding
        // The value "202403" is shown as "2024-03".
        assertEquals("2024-03", specificationsRow.wareTextView.text.toString())
        assertEquals("SN123", specificationsRow.snTextView.text.toString())
        // The barcode drawn is a GS1-128 symbol that reads back as the UDI's fields
        val barcode = (specificationsRow.udiBarcode.drawable as BitmapDrawable).bitmap
        // The expected text joins 01 with the GTIN, 11 with 240301 and 8012 with "12", and the
        // next check ends it with 21 and the serial. Only these runs of fields are checked, not
        // the full decoded text.
        assertTrue(read(barcode).contains("0108012345678901112403018012" + "12"))
        assertTrue(read(barcode).endsWith("21SN123"))
    }

    @Test
    fun kitWithoutLabelStringShowsNoInfoAndEmptyDecoratorIsHidden() {
        // With the label "no_such_label", the row must show "NO INFO".
        val kit = ProductSensor(2, "AA:00:00:00:00:01", "AA:00:00:00:00:02", "KIT-8", "no_such_label", null)
        val rows = rowsOf(listOf(ListItemDeviceInfoItem(kit), ListItemDeviceInfoDecorator("")))

        assertEquals("NO INFO", (rows[0] as DeviceInfoListAdapter.DeviceInfoItemViewHolder).itemBinding.deviceName.text.toString())
        val decorator = (rows[1] as DeviceInfoListAdapter.DeviceInfoDecoratorViewHolder).decoratorBinding
        // An empty decorator text hides both the text and its decoration while keeping their
        // space.
        assertEquals(View.INVISIBLE, decorator.textViewOtherSensors.visibility)
        assertEquals(View.INVISIBLE, decorator.decoratorInKitDecorator.visibility)
    }

    private fun read(bitmap: Bitmap): String {
        // A quiet zone around the bars, as a scanner sees the label on white
        val width = bitmap.width + 40
        val pixels = IntArray(width * bitmap.height) { -1 }
        val row = IntArray(bitmap.width)
        for (y in 0 until bitmap.height) {
            bitmap.getPixels(row, 0, bitmap.width, 0, y, bitmap.width, 1)
            // Row y lands at offset y × width + 20 in the wider buffer, leaving both margins
            // white.
            System.arraycopy(row, 0, pixels, y * width + 20, bitmap.width)
        }
        val source = RGBLuminanceSource(width, bitmap.height, pixels)
        // HybridBinarizer turns luminance into black and white. decode throws NotFoundException
        // when no Code 128 symbol is found, which fails the test.
        return Code128Reader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }
}
