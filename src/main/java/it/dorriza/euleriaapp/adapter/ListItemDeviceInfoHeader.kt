package it.dorriza.euleriaapp.adapter

/**
 * Header row of DeviceInfoListAdapter: a ProductSensor (the kit in use) or a TabletCenter (this
 * tablet). Other values leave the header as the layout shows it.
 */
data class ListItemDeviceInfoHeader(val theElementForHeader: Any?)
