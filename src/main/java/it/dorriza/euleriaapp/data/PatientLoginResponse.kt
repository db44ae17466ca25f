/*
 * Groups what a patient login returns: consent and password flags, patient, professional, rental,
 * sign-in count, app version.
 */
package it.dorriza.euleriaapp.data

data class PatientLoginResponse(
    val data              : DataX,
    val signed_consent    : Boolean,
    val password_to_set   : Boolean,
    val patient           : PatientX,
    val professional      : Profesional,
    val rental            : Rental,
    val sign_in_count     : Int,
    val version_app       : String
)
