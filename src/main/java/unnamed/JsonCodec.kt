package unnamed

import kotlinx.serialization.json.Json

/** The JSON format of the conference signalling: unknown keys are skipped, default values are written. */
object JsonCodec {
    @JvmField
    val json: Json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }
}
