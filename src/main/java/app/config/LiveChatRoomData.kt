/*
 * Immutable holder for one chat-room message's avatar, time, username and text.
 */
package app.config

data class LiveChatRoomData(
    val avatar: String,
    val createTime: String,
    val username: String,
    val message: String,
) {
}
