package app.constants

/**
 * Result extras of the area-code picker: the display text ("name code") and the bare code.
 */
object AreaNumberKeys {
    const val AREA_KEY = "area"
    const val NUMBER_KEY = "area_number"
}
