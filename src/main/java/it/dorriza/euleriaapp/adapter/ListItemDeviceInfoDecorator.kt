package it.dorriza.euleriaapp.adapter

/**
 * Section title row of DeviceInfoListAdapter; an empty text hides the row's views.
 */
data class ListItemDeviceInfoDecorator(val decoratorText: String)
