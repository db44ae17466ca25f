/*
 * Holds one kit record from a kits response, with its set list and an optional dynamometer list.
 */
package it.dorriza.euleriaapp.data

/**
 * Only dynamometers_list is nullable, so callers must handle a missing list.
 */
data class GetDorrizaKitsResponse(
    val creation_date        : String,
    val creation_date_udi    : String,
    val md                   : String,
    val ref                  : String,
    val sets_list            : List<Sets>,
    val dynamometers_list    : List<Dynamometers>?,
    val sn                   : String,
    val udi_di               : String,
    val manual_site          : String
)
