package it.dorriza.euleriaapp.adapter

/**
 * Item row of DeviceInfoListAdapter: a ProductSensor (kit), a ProductDynamometer or a
 * TabletCenter.
 */
data class ListItemDeviceInfoItem(val theElement: Any?)
