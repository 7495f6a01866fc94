/*
 * Holds the parsed link or extra fields for routing; every field defaults to an empty string
 * except sort, which defaults to "0", so readers never see null.
 */
package app.deeplink

class FirebaseData {
    var paramActionType: String = ""
    var contentId: String = ""
    var sort: String = "0"
    var videoId: String = ""
    var channelId: String = ""
    var scheduleId: String = ""
    var messageId: String = ""
    var type: String = ""
    var assetId: String = ""
    override fun toString(): String {
        return "FirebaseData(paramActionType='$paramActionType', contentId='$contentId', sort='$sort', videoId='$videoId', channelId='$channelId', scheduleId='$scheduleId', messageId='$messageId', type='$type')"
    }

}
