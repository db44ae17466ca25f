/*
 * Shows device information in a RecyclerView built from one mixed list of header, device item,
 * decorator and specifications rows. Callers replace the whole list through updateList, and
 * getItemViewType maps each entry's class to a view type number. onCreateViewHolder turns that
 * number into the matching holder, and onBindViewHolder casts the entry back to the type that
 * holder expects. Sensor, dynamometer and tablet entries fill the shared header and item layouts
 * differently, mostly by relabelling or hiding fields. The specifications row also renders its
 * data as a Code 128 barcode with ZXing.
 */
package it.dorriza.euleriaapp.adapter

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.journeyapps.barcodescanner.BarcodeEncoder
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.data.ProductDynamometer
import it.dorriza.euleriaapp.data.ProductSensor
import it.dorriza.euleriaapp.data.TabletCenter
import it.dorriza.euleriaapp.databinding.LayoutDeviceInfoDecoratorBinding
import it.dorriza.euleriaapp.databinding.LayoutDeviceInfoHeaderBinding
import it.dorriza.euleriaapp.databinding.LayoutDeviceInfoItemBinding
import it.dorriza.euleriaapp.databinding.LayoutDeviceInfoSpecificsBinding

/**
 * Holds rows of several classes in one untyped list, so the class of each entry alone picks its
 * layout and holder.
 */
class DeviceInfoListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any object can be stored here, but only the four ListItemDeviceInfo classes checked in
     * getItemViewType can be displayed; any other class throws once its row is laid out.
     */
    private val itemList: MutableList<Any> = ArrayList()

    /**
     * The numbers 0 to 3 must match those returned by getItemViewType, or a holder is built for
     * the wrong kind of entry.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {

            0 -> {
                val headerBinding = LayoutDeviceInfoHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DeviceInfoHeaderViewHolder(headerBinding, parent.resources, parent.context)
            }

            1 -> {
                val itemBinding = LayoutDeviceInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DeviceInfoItemViewHolder(itemBinding, parent.resources, parent.context)
            }

            2 -> {
                val decoratorBinding = LayoutDeviceInfoDecoratorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DeviceInfoDecoratorViewHolder(decoratorBinding, parent.resources, parent.context)
            }

             3 -> {
                 // Inflates without a parent, unlike the other three layouts, and this holder does
                 // not receive resources or a context.
                 val specificationsBinding = LayoutDeviceInfoSpecificsBinding.inflate(LayoutInflater.from(parent.context))
                 DeviceInfoSpecificationsViewHolder(specificationsBinding)
             }

            else -> {
                throw IllegalArgumentException("Invalid ViewType")
            }
        }

    }

    /**
     * Relies on getItemViewType having picked the holder for this position, so each cast matches
     * the entry's class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is DeviceInfoItemViewHolder -> {
                holder.bind(itemList[position] as ListItemDeviceInfoItem)
            }

            is DeviceInfoHeaderViewHolder -> {
                holder.bind(itemList[position] as ListItemDeviceInfoHeader)
            }

            is DeviceInfoDecoratorViewHolder -> {
                holder.bind(itemList[position] as ListItemDeviceInfoDecorator)
            }

            is DeviceInfoSpecificationsViewHolder -> {
                holder.bind(itemList[position] as ListItemDeviceInfoSpecifications)
            }

        }

        // Marks the holder as not recyclable, so visibility set to GONE or INVISIBLE in one bind
        // never carries over to another row that reuses the holder.
        holder.setIsRecyclable(false)
    }

    override fun getItemCount()  : Int {
        return itemList.size
    }

    /**
     * Returns 0 for a header, 1 for an item, 2 for a decorator and 3 for specifications.
     */
    override fun getItemViewType(position: Int): Int {
        return when(itemList[position]) {
            is ListItemDeviceInfoHeader -> 0
            is ListItemDeviceInfoItem -> 1
            is ListItemDeviceInfoDecorator -> 2
            is ListItemDeviceInfoSpecifications -> 3
            else -> throw IllegalArgumentException("Invalid ItemType")
        }
    }


    /**
     * Replaces the shown rows with the given entries and redraws every row, with no per-item
     * change animation.
     */
    fun updateList(updateList: List<Any>) {

        // Clearing first means an empty list leaves the adapter with zero rows; entries are copied
        // into the adapter's own list, so later changes to the caller's list are not shown until
        // the next call.
        itemList.clear()
        itemList.addAll(updateList)
        notifyDataSetChanged()

    }

    /**
     * Fills the top row for either a sensor kit or the tablet itself; any other element class only
     * gets the data-binding variable set.
     */
    inner class DeviceInfoHeaderViewHolder(val headerBinding: LayoutDeviceInfoHeaderBinding,
                                           private val resources: Resources,
                                           private val context: Context): RecyclerView.ViewHolder(headerBinding.root) {

        //Metodo bind per definire il comportamento del view holder
        fun bind(header: ListItemDeviceInfoHeader) {
            headerBinding.deviceInfoHeader = header

            when (val sensorKitHeader = header.theElementForHeader) {
                is ProductSensor -> {
                    val headerSensor = (header.theElementForHeader as ProductSensor)
                    try {
                        // Looks up a string resource whose name is the sensor's label; an unknown
                        // label yields identifier 0, getString then throws, and the name falls
                        // back to "NO INFO".
                        val header_name =
                            resources.getIdentifier(headerSensor.label, "string", context.packageName)
                        val header_label: String = resources.getString(header_name)

                        // Builds the title as the kit word, a space and the lowercased resource
                        // text.
                        headerBinding.deviceNameHeader.text = resources.getString(R.string.kit).plus(" ").plus(header_label.lowercase())
                    } catch (e: Exception) {
                        headerBinding.deviceNameHeader.text = "NO INFO"
                    }

                    headerBinding.deviceStatusHeader.text = resources.getString(R.string.kitNowInUsageMessage)
                    // For a sensor kit, both ID slots show Bluetooth addresses, labelled with
                    // suffixes 1 and 2.
                    headerBinding.deviceIDLabelHeader.text = resources.getString(R.string.bluetoothAddressAbbreviation).plus(" 1:")
                    headerBinding.deviceIDTextViewHeader.text = headerSensor.bt_address_1

                    headerBinding.versionLabelHeader.text =  resources.getString(R.string.bluetoothAddressAbbreviation).plus(" 2:")
                    headerBinding.textViewValueHeader.text = headerSensor.bt_address_2
                }
                is TabletCenter -> {
                    val headerCenter = (header.theElementForHeader as TabletCenter)
                    headerBinding.deviceNameHeader.text = headerCenter.tabletName
                    headerBinding.deviceStatusHeader.text = resources.getString(R.string.thisDeviceMessage)
                    // The version pair is shown only when the tablet reports an app version; the
                    // Bluetooth ID pair is always hidden for a tablet.
                    if (headerCenter.appVersione != null) {
                        headerBinding.versionLabelHeader.text =  resources.getString(R.string.gymVersionMessage).plus(" :")
                        headerBinding.textViewValueHeader.text = headerCenter.appVersione
                    } else {
                        headerBinding.versionLabelHeader.visibility = View.GONE
                        headerBinding.textViewValueHeader.visibility    = View.GONE
                    }
                    headerBinding.deviceIDLabelHeader.visibility = View.GONE
                    headerBinding.deviceIDTextViewHeader.visibility = View.GONE

                }

            }

        }

    }

    /**
     * Fills one device row; sensor kits, dynamometers and tablets each decide which of the serial,
     * ID and version fields appear.
     */
    inner class DeviceInfoItemViewHolder(val itemBinding: LayoutDeviceInfoItemBinding,
                                         private val resources: Resources,
                                         private val context: Context): RecyclerView.ViewHolder(itemBinding.root) {

        //Metodo bind per definire il comportamento del view holder
        fun bind(item: ListItemDeviceInfoItem) {
            itemBinding.deviceInfoItem = item

            when (val sensorKit = item.theElement) {
                is ProductSensor -> {
                    val infoKit = (item.theElement as ProductSensor)
                    try {
                        // Same resource-name lookup as the header: a label with no matching string
                        // resource shows "NO INFO" instead of failing the bind.
                        val kit_name =
                            resources.getIdentifier(infoKit.label, "string", context.packageName)
                        val kitName: String = resources.getString(kit_name)
                        itemBinding.deviceName.text = resources.getString(R.string.kit).plus(" ").plus(kitName.lowercase())
                    }
                    catch (e: Exception) {
                        itemBinding.deviceName.text = "NO INFO"
                    }

                    // Serial views are made visible explicitly here because the tablet branch
                    // hides them.
                    itemBinding.serialLabel.visibility = View.VISIBLE
                    itemBinding.serailValue.visibility = View.VISIBLE
                    itemBinding.serialLabel.text = resources.getString(R.string.serial).plus(":")
                    itemBinding.serailValue.text = infoKit.id_device

                    itemBinding.deviceIDLabel.text = resources.getString(R.string.bluetoothAddressAbbreviation).plus(" 1:")
                    itemBinding.deviceIDTextView.text = infoKit.bt_address_1

                    itemBinding.versionLabel.text =  resources.getString(R.string.bluetoothAddressAbbreviation).plus(" 2:")
                    itemBinding.textViewValue.text = infoKit.bt_address_2
                }

                is ProductDynamometer -> {
                    val infoDynamometer = (item.theElement as ProductDynamometer)

                    itemBinding.serialLabel.visibility = View.VISIBLE
                    itemBinding.serailValue.visibility = View.VISIBLE
                    itemBinding.serialLabel.text = resources.getString(R.string.serial).plus(":")
                    // For a dynamometer, the serial field shows the sensor_kit value, not a device
                    // id.
                    itemBinding.serailValue.text = infoDynamometer.sensor_kit

                    itemBinding.deviceName.text = resources.getString(R.string.acc_dyna)
                    itemBinding.deviceIDLabel.text = resources.getString(R.string.bluetoothAddressAbbreviation).plus(":")
                    itemBinding.deviceIDTextView.text = infoDynamometer.bt_address
                    // Uses INVISIBLE rather than GONE, so the row keeps the space of the version
                    // line.
                    itemBinding.versionLabel.visibility = View.INVISIBLE
                    itemBinding.textViewValue.visibility = View.INVISIBLE
                }

                is TabletCenter -> {
                    val infoCenter = (item.theElement as TabletCenter)

                    // A tablet row has no serial and no Bluetooth ID; its version line appears
                    // only if appVersione is not null.
                    itemBinding.serialLabel.visibility = View.GONE
                    itemBinding.serailValue.visibility = View.GONE
                    itemBinding.deviceName.text = infoCenter.tabletName
                    if (infoCenter.appVersione != null) {
                        itemBinding.versionLabel.text =  resources.getString(R.string.gymVersionMessage).plus(" :")
                        itemBinding.textViewValue.text = infoCenter.appVersione
                    } else {
                        itemBinding.versionLabel.visibility = View.GONE
                        itemBinding.textViewValue.visibility    = View.GONE
                    }
                    itemBinding.deviceIDLabel.visibility = View.GONE
                    itemBinding.deviceIDTextView.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Shows a separator row with optional text.
     */
    inner class DeviceInfoDecoratorViewHolder(val decoratorBinding: LayoutDeviceInfoDecoratorBinding,
                                              private val resources: Resources,
                                              private val context: Context): RecyclerView.ViewHolder(decoratorBinding.root) {

        //Metodo bind per definire il comportamento del view holder
        fun bind(decorator: ListItemDeviceInfoDecorator) {
            decoratorBinding.decoratorDevice = decorator

            // An empty decoratorText hides the text and the decorator view while keeping their
            // space; otherwise only the text is set.
            if (decorator.decoratorText == "") {
                decoratorBinding.textViewOtherSensors.visibility = View.INVISIBLE
                decoratorBinding.decoratorInKitDecorator.visibility = View.INVISIBLE
            } else {
                decoratorBinding.textViewOtherSensors.text = decorator.decoratorText
            }

        }
    }

    /**
     * Shows product specification fields and a barcode built from them.
     */
    inner class DeviceInfoSpecificationsViewHolder(val specificationsBinding: LayoutDeviceInfoSpecificsBinding): RecyclerView.ViewHolder(specificationsBinding.root) {

        fun bind(specifications: ListItemDeviceInfoSpecifications) {
            specificationsBinding.infoSpecifications = specifications
            // Each field uses a safe call, so a null specifications object leaves the text views
            // empty.
            specificationsBinding.udiTextView.text = specifications.specifications?.uid
            specificationsBinding.snTextView.text = specifications.specifications?.sn
            specificationsBinding.mdTextview.text = specifications.specifications?.md
            specificationsBinding.refTextView.text = specifications.specifications?.ref
            specificationsBinding.infoManuals.text = specifications.specifications?.manualsInfo
            // The first four characters of data are taken as the year.
            val year = specifications.specifications?.data?.substring(0, 4)
            // The last two characters are taken as the month, so a value such as "ABCDEFGH" shows
            // as "ABCD-GH"; data must be at least four characters long.
            val month = specifications.specifications?.data?.substring(specifications.specifications?.data?.length!!-2, specifications.specifications?.data?.length!!)
            specificationsBinding.wareTextView.text = "$year-$month"

            /* Generate code GS1 */
            val FNC1 = 241.toChar()
            // Starts with the FNC1 character and prefixes each field with its GS1 application
            // identifier string; a second FNC1 closes the version field before the serial field
            // starts.
            val arrayPrint = FNC1 +
                    "01" + specifications.specifications?.udi_di +
                    "11" + specifications.specifications?.creation_date_udi +
                    "8012" + specifications.specifications?.version +
                    FNC1 + "21" + specifications.specifications?.sn
            // The barcode image is created again on every bind.
            specificationsBinding.udiBarcode.setImageBitmap(generateGS1128(arrayPrint))

        }

        /**
         * Encodes the content as a Code 128 barcode and returns it as a bitmap sized in pixels
         * from density-independent units.
         */
        fun generateGS1128(content: String): Bitmap {
            val multiFormatWriter = MultiFormatWriter()

            /* Calculate size barcode */
            val density = specificationsBinding.root.context.resources.displayMetrics.density
            // Converts a 379 by 36 dp size to pixels; at density 2.0 this gives 758 by 72.
            val desiredWidth = (379 * density).toInt()
            val desiredHeight = (36 * density).toInt()

            // A margin of 0 leaves no extra quiet zone around the bars, so the bars use the whole
            // requested width.
            val hints = mapOf(EncodeHintType.MARGIN to 0)
            val bitMatrix: BitMatrix = multiFormatWriter.encode(content, BarcodeFormat.CODE_128, desiredWidth, desiredHeight, hints)
            val barcodeEncoder = BarcodeEncoder()

            // The bitmap has the same size as the bit matrix, with set bits drawn as the barcode's
            // bars.
            return barcodeEncoder.createBitmap(bitMatrix)
        }
    }

}
