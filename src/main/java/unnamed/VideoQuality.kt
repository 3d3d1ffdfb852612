package unnamed

/** The quality chosen for the local video, with the camera format it is captured at. */
sealed class VideoQuality(val resolution: CaptureFormat)

object LowQuality : VideoQuality(CaptureFormat(CaptureSize.SD.width, CaptureSize.SD.height, 15))

object MediumQuality : VideoQuality(CaptureFormat(CaptureSize.SD.width, CaptureSize.SD.height, 25))

object HighQuality : VideoQuality(CaptureFormat(CaptureSize.HD.width, CaptureSize.HD.height, 25))

object VeryHighQuality : VideoQuality(CaptureFormat(CaptureSize.HD.width, CaptureSize.HD.height, 30))
