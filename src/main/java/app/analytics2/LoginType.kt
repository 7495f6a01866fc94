/*
 * Lists the sign-in methods; each label is the exact loginType string that AuthEvents logs, and
 * fromLabel maps a label back to its method.
 */
package app.analytics2

enum class LoginType(val label: String) {
    PHONE("Phone"),
    EMAIL("Email"),
    Google("Google"),
    Facebook("Facebook"),
    APPLE("Apple");

    companion object {
        fun fromLabel(value: String): LoginType? {
            // The match is exact and case-sensitive, so "google" returns null.
            return values().find { it.label == value }
        }
    }
}
