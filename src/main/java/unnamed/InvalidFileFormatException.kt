package unnamed

/** The picked content is not an image the feedback can attach. */
class InvalidFileFormatException : Exception()
