/*
 * Names the client platforms; only ANDROID's label is used here, as the "platform" value in
 * analytics events.
 */
package app.analytics2

enum class Platform(val label: String) {
    ANDROID("Android"),
    TV("TV"),
    IOS("iOS"),
    WEB("Web");
}
