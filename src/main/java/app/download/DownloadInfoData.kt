/*
 * Mutable download record for one asset: stream URL, encryption details, titles and track choice,
 * later filled with the DRM key.
 */
package app.download

data class DownloadInfoData(
    val assetId: String,
    var playUrl: String,
    var drmLicenseUrl: String,
    val encryptionType: String,
    val aesCookie: String,
    val videoName: String,
    val episodeName: String?,
    val posterUrl: String,
    var drmKey: String,
    var seasonId: String,
    var contentId: String,
    var qualityName: String,
    var tracks: String?
)
