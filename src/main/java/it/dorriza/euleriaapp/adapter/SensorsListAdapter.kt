/*
 * Binds a list of ProductSensor kits to rows whose name and image are looked up as resources by
 * the kit's label, with the raw label as the name when no string matches. Selection state lives in
 * a separate Boolean list indexed like the kits; it is set from outside and rewritten by
 * updateSelectionList, and a row without a flag draws unselected. A tap first reports the position
 * to the SensorClickInterface, then hands the kit and its view holder to the item click listener
 * if one is set. That listener can then drive the holder's sensor and battery icons.
 */
package it.dorriza.euleriaapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.data.ProductSensor
import it.dorriza.euleriaapp.interfaces.ScanClickInterface
import it.dorriza.euleriaapp.interfaces.SensorClickInterface

/**
 * The kits found near the tablet, one row each (list_item_patient_kit): the kit's image and name
 * (resources named by its label), its two sensors and their batteries. [mode] is
 * Constants.SELECTION (choosing the first kit) or Constants.CHANGE_SENSOR_IN_SEQUENCE (changing
 * kit). The selection list holds one flag per row; the tapped row is drawn selected.
 */
class SensorsListAdapter(
    private val sensorClickInterface: SensorClickInterface,
    scanClickInterface: ScanClickInterface,
    mode: Int
) : RecyclerView.Adapter<SensorsListAdapter.SensorsViewHolder>() {

    /**
     * updateList and clearAll replace this list and never mutate it; row positions index into it.
     */
    private var kits: List<ProductSensor> = listOf()
    /**
     * The caller's list is kept by reference, so changes on either side show in both, and its
     * length may differ from the number of kits.
     */
    private var selectionList: ArrayList<Boolean> = ArrayList()
    private var itemClickListener: ((ProductSensor, SensorsViewHolder, Int) -> Unit)? = null

    fun setItemClickListener(listener: (ProductSensor, SensorsViewHolder, Int) -> Unit) {
        itemClickListener = listener
    }

    /** Shows the given kits (the ProductSensor items of the list). */
    fun updateList(list: List<Any>) {
        // Anything that is not a ProductSensor is dropped, so positions count kits only; for
        // example, [kit, header, kit] shows two rows.
        kits = list.filterIsInstance<ProductSensor>()
        notifyDataSetChanged()
    }

    fun setSelectionList(list: ArrayList<Boolean>) {
        selectionList = list
        notifyDataSetChanged()
    }

    /** Selects the row at [position] (when [selected]) and unselects the others. */
    fun updateSelectionList(position: Int, selected: Boolean) {
        // Only the flags change here, and rows redraw when they are next bound. For example, flags
        // [true, false, false] with updateSelectionList(2, true) become [false, false, true]; with
        // selected false every flag becomes false.
        for (i in selectionList.indices) {
            selectionList[i] = i == position && selected
        }
    }

    /**
     * This also drops the reference to the caller's selection list, so later changes to that list
     * no longer reach the adapter.
     */
    fun clearAll() {
        kits = listOf()
        selectionList = ArrayList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = kits.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SensorsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_patient_kit, parent, false)
        return SensorsViewHolder(view, this)
    }

    override fun onBindViewHolder(holder: SensorsViewHolder, position: Int) {
        val kit = kits[position]
        val resources = holder.itemView.resources
        val packageName = holder.itemView.context.packageName
        // getIdentifier returns 0 when no resource has this name, which is what the fallback below
        // tests; a label with no matching string shows as the label itself.
        val nameId = resources.getIdentifier(kit.label, "string", packageName)
        holder.kitName.text = if (nameId != 0) resources.getString(nameId) else kit.label
        val imageId = resources.getIdentifier(kit.label, "drawable", packageName)
        // Without a drawable of that name, the ImageView is left as it is.
        if (imageId != 0) holder.kitImage.setImageResource(imageId)
        // getOrNull makes a missing flag count as unselected; for example, three kits with a
        // two-flag list draw the third row as normal.
        if (selectionList.getOrNull(position) == true) holder.setSelectionUI() else holder.setNormalUI()
        holder.itemView.setOnClickListener { v ->
            val clicked = holder.adapterPosition
            // The position is read at tap time rather than bind time. NO_POSITION, for example
            // right after notifyDataSetChanged and before layout, makes the tap do nothing.
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            sensorClickInterface.onSensorClick(v, clicked)
            // kits is read again at the tapped position, so the listener gets the kit shown there
            // now.
            itemClickListener?.invoke(kits[clicked], holder, clicked)
        }
    }

    /**
     * adapterReference gives code that holds only the holder, such as the item click listener, the
     * adapter that created the row.
     */
    class SensorsViewHolder(itemView: View, val adapterReference: SensorsListAdapter) : RecyclerView.ViewHolder(itemView) {
        /**
         * requireViewById throws while the holder is created if the layout lacks one of these ids,
         * so a missing view never surfaces later as null.
         */
        val kitImage: ImageView = itemView.requireViewById(R.id.kitItemImage)
        val kitName: TextView = itemView.requireViewById(R.id.kitItemName)
        private val sensor1: ImageView = itemView.requireViewById(R.id.kitItemSensor1)
        private val sensor2: ImageView = itemView.requireViewById(R.id.kitItemSensor2)
        private val battery1: ImageView = itemView.requireViewById(R.id.kitItemBattery1)
        private val battery2: ImageView = itemView.requireViewById(R.id.kitItemBattery2)

        fun setSelectionUI() {
            itemView.setBackgroundResource(R.drawable.menu_button_bg)
        }

        fun setNormalUI() {
            itemView.setBackgroundResource(R.drawable.menu_button_bg_idle)
        }

        /** Back to the look of a kit not being connected: both sensors and batteries off. */
        fun setTheUiToNormalFromConnection() {
            sensor1Inactive()
            sensor2Inactive()
            sensor1BatteryInactive()
            sensor2BatteryInactive()
        }

        fun sensor1Active() = sensor1.setImageResource(R.drawable.sensor1)
        fun sensor1Inactive() = sensor1.setImageResource(R.drawable.sensor1d)
        fun sensor2Active() = sensor2.setImageResource(R.drawable.sensor2)
        fun sensor2Inactive() = sensor2.setImageResource(R.drawable.sensor2d)
        fun sensor1BatteryInactive() = battery1.setImageResource(R.drawable.battery_empty)
        fun sensor2BatteryInactive() = battery2.setImageResource(R.drawable.battery_empty)
        fun sensor1Battery(percentage: Int) = battery1.setImageResource(batteryDrawable(percentage))
        fun sensor2Battery(percentage: Int) = battery2.setImageResource(batteryDrawable(percentage))

        /** The same levels as the connected-kit header of the patient screen. */
        private fun batteryDrawable(percentage: Int): Int = when {
            // Thresholds are checked top down and the first match wins: 80 gives the 75 icon, 19
            // or a negative value gives the 0 icon, and anything above 100 gives the 100 icon.
            percentage >= 90 -> R.drawable.battery_100_black
            percentage >= 70 -> R.drawable.battery_75_black
            percentage >= 45 -> R.drawable.battery_50_black
            percentage >= 20 -> R.drawable.battery_25_black
            else -> R.drawable.battery_0_black
        }
    }
}
