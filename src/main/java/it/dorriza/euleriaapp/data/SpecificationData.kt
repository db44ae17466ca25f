/*
 * Immutable holder of nine string fields, with no checks on their values; as a data class it gets
 * value-based equals, hashCode, copy and toString.
 */
package it.dorriza.euleriaapp.data

data class SpecificationData(val uid: String,
                             val sn: String,
                             val data: String,
                             val md: String,
                             val ref: String,
                             val udi_di: String,
                             val version: String,
                             val manualsInfo: String,
                             val creation_date_udi: String)
