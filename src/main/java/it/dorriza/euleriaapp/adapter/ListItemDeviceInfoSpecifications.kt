package it.dorriza.euleriaapp.adapter

import it.dorriza.euleriaapp.data.SpecificationData

/**
 * Product specification row of DeviceInfoListAdapter, drawn with its UDI barcode.
 */
data class ListItemDeviceInfoSpecifications(val specifications: SpecificationData?)
